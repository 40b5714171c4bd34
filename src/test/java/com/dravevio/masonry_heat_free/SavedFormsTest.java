/*
 * Checks that dvTop and Usermail store their form values, so that a second instance of the same
 * activity, built later in the same test, shows them again. Robolectric gives each test fresh
 * shared preferences, so values carry over only between instances built within one test.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SavedFormsTest {

    @Test
    public void dvTopKeepsTheDoorSizesAndThePosition() {
        dvTop a = Robolectric.buildActivity(dvTop.class).setup().get();
        ((EditText) a.findViewById(R.id.etDv_d)).setText("380");
        ((EditText) a.findViewById(R.id.etDv_h)).setText("270");
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(2);
        // Runs the work posted to the main looper, so the spinner's new selection reaches its
        // listener before the home item is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        // The test relies on this up item making the first instance store its values, which the
        // second instance reads below.
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        dvTop b = Robolectric.buildActivity(dvTop.class).setup().get();
        assertEquals("380", ((EditText) b.findViewById(R.id.etDv_d)).getText().toString());
        assertEquals("270", ((EditText) b.findViewById(R.id.etDv_h)).getText().toString());
        assertEquals(2, ((Spinner) b.findViewById(R.id.spinner)).getSelectedItemPosition());

        // a size that is no number is not taken
        ((EditText) b.findViewById(R.id.etDv_d)).setText(".");
        // Passing the spinner to onClick goes through the store path with an unparsable size. A
        // third instance still reads 380, so nothing was written.
        b.onClick(b.findViewById(R.id.spinner));
        assertEquals("380", ((EditText) Robolectric.buildActivity(dvTop.class).setup().get().findViewById(R.id.etDv_d)).getText().toString());
    }

    @Test
    public void usermailKeepsTheAddress() {
        Usermail a = Robolectric.buildActivity(Usermail.class).setup().get();
        ((EditText) a.findViewById(R.id.etText)).setText("me@example.com");
        a.findViewById(R.id.btnSave).performClick();

        Usermail b = Robolectric.buildActivity(Usermail.class).setup().get();
        assertEquals("me@example.com", ((EditText) b.findViewById(R.id.etText)).getText().toString());
    }
}
