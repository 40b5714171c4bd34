/*
 * Measures a view and lays it out at an exact size, then draws it onto an ARGB bitmap through a
 * Canvas subclass that records texts and non-outline Rect fills; it also sends single-point
 * touches.
 */
package com.dravevio.masonry_heat_free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Test helper: lays a view out at a size, draws it on a bitmap and records what it drew. */
final class Drawn {
    /** The texts drawn, in order. */
    final List<String> texts = new ArrayList<>();
    /** The filled rectangles drawn: left, top, right, bottom, colour. */
    final List<int[]> rects = new ArrayList<>();

    static Drawn draw(View view, int width, int height) {
        // EXACTLY specs followed by layout give the view its full size before drawing; without
        // them a fresh view draws at zero size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        final Drawn drawn = new Drawn();
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.texts.add(text);
                super.drawText(text, x, y, paint);
            }

            @Override
            public void drawRect(Rect r, Paint paint) {
                // Outline-only paints are skipped, so FILL and FILL_AND_STROKE rectangles are
                // recorded; the drawRect overload taking float coordinates is not overridden.
                if (paint.getStyle() != Paint.Style.STROKE) {
                    drawn.rects.add(new int[]{r.left, r.top, r.right, r.bottom, paint.getColor()});
                }
                super.drawRect(r, paint);
            }
        };
        view.draw(canvas);
        return drawn;
    }

    static String joined(View view, int width, int height) {
        return String.join("\n", draw(view, width, height).texts);
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with equal down and event times, so a view that acts only on
        // ACTION_UP would not react.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }
}
