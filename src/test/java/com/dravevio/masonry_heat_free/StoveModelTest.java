/*
 * Exercises the stove layout model directly. model builds the heating-stove description for a room
 * area and feeds every course through Lay, while the other tests call Lay, sideKonvert, ObjWind
 * and Lib on small inputs built here. DnkpOtopAll publishes its elements, contours, courses and
 * openings in static arrays, so any check that reads them sees what the last model call in that
 * test left. Laid pieces are float arrays whose first four values are treated as the corners x0,
 * y0, x1, y1.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** KSis, DnkpOtopAll and Lay as the stove screens join them, and Lay on contours built here. */
@RunWith(RobolectricTestRunner.class)
public class StoveModelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The only element in the direct Lay calls; the 120 and 10 it carries are the sizes the
     * ring-area check below is written against.
     */
    private static final Element RED = new Element(250, 120, 65, 10, 0, "red brick");

    /** Builds the model for a room area as teplopoteriOtopPech does and lays every course. */
    private List<float[]> model(int area) {
        DimBr br = new DimBr(new int[]{250, 120, 65, 10, 0, 0, 0, 0}, new int[]{230, 114, 65, 2, 0, 0, 0, 0});
        Kwt kwt = new Kwt(area, 22f, 40);
        // rint rounds the power to one decimal before it sizes the flue, for example 0.84 becomes
        // 0.8; normalizeSizeTr then adjusts that diameter.
        int d = Invariant.normalizeSizeTr(120, 10, new Truba((float) (Math.rint(kwt.power * 10) / 10), 0).d);
        KSis ksis = new KSis(kwt.pFund, 410, br.matrBr, d, 0);
        // The constructor is called only so that it fills the static arrays the loop below reads.
        new DnkpOtopAll((int) ksis.shirinaK, (int) ksis.dlinaK, (int) ksis.shirinaOg, (int) ksis.dlinaOg,
                br.matrBr, ksis.ogSmX, ksis.ogSmY, d, 410, 420, ksis.name, 0, context);
        List<float[]> base = new ArrayList<>();
        // One counter per element, so each Lay call gets the 1-based number of courses laid with
        // that element so far: the first course of element 2 receives 1, its second receives 2.
        int[] count = new int[DnkpOtopAll.elements.length];
        for (int j = 0; j < DnkpOtopAll.smallSloys.length; j++) {
            SmallSloy row = DnkpOtopAll.smallSloys[j];
            count[row.nBr]++;
            // Each call takes the pieces already laid and returns the grown list, so courses must
            // go in order and every result replaces base.
            base = new Lay(DnkpOtopAll.elements[row.nBr].ar, DnkpOtopAll.konturs[row.kont].ar, row.zal, row.hAbs, base,
                    count[row.nBr], row.prim, row.nBr, j, DnkpOtopAll.winds, DnkpOtopAll.elements, context).base;
        }
        return base;
    }

    private static boolean overlap(float[] a, float[] b) {
        // Strict comparisons, so rectangles that only share an edge, such as 0..10 and 10..20, do
        // not count as overlapping.
        return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
    }

    @Test
    public void theModelLaysItsCoursesInsideTheirContoursAroundTheOpenings() {
        List<float[]> small = model(20);
        int smallCount = small.size();
        // model(60) runs last, so the static arrays read in the loop belong to it and not to the
        // area-20 model.
        List<float[]> big = model(60);
        assertNotEquals(smallCount, big.size());
        for (float[] piece : big) {
            Kontur k = DnkpOtopAll.konturs[DnkpOtopAll.smallSloys[(int) piece[10]].kont];
            assertTrue(piece[0] < piece[2] && piece[1] < piece[3]);
            assertTrue(piece[0] >= k.smX && piece[2] <= k.smX + k.dimX && piece[1] >= k.smY && piece[3] <= k.smY + k.dimY);
            assertEquals(DnkpOtopAll.elements[(int) piece[9]].bH, piece[13], 0);
            for (Wind w : DnkpOtopAll.winds) {
                // An opening matters only where its height range meets the piece's range, piece[8]
                // to piece[8] plus piece[13], and where it has positive sizes in both plan
                // directions.
                boolean sameHeight = w.Zabs < piece[8] + piece[13] && piece[8] < w.Zabs + w.wH;
                if (w.wS > 0 && w.wD > 0 && sameHeight) {
                    assertFalse(overlap(piece, new float[]{w.Xabs, w.Yabs, w.Xabs + w.wS, w.Yabs + w.wD}));
                }
            }
        }
    }

    /**
     * Lays a single course of RED at height 0 on an empty base, with RED as element 0 and course
     * index 0.
     */
    private List<float[]> lay(Kontur k, String zal, int count, Wind... winds) {
        return new Lay(RED.ar, k.ar, zal, 0, new ArrayList<float[]>(), count, "", 0, 0, winds,
                new Element[]{RED}, context).base;
    }

    @Test
    public void aRingOfWholeAndCutBricksFillsTheContourEdge() {
        for (int course = 1; course <= 2; course++) {
            List<float[]> ring = lay(new Kontur(0, 0, 1030, 770, "outer"), "kon", course);
            assertEquals(12, ring.size());
            // Worked figures: 1030 x 770 is 793100; the hole, 240 (twice 120) smaller each way at
            // 790 x 530, is 418700; twelve 120 by 10 joints are 14400; that leaves 360000.
            double area = 0;
            for (int i = 0; i < ring.size(); i++) {
                float[] p = ring.get(i);
                assertTrue(p[0] >= 0 && p[2] <= 1030 && p[1] >= 0 && p[3] <= 770);
                area += (p[2] - p[0]) * (p[3] - p[1]);
                for (int j = i + 1; j < ring.size(); j++) assertFalse(overlap(p, ring.get(j)));
            }
            // ring area less the 12 joints between its pieces
            assertEquals(1030 * 770 - 790 * 530 - 12 * 120 * 10, area, 1);
        }
        assertTrue(lay(new Kontur(0, 0, 1550, 1030, "bigger"), "kon", 1).size() > 12);
        assertEquals(1, lay(new Kontur(0, 0, 120, 250, "one brick"), "kon", 1).size());
    }

    @Test
    public void openingsAreCutOutAndLiningsOfNoSizeGiveNothing() {
        Wind door = new Wind(250, 200, 400, 390, 600, 0, "door", "firebox door");
        for (float[] p : lay(new Kontur(0, 0, 1030, 770, "outer"), "kon", 1, door)) {
            assertFalse(overlap(p, new float[]{390, 600, 640, 800}));
        }
        assertTrue(lay(new Kontur(0, 0, 0, 770, "none"), "kon", 1).isEmpty());
        // Zero or negative sizes, and the nulnul filling, lay no pieces at all.
        assertTrue(lay(new Kontur(0, 0, 1030, -235, "negative"), "sq_xx", 1).isEmpty());
        assertTrue(lay(new Kontur(0, 0, 1030, 770, "outer"), "nulnul", 1).isEmpty());
        List<float[]> insulation = lay(new Kontur(0, 0, 1030, 770, "outer"), "isol/0/1/3 ", 1);
        for (float[] p : insulation) {
            assertEquals(77, p[6], 0);
            assertTrue(p[11] != 2);
        }
    }

    @Test
    public void sidesSnapToWholeBricksAndJoints() {
        // The asserted results step by 130, which is 120 plus 10: 900, 1030, 1160. Both 1000 and
        // 950 go to the nearer of 900 and 1030, while sideKonvertMax takes 1040 up to 1160.
        assertEquals(1030, Lay.sideKonvert(250, 120, 10, 1000));
        assertEquals(900, Lay.sideKonvert(250, 120, 10, 950));
        assertEquals(1160, Lay.sideKonvertMax(250, 120, 10, 1040));
    }

    @Test
    public void aChainRisingIntoAWindowKeepsItsBandBelowIt() {
        int[] chain = {500, 500, 750, 620, 0, 400}, window = {400, 400, 900, 700, 300, 400, 0, 0, 0};
        List<int[]> cut = new ObjWind(chain, window, 0).brickCut2(chain, window, 0);
        // The second piece keeps the chain's first five values and ends at the window's fifth
        // value, 300, less Invariant.isol.
        assertArrayEquals(new int[]{500, 500, 750, 620, 0, 300 - Invariant.isol}, cut.get(1));
    }

    @Test
    public void heightsAndMarksAreMatchedByValue() {
        assertEquals(2, Lib.inAr3(new ArrayList<>(List.of(250, 65)), new ArrayList<>(List.of(250, 140, 65))));
        assertTrue(Lib.inAr2_1(new ArrayList<>(List.of(100, 250, 65)), new ArrayList<>(List.of(300, 250, 65))));
        List<String> marks = Lib.UniqueMark(new ArrayList<>(), "A 250");
        Lib.UniqueMark(marks, "B 230");
        // new String gives an equal but distinct object, so the unchanged list shows that
        // UniqueMark compares marks by value; numMark finds index 1 the same way.
        Lib.UniqueMark(marks, new String("B 230"));
        assertEquals(List.of("A 250", "B 230"), marks);
        assertEquals(1, Lib.numMark(marks, new String("B 230")));
    }

    @Test
    public void withTheSignatureRefusedTheBaseContourIsTheJointOnly() {
        // Only the static contours left by this call are checked; the returned pieces are not
        // used.
        model(36);
        assertEquals(5, DnkpOtopAll.konturs[0].dimX);
        assertEquals(10, DnkpOtopAll.konturs[0].dimY);
    }
}
