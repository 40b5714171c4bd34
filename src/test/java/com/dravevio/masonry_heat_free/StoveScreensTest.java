/*
 * Drives the heating-stove form activities through Robolectric by typing into fields, moving the
 * slider, pressing the calculate button and switching to the drawing with goNewView. Results are
 * read back from TextViews, and a drawing is turned into text with Drawn.joined so its labels can
 * be searched. Several checks open a fresh instance of the same activity to see which values were
 * saved. Others compare the root content view before and after goNewView to show that a refused
 * input leaves the form in place.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The heating-stove forms: teplopoteriOtopPech, StoroniOtop, poluperOtopPech and HeatStove. */
@RunWith(RobolectricTestRunner.class)
public class StoveScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        // Runs work posted to the main looper during setup, such as spinner selection callbacks,
        // before the test reads or changes the form.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View content(Activity a) {
        // The first child of the content frame is the view given to setContentView, so comparing
        // it shows whether goNewView replaced the form.
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void teplopoteriOtopPechRestoresItsChoicesAndFields() {
        // StoroniOtop keeps its third hearth choice (vortex) in the shared file
        RuntimeEnvironment.getApplication().getSharedPreferences("FileNameKol", 0).edit().putInt("spinnerChoiceKol", 2).commit();
        teplopoteriOtopPech a = open(teplopoteriOtopPech.class);
        // The seeded value comes from the shared file, since this form has stored nothing of its
        // own yet.
        assertEquals(2, ((Spinner) a.findViewById(R.id.spinnerKol)).getSelectedItemPosition());
        ((Spinner) a.findViewById(R.id.spinnerDv)).setSelection(3);
        // Lets the new spinner selection reach its listener before the fields are typed and saved.
        shadowOf(Looper.getMainLooper()).idle();
        type(a, R.id.etSqwT, "48");
        type(a, R.id.etDv_d, "380");
        a.findViewById(R.id.btnTep).performClick();

        teplopoteriOtopPech b = open(teplopoteriOtopPech.class);
        assertEquals(3, ((Spinner) b.findViewById(R.id.spinnerDv)).getSelectedItemPosition());
        assertEquals("48", text(b, R.id.etSqwT));
        assertEquals("380", text(b, R.id.etDv_d));
        // The brick length was never typed in this test, yet the new instance shows 250.
        assertEquals("250", text(b, R.id.etBr_l));
    }

    @Test
    public void teplopoteriOtopPechRatesCalculatesAndDrawsTheRowPlan() {
        teplopoteriOtopPech a = open(teplopoteriOtopPech.class);
        // first start: the hearth with a grate
        assertEquals(0, ((Spinner) a.findViewById(R.id.spinnerKol)).getSelectedItemPosition());
        SeekBar slider = a.findViewById(R.id.etYtepl);
        slider.setProgress(60);
        // setProgress alone does not call onStopTrackingTouch, so the test calls the listener
        // itself; the rating and recommendation are checked after that call.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(a.getString(R.string.sat), text(a, R.id.tvY).trim());
        // The expected recommendation is computed from Kwt with an area of 36 and the slider value
        // 60.
        assertEquals("Recommended stove half-perimeter, mm: " + new Kwt(36, 60f, 40).pFund, text(a, R.id.tvTep5));
        // with the area cleared the slider still rates, and the recommendation stays
        type(a, R.id.etSqwT, "");
        slider.setProgress(40);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(a.getString(R.string.otl), text(a, R.id.tvY).trim());
        assertEquals("Recommended stove half-perimeter, mm: " + new Kwt(36, 60f, 40).pFund, text(a, R.id.tvTep5));
        type(a, R.id.etSqwT, "36");
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(a.getString(R.string.bad), text(a, R.id.tvY).trim());

        slider.setProgress(22);
        a.findViewById(R.id.btnTep).performClick();
        assertEquals("Data: power 0.8 kWt /flue 118 mm/width 900.0 mm/length 510.0 mm/layout N_T0 /", text(a, R.id.tvTep5));
        // a size that is no number leaves the result and the form
        type(a, R.id.etBr_l, ".");
        a.findViewById(R.id.btnTep).performClick();
        // The content view is taken after the refused press, so the next line can show that
        // goNewView keeps it.
        View form = content(a);
        a.goNewView(a.findViewById(R.id.btnFSKB));
        assertEquals("Data: power 0.8 kWt /flue 118 mm/width 900.0 mm/length 510.0 mm/layout N_T0 /", text(a, R.id.tvTep5));
        assertEquals(form, content(a));
        type(a, R.id.etBr_l, "250");

        a.goNewView(a.findViewById(R.id.btnFSKB));
        // The plan text must hold the vis label and show 12 after the kolinsl label.
        String plan = Drawn.joined(content(a), 1080, 1920);
        assertTrue(plan, plan.contains(a.getString(R.string.vis) + " "));
        assertTrue(plan, plan.contains(a.getString(R.string.kolinsl) + " 12 "));
    }

    @Test
    public void storoniOtopCalculatesFromTwoSidesAndBoundsThem() {
        StoroniOtop a = open(StoroniOtop.class);
        type(a, R.id.etStor1, "770");
        type(a, R.id.etStor2, "640");
        a.findViewById(R.id.btnTep).performClick();
        String result = text(a, R.id.tvTep5);
        assertTrue(result, result.startsWith("/ Heat output 1.1   kW /"));
        assertTrue(result, result.contains("N_T0  / Stove size 770 x 640  / rtr 140 mm"));
        // ksis is static on StoroniOtop, so the flue sizes of the calculation can be read from the
        // class after the press.
        assertTrue(StoroniOtop.ksis.d > 0 && StoroniOtop.ksis.dOg > 0);

        // a size that is no number leaves the result and the form
        type(a, R.id.etBr_l, ".");
        a.findViewById(R.id.btnTep).performClick();
        View form = content(a);
        a.goNewView(a.findViewById(R.id.btnFSKB));
        assertEquals(result, text(a, R.id.tvTep5));
        assertEquals(form, content(a));
        type(a, R.id.etBr_l, "250");

        type(a, R.id.etStor2, "300");
        a.findViewById(R.id.btnTep).performClick();
        // A second side of 300 gives the ogranmin message in place of a result.
        assertTrue(text(a, R.id.tvTep5).startsWith("/ " + a.getString(R.string.ogranmin) + " /"));

        type(a, R.id.etStor2, "640");
        // Drawing after the refused 300, with no new calculate press, still titles the stove 770 x
        // 640.
        a.goNewView(a.findViewById(R.id.btnFSKB));
        String title = Drawn.joined(content(a), 1080, 1920);
        assertTrue(title, title.contains("Stove N_T0\n770 x 640 mm"));
    }

    @Test
    public void poluperOtopPechSplitsTheHalfPerimeter() {
        StoroniOtop sides = open(StoroniOtop.class);
        type(sides, R.id.etStor1, "705");
        type(sides, R.id.etStor2, "705");
        sides.findViewById(R.id.btnTep).performClick();

        poluperOtopPech a = open(poluperOtopPech.class);
        // 1410 is 705 plus 705, the half-perimeter of the stove calculated on StoroniOtop, so both
        // screens must show the same text.
        type(a, R.id.etPolper, "1410");
        a.findViewById(R.id.btnTep).performClick();
        assertEquals(text(sides, R.id.tvTep5), text(a, R.id.tvTep5));
        // A fresh instance shows 1410 again, so the press saved it.
        assertEquals("1410", text(open(poluperOtopPech.class), R.id.etPolper));

        a.goNewView(a.findViewById(R.id.btnFSKB));
        assertTrue(Drawn.joined(content(a), 1080, 1920).contains("Stove N_T0"));
    }

    @Test
    public void heatStoveKeepsItsFieldsAndDraws() {
        HeatStove a = open(HeatStove.class);
        type(a, R.id.etSqwT, ".");
        View form = content(a);
        // With an unparsable area goNewView keeps the form; with 48 it draws, and a new instance
        // then shows the saved 48.
        a.goNewView(a.findViewById(R.id.btnFSKB));
        assertEquals(form, content(a));
        type(a, R.id.etSqwT, "48");
        a.goNewView(a.findViewById(R.id.btnFSKB));
        String title = Drawn.joined(content(a), 1080, 1920);
        assertTrue(title, title.contains("Stove N_T0"));
        assertEquals("48", text(open(HeatStove.class), R.id.etSqwT));
    }
}
