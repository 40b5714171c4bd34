/*
 * Holds one box: sizes wS, wD and wH, absolute position Xabs, Yabs and Zabs, a subject, and
 * optional prim, zhar and visiblH. Each constructor adds parameters to the one before it. Fields a
 * constructor does not take stay null or 0, and side is 2 unless the eleven-argument form sets it.
 * The set overloads change geometry in place, while subject and side stay fixed after
 * construction.
 */
package com.dravevio.masonry_heat_free;

public class Wind {
    public final String subject;
    public int Xabs; // absolute coordinate
    public int Yabs;
    public int Zabs;
    public int wS;  // size
    public int wD;
    public int wH;
    public int visiblH;
    public int zhar;
    public String prim;
    public final int side;

    /**
     * prim stays null, and zhar and visiblH stay 0.
     */
    public Wind(int shi, int dli, int hei, int x, int y, int z, String sub) {
        subject = sub;
        wS = shi;
        wD = dli;
        wH = hei;
        Xabs = x;
        Yabs = y;
        Zabs = z;
        side = 2;
    }

    public Wind(int shi, int dli, int hei, int x, int y, int z, String sub, String prim_v) {
        subject = sub;
        prim = prim_v;
        wS = shi;
        wD = dli;
        wH = hei;
        Xabs = x;
        Yabs = y;
        Zabs = z;
        side = 2;
    }

    public Wind(int shi, int dli, int hei, int x, int y, int z, String sub, String prim_v, int zhar_v) {
        zhar = zhar_v;
        wS = shi;
        wD = dli;
        wH = hei;
        Xabs = x;
        Yabs = y;
        Zabs = z;
        subject = sub;
        prim = prim_v;
        side = 2;
    }

    public Wind(int shi, int dli, int hei, int x, int y, int z, String sub, String prim_v, int zhar_v, int zVisibl) {
        zhar = zhar_v;
        wS = shi;
        wD = dli;
        wH = hei;
        Xabs = x;
        Yabs = y;
        Zabs = z;
        subject = sub;
        prim = prim_v;
        visiblH = zVisibl;
        side = 2;
    }

    public Wind(int shi, int dli, int hei, int x, int y, int z, String sub, String prim_v, int zhar_v, int zVisibl, int side_v) {
        zhar = zhar_v;
        wS = shi;
        wD = dli;
        wH = hei;
        subject = sub;
        Xabs = x;
        Yabs = y;
        Zabs = z;
        prim = prim_v;
        visiblH = zVisibl;
        side = side_v;
    }

    /**
     * Moves only the vertical position and visible height, keeping size and X, Y.
     */
    public void set(int zv, int visiblH_in) {
        Zabs = zv;
        visiblH = visiblH_in;
    }

    /**
     * Leaves zhar and visiblH unchanged.
     */
    public void set(int s, int d, int h, int xv, int yv, int zv) {
        wS = s;
        wD = d;
        wH = h;
        Xabs = xv;
        Yabs = yv;
        Zabs = zv;
    }

    /**
     * Replaces size, position, heat and visible height in one call.
     */
    public void set(int s, int d, int h, int xv, int yv, int zv, int zhar, int visiblH_in) {
        // The parameter hides the field, so this. is required; a bare zhar = zhar would leave the
        // field unchanged.
        this.zhar = zhar;
        wS = s;
        wD = d;
        wH = h;
        Xabs = xv;
        Yabs = yv;
        Zabs = zv;
        visiblH = visiblH_in;
    }
}
