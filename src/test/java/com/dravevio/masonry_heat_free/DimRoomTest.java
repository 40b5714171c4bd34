/*
 * Checks dimRoom's insulation slider rating and its heat calculation, then follows the summary
 * intent into Svodka. Expected values come from a Kwt built with the same area and slider value,
 * so the test tracks Kwt's formulas rather than fixed numbers.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DimRoomTest {

    @Test
    public void sliderRatesTheInsulation() {
        dimRoom a = Robolectric.buildActivity(dimRoom.class).setup().get();
        SeekBar slider = a.findViewById(R.id.etYtepl);
        slider.setProgress(40);
        // The rating is read after onStopTrackingTouch, so the test calls it through the shadow
        // after each setProgress.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(a.getString(R.string.otl), ((TextView) a.findViewById(R.id.tvY)).getText().toString().trim());
        // the slider ends at the last rated value
        slider.setProgress(100);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(a.getString(R.string.bad), ((TextView) a.findViewById(R.id.tvY)).getText().toString().trim());
    }

    @Test
    public void calculationReachesTheSummary() {
        dimRoom a = Robolectric.buildActivity(dimRoom.class).setup().get();
        ((EditText) a.findViewById(R.id.etSqwT)).setText("36");
        ((SeekBar) a.findViewById(R.id.etYtepl)).setProgress(22);
        a.findViewById(R.id.btnTep).performClick();
        Kwt kwt = new Kwt(36, 22f, 40);
        String result = ((TextView) a.findViewById(R.id.tvTep5)).getText().toString();
        assertTrue(result, result.contains(" " + (int) kwt.ppolPechi + " cm / "));
        // Power is rounded to two decimals the way the screen shows it; for example, 1.234 becomes
        // rint(123.4) / 100 = 1.23.
        assertTrue(result, result.contains(" " + (float) (Math.rint(kwt.power * 100.0f) / 100.0) + " kw"));
        // a cleared area keeps the last result
        ((EditText) a.findViewById(R.id.etSqwT)).setText("");
        a.findViewById(R.id.btnTep).performClick();
        assertEquals(result, ((TextView) a.findViewById(R.id.tvTep5)).getText().toString());

        // goNewView starts the summary screen; the captured intent then builds a Svodka so its
        // text can be read.
        a.goNewView(a.findViewById(R.id.btnFSKB));
        Intent summary = shadowOf(a).getNextStartedActivity();
        Svodka s = Robolectric.buildActivity(Svodka.class, summary).setup().get();
        String line = ((TextView) s.findViewById(R.id.tvSvodka)).getText().toString();
        assertTrue(line, line.contains(" " + (int) kwt.ppolPechi + " cm "));
        assertTrue(line, line.contains(" 36 m2 "));
        assertTrue(line, line.contains(" 22.0 W/m2 "));

        // under a theme without an action bar
        ActivityController<Svodka> plain = Robolectric.buildActivity(Svodka.class, summary);
        // The theme is set on the built but not yet created activity, so it applies before setup
        // runs onCreate.
        plain.get().setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        assertEquals(line, ((TextView) plain.setup().get().findViewById(R.id.tvSvodka)).getText().toString());
    }
}
