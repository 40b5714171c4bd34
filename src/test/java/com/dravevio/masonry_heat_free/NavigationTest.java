/*
 * Checks that the app's screens start the expected screen when a button is clicked or a menu item
 * is selected, using Robolectric to build each activity and read the intents it starts. The helper
 * next takes the oldest started intent off the activity's queue, so every assertion sees only the
 * intent from the click or menu call just before it. Button routes go through opens. Menu routes
 * call onOptionsItemSelected directly with a RoboMenuItem, so no menu has to be inflated or shown.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Robolectric returns null when nothing was started, so a missing navigation fails with a
     * NullPointerException at getComponent rather than with an assertion message.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Clicks the view with the given id and compares the started intent's class name with target;
     * an id absent from the layout makes findViewById return null and the click throw.
     */
    private static void opens(Activity from, int button, Class<?> target) {
        from.findViewById(button).performClick();
        assertEquals(target.getName(), next(from).getComponent().getClassName());
    }

    @Test
    public void mainScreenLeadsToTheStovesAndTheTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        opens(main, R.id.btnHeatStoves1Plus1, HeatStoves1Plus1.class);
        opens(main, R.id.btnInstruments, Instruments.class);

        HeatStoves1Plus1 stoves = Robolectric.buildActivity(HeatStoves1Plus1.class).setup().get();
        opens(stoves, R.id.btnTeplopoteriOtopPech, teplopoteriOtopPech.class);
        opens(stoves, R.id.btnStoroniOtop, StoroniOtop.class);
        opens(stoves, R.id.btnPoluper, poluperOtopPech.class);

        Instruments tools = Robolectric.buildActivity(Instruments.class).setup().get();
        opens(tools, R.id.btnArc, arc.class);
        opens(tools, R.id.btnFirePort, FirePort.class);
        opens(tools, R.id.btnTep, Teplopoteri.class);
    }

    @Test
    public void everyMenuGoesWhereItSays() {
        Class<?>[] shared = {arc.class, stovemaker.class, FirePort.class, FireplaceStove.class, Teplopoteri.class,
                StoroniOtop.class, teplopoteriOtopPech.class};
        // asSubclass throws ClassCastException for a listed class that is not an Activity. Each
        // assertion carries the screen's name as its message, so a failure names the screen. All
        // three menu items must start their screen, and the up item android.R.id.home must finish
        // the current one.
        for (Class<?> screen : shared) {
            Activity a = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            a.onOptionsItemSelected(new RoboMenuItem(R.id.action_home));
            assertEquals(screen.getName(), MainActivity.class.getName(), next(a).getComponent().getClassName());
            a.onOptionsItemSelected(new RoboMenuItem(R.id.action_heatstoves1p1));
            assertEquals(screen.getName(), HeatStoves1Plus1.class.getName(), next(a).getComponent().getClassName());
            a.onOptionsItemSelected(new RoboMenuItem(R.id.action_instruments));
            assertEquals(screen.getName(), Instruments.class.getName(), next(a).getComponent().getClassName());
            a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.getName(), a.isFinishing());
        }
        // The screens below are checked for menu items beyond, or instead of, the shared set.
        HeatStoves1Plus1 stoves = Robolectric.buildActivity(HeatStoves1Plus1.class).setup().get();
        stoves.onOptionsItemSelected(new RoboMenuItem(R.id.action_instruments));
        assertEquals(Instruments.class.getName(), next(stoves).getComponent().getClassName());
        stoves.onOptionsItemSelected(new RoboMenuItem(R.id.action_home));
        assertEquals(MainActivity.class.getName(), next(stoves).getComponent().getClassName());

        teplopoteriOtopPech plan = Robolectric.buildActivity(teplopoteriOtopPech.class).setup().get();
        plan.onOptionsItemSelected(new RoboMenuItem(R.id.action_MainActivity));
        assertEquals(MainActivity.class.getName(), next(plan).getComponent().getClassName());

        StoroniOtop sides = Robolectric.buildActivity(StoroniOtop.class).setup().get();
        // The oboz item starts an intent that carries data rather than a component, so the check
        // compares its data string with the obozn resource.
        sides.onOptionsItemSelected(new RoboMenuItem(R.id.oboz));
        assertEquals(sides.getString(R.string.obozn), next(sides).getDataString());

        Svodka summary = Robolectric.buildActivity(Svodka.class).setup().get();
        summary.onOptionsItemSelected(new RoboMenuItem(R.id.action_home));
        assertEquals(MainActivity.class.getName(), next(summary).getComponent().getClassName());
    }
}
