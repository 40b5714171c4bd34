package com.dravevio.masonry_heat_free;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that draws masonry layers; brick() reads its labels through getString, so it needs this
 * activity's resources.
 */
public class HeatStove extends AppCompatActivity {


    /**
     * Set only when the touch point falls inside a brick, to ex[0] for zhar 0 and ex[1] for any
     * higher zhar. It is never cleared here, so it keeps the last touched brick's value across
     * calls.
     */
    private int otrisovka;

    // Draws one brick of a layer: its shape depends on the material (zhar) and the cut (osob, uh).
    // A touched brick is enlarged and gets an info sticker with its sizes, weight, element, contour and layer.
    private void brick(Canvas canvas, Rect rect, Paint p, int n_br, int xS, int yS, int xE, int yE, int mm1, int mm2, int mm3,
                       int smX, int smY, double kk, float x, float y, int zhar, Element[] element, Kontur[] kt, SmallSloy[] smallSloy,
                       int iS, int[] ex, int uh, int osob) {
        int h = (yE - yS);
        double h0 = (double) h;
        h = (int) Math.rint(h0);
        int w = (xE - xS);
        h0 = (double) w;
        w = (int) Math.rint(h0);

        // b1 is the longer side and b2 the shorter. The longer side counts as length unless it
        // equals the element's bD. In that case it becomes the depth. Example: a 250 x 120 outline
        // with bD 120 gives len 250 and dep 120, but with bD 250 it gives dep 250 and len 120.
        int b1 = Math.max(h, w), b2 = Math.min(h, w);
        int len, dep;
        if (b1 != element[smallSloy[iS].nBr].bD) {
            len = b1;
            dep = b2;
        } else {
            dep = b1;
            len = b2;
        }

        // prim starts as just the element-number caption. Only the zhar 0, 1, 3 and insulation
        // branches below replace it with a material name and number.
        String primT = getString(R.string.elemnum), prim = primT + " ";
        int b = (int) Invariant.col(Color.red(Invariant.brickStr), Color.green(Invariant.brickStr), Color.blue(Invariant.brickStr));
        String num;
        int c;

        if (zhar == 0) {
            num = ex[0] + "";
            prim = getString(R.string.Keramic) + "  " + primT + "  " + ex[0];
            c = (int) Invariant.col(Color.red(Invariant.redBrColor), Color.green(Invariant.redBrColor), Color.blue(Invariant.redBrColor));

        } else {
            if (zhar == 1) {
                num = ex[1] + "";
                prim = getString(R.string.Ogneupor) + "  " + primT + "  " + ex[1];
                c = (int) Invariant.col(Color.red(Invariant.yelBrColor), Color.green(Invariant.yelBrColor), Color.blue(Invariant.yelBrColor));
            } else {
                // Insulation is also detected by substring in the element's prim, so any zhar
                // other than 0 and 1 is drawn as insulation when either text appears.
                if (zhar == 77 || element[smallSloy[iS].nBr].prim.contains("изолят") || element[smallSloy[iS].nBr].prim.contains("insul")) {
                    c = Invariant.isColor;
                    num = ex[77] + "";
                    prim = getString(R.string.thermoisol) + "  " + primT + "  " + ex[77];
                } else {
                    if (zhar == 3) {
                        num = ex[3] + "";
                        prim = getString(R.string.tavrovii) + "  " + primT + "  " + ex[3];
                        c = Invariant.lightGrey;
                        // The T-profile gets a grey stroke instead of the brick stroke colour used
                        // for every other material.
                        b = Invariant.StrGrey;

                    } else {
                        // Any other zhar gets no number label, and prim keeps only the caption.
                        c = Invariant.talkColor;
                        num = "";
                    }
                }
            }
        }

        // Model coordinates go to screen pixels as coordinate * kk + offset. Example: xS 250, kk
        // 0.5, smX 40 gives Lr 165.
        int Lr = (int) (xS * kk + smX), Br = (int) (xE * kk + smX), Mn = (int) (yS * kk + smY), Mh = (int) (yE * kk + smY);
        int[] x4 = new int[4], y4;
        double kf = 1.0;
        // kf scales only the text sizes and sv. The brick outline keeps the same pixel corners
        // whether touched or not.
        if (belong(Lr, Mn, Br, Mh, (int) x, (int) y)) {
            otrisovka = ex[Math.min(1, zhar)];
            kf = 2.2;
        }
        int polojStikX = Invariant.polojStikX;
        int polojStikY = Invariant.polojStikY;

        // The sticker is a fixed 1680 x 333 pixel box at the Invariant position, filled first and
        // then outlined with the material's stroke colour.
        if (kf != 1) {
            rect.set(polojStikX, polojStikY, polojStikX + 1680, polojStikY + 333);
            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.stikerColor);
            canvas.drawRect(rect, p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(b);
            p.setStrokeWidth(2f);
            canvas.drawRect(rect, p);
            // The fill is lightened and the stroke switched to grey only after the sticker border
            // is drawn, so the border still uses the material's own stroke colour.
            c = (int) Invariant.lightcol((int) Color.red(c), (int) Color.green(c), (int) Color.blue(c));
            b = Invariant.StrGrey;
        }

        // Corners run top-left, top-right, bottom-right, bottom-left (screen y grows downward).
        // Every cut shape below indexes x4 and y4 in this order.
        y4 = new int[]{Mn, Mn, Mh, Mh};
        rect.set(Lr, Mn, Br, Mh);
        Paint p2 = new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.BLACK);
        p2.setTextSize((float) (kf * 14));
        p2.setStrokeWidth(1);
        p2.setStyle(Paint.Style.FILL);
        Paint p3 = new Paint();
        p3.setAntiAlias(true);
        p3.setStrokeWidth(1);
        p3.setStyle(Paint.Style.FILL);

        p3.setColor(Color.WHITE);

        x4[0] = Lr;

        p3.setTextSize((float) (kf * 17));
        p3.setStrokeWidth(1);
        p3.setStyle(Paint.Style.FILL);

        p3.setShadowLayer(2f, 2f, 2f, Color.BLACK);
        p3.setStyle(Paint.Style.FILL);

        p3.setShadowLayer(2f, -2f, -2f, Invariant.brickStr);
        // The label offset is 6 pixels normally and 13 when touched, since (int)(2.2 * 6) = 13.
        int sv = (int) (kf * 6);
        x4[1] = x4[2] = Br;
        x4[3] = Lr;
        int W = 0;

        // osob 32 and 33 and zhar 3 are drawn as a T-profile. osob 0 is a plain rectangle. Every
        // other osob picks a cut shape by osob and uh.
        if (osob != 32 && osob != 33 && zhar != 3) {
            if (osob != 0) {
                if (osob == 5 & uh == 0) {
                    b2 = element[smallSloy[iS].nBr].bD;
                    b1 = element[smallSloy[iS].nBr].bL;
                    // Two parallel 45-degree lines cut across the top-left corner. k1 is the pixel
                    // run of bL along each axis, and k2 moves in by bD measured on the diagonal.
                    // Example: bL 250, bD 120, kk 1 gives k1 ≈ 176.8, k2 ≈ 7.1 and len = 250 - 240
                    // = 10.
                    double k1 = b1 * kk / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                    len = b1 - b2 * 2;
                    String txt3 = " x " + len;
                    drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + k2), y4[0]), new Point((int) (x4[0] + k1), y4[0]), new Point(x4[0], (int) (y4[0] + k1)), new Point(x4[0], (int) (y4[0] + k2))});
                    W = b1;
                } else {
                    if (osob == 5 & uh == 1) {
                        b2 = element[smallSloy[iS].nBr].bD;
                        b1 = element[smallSloy[iS].nBr].bL;
                        double k1 = b1 * kk / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                        len = b1 - b2 * 2;
                        String txt3 = " x " + len;
                        // Same band as osob 5 with uh 0, mirrored to the top-right corner x4[1].
                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1), y4[1]), new Point((int) (x4[1] - k2), y4[1]), new Point(x4[1], (int) (y4[1] + k2)), new Point(x4[1], (int) (y4[1] + k1))});
                        W = b1;

                    } else {
                        if (osob == 53 & uh == 0) {
                            b2 = element[smallSloy[iS].nBr].bD;
                            b1 = element[smallSloy[iS].nBr].bL;
                            // Right triangle in the top-left corner with legs bD * sqrt 2. bD 120
                            // gives legs and b1 = b2 = 169. len 0 makes the weight below half of a
                            // full 169 block, as befits a triangle.
                            double k1 = kk * b2 * Math.sqrt(2);
                            b1 = (int) (Math.sqrt(2) * b2);
                            b2 = (int) (b2 * Math.sqrt(2));
                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[0] + k1), y4[0]), new Point(x4[0], (int) (y4[0] + k1))});

                            W = b1;
                            len = 0;

                        } else {
                            if (osob == 53 & uh == 1) {
                                b2 = element[smallSloy[iS].nBr].bD;
                                b1 = element[smallSloy[iS].nBr].bL;
                                double k1 = kk * b2 * Math.sqrt(2);
                                b1 = (int) (Math.sqrt(2) * b2);
                                b2 = (int) (b2 * Math.sqrt(2));
                                // Same triangle as osob 53 with uh 0, mirrored to the top-right
                                // corner.
                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1), y4[1]), new Point(x4[1], y4[1]), new Point(x4[1], (int) (y4[1] + k1))});

                                W = b1;
                                len = 0;
                            } else {
                                if (osob == 51 & uh == 0) {
                                    b2 = element[smallSloy[iS].nBr].bD;
                                    int bL = element[smallSloy[iS].nBr].bL;
                                    // Diagonal band as in osob 5, with its inner end stepped by 20
                                    // and 60 model units. b1 loses 20 * sqrt 2 ≈ 28 and len loses
                                    // 2 * bD plus 60 * sqrt 2 ≈ 85. Example: bL 250, bD 60 gives
                                    // b1 221 and len 45.
                                    double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                    b1 = (int) (bL - Math.sqrt(2) * 20);
                                    len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                    String txt3 = " x " + len;
                                    drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + k2), y4[0]), new Point((int) (x4[0] + k1), y4[0]), new Point((int) (x4[0] + 20 * kk), (int) (y4[0] + k1 - 20 * kk)), new Point((int) (x4[0] + 60 * kk), (int) (y4[0] + k2 - 60 * kk))});
                                    W = b1;
                                } else {
                                    if (osob == 51 & uh == 1) {
                                        b2 = element[smallSloy[iS].nBr].bD;
                                        int bL = element[smallSloy[iS].nBr].bL;
                                        double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                        b1 = (int) (bL - Math.sqrt(2) * 20);
                                        len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                        String txt3 = " x " + len;
                                        // Mirror of osob 51 with uh 0 at the top-right corner. The
                                        // 20 and 60 steps shift right and down from x4[1] - k1.
                                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1 + 20 * kk), (int) (y4[1] + 20 * kk)), new Point((int) (x4[1] - k2 + 60 * kk), (int) (y4[1] + 60 * kk)), new Point(x4[1], (int) (y4[1] + k2)), new Point(x4[1], (int) (y4[1] + k1))});
                                        W = b1;
                                    } else {
                                        if (osob == 52 & uh == 0) {
                                            b2 = element[smallSloy[iS].nBr].bD;
                                            int bL = element[smallSloy[iS].nBr].bL;
                                            double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                            b1 = (int) (bL - Math.sqrt(2) * 20);
                                            len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                            String txt3 = " x " + len;
                                            // osob 52 steps the left corner end of the band
                                            // instead of the right one.
                                            drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + k2 - 60 * kk), (int) (y4[0] + 60 * kk)), new Point((int) (x4[0] + k1 - 20 * kk), (int) (y4[0] + 20 * kk)), new Point(x4[0], (int) (y4[0] + k1)), new Point(x4[0], (int) (y4[0] + k2))});
                                            W = b1;
                                        } else {
                                            if (osob == 52 & uh == 1) {
                                                b2 = element[smallSloy[iS].nBr].bD;
                                                int bL = element[smallSloy[iS].nBr].bL;
                                                double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                                b1 = (int) (bL - Math.sqrt(2) * 20);
                                                len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                                String txt3 = " x " + len;
                                                // Mirror of osob 52 with uh 0 at the top-right
                                                // corner, with fixed 40 and 20 unit steps on the
                                                // inner edge.
                                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1), y4[1]), new Point((int) (x4[1] - k2), y4[1]), new Point((int) (x4[1] - 40 * kk), (int) (y4[1] + k2 - 20 * kk)), new Point((int) (x4[1] - 20 * kk), (int) (y4[1] + k1))});
                                                W = b1;
                                            } else {
                                                // osob 101 is handled in the final else. Every cut
                                                // below sizes itself from the outline h and w, not
                                                // from the element's bL and bD.
                                                if (osob != 101) {
                                                    if (osob == 102 & uh == 1) {
                                                        // z insets the width and z1 the height, each as 12
                                                        // times the Invariant.chet value for uh + 1 and uh.
                                                        double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                        W = (int) Math.rint(h - z1 * 2);
                                                        int Sh = (int) Math.rint(w - z * 2);
                                                        b1 = Math.max(W, Sh);
                                                        b2 = Math.min(W, Sh);
                                                        len = h - Sh;
                                                        String txt3 = " x " + len;

                                                        // Top edge slants: the top-left corner drops by 2 *
                                                        // z1 and the top-right by Sh. len is the height left
                                                        // after the longer drop.
                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + kk * 2 * z1)), new Point(x4[1], (int) (y4[1] + Sh * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                    } else {
                                                        if (osob == 102 & uh == 3) {
                                                            double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                            W = (int) Math.rint(h - z1 * 2);
                                                            int Sh = (int) Math.rint(w - z * 2);
                                                            b1 = Math.max(W, Sh);
                                                            b2 = Math.min(W, Sh);
                                                            len = h - Sh;
                                                            String txt3 = " x " + len;

                                                            // Mirror of osob 102 with uh 1: the bottom edge
                                                            // slants instead, rising by 2 * z1 on the right and
                                                            // Sh on the left.
                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - kk * 2 * z1)), new Point(x4[3], (int) (y4[3] - Sh * kk))});
                                                        } else {
                                                            if (osob == 102 & uh == 0) {
                                                                double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                int Hv = (int) Math.rint(h - z1 * 2);
                                                                W = (int) Math.rint(w - z * 2);
                                                                b1 = Math.max(Hv, W);
                                                                b2 = Math.min(Hv, W);
                                                                // For uh 0 the slant is along the left side. The
                                                                // top-left moves right by Hv and the bottom-left by
                                                                // 2 * z, and len is measured on the width.
                                                                len = w - Hv;
                                                                String txt3 = " x " + len;
                                                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + Hv * kk), y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2]), new Point((int) (x4[3] + kk * 2 * z), y4[3])});
                                                            } else {
                                                                if (osob == 103 & uh == 1) {
                                                                    double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                    W = (int) Math.rint(h - z1 * 2);
                                                                    int Sh = (int) Math.rint(w - z * 2);
                                                                    b1 = Math.max(W, Sh);
                                                                    b2 = Math.min(W, Sh);
                                                                    len = h - Sh;
                                                                    String txt3 = " x " + len;
                                                                    // osob 103 swaps which end of the slanted edge gets
                                                                    // the Sh drop, relative to osob 102.
                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - Sh * kk)), new Point(x4[3], (int) (y4[3] - kk * 2 * z1))});
                                                                } else {
                                                                    if (osob == 103 & uh == 3) {
                                                                        double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                        W = (int) Math.rint(h - z1 * 2);
                                                                        int Sh = (int) Math.rint(w - z * 2);
                                                                        b1 = Math.max(W, Sh);
                                                                        b2 = Math.min(W, Sh);
                                                                        len = h - Sh;
                                                                        String txt3 = " x " + len;
                                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + Sh * kk)), new Point(x4[1], (int) (y4[1] + kk * 2 * z1)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                    } else {
                                                                        if (osob == 103 & uh == 0) {
                                                                            double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                            int Hv = (int) Math.rint(h - z1 * 2);
                                                                            W = (int) Math.rint(w - z * 2);
                                                                            b1 = Math.max(Hv, W);
                                                                            b2 = Math.min(Hv, W);
                                                                            len = w - Hv;
                                                                            String txt3 = " x " + len;
                                                                            // Mirror of osob 102 with uh 0 on the right side.
                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[1] - Hv * kk), y4[1]), new Point((int) (x4[2] - kk * 2 * z), y4[2]), new Point(x4[3], y4[3])});
                                                                        } else {
                                                                            if (osob == 105 & uh == 1) {
                                                                                double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                W = (int) Math.rint(h - z1 * 2);
                                                                                int Sh = (int) Math.rint(w - z * 2);
                                                                                int bSh = Math.max(W, Sh);
                                                                                b2 = Math.min(W, Sh);

                                                                                // The top edge slants from b2 at the right down to
                                                                                // the smaller of bSh and 2 * b2 at the left. len is
                                                                                // the height under the deeper drop, and b1 the
                                                                                // height under the shallow one. Example: h 250, b2
                                                                                // 120, bSh 250 gives len 10 and b1 130.
                                                                                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + Math.min(bSh, b2 * 2) * kk)), new Point(x4[1], (int) (y4[1] + b2 * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                                len = h - Math.min(bSh, b2 * 2);
                                                                                String txt3 = " x " + len;
                                                                                b1 = h - b2;
                                                                            } else {
                                                                                if (osob == 105 & uh == 3) {

                                                                                    double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                    W = (int) Math.rint(h - z1 * 2);
                                                                                    int Sh = (int) Math.rint(w - z * 2);
                                                                                    int bSh = Math.max(W, Sh);
                                                                                    b2 = Math.min(W, Sh);
                                                                                    // Mirror of osob 105 with uh 1 on the bottom edge.
                                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - Math.min(bSh, b2 * 2) * kk)), new Point(x4[3], (int) (y4[3] - b2 * kk))});
                                                                                    len = h - Math.min(bSh, b2 * 2);
                                                                                    String txt3 = " x " + len;
                                                                                    b1 = h - b2;
                                                                                } else {
                                                                                    if (osob == 105 & uh == 0) {
                                                                                        double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                        int Hv = (int) Math.rint(h - z1 * 2);
                                                                                        W = (int) Math.rint(w - z * 2);
                                                                                        int bSh = Math.max(Hv, W);
                                                                                        b2 = Math.min(Hv, W);
                                                                                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + b2 * kk), y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2]), new Point((int) (x4[3] + Math.min(bSh, b2 * 2) * kk), y4[3])});
                                                                                        // For uh 0 the same slant runs along the left side,
                                                                                        // so len and b1 are measured on the width.
                                                                                        len = w - Math.min(bSh, b2 * 2);
                                                                                        String txt3 = " x " + len;
                                                                                        b1 = w - b2;
                                                                                    } else {
                                                                                        if (osob == 104 & uh == 1) {
                                                                                            double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                            W = (int) Math.rint(h - z1 * 2);
                                                                                            int Sh = (int) Math.rint(w - z * 2);
                                                                                            int bSh = Math.max(W, Sh);
                                                                                            b2 = Math.min(W, Sh);
                                                                                            // osob 104 swaps the deep and shallow ends of the
                                                                                            // osob 105 slant.
                                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - b2 * kk)), new Point(x4[3], (int) (y4[3] - Math.min(bSh, b2 * 2) * kk))});
                                                                                            len = h - Math.min(bSh, b2 * 2);
                                                                                            String txt3 = " x " + len;
                                                                                            b1 = h - b2;
                                                                                        } else {
                                                                                            if (osob == 104 & uh == 3) {
                                                                                                double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                                W = (int) Math.rint(h - z1 * 2);
                                                                                                int Sh = (int) Math.rint(w - z * 2);
                                                                                                int bSh = Math.max(W, Sh);
                                                                                                b2 = Math.min(W, Sh);
                                                                                                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + b2 * kk)), new Point(x4[1], (int) (y4[1] + Math.min(bSh, b2 * 2) * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                                                len = h - Math.min(bSh, b2 * 2);
                                                                                                String txt3 = " x " + len;
                                                                                                b1 = h - b2;
                                                                                            } else {
                                                                                                if (osob == 104 & uh == 0) {
                                                                                                    double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                                    int Hv = (int) Math.rint(h - z1 * 2);
                                                                                                    W = (int) Math.rint(w - z * 2);
                                                                                                    int bSh = Math.max(Hv, W);
                                                                                                    b2 = Math.min(Hv, W);
                                                                                                    // Unlike the other uh 0 cuts, the bottom-right drop
                                                                                                    // here is the smaller of 2 * Hv and bSh, while len
                                                                                                    // still uses 2 * b2.
                                                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[1] - b2 * kk), y4[1]), new Point((int) (x4[2] - Math.min(Hv * 2, bSh) * kk), y4[2]), new Point(x4[3], y4[3])});
                                                                                                    len = w - Math.min(bSh, b2 * 2);
                                                                                                    String txt3 = " x " + len;
                                                                                                    b1 = w - b2;
                                                                                                } else {
                                                                                                    if (osob == 41 & uh == 1) {
                                                                                                        // h / 2 is integer division, so an odd side loses
                                                                                                        // the half before rint: h 125 gives l 62.
                                                                                                        int l = (int) Math.rint(h / 2);
                                                                                                        double k1 = Math.rint(w);
                                                                                                        b1 = l;
                                                                                                        // Triangle from the top edge to the left edge at l
                                                                                                        // below the top.
                                                                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[0], (int) (y4[0] + l * kk))});
                                                                                                        W = l;
                                                                                                    } else {
                                                                                                        if (osob == 41 & uh == 3) {
                                                                                                            int l = (int) Math.rint(h / 2);
                                                                                                            double k1 = Math.rint(w);
                                                                                                            b1 = l;
                                                                                                            // Triangle from the bottom edge to the right edge at
                                                                                                            // l below the top.
                                                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[3], y4[3]), new Point(x4[1], (int) (y4[1] + l * kk)), new Point(x4[2], y4[2])});
                                                                                                            W = l;
                                                                                                        } else {
                                                                                                            if (osob == 41 & uh == 0) {
                                                                                                                int l = (int) Math.rint(w / 2);
                                                                                                                double k1 = Math.rint(h);
                                                                                                                b1 = l;
                                                                                                                // Triangle from the left edge to the bottom edge at
                                                                                                                // l from the left.
                                                                                                                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[0] + l * kk), y4[2]), new Point(x4[3], y4[3])});
                                                                                                                W = l;
                                                                                                            } else {
                                                                                                                if (osob == 41 & uh == 2) {
                                                                                                                    int l = (int) Math.rint(w / 2);
                                                                                                                    double k1 = Math.rint(h);
                                                                                                                    b1 = l;
                                                                                                                    // Triangle from the right edge to the top edge at l
                                                                                                                    // from the left.
                                                                                                                    drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + l * kk), y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2])});
                                                                                                                    W = l;
                                                                                                                } else {
                                                                                                                    if (osob == 42 & uh == 1) {
                                                                                                                        int l = (int) Math.rint(h / 2);
                                                                                                                        // osob 42 takes the triangles on the opposite
                                                                                                                        // diagonal to osob 41. Here the point on the left
                                                                                                                        // edge is l above the bottom.
                                                                                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[3] - l * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                                                                        b1 = l;
                                                                                                                        W = l;
                                                                                                                    } else {
                                                                                                                        if (osob == 42 & uh == 3) {
                                                                                                                            int l = (int) Math.rint(h / 2);
                                                                                                                            // Triangle from the top edge to the right edge at l
                                                                                                                            // below the top.
                                                                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[0] + l * kk))});
                                                                                                                            b1 = l;
                                                                                                                            W = l;
                                                                                                                        } else {
                                                                                                                            if (osob == 42 & uh == 0) {
                                                                                                                                int l = (int) Math.rint(w / 2);
                                                                                                                                // Triangle from the right edge to the bottom edge at
                                                                                                                                // l from the right.
                                                                                                                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - l * kk), y4[3]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2])});
                                                                                                                                b1 = l;
                                                                                                                                W = l;
                                                                                                                            } else {
                                                                                                                                // Any other osob and uh pair, including osob 102 to
                                                                                                                                // 105 with uh 2, draws no shape and keeps W = len.
                                                                                                                                if (osob == 42 & uh == 2) {
                                                                                                                                    int l = (int) Math.rint(w / 2);
                                                                                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[0] + l * kk), y4[1]), new Point(x4[3], y4[3])});
                                                                                                                                    b1 = l;
                                                                                                                                    W = l;
                                                                                                                                } else W = len;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                    }

                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // inner rectangle inset by the joint widths on each side
                                                    double Dp1 = 0, Uh1 = 0;
                                                    // Dp1 insets the left and right sides and Uh1 the
                                                    // top and bottom, each as 12 times an Invariant.chet
                                                    // value.
                                                    Dp1 = Dp1 + Invariant.chet(uh + 1) * 12;
                                                    Uh1 = Uh1 + Invariant.chet(uh) * 12;
                                                    int Dp5 = (int) Math.rint(h - Uh1 * 2);
                                                    int Sh5 = (int) Math.rint(w - Dp1 * 2);
                                                    b1 = Math.max(Dp5, Sh5);
                                                    b2 = Math.min(Dp5, Sh5);

                                                    int a1 = x4[0], a2 = y4[0];
                                                    double b3 = Dp1 * kk, b4 = Uh1 * kk;

                                                    W = len - sv;

                                                    // The inset is drawn only when the width exceeds
                                                    // twice the horizontal inset and the bottom lies
                                                    // below the top. Otherwise no shape is drawn, but b1
                                                    // and b2 are still set.
                                                    if (((x4[1] - b3) > (a1 + b3)) & ((y4[2] + b4) > (a2 + b4))) {
                                                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + b3), (int) (y4[0] + b4)), new Point((int) (x4[1] - b3), (int) (y4[1] + b4)), new Point((int) (x4[2] - b3), (int) (y4[2] - b4)), new Point((int) (x4[3] + b3), (int) (y4[3] - b4))});
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // osob 0: the whole rectangle, with the same length on both long edges.
                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                W = len;
            }
        } else {
            // The T-profile takes its pixel width and height from the corner arrays.
            drawTavr(canvas, rect, x4[0], y4[0], Math.abs(x4[1] - x4[0]), Math.abs(y4[2] - y4[0]), kk, getString(R.string.metaltavrmm));
            W = len;
        }

        // The area is a trapezoid, dep times the mean of W and len, times mm3. The int product is
        // halved with integer division before the doubles. Example: dep 120, W = len = 250, mm3 65
        // gives 1950000 after halving, then * 3.5 / 1950000 = 3.5. Rounding is to one decimal
        // through rint(x * 10) / 10.
        float massa = (float) Math.rint(dep * (W + len) * mm3 / 2 * 3.5 / 1950000 * 10) / 10f;

        Paint p1 = new Paint();
        // b1 passes when it is at most 1 above both mm1 and mm2, and any smaller b1 passes too.
        // Such a piece keeps its material number in the white, shadowed paint unless b2 is below
        // mm2. Every other piece shows its long side b1 in plain black.
        if (b1 - mm1 <= 1 && b1 - mm2 <= 1) {
            if (b2 < mm2) {
                num = b2 + "";
                p3 = p2;
            }
        } else {
            num = b1 + "";
            p3 = p2;
        }

        Paint p6 = new Paint();
        p6.setAntiAlias(true);
        p6.setColor(Color.BLACK);
        p6.setTextSize(35);
        p6.setStrokeWidth(1);
        p6.setStyle(Paint.Style.STROKE);

        // Sticker text lines are spaced by Invariant.otstup. The weight line is skipped for zhar
        // 77 and 3 but not for insulation found by substring.
        if (kf != 1) {
            canvas.drawText(prim, polojStikX + Invariant.otstup * 2, (float) (polojStikY + Invariant.otstup * 1.5), p6);
            canvas.drawText(getString(R.string.DSH) + " " + W + " x " + dep + " x " + mm3, polojStikX + Invariant.otstup, Invariant.otstup * 3 + polojStikY, p6);
            if (zhar != 77 & (zhar != 3)) {
                canvas.drawText(getString(R.string.ves) + " " + massa, polojStikX + Invariant.otstup, polojStikY + Invariant.otstup * 4, p6);
            }
            canvas.drawText(getString(R.string.elm) + element[smallSloy[iS].nBr].prim, polojStikX + Invariant.otstup, polojStikY + Invariant.otstup * 5, p6);
            canvas.drawText(getString(R.string.kontur) + kt[smallSloy[iS].kont].prim, polojStikX + Invariant.otstup, polojStikY + Invariant.otstup * 6, p6);
            canvas.drawText(getString(R.string.sloi) + smallSloy[iS].prim, polojStikX + Invariant.otstup, polojStikY + Invariant.otstup * 7, p6);
        }
        // Centred on the brick's pixel midpoint, then shifted left by 2 * sv and down by sv. That
        // is 12 and 6 pixels normally, 26 and 13 when touched.
        canvas.drawText(num, (float) (smX + (xS + xE) * kk / 2 - sv * 2), (float) (smY + (yE + yS) * kk / 2 + sv), p3);


    }

}
