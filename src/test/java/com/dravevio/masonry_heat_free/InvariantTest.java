/*
 * Pins the plain helpers of Invariant and Kwt with small worked values: brick orientation, flue
 * snapping, course counts, parity, marks and the two Kwt constructors, plus the signature check's
 * answer under Robolectric.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the stove jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class InvariantTest {

    @Test
    public void orientationLaysFlatOrOnEdgeIntoANewArray() {
        int[] brick = {120, 250, 65, 7};
        assertArrayEquals(new int[]{250, 120, 65, 7}, Invariant.orientation(brick, 0));
        assertArrayEquals(new int[]{250, 65, 120, 7}, Invariant.orientation(brick, 1));
        // The input keeps its order, so orientation returns a new array instead of reordering in
        // place; the fourth value passes through unchanged.
        assertArrayEquals(new int[]{120, 250, 65, 7}, brick);
    }

    @Test
    public void flueIsSnappedUpToWholeHalfBricks() {
        // With 120 and a 10 seam the allowed sizes step by 130: 140 stays, 141 rises to 270 and
        // 390 rises to 400.
        assertEquals(140, Invariant.normalizeSizeTr(120, 10, 140));
        assertEquals(270, Invariant.normalizeSizeTr(120, 10, 141));
        assertEquals(400, Invariant.normalizeSizeTr(120, 10, 390));
    }

    @Test
    public void rowsOfAHeight() {
        // 2000 / (65 + 10) = 26.7 rounds up to 27 courses, and 27 x 75 = 2025 mm is their height;
        // a negative height, or a zero brick with a zero seam, yields 0.
        assertEquals(27, Invariant.RydKv(65, 10, 2000));
        assertEquals(2025, Invariant.hRyd(65, 10, 2000));
        assertEquals(0, Invariant.RydKv(65, 10, -150));
        assertEquals(0, Invariant.hRyd(0, 0, 2000));
    }

    @Test
    public void parityAndBrickShare() {
        assertEquals(1, Invariant.chet(5));
        assertEquals(0, Invariant.chet(4));
        // Parity holds for negatives too: -3 counts as odd.
        assertEquals(1, Invariant.chet(-3));
        assertEquals(0.5f, Invariant.uchet(125, 120, 250, 120), 1e-6);
        // A zero third argument gives 0 rather than a division result.
        assertEquals(0f, Invariant.uchet(125, 120, 0, 120), 0);
    }

    @Test
    public void marksTellMaterialsAndSizesApart() {
        Context c = RuntimeEnvironment.getApplication();
        String red = Invariant.marka(250, 120, 65, 0, c);
        assertEquals(red, Invariant.marka(250, 120, 65, 0, c));
        assertNotEquals(red, Invariant.marka(250, 120, 65, 1, c));
        assertNotEquals(red, Invariant.marka(250, 120, 40, 0, c));
    }

    @Test
    public void kwtFromAreaAndFromPower() {
        Kwt byArea = new Kwt(36, 22f, 40);
        Kwt byPower = new Kwt((double) byArea.power, 40);
        assertEquals(byArea.sPechi, byPower.sPechi, 1e-3);
        // Built from the area's power, Kwt gives the same sPechi, and its pFund never drops below
        // 1000; the area constructor with area 1 yields 250.
        assertEquals(Math.max(Math.round(byArea.sPechi * 1000000 / (Invariant.hPechi * 2)), 1000), byPower.pFund, 0);
        assertEquals(250, new Kwt(1, 22f, 40).pFund, 0);
    }

    @Test
    public void signatureCheckRefusesWithoutTheReleaseCertificate() {
        assertFalse(Invariant.checkSignature(RuntimeEnvironment.getApplication()));
    }
}
