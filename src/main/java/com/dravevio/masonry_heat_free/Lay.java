/*
 * Turns a fill code, a rectangular contour and brick sizes into rectangular pieces for one course,
 * then appends them as float rows to a list. The constructor does all the work: it picks the
 * element sizes, splits the fill code into a keyword and sides, and calls ring, strips or both.
 * Those hand each row to run, which cuts it into lengths and collects them in pieces. Windows
 * whose height band meets the course are cut out with subtract, and the pieces that remain are
 * numbered and copied to base. The kvant helpers are static and need no instance.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays one course (one SmallSloy) of one element inside one contour and appends its pieces to
 * base. Each piece is a float[16]: x1, y1, x2, y2 (absolute mm), piece number in the course,
 * course ordinal, type (Element zhar, 77 for "isol"), element index, hAbs, element index, row
 * index, side of the ring (0 y-min, 1 x-max, 2 y-max, 3 x-min), cut-shape code, piece height,
 * piece height, joint.
 * Fill codes (zal): "nul" anywhere = nothing; kon, fog, ras, voz* = one ring; isol, kond, tr_in*
 * = the ring on the listed sides (all four if none); sq_xx / sq_yy and tavr_* = strips;
 * sqk_* = ring plus strips inside; sqw = rings inward until the contour is filled.
 * All state is per instance: the class is used from several screens.
 */
public class Lay {

    /**
     * When the caller passes a list, rows are appended to that list; a new list is made only for
     * null, and rows are never removed.
     */
    public List<float[]> base;

    /**
     * count is the course ordinal; through Invariant.chet it sets the corner shifts in ring and
     * the half-piece start in strips.
     */
    private final int bL, bD, bS, count;
    private final double s;                                        // joint used for the geometry (never negative)
    private final List<double[]> pieces = new ArrayList<>();       // {x1, y1, x2, y2, side}

    public Lay(int[] elemAr, int[] kontAr, String zal, int hAbs, List<float[]> base, int count, String prim,
               int elemIdx, int rowIdx, Wind[] winds, Element[] elements, Context ctx) {
        this.base = base != null ? base : new ArrayList<float[]>();
        this.count = count;
        // Sizes come from elements[elemIdx]: elemAr (Element.ar) goes stale when bH changes later.
        // prim and ctx take no part in the laying (no rule in the code tells r6 from r7 by prim).
        Element e = (elements != null && elemIdx >= 0 && elemIdx < elements.length) ? elements[elemIdx] : null;
        // A live Element wins over elemAr; either way the order read is bL, bD, bH, bS, zhar.
        int[] sz = e != null ? new int[]{e.bL, e.bD, e.bH, e.bS, e.zhar} : elemAr;
        if (sz == null || sz.length < 5) {
            // Every final field must be assigned before this early return; base then stays as
            // given, with nothing added.
            bL = bD = bS = 0;
            s = 0;
            return;
        }
        bL = sz[0];
        bD = sz[1];
        int bH = sz[2];
        bS = sz[3];
        s = Math.max(0, bS);

        // A null code reads as "nul", so it lays nothing.
        String z = zal == null ? "nul" : zal.trim();
        // kontAr is read as width, height, x0, y0; shorter arrays, or bricks without length or
        // depth, lay nothing.
        if (z.contains("nul") || kontAr == null || kontAr.length < 4 || bL <= 0 || bD <= 0) return;
        double w = kontAr[0], h = kontAr[1], x0 = kontAr[2], y0 = kontAr[3];
        if (w <= 2 || h <= 2) return;                               // zero or negative contour: no pieces

        // keyword; longer ones first ("kond" before "kon", "tr_in_per" before "tr_in")
        String key = "";
        // A code matching no keyword leaves key empty, so rest is the whole code and the last
        // branch lays a full ring.
        for (String k : new String[]{"kond", "kon", "fog", "isol", "sqk", "sqw", "sq", "tavr", "ras", "voz", "tr_in_per", "tr_in"}) {
            if (z.startsWith(k)) {
                key = k;
                break;
            }
        }
        // rest is everything after the keyword, so digits and the _xx/_yy flags are searched only
        // there.
        String rest = z.substring(key.length());
        // listed sides: the digits 0..3 after the keyword ("/0/1/3", "_0_1_3", "/2 /3/1"), repeats dropped
        boolean[] use = new boolean[4];
        boolean listed = false;
        for (char c : rest.toCharArray()) {
            if (c >= '0' && c <= '3') {
                use[c - '0'] = true;
                listed = true;
            }
        }
        // kon/fog side lists mark a brick change for side insulation, not missing walls: full ring.
        // kond read as the ring on its listed sides like isol, with the element's type; the l/r of tr_in_l_/tr_in_r_ is not used.
        boolean sided = key.equals("isol") || key.equals("kond") || key.startsWith("tr_in");
        // Example: "isol/0/2" keeps sides 0 and 2, while "kon/0/2" or a bare "isol" keeps all
        // four.
        if (!sided || !listed) use = new boolean[]{true, true, true, true};
        // strip direction: _xx runs along x, _yy along y; none given: along x when deeper than wide (as DnkpOtopAll picks sq)
        boolean alongX = rest.contains("_xx") || (!rest.contains("_yy") && h > w);

        if (fitsOne(w, h)) {
            pieces.add(new double[]{x0, y0, x0 + w, y0 + h, 0});     // the whole contour is one piece
        } else if (key.equals("sq") || key.equals("tavr")) {
            strips(x0, y0, w, h, alongX);                           // tavr: bars spaced like sq strips (bD + bS), no other spacing in the code
        } else if (key.equals("sqk")) {
            ring(x0, y0, w, h, use);
            double st = bD + s;
            // The strips fill the area inside the ring, inset by one depth plus a joint on every
            // side, and only when more than 2 mm remains each way.
            if (w - 2 * st > 2 && h - 2 * st > 2) strips(x0 + st, y0 + st, w - 2 * st, h - 2 * st, alongX);
        } else if (key.equals("sqw")) {
            // sqw read as the whole area filled ring by ring (layManager's Kont 1)
            for (double in = 0; w - 2 * in > 2 && h - 2 * in > 2; in += bD + s) {
                if (fitsOne(w - 2 * in, h - 2 * in)) {
                    pieces.add(new double[]{x0 + in, y0 + in, x0 + w - in, y0 + h - in, 0});
                    break;
                }
                ring(x0 + in, y0 + in, w - 2 * in, h - 2 * in, use);
            }
        } else {
            ring(x0, y0, w, h, use);                                // kon, fog, ras, voz* (plain pieces, code 0), isol, kond, tr_in*
        }

        // openings: cut out every wind whose height band overlaps this course
        if (winds != null) {
            for (Wind wi : winds) {
                if (wi == null || wi.wS <= 0 || wi.wD <= 0) continue;
                // The course band hAbs..hAbs+bH and the window band Zabs..Zabs+wH are tested
                // half-open, widened to long so the sums cannot overflow int; a window ending
                // exactly at hAbs does not cut.
                if (!((long) wi.Zabs < (long) hAbs + bH && (long) hAbs < (long) wi.Zabs + wi.wH)) continue;
                List<double[]> left = new ArrayList<>();
                // Each window works on what earlier windows left, so overlapping windows cut
                // cumulatively.
                for (double[] p : pieces) subtract(p, wi.Xabs, wi.Yabs, wi.Xabs + wi.wS, wi.Yabs + wi.wD, left);
                pieces.clear();
                pieces.addAll(left);
            }
        }

        // type is sz[4] (the element's zhar or elemAr's fifth value), except for isol.
        int type = key.equals("isol") ? 77 : sz[4];
        int no = 0;
        // no counts only kept pieces, starting at 1, so the numbers stay consecutive after small
        // pieces are dropped.
        for (double[] p : pieces) {
            if (p[2] - p[0] <= 2 || p[3] - p[1] <= 2) continue;     // pieces of 2 mm or less are dropped
            no++;
            // slot 12: cut-shape code 0 (plain); slot 14 = slot 13 (no other height in the code)
            this.base.add(new float[]{(float) p[0], (float) p[1], (float) p[2], (float) p[3], no, count, type, elemIdx,
                    hAbs, elemIdx, rowIdx, (float) p[4], 0, bH, bH, bS});
        }
    }

    // the area is no bigger than one brick in either orientation
    private boolean fitsOne(double w, double h) {
        // Example with 250 x 120: a 100 x 240 area fits standing, a 240 x 100 area fits lying.
        return (w <= bD && h <= bL) || (w <= bL && h <= bD);
    }

    /**
     * One ring of depth bD inside x0, y0, w, h, laid like layManager: the corner shifts p follow
     * the course parity, each corner belongs to one side, runs go y-min (+x), x-max (+y),
     * y-max (-x), x-min (-y). Sides not in use lose their pieces and give their corners away.
     */
    private void ring(double x0, double y0, double w, double h, boolean[] use) {
        // st is one side's depth plus its joint, the distance a side starts in when it yields a
        // corner; m and n split width and height into whole lengths and widths through kvant.
        double st = bD + s, x1 = x0 + w, y1 = y0 + h;
        double[] m = kvant(bL, bD, bS, w), n = kvant(bL, bD, bS, h);
        // tol bounds the last-piece swap in run; it is at least 3 and rises with half the larger
        // count of whole lengths.
        int tol = Math.max(3, (int) (Math.max(m[0], n[0]) * 0.5));
        if (h <= st || w <= st) {
            // too thin for two opposite sides: one row along the longer direction (side 0 along x, 3 along y)
            if (w >= h) run(x0, x1, 1, y0, y0 + Math.min(bD, h), true, 0, bL, m[0] > 2, tol);
            else run(y1, y0, -1, x0, x0 + Math.min(bD, w), false, 3, bL, n[0] > 2, tol);
            return;
        }
        // p[i] is 0 when side i keeps its start corner (side i-1 then stops st short of it) and 1
        // when it yields the corner (side i-1 runs to the end). Each flag follows from the
        // previous flag and that side's whole-length count through Invariant.chet.
        int[] p = new int[4];
        p[0] = 1 - Invariant.chet(count);
        p[1] = Invariant.chet((int) m[1] - 1 - p[0]);
        p[2] = Invariant.chet((int) n[1] - 1 - p[1]);
        p[3] = Invariant.chet((int) m[1] - 1 - p[2]);
        if (n[0] < 1) p[1] = 1;                                    // no whole length on x-max: y-min takes the corner
        if (m[0] < 1) p[2] = 1;                                    // no whole length on y-max: x-max takes the corner
        for (int i = 0; i < 4; i++) {
            if (!use[i]) {
                p[i] = 1;                                           // its start corner goes to side i-1
                p[(i + 1) % 4] = 0;                                 // its end corner goes to side i+1
            }
        }
        // Example, 1000 wide with 120/10, p[0] = 0 and p[1] = 1: side 0 covers x0..x1 in full, and
        // side 1 starts at y0 + 130.
        if (use[0]) run(x0 + p[0] * st, x1 - (1 - p[1]) * st, 1, y0, y0 + Math.min(bD, h), true, 0, bL, m[0] > 2, tol);
        if (use[1]) run(y0 + p[1] * st, y1 - (1 - p[2]) * st, 1, x1 - Math.min(bD, w), x1, false, 1, bL, n[0] > 2, tol);
        // The far bands are clipped to h - st and w - st, so side 2 always starts at or above y0 +
        // st and side 3 always ends at or left of x1 - st; neither can overlap its opposite side.
        if (use[2]) run(x1 - p[2] * st, x0 + (1 - p[3]) * st, -1, y1 - Math.min(bD, h - st), y1, true, 2, bL, m[0] > 2, tol);
        if (use[3]) run(y1 - p[3] * st, y0 + (1 - p[0]) * st, -1, x0, x0 + Math.min(bD, w - st), false, 3, bL, n[0] > 2, tol);
    }

    // strips of depth bD across the area, split into bL pieces; odd courses start with a half piece
    private void strips(double x0, double y0, double w, double h, boolean alongX) {
        double across = alongX ? h : w;
        // Two halves and a joint make bL (250/10 gives 120); halves of 2 mm or less are not used.
        double half = (bL - s) / 2;
        double first = Invariant.chet(count) == 1 && half > 2 ? half : bL;
        // Strips step by bD + s across the area; the last one is clipped to the edge and is
        // skipped when 2 mm or less remains.
        for (double c = 0; across - c > 2; c += bD + s) {
            double c2 = Math.min(c + bD, across);
            if (alongX) run(x0, x0 + w, 1, y0 + c, y0 + c2, true, 0, first, false, 0);
            else run(y0, y0 + h, 1, x0 + c, x0 + c2, false, 0, first, false, 0);
        }
    }

    /**
     * Pieces from a to b in direction dir (+1 or -1) across the band c1..c2: the first piece of
     * length first, then bL pieces with joints, the last one cut; nothing when b lies behind a.
     * With moveBack, a cut piece between tol and bL - tol changes place with the whole piece
     * before it (layManager).
     */
    private void run(double a, double b, int dir, double c1, double c2, boolean alongX, int side, double first, boolean moveBack, int tol) {
        // len is measured along dir, so a span pointing the wrong way, or one of 2 mm or less,
        // lays nothing.
        double len = (b - a) * dir;
        if (len <= 2 || c2 - c1 <= 2) return;
        List<Double> ls = new ArrayList<>();
        double left = len;
        // Example: len 1000, first 250, s 10 gives 250, 250, 250 and then 220, and left ends at
        // -10.
        while (left > 0) {
            double l = Math.min(ls.isEmpty() ? first : bL, left);
            ls.add(l);
            left -= l + s;
        }
        int k = ls.size() - 1;
        double cut = ls.get(k);
        // With tol 3 that 220 lies inside 3..247, so the row becomes 250, 250, 220, 250. k >= 1
        // keeps a lone cut piece where it is.
        if (moveBack && k >= 1 && cut > tol && cut < bL - tol) {
            ls.set(k, ls.get(k - 1));
            ls.set(k - 1, cut);
        }
        double pos = 0;
        for (double l : ls) {
            // Going backwards, each piece ends at a - pos, so the run still starts at a.
            double u1 = dir > 0 ? a + pos : a - pos - l, u2 = u1 + l;
            pieces.add(alongX ? new double[]{u1, c1, u2, c2, side} : new double[]{c1, u1, c2, u2, side});
            pos += l + s;
        }
    }

    // p minus the rectangle wx1..wx2 x wy1..wy2: up to four remainders go to out
    private static void subtract(double[] p, double wx1, double wy1, double wx2, double wy2, List<double[]> out) {
        // Rectangles that only touch along an edge count as apart, and the piece is kept whole.
        if (wx2 <= p[0] || p[2] <= wx1 || wy2 <= p[1] || p[3] <= wy1) {
            out.add(p);                                             // bounding boxes do not meet
            return;
        }
        // The left and right remainders keep the piece's full height.
        if (wx1 > p[0]) out.add(new double[]{p[0], p[1], wx1, p[3], p[4]});
        if (wx2 < p[2]) out.add(new double[]{wx2, p[1], p[2], p[3], p[4]});
        // The remainders below and above span only the overlap in x, so no area is covered twice.
        double mx1 = Math.max(p[0], wx1), mx2 = Math.min(p[2], wx2);
        if (wy1 > p[1]) out.add(new double[]{mx1, p[1], mx2, wy1, p[4]});
        if (wy2 < p[3]) out.add(new double[]{mx1, wy2, mx2, p[3], p[4]});
    }

    /**
     * {number of lengths l, number of widths d} whose row with joints s comes nearest to a: the
     * private kvant of Bricks and stovemaker (250/120/10: 1000 -> {4,0}, 950 -> {3,1}).
     */
    public static double[] kvant(int l, int d, int s, double a) {
        // n is the nearest count of lengths with joints; m fills the rest with widths, and a
        // negative m trades one length for two widths.
        double n = Math.rint((a + s) / (l + s));
        double m = Math.rint((a - n * (l + s)) / d);
        if (m < 0) {
            n--;
            m += 2;
        }
        return new double[]{n, m};
    }

    // the buildable side kvant gives for a (250/120/10: 1000 -> 1030, 950 -> 900)
    public static int sideKonvert(int l, int d, int s, int a) {
        double[] q = kvant(l, d, s, a);
        // q0 + q1 pieces need one joint fewer than their count: 4 lengths give 4*250 + 3*10 =
        // 1030.
        return (int) (q[0] * l + q[1] * d + (q[0] + q[1] - 1) * s);
    }

    // the smallest buildable side (q0 lengths, q1 widths, joints between) not below a or sideKonvert(a) (1040 -> 1160)
    public static int sideKonvertMax(int l, int d, int s, int a) {
        int target = Math.max(a, sideKonvert(l, d, s, a));
        if (l <= 0 || d <= 0 || s < 0) return target;
        long best = Long.MAX_VALUE;
        // Tries every length count up to one past what fits target, each with the fewest widths
        // that reach it; with no lengths, at least one width is used.
        for (long q0 = 0; q0 <= Math.max(0, (long) target) / (l + s) + 1; q0++) {
            // -floorDiv(-x, y) is the ceiling of x / y. Example, 1040 with 250/120/10: q0 = 4
            // leaves 10, which needs 1 width and gives 1040 + 130 - 10 = 1160; q0 = 0..3 also give
            // 1160 and q0 = 5 gives 1290.
            long q1 = Math.max(q0 == 0 ? 1 : 0, -Math.floorDiv(-((long) target + s - q0 * (l + s)), (long) d + s));
            best = Math.min(best, q0 * (l + s) + q1 * (d + s) - s);
        }
        return (int) best;
    }
}
