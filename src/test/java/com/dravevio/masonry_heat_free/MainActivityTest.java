/*
 * Checks that the launcher intent resolves to MainActivity, that its two buttons carry their
 * labels, and that the dravevio button opens the site.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheMainScreenAndOpensTheSite() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolution goes through the package manager, so the check covers the manifest's intent
        // filter, not only the class.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Heating stoves", ((Button) activity.findViewById(R.id.btnHeatStoves1Plus1)).getText().toString());
        assertEquals("Instruments", ((Button) activity.findViewById(R.id.btnInstruments)).getText().toString());

        // The click starts an ACTION_VIEW intent whose data is the dravevio_com string; it is
        // caught as the next started activity rather than opened.
        activity.findViewById(R.id.btnDravevio).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(activity.getString(R.string.dravevio_com), site.getDataString());
    }
}
