/*
 * Checks five drawing and calculation tools in Robolectric. Each one, pressed with the values its
 * form starts with, must produce a drawing or result whose text holds the expected figures. Each
 * must also refuse empty or unparsable fields by leaving the form on screen. drawn and formStays
 * build a new activity on every call, and Drawn.joined turns the drawn view into newline-separated
 * text that the checks search.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** arc, FirePort, Teplopoteri, stovemaker and FireplaceStove on a good input and on fields they refuse. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static View content(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks with the saved defaults and returns what the drawing shows. */
    private static String drawn(Class<? extends Activity> tool, int button) {
        Activity a = Robolectric.buildActivity(tool).setup().get();
        a.findViewById(button).performClick();
        // The view read here is whatever the click put in place of the form, passed to
        // Drawn.joined with a 1080 by 1920 size.
        return Drawn.joined(content(a), 1080, 1920);
    }

    /** Types the text into the fields, clicks, and checks the form stays. */
    private static void formStays(Class<? extends Activity> tool, int button, String text, int... fields) {
        Activity a = Robolectric.buildActivity(tool).setup().get();
        for (int field : fields) ((EditText) a.findViewById(field)).setText(text);
        View form = content(a);
        a.findViewById(button).performClick();
        // assertSame on the content root: the press must not replace the form with a drawing.
        assertSame(form, content(a));
    }

    @Test
    public void arcDrawsTheArchAndItsRadii() {
        String arch = drawn(arc.class, R.id.btnAdd2);
        // All three labels come from the arch drawn for the form's starting height.
        assertTrue(arch, arch.contains("R = 378 mm") && arch.contains("r = 258 mm") && arch.contains("Larc= 734 mm"));
        formStays(arc.class, R.id.btnAdd2, "", R.id.etVisota);
        formStays(arc.class, R.id.btnAdd2, ".", R.id.etVisota);
    }

    @Test
    public void firePortDrawsThePortalForTheRoom() {
        String portal = drawn(FirePort.class, R.id.btnFirePort);
        // The starting room area must appear as 36.0 m2, and 1030 must appear somewhere in the
        // drawing.
        assertTrue(portal, portal.contains("S = 36.0 m2") && portal.contains("1030"));
        formStays(FirePort.class, R.id.btnFirePort, "", R.id.etSqw);
        formStays(FirePort.class, R.id.btnFirePort, ".", R.id.etSqw);
        // a course of no height would never end
        formStays(FirePort.class, R.id.btnFirePort, "0", R.id.etBr_h, R.id.etBr_s);
    }

    @Test
    public void teplopoteriShowsPowerSurfaceAndSizes() {
        Teplopoteri a = Robolectric.buildActivity(Teplopoteri.class).setup().get();
        a.findViewById(R.id.btnTep).performClick();
        // With the starting form, the first press leaves tvTep at its plain heading.
        assertEquals("Heat", ((TextView) a.findViewById(R.id.tvTep)).getText().toString());
        ((EditText) a.findViewById(R.id.etSqwT)).setText("36");
        a.findViewById(R.id.btnTep).performClick();
        // After 36 is typed, the press fills the demand, surface and size lines.
        assertEquals("Heat demand: 0.8 kw ", ((TextView) a.findViewById(R.id.tvTep)).getText().toString());
        assertEquals("Stove surface: 2.7 m2 ", ((TextView) a.findViewById(R.id.tvTep2)).getText().toString());
        assertEquals("or 270mm х 284 mm  ...", ((TextView) a.findViewById(R.id.tvTep5)).getText().toString());
        SeekBar slider = a.findViewById(R.id.etYtepl);
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // The stop-tracking listener, not setProgress, rates the new value 100 as 75.0 W/m2.
        assertEquals("75.0 W/m2 - " + a.getString(R.string.bad) + " ", ((TextView) a.findViewById(R.id.tvY)).getText().toString());
        // the firebox sizes of the earlier press no longer match
        assertEquals("", ((TextView) a.findViewById(R.id.tvTep5)).getText().toString());
    }

    @Test
    public void stovemakerAndFireplaceStoveDrawTheirCourses() {
        for (Class<? extends Activity> tool : new Class[]{stovemaker.class, FireplaceStove.class}) {
            String plan = drawn(tool, R.id.btnAdd);
            assertTrue(plan, plan.startsWith("810\n940\n"));
            formStays(tool, R.id.btnAdd, "", R.id.etBr_l);
            formStays(tool, R.id.btnAdd, "", R.id.etBr_h);
            formStays(tool, R.id.btnAdd, ".", R.id.etNum1);

            Activity a = Robolectric.buildActivity(tool).setup().get();
            ((RadioButton) a.findViewById(R.id.kont_per)).setChecked(true);
            ((EditText) a.findViewById(R.id.etNum2)).setText("1000");
            a.findViewById(R.id.btnAdd).performClick();
            // the last strip, cut to 90 mm deep, is labelled with its depth
            String strips = Drawn.joined(content(a), 1080, 1920);
            assertTrue(strips, strips.endsWith("\n550\n90"));
        }
    }
}
