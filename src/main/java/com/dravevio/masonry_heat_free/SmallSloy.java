/*
 * Row record placed at an absolute height. compareTo orders rows by ascending hAbs, so sorting a
 * list puts the lowest rows first. Rows at equal height compare as 0.
 */
package com.dravevio.masonry_heat_free;

//ряд кладки с абсолютной высотой, сравнивается по высоте
public class SmallSloy implements Comparable<SmallSloy>{
    public final int hAbs;
    public final int kont;
    public final int nBr;
    public final String zal;
    public final String prim;

    public SmallSloy(int hAbsIn, int kontIn, int nBrIn, String zalIn, String primIn) {
        this.hAbs = hAbsIn;
        this.kont = kontIn;
        this.nBr = nBrIn;
        this.zal = zalIn;
        this.prim = primIn;
    }

    @Override
    public int compareTo(SmallSloy compareSmallSloy){
        return hAbs - compareSmallSloy.getHAbs();
    }

    private int getHAbs()
    {
        return hAbs;
    }

}
