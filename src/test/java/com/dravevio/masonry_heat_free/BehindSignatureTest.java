/*
 * Drives StoroniOtop's course-plan drawing and course-file export by calling Invariant's drawing
 * and export helpers directly. One brick element and one contour feed Lay, and its base list is
 * the course every test reads. plan paints that course onto a view, and Drawn records the texts
 * and filled rectangles it draws. The export test writes the brick line and the door line through
 * the activity's own writeFile and sendEmail, first with no mail app installed and then with one
 * registered.
 */
package com.dravevio.masonry_heat_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The course plan and the export, which the refused signature check keeps closed, called directly. */
@RunWith(RobolectricTestRunner.class)
public class BehindSignatureTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Element[] elements = {new Element(250, 120, 65, 10, 0, context.getString(R.string.red))};
    private final Kontur[] konturs = {new Kontur(0, 0, 1030, 770, "outer")};
    private final SmallSloy[] rows = {new SmallSloy(0, 0, 0, "kon", "first row")};
    /**
     * course is built from elements[0] and konturs[0], so it must stay below those fields; fields
     * initialise top to bottom, and moving it up would read nulls.
     */
    private final List<float[]> course = new Lay(elements[0].ar, konturs[0].ar, "kon", 0, new ArrayList<float[]>(), 1,
            "first row", 0, 0, new Wind[0], elements, context).base;
    private final Wind door = new Wind(250, 120, 400, 390, 650, 0, context.getString(R.string.door_top),
            context.getString(R.string.door_toplivnik));

    /** Draws the course as StoroniOtop's phase 3 does, with a touch at tx, ty; returns brick's last answer. */
    private Drawn plan(final float tx, final float ty, final int[] answer) {
        // onDraw runs inside Drawn.draw, so the touch point is fixed before drawing and answer is
        // filled as a side effect.
        View v = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                Paint paint = new Paint();
                Rect rect = new Rect();
                Invariant.drawRast(canvas, 100, 100, 615, 485, 160, 160, 555, 425, 60);
                int[] counts = new int[78];
                // Every piece uses the same scale 0.5 and offset 100, 100. The loop stops at the
                // first piece whose fifth answer value is not 1, which the tests read as the
                // touched piece, and answer keeps that value.
                for (int i = 0; i < course.size(); i++) {
                    float[] p = course.get(i);
                    // rect and counts are set again before every call, so each piece starts from
                    // the same values whatever the previous call left in them.
                    rect.set(0, 80, 1980, 200);
                    counts[4] = 1;
                    int[] r = Invariant.brick(canvas, rect, paint, i, (int) p[0], (int) p[1], (int) p[2], (int) p[3], 250, 120,
                            65, 100, 100, 0.5, tx, ty, (int) p[6], elements, konturs, rows, 0, counts, (int) p[11], 0, context, null, i, 65);
                    answer[0] = r[4];
                    if (r[4] != 1) break;
                }
                Invariant.drawWind(canvas, rect, paint, door, 100, 100, 0.5, tx, ty, context);
            }
        };
        return Drawn.draw(v, 1080, 1920);
    }

    @Test
    public void coursePlanDrawsFramesPiecesAndOpenings() {
        int[] answer = new int[1];
        Drawn untouched = plan(0, 0, answer);
        // With the touch at 0, 0 no piece answers, so every piece is drawn and answer ends at 1.
        assertEquals(1, answer[0]);
        int frames = 0;
        for (int[] r : untouched.rects) if (r[4] == Invariant.brickRas) frames++;
        assertEquals(4, frames);
        assertTrue(untouched.texts.contains("250"));

        float[] first = course.get(0);
        // Taps the first piece's centre on screen: the midpoint (x0 + x2) / 2 is halved by the
        // scale 0.5 to (x0 + x2) / 4, then shifted by the offset 100; y is mapped the same way.
        Drawn touched = plan(100 + (first[0] + first[2]) / 4, 100 + (first[1] + first[3]) / 4, answer);
        assertNotEquals(1, answer[0]);
        String sticker = String.join("\n", touched.texts);
        assertTrue(sticker, sticker.contains(context.getString(R.string.Keramic)));
        assertTrue(sticker, sticker.contains(context.getString(R.string.DSH) + " " + (int) (first[2] - first[0])));

        // 515 and 710 are the midpoints of 390..640 and 650..770, the door span in the export line
        // below, mapped as for the piece: 100 + 515 / 2 = 357.5 and 100 + 710 / 2 = 455.
        String doorSticker = String.join("\n", plan(100 + 515 / 2f, 100 + 710 / 2f, answer).texts);
        assertTrue(doorSticker, doorSticker.contains(context.getString(R.string.door_toplivnik)));
        assertTrue(doorSticker, doorSticker.contains(context.getString(R.string.dlinamm) + " 250"));
    }

    @Test
    public void contourMarkingShowsItsSizes() {
        View v = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                Invariant.Razmet(canvas, konturs[0], 0.5, 100, 300, context);
            }
        };
        // Razmet draws the contour label first, then each size twice, in this exact order.
        assertEquals(List.of(context.getString(R.string.kontur) + " outer", "1030", "1030", "1286", "1286", "770", "770"),
                Drawn.draw(v, 1080, 1920).texts);
    }

    @Test
    public void exportWritesTheCourseFileAndMailsIt() throws Exception {
        StoroniOtop a = Robolectric.buildActivity(StoroniOtop.class).setup().get();
        a.findViewById(R.id.btnTep).performClick();
        float[] p = course.get(0);
        String line = Invariant.brick_sqp((int) p[0], (int) p[1], (int) p[2], (int) p[3], 250, 120, 65, 0, 0, 0, 0,
                elements, rows, 0, new int[78], 0, 0, context, null, 0)[5];
        String opening = Invariant.drawWind_sqp(door, 0, 0, context);
        assertEquals("390;650;640;770;0;400", opening.substring(0, opening.lastIndexOf(';')));
        // sqp_text is private, so it is set by reflection to exactly two lines; writeFile then
        // writes them to the app's files directory.
        ReflectionHelpers.setField(a, "sqp_text", line + "\n" + opening + "\n");
        a.writeFile();
        File file = new File(a.getFilesDir(), Invariant.FILENAME);
        assertEquals(List.of(line, opening), Files.readAllLines(file.toPath()));

        // With no activity to take the send intent, sendEmail shows the donotsend toast and
        // finishes the activity.
        ReflectionHelpers.callInstanceMethod(a, "sendEmail", ReflectionHelpers.ClassParameter.from(String.class, "passport"));
        assertEquals(a.getString(R.string.donotsend), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(mail);
        // a mail app takes ACTION_SEND (Robolectric matches the intent, not its mailto selector)
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(mail, send);
        // After the filter is registered, the same call resolves and starts the send intent. Its
        // subject carries the stove size, and its stream points at the written file through the
        // fileprovider authority.
        ReflectionHelpers.callInstanceMethod(a, "sendEmail", ReflectionHelpers.ClassParameter.from(String.class, "passport"));
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("N_T0 770 x 640 - " + a.getString(R.string.mail_title), sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("passport"));
        assertEquals(Uri.parse("content://com.dravevio.masonry_heat_free.fileprovider/files/" + Invariant.FILENAME),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
