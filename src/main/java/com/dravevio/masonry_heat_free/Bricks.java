/*
 * Takes a rectangular outline, brick sizes, joint thickness and wall height, keeps them in the
 * activity's own preferences, and on a valid button press replaces the form with a scaled top view
 * of one course of brickwork plus material totals. Three radio groups write numeric mode codes as
 * text into three text views. The inner DrawView reads those text views and the form's edit fields
 * directly in onDraw, so these views are the only channel between the form and the drawing. onDraw
 * fits the outline to the view, lays bricks ring by ring or as a perimeter fill depending on the
 * layout code, labels cut pieces, and prints per-course and total counts.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Bricks extends AppCompatActivity implements View.OnClickListener {

    /**
     * R2, Ryd and Kont hold mode codes as text; the radio listeners write them and onDraw parses
     * them with Float.parseFloat, so any text placed here has to stay a number.
     */
    private TextView textViewR2;
    private TextView textViewRyd;
    private TextView textViewKont;
    /**
     * Shows a short message for the size-rounding choice.
     */
    private TextView mInfoTextView;

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * The action-bar up arrow closes this activity, while the menu's home item starts MainActivity
     * on top of it without finishing this one.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_home:
                Intent HomeIntent = new Intent(this, MainActivity.class);
                startActivity(HomeIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private Button btnAdd;
    /**
     * etNum1 and etNum2 are the two outline sides in mm, in either order, since onDraw takes their
     * min and max; etNum3 is the wall height; etBr_l, etBr_d and etBr_h are brick length, width
     * and height, and etBr_s is the joint.
     */
    private EditText etNum1, etNum2, etNum3,etBr_l, etBr_d, etBr_h,etBr_s;
    /**
     * Aliases of the fields above, assigned in onCreate; saveText and loadText work through these
     * names, so etText4 to etText7 are length, width, height and joint.
     */
    private  EditText etText1, etText2, etText3,etText4, etText5, etText6, etText7;
    /**
     * All seven end up as the same getPreferences(MODE_PRIVATE) object, the activity's own
     * preferences file.
     */
    private SharedPreferences sPref1,sPref2,sPref3,sPref4,sPref5,sPref6,sPref7;
    /**
     * These strings are preference keys, not values; the values used on first load are the
     * literals in loadText.
     */
    private final String SAVED_TEXT1 = "820",
            SAVED_TEXT2 = "950",
            SAVED_TEXT3 = "2000",
            SAVED_TEXT4 = "250",
            SAVED_TEXT5 = "120",
            SAVED_TEXT6 = "65",
            SAVED_TEXT7 = "10";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bricks);


        etNum1 = findViewById(R.id.etNum1);
        etNum2 = findViewById(R.id.etNum2);
        etNum3 = findViewById(R.id.etNum3);
        etBr_s = findViewById(R.id.etBr_s);
        etBr_d = findViewById(R.id.etBr_d);
        etBr_h = findViewById(R.id.etBr_h);
        etBr_l = findViewById(R.id.etBr_l);

        btnAdd = findViewById(R.id.btnAdd);
        textViewR2 = findViewById(R.id.R2);
        textViewRyd = findViewById(R.id.Ryd);
        textViewKont = findViewById(R.id.Kont);

        // The aliases must be set before loadText, which writes through them.
        etText1 =etNum1;
        etText2 =etNum2;
        etText3 =etNum3;
        etText4 =etBr_l;
        etText5 =etBr_d;
        etText6 =etBr_h;
        etText7 =etBr_s;


        btnAdd.setOnClickListener(this);

        loadText();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        mInfoTextView = findViewById(R.id.RE);
        textViewR2 = findViewById(R.id.R2);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        // Writes the rounding code: 0 keeps the typed sizes, 1 makes onDraw replace them with
        // lengths built from whole bricks and joints; clearing the group also gives 1.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {

                switch (checkedId) {
                    case R.id.radio_exact:
                        mInfoTextView.setText("Размер кладки будет точно таким!");
                        textViewR2.setText("0");
                        break;
                    case R.id.radio_round:
                        mInfoTextView.setText("Размер кладки будет оптимизирован!");
                        textViewR2.setText("1");
                        break;
                    case -1:
                        mInfoTextView.setText("Нет выбора");
                        textViewR2.setText("1");
                        break;
                }
            }
        });



        // The Ryd code is the parity onDraw turns into the starting offset of the top side: 0
        // shifts it in by one brick plus joint, 1 does not.
        RadioGroup radioGroup2 = findViewById(R.id.radioGroup2);
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {

                switch (checkedId) {
                    case R.id.ryd_chet:
                        textViewRyd.setText("0");
                        break;
                    case R.id.ryd_nech:
                        textViewRyd.setText("1");
                        break;
                }
            }
        });


        // Kont is the layout code read throughout onDraw: 0 draws one ring with an empty middle, 1
        // draws rings down to the centre, 2 draws one ring plus a perimeter fill inside it, and 3
        // draws the perimeter fill alone from the outer edge.
        RadioGroup radioGroup3 = findViewById(R.id.radioGroup3);
        radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {

                switch (checkedId) {
                    case R.id.kont_per:
                        textViewKont.setText("2");
                        break;
                    case R.id.kont_fill:
                        textViewKont.setText("1");
                        break;
                    case R.id.kont_stroke:
                        textViewKont.setText("0");
                        break;
                    case R.id.kont_perOg:
                        textViewKont.setText("3");
                        break;
                }
            }
        });

    }

    /**
     * Valid input is saved and then the whole layout is swapped for a DrawView; the form views
     * stay referenced by the fields, so onDraw can still read them.
     */
    public void onClick(View v) {

        // Any empty field, or one that is not a number, makes the button do nothing, with no message.
        if (TextUtils.isEmpty(etNum1.getText().toString()) || TextUtils.isEmpty(etNum2.getText().toString())
                || TextUtils.isEmpty(etNum3.getText().toString())|| TextUtils.isEmpty(etBr_d.getText().toString())
                || TextUtils.isEmpty(etBr_l.getText().toString())|| TextUtils.isEmpty(etBr_s.getText().toString())
                || TextUtils.isEmpty(etBr_h.getText().toString())
                || !Lib.numbersOrEmpty(etNum1, etNum2, etNum3, etBr_d, etBr_l, etBr_s, etBr_h)) {
            return;
        }

        saveText();
        setContentView(new DrawView(this));

    }

    /**
     * Each field gets its own editor and apply call on the same preferences object; apply updates
     * memory at once and writes to disk asynchronously.
     */
    private void saveText() {
        sPref3 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed3 = sPref3.edit();
        ed3.putString(SAVED_TEXT3,
                etText3.getText().toString());
        ed3.apply();

        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref1.edit();
        ed.putString(SAVED_TEXT1,
                etText1.getText().toString());
        ed.apply();

        sPref2 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed2 = sPref2.edit();
        ed2.putString(SAVED_TEXT2,
                etText2.getText().toString());
        ed2.apply();


        sPref4 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed4 = sPref4.edit();
        ed4.putString(SAVED_TEXT4,
                etText4.getText().toString());
        ed4.apply();

        sPref5 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed5 = sPref5.edit();
        ed5.putString(SAVED_TEXT5,
                etText5.getText().toString());
        ed5.apply();

        sPref6 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed6 = sPref6.edit();
        ed6.putString(SAVED_TEXT6,
                etText6.getText().toString());
        ed6.apply();

        sPref7 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed7 = sPref7.edit();
        ed7.putString(SAVED_TEXT7,
                etText7.getText().toString());
        ed7.apply();

        Toast.makeText(this, "save", Toast.LENGTH_SHORT).show();
    }

    /**
     * Missing keys fall back to the literal second argument, so a first run shows 810 by 940 by
     * 2000 with a 250 by 120 by 65 brick and a 10 joint.
     */
    private void loadText() {
        sPref1 = getPreferences(MODE_PRIVATE);
        String savedText = sPref1.getString(SAVED_TEXT1, "810");
        etText1.setText(savedText);

        sPref2 = getPreferences(MODE_PRIVATE);
        String savedText2 = sPref2.getString(SAVED_TEXT2, "940");
        etText2.setText(savedText2);

        sPref3 = getPreferences(MODE_PRIVATE);
        String savedText3 = sPref3.getString(SAVED_TEXT3, "2000");
        etText3.setText(savedText3);

        sPref4 = getPreferences(MODE_PRIVATE);
        String savedText4 = sPref4.getString(SAVED_TEXT4, "250");
        etText4.setText(savedText4);

        sPref5 = getPreferences(MODE_PRIVATE);
        String savedText5 = sPref5.getString(SAVED_TEXT5, "120");
        etText5.setText(savedText5);

        sPref6 = getPreferences(MODE_PRIVATE);
        String savedText6 = sPref6.getString(SAVED_TEXT6, "65");
        etText6.setText(savedText6);

        sPref7 = getPreferences(MODE_PRIVATE);
        String savedText7 = sPref7.getString(SAVED_TEXT7, "10");
        etText7.setText(savedText7);

        Toast.makeText(this, "load", Toast.LENGTH_SHORT).show();
    }




    /**
     * As an inner class it reads the activity's edit fields and mode views on each draw instead of
     * taking values in its constructor.
     */
    public class DrawView extends View {
        /**
         * paint and rec are reused across onDraw calls, so colour, stroke and style left by one
         * draw carry into the next until they are set again.
         */
        final Paint paint = new Paint();
        final Rect rec = new Rect();

        public DrawView(Context context) {
            super(context);

            paint.setSubpixelText(true);
            paint.setAntiAlias(true);
        }



        /**
         * Returns a colour near the given one: each channel is blended with a random value, red at
         * 19 to 1 and green and blue at 8 to 1, so the bricks vary slightly in tint. For
         * (255,149,72) with all-zero random draws the result is (242,132,64).
         */
        private double col(int red, int green, int blue){
            Random rnd = new Random();
            float rndRed = rnd.nextInt(256);
            float rndGreen = rnd.nextInt(256);
            float rndBlue = rnd.nextInt(256);
            green = (int) ((green*8+rndGreen)/9);
            red = (int) ((red*19+rndRed)/20);
            blue = (int) ((blue*8+rndBlue)/9);
            // Color.rgb gives an int; it passes through the double return type exactly, and the
            // callers cast it back to int.
            int color = Color.rgb(red, green, blue);
            return color;
        }

        /**
         * x/2 is integer division, so ceil changes nothing: even x gives 0 and odd x gives 1,
         * negatives included, e.g. 3 gives |2-3| = 1 and -3 gives |-2+3| = 1.
         */
        private double chet (int x){ //Функция четности
            return Math.rint(Math.abs((Math.ceil(x/2))*2-x));
        }


        /**
         * Called as kvant(l, b, se, side), so here d is the brick width and b the joint. Returns
         * {whole lengths, width pieces} for that side; with 250, 120 and 10, a side of 820 gives
         * {3, 0} and 950 gives {3, 1}.
         */
        private double[] kvant(double l, double d, double b, double a) { //Существует ли пара ряд1*l+моргов*d+(morgov+ряд1-1)*b = a
            // Rounded count of lengths with joints that fit; it can be one too many.
            double rez1 = Math.rint((a + b) / (l + b));
            double[] rez = new double[2];
            rez[0] = 0;
            rez[1] = 0;
            // The remainder measured in brick widths, rounded; it turns negative when rez1
            // overshoots.
            double rez2 = Math.rint((a - (l + b) * rez1) / d);
            double rez3;
            // An overshoot drops one length and adds two widths: for 950, rez1 = rint(960/260) = 4
            // and rez2 = rint(-90/120) = -1, so the result is 3 and 1.
            if (rez2 < 0) {
                rez3 = rez1 - 1;
                rez2 += 2;

            } else {
                rez3 = rez1;
            }
            rez[0] = rez3;
            rez[1] = rez2;
            return rez;
        }

        /**
         * Unrounded count of lengths with joints along a side, (a + b) / (l + b), since the
         * doubling and halving cancel; 820 with 250 and 10 gives 830/260 ≈ 3.19.
         */
        private double kvant2(double l, double b, double a) {
            return (((a + b) * 2 / (l + b)) / 2);

        }


        @Override
        protected void onDraw(Canvas g) {

            // Mode codes written as text by the radio listeners in onCreate.
            float R2 = Float.parseFloat(textViewR2.getText().toString());
            float Ryd = Float.parseFloat(textViewRyd.getText().toString());
            float Kont = Float.parseFloat(textViewKont.getText().toString());//режим

            double h; //высота
            // An empty height gives zero courses further down.
            if (TextUtils.isEmpty(etNum3.getText().toString())) {
                h = 0;
            } else {
                // onClick lets only numbers through; brick sizes and the joint are made positive,
                // the wall sizes and height are not.
                h = Float.parseFloat(etNum3.getText().toString());
            }

            double b = Math.abs(Float.parseFloat(etBr_d.getText().toString()));//ширина кирпича
            double l = Math.abs(Float.parseFloat(etBr_l.getText().toString()));//длина кирпича
            double hk = Math.abs(Float.parseFloat(etBr_h.getText().toString()));//высота кирпича
            double se = Math.abs(Float.parseFloat(etBr_s.getText().toString()));//толщина шва

            double z = Float.parseFloat(etNum1.getText().toString());
            double x = Float.parseFloat(etNum2.getText().toString());
            // The shorter side is drawn across the view and the longer one down it.
            double xmin = Math.min(z,x);
            double xmax = Math.max(z,x);
            // m and m1 split the long and short sides into whole lengths and width pieces; their
            // counts also bound the per-side loops below.
            double[] m = kvant(l, b, se, xmax);
            double[] m1 = kvant(l, b, se, xmin);
            // Length built from those pieces, with one joint fewer than pieces: {3, 0} gives 770
            // and {3, 1} gives 900 for a 250 by 120 brick with a 10 joint.
            double dl_morg = m[0]*l + m[1]*b + (m[1]+m[0]-1)*se;
            double dl_morg1 = m1[0]*l + m1[1]*b + (m1[0]+m1[1]-1)*se;

            // mi, the larger whole-length count, sets the label tolerance and whether brick
            // numbers are printed.
            double mi = Math.max(m[0], m1[0]);
            // Any code but 0 replaces the typed sides with these brick-built lengths, xmax taking
            // the long side's value and xmin the short side's, so all later drawing and totals use
            // them.
            if (R2 != 0) {
                xmax = dl_morg;
                xmin = dl_morg1;
            }

            double izv = hk + se;//высота ряда вместе с швом
            // With a 65 brick and a 10 joint a course is 75; h = 2000 gives rint(26.67) = 27
            // courses and h_lay = rint(2025/100)/10 = 2.0 m.
            double koeficient = Math.rint(h / izv);//число рядов
            double h_lay = Math.rint(koeficient * izv / 100) / 10;//высота кладки, м

            float veic = getWidth();
            float visk = getHeight();

            // Pixels per mm, rounded to one decimal, keeping 180 px across and 360 px down for
            // dimension lines and the text block. On a 1080 by 1920 view with sides 820 and 950:
            // min(900/820, 1560/950) = 1.098, so koeff = 1.1.
            double koeff = Math.rint(Math.min((veic-180)/xmin, (visk-360)/xmax)*10)/10;  // масштаб
            double xk = koeff * xmin;
            // Centres the outline, shifted 40 px left and 160 px down to leave room for the
            // right-hand dimension and the text at the top; for the example centry = 49 and centrz
            // = rint(597.5) = 598.
            float centry = (float) (Math.rint(veic/2 - xk/2-40));
            double zk = koeff * xmax;
            float centrz = (float) (Math.rint(visk/2 - zk/2+160));
            // The outline's right and bottom edges: 951 and 1643 in the example.
            float centr2y = (float) (xk + centry);
            float centr2z = (float) (centrz + zk);

            int color_l;
            int color_m = Color.rgb(143,  87,  30);//цвет морга
            int color_p =  Color.rgb(249, 227, 156);//цвет поверхности

            // Brick colour depends on l - 2b and the joint: a gap strictly between 0 and 2, or a
            // joint under 2, gives the first colour, exactly 2 gives the second, and anything else
            // the orange one; a 250 by 120 brick with a 10 joint gives 10 and 10, so orange.
            if (((l-b*2 < 2)&(l-b*2>0))|(se<2)) {
                color_l = Color.rgb(207, 227, 227);
            } else if ((l-b*2 == 2)|(se==2)) {
                color_l = Color.rgb(242, 242, 94);
            } else{ //нормальный кирпич
                color_l = Color.rgb(255, 149, 72);}

            Paint paintgrey = new Paint();
            paintgrey.setAntiAlias(true);
            paintgrey.setColor(Color.BLACK);
            paintgrey.setTextSize(35);
            paintgrey.setStrokeWidth(2);
            paintgrey.setStyle(Paint.Style.STROKE);

            // Used for brick numbers; Paint holds a single shadow layer, so the shadow in effect
            // is the one set last.
            Paint paintWhite = new Paint();
            paintWhite.setAntiAlias(true);
            paintWhite.setStrokeWidth(1);
            paintWhite.setStyle(Paint.Style.FILL);
            paintWhite.setColor(Color.WHITE);
            paintWhite.setTextSize(17);
            paintWhite.setStrokeWidth(1);
            paintWhite.setStyle(Paint.Style.FILL);
            paintWhite.setShadowLayer(2,2,2, Color.BLACK);
            paintWhite.setStyle(Paint.Style.FILL);
            paintWhite.setShadowLayer(2,-2,-2, color_m);

            // paintBlack labels the side dimensions, paintBlack2 the cut lengths inside bricks,
            // and paintBlack3 the totals.
            Paint paintBlack = new Paint();
            paintBlack.setAntiAlias(true);
            paintBlack.setColor(Color.BLACK);
            paintBlack.setTextSize(25);
            paintBlack.setStrokeWidth(1);
            paintBlack.setStyle(Paint.Style.FILL);
            Paint paintBlack2 = new Paint();
            paintBlack2.setAntiAlias(true);
            paintBlack2.setColor(Color.BLACK);
            paintBlack2.setTextSize(14);
            paintBlack2.setStrokeWidth(1);
            paintBlack2.setStyle(Paint.Style.FILL);
            Paint paintBlack3 = new Paint();
            paintBlack3.setAntiAlias(true);
            paintBlack3.setColor(Color.BLACK);
            paintBlack3.setTextSize(28);
            paintBlack3.setStrokeWidth(1);
            paint.setColor(Color.WHITE);
            // Clears the whole canvas to white before drawing.
            g.drawPaint(paint);
            // The outline is filled in the surface colour first; bricks are drawn on top, and
            // blanked spots are painted back in this colour.
            paint.setColor(color_p);//поверхность
            paint.setStrokeWidth(10);
            int left = (int) centry;
            int top = (int) centrz;
            int right = (int) centr2y;
            int bottom = (int) centr2z;
            rec.set(left, top, right, bottom);
            g.drawRect(rec, paint);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(10);

            // Inner rectangle inset by one brick width on every side.
            double bk = koeff * b;
            int centry2x = (int) (centry + Math.rint(bk));
            int centry2y = (int) (centrz + Math.rint(bk));
            int centr2y2x = (int) (centry + Math.rint((xmin-b)*koeff));
            int centr2z2x = (int) (centrz + Math.rint((xmax-b)*koeff));

            rec.set(centry2x, centry2y, centr2y2x, centr2z2x);

            if (Kont == 0) { // только контур: середина остаётся пустой
                double sek = koeff * se;
                // Drawn white only when it lies inside the outline and is wider and taller than
                // one joint, so a narrow outline keeps its fill.
                if ((centry2x<right) & (centry2y<bottom) & (centr2y2x-centry2x > sek) & (centr2z2x-centry2y > sek)) {
                    g.drawRect(rec, paint);
                }
            }

            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            // Dimension for the short side above the outline, with extension lines and slanted
            // ticks at both ends; the label is xmin in mm, which may be the brick-built length.
            g.drawLines(new float[]{left, top-40, right, top-40}, paint); //сверху
            g.drawText(""+ (Math.round(xmin)), (left+right)/2-6, top - 46, paintBlack);
            g.drawLines(new float[]{left, top, left, top-70}, paint);
            g.drawLines(new float[]{right, top, right, top-70}, paint);
            g.drawLines(new float[]{left-10, top-30, left+10, top-50}, paint);
            g.drawLines(new float[]{right-10, top-30, right+10, top-50}, paint);

            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            // The same for the long side, placed 40 px to the right.
            g.drawLines(new float[]{right+40, top, right+40, bottom}, paint); //справа
            g.drawText(""+ (Math.round(xmax)), right + 6, (top+bottom)/2+6, paintBlack);
            g.drawLines(new float[]{right, top, right+80, top}, paint);
            g.drawLines(new float[]{right, bottom, right+80, bottom}, paint);
            g.drawLines(new float[]{right+30, top+10, right+50, top-10}, paint);
            g.drawLines(new float[]{right+30, bottom+10, right+50, bottom-10}, paint);

            paint.setColor(color_m);//шов
            paint.setStrokeWidth(10);
            // сдвиг начала каждой из четырёх сторон ряда на один кирпич
            int[] p = new int[]{0,0,0,0};
            // p holds, for top, right, bottom and left, 1 when that side starts one brick plus
            // joint in from its corner and 0 when it starts at the corner. Each value is a parity
            // taken after the previous side, so the corners alternate. For Ryd 0 with m1 = {3, 0}
            // and m = {3, 1}, p = {1, 0, 0, 1}.
            p[0] = (int) (1-chet((int)Ryd));
            p[1] = (int) chet((int)(m1[1] - 1 - p[0]));
            p[2] = (int) chet((int)(m[1] - 1 - p[1]));
            p[3] = (int) chet((int)(m1[1] - 1 - p[2]));

            // Tolerance in mm, at least 3: lengths within it of l count as whole bricks, and cut
            // pieces longer than it may be moved; mi = 3 gives 3.
            int ryad = Math.max(3,(int) (mi*0.5));
            int morgov;
            // morgov bounds the ring loop: -1 allows one ring (codes 0 and 2), -10 allows none
            // (code 3 and any other code), and for code 1 it allows enough rings to reach the
            // centre.
            if (Kont == 0 | Kont == 2) {
                morgov = -1;
            } else if (Kont == 3){morgov = -10;}  else if (Kont == 1){
                double bs2 = (b+se)*2;
                // With b = 120 and se = 10, bs2 = 260; sides 820 and 950 give min(3.19, 4.69) = 3,
                // so morgov = 4 and j runs 0 to 5 unless the rings meet first.
                morgov = (int) Math.min((xmin+se)/bs2, (xmax + se) / bs2 + 1) + 1;
            } else {morgov = -10;}

            // Declared outside the loop so that afterwards they hold the last ring's bottom-right
            // corner for the perimeter fill; when no ring runs they stay at the outline corner.
            float xp1 = centr2y;
            float xp2 = centr2z;
            // i numbers every drawn brick across all sides and rings; the move steps decrement it
            // when they blank a brick.
            int i = 0; // номер кирпича
            for (int j = 0; j <= morgov + 1;j++) {//ВСЯ КЛАДКА ОБЩИЙ ШВ
                double bs = b + se;
                // Each ring is inset one brick width plus joint on every side, so its inner size
                // drops by 2 * bs per step.
                double zmin = xmin - j*2*bs;
                double zmax = xmax - j*2*bs;

                double shagzm = j*bs*koeff;

                float yp1 = (float) (centry+shagzm);
                float yp2 = (float) (centrz+shagzm);
                xp1 = (float) (centr2y-shagzm);
                xp2 = (float) (centr2z-shagzm);
                // Stops once the corners cross or a side size reaches zero.
                if ((yp1>=xp1) || (yp2>=xp2) || (zmin<=0 || zmax<=0)) {
                    break;
                }
                // Each side loop runs its count plus two times; extra passes draw nothing once a
                // piece falls outside the outline or shrinks to 2 mm or less.
                double[] m2 = kvant(l, b, se, zmax);
                double[] m3 = kvant(l, b, se, zmin);
                // The four sides are laid unless the ring is no larger than one brick in either
                // orientation; in that case the else branch draws a single brick.
                if (!((zmax <= l) & (zmin <= b)) && !((zmax <= b) & (zmin <= l))) {
                    // The top side runs left to right, starting one bs in when p[0] is 1.
                    float pos1 = (float) (p[0]*koeff*bs + yp1);
                    for (int k = 0; k <= m3[0] + 1; k++) { //верхняя сторона
                        int x1 = (int) Math.rint(pos1);
                        int y1 = (int) yp2;
                        int x2 = (int) Math.rint(x1 + koeff*l);
                        // Thickness is the brick width, or the ring's remaining depth if that is
                        // smaller.
                        int y2 = (int) (yp2 + Math.min(zmax, b)*koeff);
                        // Changes p for the right side when the long side holds no whole length; p
                        // is shared by all rings, so the change carries inward.
                        if (m2[0]<1) { p[1] =1;}
                        // When the right side starts at its corner (p[1] = 0), the top row stops
                        // one brick plus joint short so the two do not overlap.
                        int limit = (int) (xp1 - (1-p[1])*koeff*bs);
                        if (x2>limit) {x2 = limit;}
                        // Real length of this piece in mm after trimming.
                        int znext = (int) Math.rint((x2 - x1) / koeff);

                        // A cut piece between ryad and l - ryad, on a side with more than two
                        // whole lengths, is moved back by one brick plus joint. That spot, joint
                        // included, is first painted in the surface colour and i is decremented,
                        // because the brick there is replaced; pos1 then continues from the moved
                        // piece's end.
                        if ((znext < l - ryad) & (m3[0] > 2) & (znext > ryad)) {
                            double sdvig = (l+se)*koeff;
                            x2 = (int) (x2 - sdvig);
                            x1 = (int) (x1 - sdvig);
                            if ((x1>=left)&(y1>=top)&(x2<=right)&(y2<=bottom)&
                                    (x2>=left)&(y2>=top)&(x1<=right)&(y1<=bottom)) {
                                rec.set(x1, y1, (int) (x2 + koeff*se), y2);
                                paint.setStyle(Paint.Style.FILL); paint.setColor(color_p); g.drawRect(rec, paint);
                                i--; znext = (int) Math.rint((x2 - x1) / koeff);}
                        }

                        // Drawn only if longer than 2 mm and fully inside the outline.
                        if ((znext > 2)&(x1>=left)&(y1>=top)&(x2<=right)&(y2<=bottom)&
                                (x2>=left)&(y2>=top)&(x1<=right)&(y1<=bottom)) {
                            // The next brick starts one joint after this one.
                            pos1 = (float) (x2 + koeff*se);
                            int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                            rec.set(x1, y1, x2, y2);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.STROKE); paint.setColor(color_m);
                            paint.setStrokeWidth(2);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            i++;
                            // Pieces that differ from the nominal length by more than ryad show
                            // their length in mm; whole bricks show their number, and only while
                            // mi is below 17.
                            if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {
                                g.drawText(""+ znext, (x1+x2)/2-12, (y1+y2)/2 + 6, paintBlack2);
                            } else {if (mi<17) {g.drawText(""+ i, (x1+x2)/2-6, (y1+y2)/2+6, paintWhite);}}
                        }
                    }

                    // The right side runs downward, starting one bs lower when p[1] is 1; its
                    // width is capped by the ring's remaining short side.
                    float pos2 = (float) (p[1]*koeff*bs + yp2);
                    for (int k = 0; k <= m2[0] + 1; k++) { //правая сторона
                        int x2 = (int) xp1;
                        int x1 = (int) Math.rint(x2 - Math.min(zmin, b)*koeff);
                        int y1 = (int) pos2;
                        int y2 = (int) (y1 + koeff*l);
                        // If the short side holds no whole length, the bottom side is made to
                        // start in from its corner.
                        if (m3[0]<1) {p[2] =1;}
                        // Stops one brick plus joint above the bottom when the bottom side starts
                        // at its corner.
                        int limit = (int) (xp2 - (1-p[2])*koeff*bs);
                        if (y2>limit) {y2 = limit;}
                        int znext = (int) Math.rint((y2 - y1) / koeff);

                        // The same cut-piece move as on the top side, here upward.
                        if ((znext < l - ryad) & (m2[0] > 2) & (znext > ryad)) {
                            double sdvig = (l+se)*koeff;
                            y2 = (int) (y2 - sdvig);
                            y1 = (int) (y1 - sdvig);
                            if ((x1>=left)&(y1>=top)&(x2<=right)&(y2<=bottom)&
                                    (x2>=left)&(y2>=top)&(x1<=right)&(y1<=bottom)) {
                                rec.set(x1, y1, x2, (int) (y2 + koeff*se));
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(color_p);
                                g.drawRect(rec, paint);
                                i--;
                                znext = (int) Math.rint((y2 - y1) / koeff);
                            }
                        }

                        if ((znext>2)&(x1>=left)&(y1>=top)&(x2<=right)&(y2<=bottom)&
                                (x2>=left)&(y2>=top)&(x1<=right)&(y1<=bottom)) {
                            pos2 = (float) (y2 + koeff*se);
                            int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                            rec.set(x1, y1, x2, y2);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.STROKE); paint.setColor(color_m);
                            paint.setStrokeWidth(2);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            i++;
                            if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {
                                g.drawText(""+ znext, (x1+x2)/2-12, (y1+y2)/2 + 6, paintBlack2);
                            } else {if (mi<17) {g.drawText(""+ i, (x1+x2)/2-6, (y1+y2)/2+6, paintWhite);}}
                        }
                    }

                    // The bottom side runs right to left; its row height is the long side less one
                    // bs, capped at the brick width.
                    float pos3 = (float) (xp1 - p[2]*koeff*bs);
                    int rowTop = (int) (xp2 - Math.min(zmax - bs, b)*koeff);
                    int rowBottom = (int) xp2;
                    for (int k = 0; k <= m3[0] + 1; k++) { //нижняя сторона
                        int x2 = (int) pos3;
                        int x1 = (int) (x2 - koeff*l);
                        // Stops one brick plus joint short of the left edge when the left side
                        // starts at its corner.
                        int limit = (int) (yp1 + (1-p[3])*koeff*bs);
                        if (x1<limit) {x1 = limit;}
                        int znext = (int) Math.rint((x2 - x1) / koeff);

                        // The move goes rightward here and also needs a whole length on the long
                        // side.
                        if ((znext < l - ryad) & (m3[0] > 2) & (znext > ryad) & (m2[0] > 0)) {
                            double sdvig = (l+se)*koeff;
                            x2 = (int) (x2 + sdvig);
                            x1 = (int) (x1 + sdvig);
                            if ((x1>=left)&(rowTop>=top)&(x2<=right)&(rowBottom<=bottom)&
                                    (x2>=left)&(rowBottom>=top)&(x1<=right)&(rowTop<=bottom)) {
                                rec.set((int) (x1 - koeff*se), rowTop, x2, rowBottom);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(color_p);
                                g.drawRect(rec, paint);
                                i--;
                                znext = (int) Math.rint((x2 - x1) / koeff);
                            }
                        }

                        // Also needs a positive row height.
                        if ((znext>2)&(x1>=left)&(rowTop>=top)&(x2<=right)&(rowBottom<=bottom)&
                                (x2>=left)&(rowBottom>=top)&(x1<=right)&(rowTop<=bottom)&(rowBottom>rowTop)) {
                            pos3 = (float) (x1 - koeff*se);
                            int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                            rec.set(x1, rowTop, x2, rowBottom);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.STROKE); paint.setColor(color_m);
                            paint.setStrokeWidth(2);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            i++;
                            if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {
                                g.drawText(""+ znext, (x1+x2)/2-12, (rowTop+rowBottom)/2 + 6, paintBlack2);
                            } else {if (mi<17) {   g.drawText(""+ i, (x1+x2)/2-6, (rowTop+rowBottom)/2+6, paintWhite);}}
                        }
                    }

                    // The left side runs bottom to top and closes the ring; its width is the short
                    // side less one bs, capped at the brick width.
                    float pos4 = (float) (xp2 - p[3]*koeff*bs);
                    int colLeft = (int) yp1;
                    int colRight = (int) (yp1 + koeff*Math.min(zmin - bs, b));
                    for (int k = 0; k <= m2[0] + 1; k++) { //левая сторона
                        int y2 = (int) pos4;
                        int y1 = (int) (y2 - koeff*l);
                        // Ends one bs below the top when the top side starts at its corner (p[0] =
                        // 0).
                        if (y1 < yp2 + (1-p[0])*koeff*bs) {
                            y1 = (int) (yp2 + (1-p[0])*koeff*bs);
                        }
                        int znext = (int) Math.rint((y2 - y1) / koeff);

                        if ((znext > ryad) & ((znext < l - ryad) & (m2[0] > 2)) & (m3[0] > 0)) {
                            double sdvig = (l+se)*koeff;
                            y2 = (int) (y2 + sdvig);
                            y1 = (int) (y1 + sdvig);
                            if ((colLeft>=left)&(y1>=top)&(colRight<=right)&(y2<=bottom)&
                                    (colRight>=left)&(y2>=top)&(colLeft<=right)&(y1<=bottom)) {
                                rec.set(colLeft, (int) (y1 - koeff*se), colRight, y2);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(color_p);
                                g.drawRect(rec, paint);
                                i--;
                            }
                        }
                        // Unlike the other sides, the next start is advanced even when this brick
                        // is not drawn.
                        pos4 = (float) (y1 - koeff*se);
                        znext = (int) Math.rint((y2 - y1) / koeff);

                        // Also needs a positive column width.
                        if ((znext>2)&(colLeft>=left)&(y1>=top)&(colRight<=right)&(y2<=bottom)&
                                (colRight>=left)&(y2>=top)&(colLeft<=right)&(y1<=bottom)&(colLeft<colRight)) {
                            int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                            rec.set(colLeft, y1, colRight, y2);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.STROKE); paint.setColor(color_m);
                            paint.setStrokeWidth(2);
                            g.drawRect(rec, paint);
                            paint.setStyle(Paint.Style.FILL); paint.setColor(color);
                            i++;
                            if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {
                                g.drawText(""+ znext, (colLeft+colRight)/2-12, (y1+y2)/2 + 6, paintBlack2);
                            } else {if (mi<17) {   g.drawText(""+ i, (colLeft+colRight)/2-6, (y1+y2)/2+6, paintWhite);}}
                        }
                    }
                } else {
                    // в центре остаётся место только для одного кирпича
                    int j1 = (int) yp1; int i1 = (int) yp2; int j2 = (int) xp1; int i2 = (int) xp2;
                    // The label length is the larger side of the leftover rectangle in mm.
                    int znext = Math.max((int) Math.rint((j2 - j1) / koeff), (int) Math.rint((i2 - i1) / koeff));
                    int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                    rec.set(j1, i1, j2, i2);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    g.drawRect(rec, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(color_m);
                    paint.setStrokeWidth(2);
                    g.drawRect(rec, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    i++;
                    if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {   g.drawText(""+ znext, (j1 + j2)/2-12, (i1+i2)/2 + 6, paintBlack2);
                    } else {if (mi<17) {   g.drawText(""+ i, (j1 + j2)/2-6, (i1+i2)/2+6, paintWhite);} }
                    // No smaller ring can follow, so the ring loop ends here.
                    break; }
            }

            // Perimeter fill: the area inside the outline (code 3) or inside the single ring (code
            // 2) is covered by bricks laid across its shorter dimension.
            if ((Kont== 2) | (Kont== 3)) {  //по периметру

                double bs = b + se;
                // Code 3 gives 0, and code 2 gives -koeff * bs, moving each edge one brick plus
                // joint inward. With koeff 1.1, bs 130 and the typed 820 by 950 outline, the area
                // spans 192 to 808 across and 741 to 1500 down, so rec_y = 560 and rec_x = 690.
                double otstup = (Kont-3)*koeff*bs;
                float py1 = (float) (centry - otstup);
                float pz1 = (float) (centrz - otstup);
                float py2 = (float) (xp1 + otstup);
                float pz2 = (float) (xp2 + otstup);
                // rec_y is the width and rec_x the height of that area, in mm.
                int rec_y = (int) ((py2 - py1) / koeff);
                int rec_x = (int) ((pz2 - pz1) / koeff);
                int recMin = Math.min(rec_y, rec_x);
                float pz1Start = pz1;

                // Width not larger than height: full-width bricks, each one brick width tall,
                // stacked downward; a square area also takes this branch.
                if ((recMin > 2) & (recMin == rec_y)) {
                    // Pass count covers the height with one spare: ceil(700/130) = 6 gives passes
                    // 0 to 6, and the loop stops early once a brick would have no height.
                    int n = (int) Math.ceil((rec_x + se) / bs);
                    for (int k = 0; k <= n; k++) {//сверху вниз

                        int x1 = (int) py1;
                        int y1 = (int) pz1;
                        int x2 = (int) (x1 + rec_y*koeff);
                        int y2 = (int) (y1 + bk);
                        // The last brick is cut to the bottom edge.
                        if (y2>pz2) {y2 = (int) pz2;}
                        if (y2<=y1) {break;}

                        pz1 = (float) (y2 + koeff*se);
                        int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                        rec.set(x1, y1, x2, y2);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(color);
                        g.drawRect(rec, paint);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(color_m);
                        paint.setStrokeWidth(2);
                        g.drawRect(rec, paint);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(color);
                        i++;

                        int znext = (int) Math.rint((x2 - x1) / koeff);
                        int znext1 = (int) Math.rint((y2 - y1) / koeff);
                        // znext1 is the brick's cut thickness; a brick of full thickness shows its
                        // length instead.
                        if (!(znext1<b)){znext1 = znext;}
                        if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {g.drawText(""+ znext1, (x1 + x2)/2-12, (y1+y2)/2 + 6, paintBlack2);
                        } else {if (mi<17) {  g.drawText(""+ i, (x1 + x2)/2-6, (y1+y2)/2+6, paintWhite);} }
                    }
                }
                // Otherwise full-height bricks, one width wide, are placed left to right; the two
                // branches exclude each other.
                if ((recMin > 2) & (recMin == rec_x) & (recMin != rec_y)) {
                    int n = (int) Math.ceil((rec_y + se) / bs);
                    for (int k = 0; k <= n; k++) {//слева на право

                        int x1 = (int) py1;
                        // The area's top edge stays fixed here; py1 advances instead.
                        int y1 = (int) pz1Start;
                        int y2 = (int) (y1 + rec_x*koeff);
                        int x2 = (int) (x1 + bk);
                        if (x2>py2) {x2 = (int) py2;}
                        if (x2<=x1) {break;}

                        py1 = (float) (x2 + koeff*se);
                        int color = (int) col(Color.red(color_l), Color.green(color_l), Color.blue(color_l));
                        rec.set(x1, y1, x2, y2);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(color);
                        g.drawRect(rec, paint);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(color_m);
                        paint.setStrokeWidth(2);
                        g.drawRect(rec, paint);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(color);
                        i++;
                        int znext = (int) Math.rint((y2 - y1) / koeff);
                        int znext1 = (int) Math.rint((x2 - x1) / koeff);
                        if (!(znext1<b)){znext1 = znext;}
                        if ((znext<Math.rint(l)-ryad) | (znext>Math.rint(l)+ryad)) {g.drawText(""+ znext1, (x1 + x2)/2-12, (y1+y2)/2 + 6, paintBlack2);
                        } else {if (mi<17) {  g.drawText(""+ i, (x1 + x2)/2-6, (y1+y2)/2+6, paintWhite);} }
                    }
                }

            }



            //таблица

            double xx = kvant2(l,se,xmin);
            // xx and yy are the unrounded length counts of the short and long sides: 3.19 and 3.69
            // for 820 and 950 with a 250 length and a 10 joint.
            double yy = kvant2(l,se,xmax);
            double xx2 = xx*2;
            double yy2 = yy*2;
            // For the example, 6.38 + 7.38 - 2 = 11.77 per course.
            double naRyad = xx2 + yy2 - 2;//кирпичей в ряду по контуру
            // Adds the interior, (6.38 - 2) * (7.38 - 2) / 2 ≈ 11.81, giving about 23.58.
            double naRyadFill = (xx2-2)*(yy2-2)/2 + naRyad;//кирпичей в ряду со сплошным заполнением
            // Wall face area in m² to one decimal: (820 + 950) * 2 * 27 * 75 / 100000 = 71.69,
            // which rounds to 72 and becomes 7.2.
            double st_ploshad = Math.rint((xmin + xmax) * 2 * koeficient * izv / 100000) / 10;

            // Count per course to one decimal: 11.8 for code 0 and 23.6 for code 1 in the example,
            // and 0 for every other code.
            double rastos;
            if (Kont==0){
                rastos = Math.rint(naRyad * 10) / 10;
            } else if (Kont!=1){
                rastos = 0;
            } else {
                rastos = Math.rint(naRyadFill * 10) / 10;
            }
            // Total over all courses, e.g. 11.8 * 27 = 318.6.
            double vedr123 = Math.rint(rastos * koeficient * 10) / 10;

            // Totals are printed only for codes 0 and 1.
            if ((Kont== 1) | (Kont== 0)) {
                g.drawText(getString(R.string.in_line) + rastos + getString(R.string.br), 30, 40, paintBlack3);
                g.drawText(getString(R.string.in) + (Math.round(koeficient)) + getString(R.string.lay) + h_lay + " m) " + vedr123 + getString(R.string.sht), 30, 80, paintBlack3);
                g.drawText("Sp = "+ st_ploshad +" m2 ", 30, 120, paintBlack3);
                // Qp is three times the area divided by ten, to one decimal: 7.2 gives rint(21.6)
                // / 10 = 2.2.
                g.drawText("Qp = "+ (Math.rint((st_ploshad*3))/10) +" kW ", 30, 160, paintBlack3);
                // Weight multiplies the total by brick width, joint, and length plus height, all
                // in cm, and by the fixed factors as written; the example's 318.6 bricks give
                // 321.3.
                double ves = Math.rint(vedr123*(b/10)*(se/10)*(l/10+hk/10)*12*0.0017*85/65)/10;
                g.drawText(getString(R.string.All_rast) + ves + " kg", 30, 200, paintBlack3);
            }

        }
    }

}
