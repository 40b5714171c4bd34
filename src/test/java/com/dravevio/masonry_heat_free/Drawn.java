package com.dravevio.masonry_heat_free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Test helper: lays a view out at a size, draws it on a bitmap and returns the texts drawn. */
final class Drawn {
    private Drawn() {}

    static List<String> texts(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        };
        view.draw(canvas);
        return texts;
    }

    static String joined(View view, int width, int height) {
        return String.join("\n", texts(view, width, height));
    }
}
