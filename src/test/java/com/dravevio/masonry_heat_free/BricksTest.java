/*
 * Exercises the Bricks form: its radio groups, the build button that swaps the form for a DrawView
 * course plan, the refusal of blank or non-numeric input, and the home menu item. Each test opens
 * a fresh activity, fills EditTexts by id and reads back views or the next started activity.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class BricksTest {

    /**
     * setup takes the activity through create, start and resume, so its views can be found and
     * clicked.
     */
    private Bricks open() {
        return Robolectric.buildActivity(Bricks.class).setup().get();
    }

    private static void type(Bricks a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void radioGroupsSetTheModes() {
        Bricks a = open();
        ((RadioButton) a.findViewById(R.id.radio_round)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.ryd_nech)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.kont_per)).setChecked(true);
        // The checked radios write their mode as digits into these text views, which is where the
        // test reads the selection.
        assertEquals("1", ((TextView) a.findViewById(R.id.R2)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.Ryd)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.Kont)).getText().toString());
    }

    @Test
    public void buildShowsTheCoursePlanAndItsTable() {
        Bricks a = open();
        type(a, R.id.etNum1, "1000");
        type(a, R.id.etNum2, "800");
        type(a, R.id.etNum3, "2000");
        type(a, R.id.etBr_l, "250");
        type(a, R.id.etBr_d, "120");
        type(a, R.id.etBr_h, "65");
        type(a, R.id.etBr_s, "10");
        a.findViewById(R.id.btnAdd).performClick();

        ViewGroup content = a.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Bricks.DrawView);
        String drawn = Drawn.joined(content.getChildAt(0), 1080, 1800);
        // exact mode: the 800 x 1000 contour takes 12 bricks a course, 27 courses to 2 m
        assertTrue(drawn, drawn.contains(a.getString(R.string.in_line) + "12.0"));
        // 27 courses follow from 2000 / (65 + 10) = 26.7 rounded up, and 27 x 12 gives the 324.0
        // total.
        assertTrue(drawn, drawn.contains("27" + a.getString(R.string.lay) + "2.0 m) 324.0"));
        assertTrue(drawn, drawn.contains("Sp = 7.3 m2"));
        assertTrue(drawn, drawn.contains("Qp = 2.2 kW"));
        assertTrue(drawn, drawn.contains(a.getString(R.string.All_rast)));
    }

    @Test
    public void anEmptyFieldOrOneThatIsNoNumberDoesNothing() {
        // Both an empty seam and a lone dot fail the input check, so the click leaves the very
        // same form view as the content's first child.
        for (String text : new String[]{"", "."}) {
            Bricks a = open();
            type(a, R.id.etBr_s, text);
            ViewGroup content = a.findViewById(android.R.id.content);
            Object form = content.getChildAt(0);
            a.findViewById(R.id.btnAdd).performClick();
            assertSame(form, content.getChildAt(0));
        }
    }

    @Test
    public void homeOpensTheMainScreen() {
        Bricks a = open();
        // Passes a RoboMenuItem with the home id straight to onOptionsItemSelected, so no menu has
        // to be inflated.
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_home));
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
