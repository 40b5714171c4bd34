package com.dravevio.masonry_heat_free;

class Vid {
    public final float k;

    public Vid(int width, int height, int shirina, int visota) {
        // in pixel
        float wid = (float) Math.max(0.1, shirina);
        float hei = (float) Math.max(0.1, visota);

        k = whatK(width, height, wid, hei, Invariant.driftHor, Invariant.driftVer);
    }

    /**
     * The smaller ratio fits both axes at one scale. Width 1000, drift 100 and a1 300 give 3.
     * Height 800, drift 200 and b1 400 give 1.5, so k = 1.5.
     */
    private float whatK(float wi, float hi, float a1, float b1, float driftHor, float driftVer) {
        // the idea behind: maximal scale without visible distortion = minimal k
        float k1 = (wi - driftHor) / a1;
        float k2 = (hi - driftVer) / b1;
        return Math.min(k1, k2);
    }
}
