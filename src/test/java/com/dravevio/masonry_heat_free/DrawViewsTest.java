/*
 * Pages through the full-screen sheet views of StoroniOtop, HeatStove and teplopoteriOtopPech by
 * tapping screen zones and reading the texts each redraw records. Each activity's btnFSKB swaps in
 * the drawing view. Every tap is a single ACTION_DOWN followed by a fresh draw at 1080 x 1920, so
 * the assertions see the page that tap selected. The zones differ per activity: StoroniOtop steps
 * on at x 1000, y 300, HeatStove at y 150, and both jump between sections near the top right.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen drawings, paged by their tap zones on a 1080 x 1920 view. */
@RunWith(RobolectricTestRunner.class)
public class DrawViewsTest {

    private static final int W = 1080, H = 1920;

    /**
     * The activity puts its drawing view in place of the form, so it is the first child of
     * android.R.id.content.
     */
    private static View drawing(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String page(View v) {
        return Drawn.joined(v, W, H);
    }

    private static String tapAndDraw(View v, float x, float y) {
        Drawn.tap(v, x, y);
        return page(v);
    }

    @Test
    public void storoniOtopPagesThroughItsSheets() {
        StoroniOtop a = Robolectric.buildActivity(StoroniOtop.class).setup().get();
        a.goNewView(a.findViewById(R.id.btnFSKB));
        View v = drawing(a);
        assertTrue(page(v).contains("Stove N_T0\n770 x 640 mm"));
        String contents = tapAndDraw(v, 1000, 300);
        assertTrue(contents, contents.contains("Data sheet\nMaterials\nCutting") && contents.contains("Row 0\nRow 1"));
        // the data sheet entry jumps, and the jump asks for a frame without the contents
        Drawn.tap(v, 300, 270);
        // The invalidation flag is cleared before the draw, so the check sees only a redraw
        // requested during that draw.
        shadowOf(v).clearWasInvalidated();
        Drawn.draw(v, W, H);
        assertTrue(shadowOf(v).wasInvalidated());
        assertTrue(page(v).contains("Size W x D x H: \n770 x 640 x 2000"));
        tapAndDraw(v, 50, 50);
        // the first view entry of the contents jumps to the views and sections
        String view = tapAndDraw(v, 60, 470);
        assertTrue(view, view.endsWith("Sheet: View C \nSection: views and sections "));
        Drawn section = Drawn.draw(v, W, H);
        tapAndDraw(v, 1000, 300);
        tapAndDraw(v, 1000, 300);
        tapAndDraw(v, 1000, 300);
        // Three page steps from the first views page must land on a page with a different count of
        // filled rectangles, so the sheets differ in drawing, not only in text.
        assertNotEquals(section.rects.size(), Drawn.draw(v, W, H).rects.size());

        String passport = tapAndDraw(v, 50, 50);
        assertTrue(passport, passport.contains("Size W x D x H: \n770 x 640 x 2000"));
        String materials = tapAndDraw(v, 1000, 300);
        assertTrue(materials, materials.contains("Red bricks 250 x 120 x 65 (mm)"));
        String mark = tapAndDraw(v, 1000, 300);
        assertTrue(mark, mark.contains(a.getString(R.string.shtuk)) && mark.contains(a.getString(R.string.DSH)));
        // a piece with two equal sizes keeps both in its mark, its count and its sizes
        for (int i = 0; i < 5; i++) {
            mark = tapAndDraw(v, 1000, 300);
        }
        assertTrue(mark, mark.contains("Fireclay brick 124 x 124 x 65\n12 pcs\nL x W x H: 124 x 124 x 65 (mm)"));
        // the course plans lie behind the signature check, which refuses here
        tapAndDraw(v, 1000, 50);
        String rows = tapAndDraw(v, 1000, 50);
        assertTrue(rows, rows.endsWith("Section: row by row "));
        // The section title appears, but no sheet carrying the vis label does.
        assertFalse(rows, rows.contains(a.getString(R.string.vis)));
    }

    @Test
    public void heatStovePagesThroughItsSheets() {
        HeatStove a = Robolectric.buildActivity(HeatStove.class).setup().get();
        a.goNewView(a.findViewById(R.id.btnFSKB));
        View v = drawing(a);
        assertTrue(page(v).contains("Stove N_T0\n900 x 510 mm"));
        // HeatStove's forward zone is at y 150; the same (300, 270) entry then opens the data
        // sheet.
        assertTrue(tapAndDraw(v, 1000, 150).contains("Data sheet\nMaterials\nCutting"));
        // the data sheet entry of the menu
        tapAndDraw(v, 300, 270);
        String passport = page(v);
        assertTrue(passport, passport.contains("Size W x D x H: \n900 x 510 x 2000"));
        String materials = tapAndDraw(v, 1000, 150);
        assertTrue(materials, materials.contains("firebox door  420x420  (mm)\n1 pcs") && materials.contains("gate valve 135 x 135 (mm)\n2 pcs"));
        String cutting = tapAndDraw(v, 1000, 150);
        assertTrue(cutting, cutting.contains("Fireclay bricks \n230 x 114 x 65 (mm)"));
        assertTrue(tapAndDraw(v, 1000, 50).endsWith("Section: views and sections "));
        tapAndDraw(v, 1000, 50);
        String row = tapAndDraw(v, 1000, 150);
        assertTrue(row, row.startsWith("Height 85 mm") && row.endsWith("Sheet: Row 1\nSection: row by row "));
        // A tap on the bottom edge at y 1900 opens the contour page, whose sizes come two by two,
        // as in the contour marking.
        String contour = tapAndDraw(v, 1000, 1900);
        assertTrue(contour, contour.startsWith("Contour:  Base outline\n5\n5\n11\n11\n10\n10"));
    }

    @Test
    public void teplopoteriOtopPechDrawsItsRowAndItsContour() {
        teplopoteriOtopPech a = Robolectric.buildActivity(teplopoteriOtopPech.class).setup().get();
        a.goNewView(a.findViewById(R.id.btnFSKB));
        View v = drawing(a);
        String row = page(v);
        assertTrue(row, row.endsWith("Pieces in row: 12 pcs\nBricks in row: 6 pcs"));
        String contour = tapAndDraw(v, 1000, 1900);
        assertTrue(contour, contour.startsWith("Contour:  Core, inside\n640\n640"));
        // A tap in the middle returns to the row page, which draws exactly the same texts as
        // before.
        assertEquals(row, tapAndDraw(v, 500, 1000));
    }
}
