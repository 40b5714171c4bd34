package com.dravevio.masonry_heat_free;

public class Kontur {
    //класс хранит данные отдельного слоя контура:
    //размеры слоя по х и у, смещение слоя по х и у
    public final int dimX;
    public final int dimY;
    public final int smX;
    public final int smY;
    public final String prim;
    public final int[] ar;
    private final int reserved;

    public Kontur(int offsetXIn, int offsetYIn, int sizeXIn, int sizeYIn, String primIn)
    {
        this.smX = offsetXIn;
        this.smY = offsetYIn;
        this.dimX = sizeXIn;
        this.dimY = sizeYIn;
        this.prim = primIn;
        this.reserved = 0;

        // ar lists sizes before offsets (dimX, dimY, smX, smY), then a zero slot, which is a
        // different order from the constructor parameters.
        this.ar = new int[] {this.dimX, this.dimY, this.smX, this.smY, this.reserved};

    }

}
