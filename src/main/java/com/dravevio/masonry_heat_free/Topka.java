/*
 * Turns a power into wood, air and volume figures, or a surface and height back into a power, for
 * three fuel types. A type of 0, 1 or 2 selects the fuel constants, and any other value leaves
 * them at zero. The geometry-based constructors also take the section side dTr from Truba. The a-b
 * and int-area constructors run a temporary power-based Topka and divide its volume into a height
 * h.
 */
package com.dravevio.masonry_heat_free;

class Topka {
    public int dTr;
    public int h;
    double air;
    double s;
    double wood;
    final int type;
    private double power;
    private String toplivo;
    private double Rix, qDr, pDr;
    private int vis;
    private double volume;
    private double alfa;
    private double qniz;
    final double kpd;

    public Topka(float mdr, int type_vx) {
        power = mdr;
        type = type_vx;
        if (type == 2) {
            toplivo = " уголь";
            Rix = 0.95;
            qDr = 9.0;
            pDr = 1.43e-6;
            alfa = 1.25; //coeff for air
            qniz = 4.0;
        } else if (type == 1) {
            toplivo = " жидкое";
            Rix = 1.0;
            qDr = 12.0;
            pDr = 1.43e-6;
            alfa = 1.25;
            qniz = 9.0;
        } else if (type == 0) {
            toplivo = " дрова";
            Rix = 0.43;
            qDr = 4.2;
            pDr = 0.6e-6;
            alfa = 1.9;
            qniz = 8.0;
        }
        // An alfa of 1.25 keeps kpd at 0.81, while type 0's alfa of 1.9 lowers it to 0.81 * 1.25 /
        // 1.9 ≈ 0.533.
        kpd = 0.81 / (alfa / 1.25); // optimal alfa for 1.25
        // For type 0 and mdr = 10, wood is 240 / (4.2 * 0.533) ≈ 107.2, and air is then ≈ 107.2 *
        // 6 * 1.9 ≈ 1222.
        wood = mdr * 24 / (qDr * kpd); // 24h
        air = wood * 6 * alfa;
        volume = wood / (pDr * Rix);
        s = volume / vis;

    }

    /**
     * Takes wood, air, kpd and volume from a power-based Topka, and h is that volume over a * b,
     * truncated toward zero. power, volume and s stay 0 in this object.
     */
    public Topka(float mdr, int type_vx, double a, double b) {
        type = type_vx;

        Topka t = new Topka(mdr, type_vx);
        h = (int)(t.volume / (a * b));
        wood = t.wood;
        air = t.air;
        kpd = t.kpd;

        if (type == 2) {
            toplivo = " уголь";
            Rix = 0.95;
            qDr = 9.0;
            pDr = 1.43e-6;
            alfa = 1.25; //coeff for air
            qniz = 4.0;
        } else if (type == 1) {
            toplivo = " жидкое";
            Rix = 1.0;
            qDr = 12.0;
            pDr = 1.43e-6;
            alfa = 1.25;
            qniz = 9.0;
        } else if (type == 0) {
            toplivo = " дрова";
            Rix = 0.43;
            qDr = 4.2;
            pDr = 0.6e-6;
            alfa = 1.9;
            qniz = 8.0;
        }
    }

    /**
     * Works like the a-b form but with a single area s. volume is a double, so the division is not
     * an integer division before the cast.
     */
    public Topka(float mdr, int type_vx, int s) {
        type = type_vx;

        Topka t = new Topka(mdr, type_vx);
        h = (int) (t.volume / s);
        wood = t.wood;
        air = t.air;
        kpd = t.kpd;

        if (type == 2) {
            toplivo = " уголь";
            Rix = 0.95;
            qDr = 9.0;
            pDr = 1.43e-6;
            alfa = 1.25; //coeff for air
            qniz = 4.0;
        } else if (type == 1) {
            toplivo = " жидкое";
            Rix = 1.0;
            qDr = 12.0;
            pDr = 1.43e-6;
            alfa = 1.25;
            qniz = 9.0;
        } else if (type == 0) {
            toplivo = " дрова";
            Rix = 0.43;
            qDr = 4.2;
            pDr = 0.6e-6;
            alfa = 1.9;
            qniz = 8.0;
        }
    }

    /**
     * Reverses the first constructor. wood = volume * pDr leaves out Rix, and power multiplies Rix
     * back in. So if s times the int part of h equals the volume the first constructor gives for a
     * power P of the same type, power comes out as P.
     */
    public Topka(float mdr, double h, int type_vx) {

        type = type_vx;
        if (type == 2) {
            toplivo = " уголь";
            Rix = 0.95;
            qDr = 9.0;
            pDr = 1.43e-6;
            alfa = 1.25; //coeff for air
            qniz = 4.0;
        } else if (type == 1) {
            toplivo = " жидкое";
            Rix = 1.0;
            qDr = 12.0;
            pDr = 1.43e-6;
            alfa = 1.25;
            qniz = 9.0;
        } else if (type == 0) {
            toplivo = " дрова";
            Rix = 0.43;
            qDr = 4.2;
            pDr = 0.6e-6;
            alfa = 1.9;
            qniz = 8.0;
        }
        kpd = 0.81 / (alfa / 1.25); // optimal alfa for 1.25
        s = mdr;
        vis = (int) h;
        volume = s * vis;
        wood = volume * pDr;
        power = wood * qDr * kpd * Rix / 24.0; // 24h

        Truba t = new Truba((float) power, type_vx);
        dTr = t.d;
    }

    /**
     * An int first argument selects this overload and not the float one: new Topka(10, 0) lands
     * here, while new Topka(10f, 0) uses the first constructor. Here mdr is used as a wood amount,
     * and the divisor is 24000 instead of the 24 of the geometry form.
     */
    public Topka(int mdr, int type_vx) {
        type = type_vx;
        if (type == 2) {
            toplivo = " уголь";
            Rix = 0.95;
            qDr = 9.0;
            pDr = 1.43e-6;
            alfa = 1.25; //coeff for air
            qniz = 4.0;
        } else if (type == 1) {
            toplivo = " жидкое";
            Rix = 1.0;
            qDr = 12.0;
            pDr = 1.43e-6;
            alfa = 1.25;
            qniz = 9.0;
        } else if (type == 0) {
            toplivo = " дрова";
            Rix = 0.43;
            qDr = 4.2;
            pDr = 0.6e-6;
            alfa = 1.9;
            qniz = 8.0;
        }
        kpd = 0.81 / (alfa / 1.25); // optimal alfa for 1.25
        power = mdr * qDr * kpd * Rix / 24000.0; // 24h

        Truba t = new Truba((float) power, type_vx);
        dTr = t.d;

    }

    /**
     * Works like the first constructor but divides volume by mas_s[0]. An empty array throws
     * ArrayIndexOutOfBoundsException, and later elements are ignored.
     */
    public Topka(float mdr, int type_vx, int[] mas_s) {
        power = mdr;
        type = type_vx;

        if (type == 2) {
            toplivo = " уголь";
            Rix = 0.95;
            qDr = 9.0;
            pDr = 1.43e-6;
            alfa = 1.25; //coeff for air
            qniz = 4.0;
        } else if (type == 1) {
            toplivo = " жидкое";
            Rix = 1.0;
            qDr = 12.0;
            pDr = 1.43e-6;
            alfa = 1.25;
            qniz = 9.0;
        } else if (type == 0) {
            toplivo = " дрова";
            Rix = 0.43;
            qDr = 4.2;
            pDr = 0.6e-6;
            alfa = 1.9;
            qniz = 8.0;
        }
        kpd = 0.81 / (alfa / 1.25); // optimal alfa for 1.25
        wood = mdr * 24 / (qDr * kpd); // 24h
        air = wood * 6 * alfa;
        volume = wood / (pDr * Rix);
        s = volume / mas_s[0];

    }
}
