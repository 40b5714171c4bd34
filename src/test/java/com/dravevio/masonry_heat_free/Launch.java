/*
 * Starts whichever activity the manifest marks as launcher, the way the system would, and dumps
 * its screen: the texts of visible TextViews go to standard output, and the decor view goes to a
 * PNG. Native graphics mode makes the bitmap hold real pixels, so the file shows the rendered
 * screen.
 */
package com.dravevio.masonry_heat_free;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs the manifest's launcher activity under Robolectric as Android would, prints the
 * texts its screen shows and writes target/screen.png. Run with: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Resolving by intent rather than naming a class ties the run to the manifest's launcher
        // entry.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Started " + launcher.activityInfo.name + ", title: " + activity.getTitle());
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view has its size after setup, which the bitmap needs; target/screen.png is
        // relative to the working directory.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }

    private static void print(View view) {
        // An invisible or gone view is skipped along with all its children; buttons are TextViews,
        // so their labels print too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
