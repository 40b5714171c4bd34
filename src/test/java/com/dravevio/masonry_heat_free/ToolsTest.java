package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** arc, FirePort, Teplopoteri, stovemaker and FireplaceStove on a good input and an empty field. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static View content(Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks with the saved defaults and returns what the drawing shows. */
    private static String drawn(Class<? extends Activity> tool, int button) {
        Activity a = Robolectric.buildActivity(tool).setup().get();
        a.findViewById(button).performClick();
        return Drawn.joined(content(a), 1080, 1920);
    }

    /** Empties one field, clicks, and checks the form stays. */
    private static void emptyFieldKeepsTheForm(Class<? extends Activity> tool, int field, int button) {
        Activity a = Robolectric.buildActivity(tool).setup().get();
        ((EditText) a.findViewById(field)).setText("");
        View form = content(a);
        a.findViewById(button).performClick();
        assertSame(form, content(a));
    }

    @Test
    public void arcDrawsTheArchAndItsRadii() {
        String arch = drawn(arc.class, R.id.btnAdd2);
        assertTrue(arch, arch.contains("R = 378 mm") && arch.contains("r = 258 mm") && arch.contains("Larc= 734 mm"));
        emptyFieldKeepsTheForm(arc.class, R.id.etVisota, R.id.btnAdd2);
    }

    @Test
    public void firePortDrawsThePortalForTheRoom() {
        String portal = drawn(FirePort.class, R.id.btnFirePort);
        assertTrue(portal, portal.contains("S = 36.0 m2") && portal.contains("1030"));
        emptyFieldKeepsTheForm(FirePort.class, R.id.etSqw, R.id.btnFirePort);
    }

    @Test
    public void teplopoteriShowsPowerSurfaceAndSizes() {
        Teplopoteri a = Robolectric.buildActivity(Teplopoteri.class).setup().get();
        a.findViewById(R.id.btnTep).performClick();
        assertEquals("Heat", ((TextView) a.findViewById(R.id.tvTep)).getText().toString());
        ((EditText) a.findViewById(R.id.etSqwT)).setText("36");
        a.findViewById(R.id.btnTep).performClick();
        assertEquals("Heat demand: 0.8 kw ", ((TextView) a.findViewById(R.id.tvTep)).getText().toString());
        assertEquals("Stove surface: 2.7 m2 ", ((TextView) a.findViewById(R.id.tvTep2)).getText().toString());
        assertEquals("or 270mm х 284 mm  ...", ((TextView) a.findViewById(R.id.tvTep5)).getText().toString());
        SeekBar slider = a.findViewById(R.id.etYtepl);
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals("75.0 W/m2 - " + a.getString(R.string.bad) + " ", ((TextView) a.findViewById(R.id.tvY)).getText().toString());
    }

    @Test
    public void stovemakerAndFireplaceStoveDrawTheirCourses() {
        for (Class<? extends Activity> tool : new Class[]{stovemaker.class, FireplaceStove.class}) {
            String plan = drawn(tool, R.id.btnAdd);
            assertTrue(plan, plan.startsWith("810\n940\n"));
            emptyFieldKeepsTheForm(tool, R.id.etBr_l, R.id.btnAdd);
        }
    }
}
