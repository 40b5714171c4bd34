package com.dravevio.masonry_heat_free;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

public class HeatStove extends AppCompatActivity {


private SeekBar sbYtepl;
private EditText etText1;
private EditText etText4;
private EditText etText5;
private EditText etText6;
private EditText etText7;
private EditText etText8;
private EditText etText9;
private EditText etText10;
private EditText etText11;
private EditText etText12;
private EditText etText13;
private TextView textViewY;

private SharedPreferences sPref1;
private SharedPreferences sPref4;
private SharedPreferences sPref5;
private SharedPreferences sPref6;
private SharedPreferences sPref7;
private SharedPreferences sPref8;
private SharedPreferences sPref9;
private SharedPreferences sPref10;
private SharedPreferences sPref11;
private SharedPreferences sPref12;
private SharedPreferences sPref13;
private SharedPreferences sPref_etYtepl;

/**
 * Fills the polygon in col1, then draws its outline in col2 over the fill. Fewer than two points
 * draws nothing.
 */
private void drawPoly(Canvas canv, int col1, int col2, Point[] points) {

    if (points.length < 2) {
        return;
    }

    Paint paint = new Paint();
    paint.setColor(col1);
    paint.setStyle(Paint.Style.FILL);
    Path path = new Path();
    path.moveTo(points[0].x, points[0].y);
    for (Point p : points)
        path.lineTo(p.x, p.y);
    // Returns to the first point so the outline is closed.
    path.lineTo(points[0].x, points[0].y);
    canv.drawPath(path, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(col2);
    paint.setStrokeWidth(2);
    canv.drawPath(path, paint);
}

/**
 * Draws four bars dk wide along the inner edges of the rectangle smX..smXE by smY..smYE. With
 * FILL_AND_STROKE and width 4, each bar spreads 2 px past its rect.
 */
private void drawRast(Canvas canv, int smX, int smY, int smXE, int smYE, int smX1, int smY1, int smXE1, int smYE1, int dk) {

    Rect rect = new Rect();
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setColor(Invariant.brickRas);
    paint.setStrokeWidth(4);
    rect.set(smX, smY, smX + dk, smYE);
    canv.drawRect(rect, paint);
    rect.set(smX, smY, smXE, smY + dk);
    canv.drawRect(rect, paint);
    rect.set(smXE - dk, smY, smXE, smYE);
    canv.drawRect(rect, paint);
    rect.set(smX, smYE - dk, smXE, smYE);
    canv.drawRect(rect, paint);
}

/**
 * Every entry goes into the one activity preferences file. The keys must match those read in
 * loadText. apply() writes in the background.
 */
void saveText() {
    sPref1 = getPreferences(MODE_PRIVATE);
    SharedPreferences.Editor ed = sPref1.edit();
    ed.putString("36", etText1.getText().toString());
    ed.apply();
    sPref4 = getPreferences(MODE_PRIVATE);
    ed = sPref4.edit();
    ed.putString("250", etText4.getText().toString());
    ed.apply();
    sPref5 = getPreferences(MODE_PRIVATE);
    ed = sPref5.edit();
    ed.putString("120", etText5.getText().toString());
    ed.apply();
    sPref6 = getPreferences(MODE_PRIVATE);
    ed = sPref6.edit();
    ed.putString("65", etText6.getText().toString());
    ed.apply();
    sPref7 = getPreferences(MODE_PRIVATE);
    ed = sPref7.edit();
    ed.putString("10", etText7.getText().toString());
    ed.apply();
    sPref8 = getPreferences(MODE_PRIVATE);
    ed = sPref8.edit();
    ed.putString("230", etText8.getText().toString());
    ed.apply();
    sPref9 = getPreferences(MODE_PRIVATE);
    ed = sPref9.edit();
    ed.putString("40", etText9.getText().toString());
    ed.apply();
    sPref10 = getPreferences(MODE_PRIVATE);
    ed = sPref10.edit();
    ed.putString("114", etText10.getText().toString());
    ed.apply();
    sPref11 = getPreferences(MODE_PRIVATE);
    ed = sPref11.edit();
    ed.putString("2", etText11.getText().toString());
    ed.apply();
    sPref12 = getPreferences(MODE_PRIVATE);
    ed = sPref12.edit();
    ed.putString("420", etText12.getText().toString());
    ed.apply();
    sPref13 = getPreferences(MODE_PRIVATE);
    ed = sPref13.edit();
    ed.putString("410", etText13.getText().toString());
    ed.apply();
    sPref_etYtepl = getPreferences(MODE_PRIVATE);
    ed = sPref_etYtepl.edit();
    ed.putString("42", textViewY.getText().toString());
    ed.apply();
}

void loadText() {
    sPref_etYtepl = getPreferences(MODE_PRIVATE);
    textViewY.setText(sPref_etYtepl.getString("42", "22"));
    // The stored slider value must be an integer string, or parseInt throws. It is restored before
    // the edit fields.
    sbYtepl.setProgress(Integer.parseInt(textViewY.getText().toString()));
    sPref1 = getPreferences(MODE_PRIVATE);
    String savedText = sPref1.getString("36", "36");
    etText1.setText(savedText);
    sPref4 = getPreferences(MODE_PRIVATE);
    savedText = sPref4.getString("250", "250");
    etText4.setText(savedText);
    sPref5 = getPreferences(MODE_PRIVATE);
    savedText = sPref5.getString("120", "120");
    etText5.setText(savedText);
    sPref6 = getPreferences(MODE_PRIVATE);
    savedText = sPref6.getString("65", "65");
    etText6.setText(savedText);
    sPref7 = getPreferences(MODE_PRIVATE);
    savedText = sPref7.getString("10", "10");
    etText7.setText(savedText);
    sPref8 = getPreferences(MODE_PRIVATE);
    savedText = sPref8.getString("230", "230");
    etText8.setText(savedText);
    sPref9 = getPreferences(MODE_PRIVATE);
    savedText = sPref9.getString("40", "65");
    etText9.setText(savedText);
    sPref10 = getPreferences(MODE_PRIVATE);
    savedText = sPref10.getString("114", "114");
    etText10.setText(savedText);
    sPref11 = getPreferences(MODE_PRIVATE);
    savedText = sPref11.getString("2", "2");
    etText11.setText(savedText);
    sPref12 = getPreferences(MODE_PRIVATE);
    savedText = sPref12.getString("420", "420");
    etText12.setText(savedText);
    sPref13 = getPreferences(MODE_PRIVATE);
    savedText = sPref13.getString("410", "420");
    etText13.setText(savedText);
}


// Maps a value in the 380..760 range to a half-intensity spectrum color.
public double colSpectr(int polz) {
    int Red = 255;
    int Green = 255;
    int Blue = 0;
    if ((polz > 495) & (polz <= 555)) Red = 0;
    if ((polz > 570) & (polz <= 580)) Red = (int) Math.rint(127.500 * (polz - 570) / 10d + 127.500);
    if ((polz <= 570) & (polz > 555)) Red = (int) Math.rint(127.500 * (polz - 555) / 15d);
    if ((polz > 480) & (polz <= 495)) Red = (int) Math.rint(127.500 - 127.500 * (polz - 480) / 15d);
    if ((polz > 380) & (polz <= 480)) Red = (int) Math.rint(255.000 - 127.500 * (polz - 380) / 100d);
    if ((polz > 380) & (polz <= 525)) Blue = 255;
    if ((polz > 540) & (polz <= 555)) Blue = (int) Math.rint(127.500 - 127.500 * (polz - 540) / 15d);
    if ((polz <= 540) & (polz > 525)) Blue = (int) Math.rint(255.000 - 127.500 * (polz - 525) / 15d);
    if ((polz > 380) & (polz <= 495)) Green = 0;
    if ((polz > 610) & (polz <= 760)) Green = (int) Math.rint(63.500 - 63.500 * (polz - 610) / 150d);
    if ((polz <= 610) & (polz > 600))
        Green = (int) Math.rint(127.500 - 63.500 * (polz - 600) / 10d);
    if ((polz <= 600) & (polz > 590))
        Green = (int) Math.rint(190.500 - 63.500 * (polz - 590) / 10d);
    if ((polz <= 590) & (polz > 580))
        Green = (int) Math.rint(255.000 - 63.500 * (polz - 580) / 10d);

    if ((polz > 495) & (polz <= 510)) Green = (int) Math.rint(127.500 * (polz - 495) / 15d);
    if ((polz > 510) & (polz <= 525)) Green = (int) Math.rint(127.500 * (polz - 510) / 15d + 127.500);
    return ( Color.rgb(Red / 2, Green / 2, Blue / 2));
}

/**
 * Each band includes its upper bound. Values below 15 or above 75 fall back to the "ideal" text.
 */
public String sbTeplo(int ytepl) {
    String teplo;
    teplo = getString(R.string.ideal);
    if ((ytepl >= 15) & (ytepl <= 29)) {
        teplo = getString(R.string.ideal);
    }
    if ((ytepl > 29) & (ytepl <= 38)) {
        teplo = getString(R.string.prev);
    }
    if ((ytepl > 38) & (ytepl <= 43)) {
        teplo = getString(R.string.otl);
    }
    if ((ytepl > 43) & (ytepl <= 49)) {
        teplo = getString(R.string.very_w);
    }
    if ((ytepl > 49) & (ytepl <= 55)) {
        teplo = getString(R.string.wel);
    }
    if ((ytepl > 55) & (ytepl <= 65)) {
        teplo = getString(R.string.sat);
    }
    if ((ytepl > 65) & (ytepl <= 75)) {
        teplo = getString(R.string.bad);
    }
    return teplo;
}


private void startActivity() {
    Intent i = new Intent(this, teplopoteriOtopPech.class);
    // This flag starts the activity as a new task.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
}

 /**
  * Overwrites the file with the Arrays.toString form, for example "[a, b]". An IOException is only
  * printed.
  */
 public void writeFile(String path, String[] str) {
        try {
            FileWriter out = new FileWriter(path);
            out.write(Arrays.toString(str));
            out.flush();
            out.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }


/**
 * Hit box is 120 wide to the right of x and reaches otst above baseline y. The bottom edge counts;
 * the top edge does not.
 */
private boolean TouchText(float X, float Y, int x, int y, int otst) {
    return (X <= x + 120) & (X >= x) & ((Y <= y) & (Y > y - otst));
}

/**
 * Strictly inside, so a point on an edge does not count.
 */
private boolean belong(int x1, int y1, int x3, int y3, int tX, int tY) {

    return (tX > x1 & tX < x3) & (tY > y1 & tY < y3);
}

}
