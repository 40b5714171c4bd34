/*
 * Turns a power and a fuel type into the side d of a square section.
 */
package com.dravevio.masonry_heat_free;

public class Truba {
    final int hTrub;
    final int d;
    private final int sectionArea;

    public Truba(float mdr, int type_vx) {
        hTrub = Invariant.hTrub/10;
        double S;
        if (type_vx == 0) {
            S = 0.045; // drova
        } else if (type_vx == 1) {
            S = 0.03; // gazojel
        } else if (type_vx == 2) {
            S = 0.02; // ugol
        } else {
            S = 0.045;
        }

        // The area grows with power and falls with sqrt(hTrub). The 9000 floor keeps d at 95 or
        // more, since sqrt(9000) ≈ 94.87 rounds up.
        sectionArea = Math.max((int) ((S * 10000000.0 * mdr) / (Math.sqrt(hTrub) * 1.163)), 9000);
        d = (int) Math.rint(Math.sqrt(sectionArea));
    }


}
