/*
 * Computes and draws a plan of a masonry stove course from two outer plan sizes and the brick
 * length, width and joint, plus a height and brick-height field that the drawing reads but never
 * places. onCreate restores the seven inputs from this activity's preferences, and three radio
 * groups write numeric codes as text into textViewR2, textViewRyd and textViewKont. Those text
 * views act as shared state that DrawView.onDraw parses back. The button handler checks the
 * inputs, saves them and swaps the whole content for a DrawView. DrawView fits the outline to the
 * screen, draws it with dimension lines, asks layManager for block rectangles (collected in base
 * through brBlok) and paints each block with a jittered colour and a label.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class stovemaker extends AppCompatActivity implements View.OnClickListener {
    private TextView tvResult;
    private TextView textViewR2;
    private TextView textViewRyd;
    private TextView textViewKont;
    private SharedPreferences sPref1;
    private SharedPreferences sPref2;
    private SharedPreferences sPref3;
    private SharedPreferences sPref4;
    private SharedPreferences sPref5;
    private SharedPreferences sPref6;
    private SharedPreferences sPref7;
    /**
     * Preference keys, not default values: loadText supplies its own defaults, which differ from
     * these strings for the first two keys.
     */
    private final String SAVED_TEXT1 = "820";
    private final String SAVED_TEXT2 = "950";
    private final String SAVED_TEXT3 = "2000";
    private final String SAVED_TEXT4 = "250";
    private final String SAVED_TEXT5 = "120";
    private final String SAVED_TEXT6 = "65";
    private final String SAVED_TEXT7 = "10";
    private EditText etBr_s;
    private EditText etBr_d;
    private EditText etBr_h;
    private EditText etBr_l;
    private Button btnAdd;
    private EditText etNum1;
    private EditText etNum2;
    private EditText etNum3;
    /**
     * Assigned in onCreate to the very same EditText objects as etNum1..3 and etBr_l, etBr_d,
     * etBr_h, etBr_s (etText4 = length, etText5 = width, etText6 = height, etText7 = joint), so
     * saving through one name saves the other.
     */
    private EditText etText1;
    private EditText etText2;
    private EditText etText3;
    private EditText etText4;
    private EditText etText5;
    private EditText etText6;
    private EditText etText7;
    String textb_3 = "";
    private TextView mInfoTextView;
    /**
     * Block rectangles as {left, top, right, bottom, number} in screen pixels; emptied at the
     * start of every onDraw, appended to or amended by brBlok during layManager, then read back by
     * onDraw to paint the blocks.
     */
    private List<float[]> base = new ArrayList<>();
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen; the other menu items start a new activity on top of
        // it and leave this one on the back stack.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.action_instruments:
                startActivity(new Intent(this, Instruments.class));
                return true;
            case R.id.action_heatstoves1p1:
                startActivity(new Intent(this, HeatStoves1Plus1.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stovemaker);
        etNum1= findViewById(R.id.etNum1);
        etNum2 = findViewById(R.id.etNum2);
        etNum3 = findViewById(R.id.etNum3);
        etBr_s= findViewById(R.id.etBr_s);
        etBr_d = findViewById(R.id.etBr_d);
        etBr_h = findViewById(R.id.etBr_h);
        etBr_l = findViewById(R.id.etBr_l);
        btnAdd = findViewById(R.id.btnAdd);
        tvResult = findViewById(R.id.tvResult);
        textViewR2 = findViewById(R.id.R2);
        textViewRyd = findViewById(R.id.Ryd);
        textViewKont = findViewById(R.id.Kont);
        // These aliases must be set before loadText runs, because loadText writes the restored
        // values through the etText fields.
        etText1 = etNum1;
        etText2 = etNum2;
        etText3 = etNum3;
        etText4 = etBr_l;
        etText5 = etBr_d;
        etText6 = etBr_h;
        etText7 = etBr_s;
        btnAdd.setOnClickListener(this);
        // Restores the last saved inputs, or the defaults inside loadText on first run, before the
        // user sees the form.
        loadText();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        mInfoTextView = findViewById(R.id.RE);
        textViewR2 = findViewById(R.id.R2);
        RadioGroup group = findViewById(R.id.radioGroup);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId of -1 means the selection was cleared; like the "round" choice it
                // stores "1", which makes onDraw replace the typed sizes with sizes built from
                // whole brick lengths, widths and joints.
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radio_exact:
                            mInfoTextView.setText("Размер кладки будет точно таким!");
                            textViewR2.setText("0");
                            break;
                        case R.id.radio_round:
                            //границы округлить (натяг)
                            textViewR2.setText("1");
                            mInfoTextView.setText("Размер кладки будет оптимизирован!");
                            break;
                    }
                } else {
                    mInfoTextView.setText("Нет выбора");
                    textViewR2.setText("1");
                }
            }
        });
        RadioGroup group2 = findViewById(R.id.radioGroup2);
        group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group2, int checkedId) {
                // "1" for ryd_nech and "0" for ryd_chet; layManager turns this into sideShift[0] =
                // 1 - chet(Ryd), so "0" makes the top side start one brick width plus joint in
                // from the corner and "1" makes it start at the corner.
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
        RadioGroup group3 = findViewById(R.id.radioGroup3);
        group3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group3, int checkedId) {
                // layManager reads these codes: 0 gives one outer ring with a hole, 1 fills the
                // area with concentric rings, 2 gives one ring with strips inside it, and 3 fills
                // the outline with strips only.
                switch (checkedId) {
                    case R.id.kont_per:
                        //перегородки
                        textViewKont.setText("2");
                        break;

                    case R.id.kont_perOg:
                        //перегородки
                        textViewKont.setText("3");
                        break;
                    case R.id.kont_fill:
                        //заполнено
                        textViewKont.setText("1");
                        break;
                    case R.id.kont_stroke:
                        //контурная
                        textViewKont.setText("0");
                        break;

                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // если пустая строка или не число, то ничего не делаем
        if (TextUtils.isEmpty(etNum1.getText().toString()) || TextUtils.isEmpty(etNum2.getText().toString())
                || TextUtils.isEmpty(etNum3.getText().toString()) || TextUtils.isEmpty(etBr_d.getText().toString())
                || TextUtils.isEmpty(etBr_l.getText().toString()) || TextUtils.isEmpty(etBr_s.getText().toString())
                || TextUtils.isEmpty(etBr_h.getText().toString())
                || !Lib.numbersOrEmpty(etNum1, etNum2, etNum3, etBr_d, etBr_l, etBr_s, etBr_h)) {
            return;
        }
        // Reached only when all seven fields hold text and Lib.numbersOrEmpty accepts them, so the
        // parseFloat calls in onDraw see non-empty text for every field except possibly etNum3,
        // which onDraw guards separately.
        saveText();
        // Replaces the form with the drawing; DrawView still reads the old EditText and TextView
        // objects through the fields, even though they are no longer on screen.
        setContentView(new DrawView(this));
    }

    /**
     * Every getPreferences(MODE_PRIVATE) call returns the same preference file private to this
     * activity, so the seven keys share one file; each value is committed asynchronously by its
     * own apply.
     */
    private void saveText() {
        // сохраняем в sPref
        sPref3 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sPref3.edit();
        editor2.putString(SAVED_TEXT3, etText3.getText().toString());
        editor2.apply();
        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sPref1.edit();
        editor1.putString(SAVED_TEXT1, etText1.getText().toString());
        editor1.apply();
        sPref2 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor3 = sPref2.edit();
        editor3.putString(SAVED_TEXT2, etText2.getText().toString());
        editor3.apply();
        sPref4 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor4 = sPref4.edit();
        editor4.putString(SAVED_TEXT4, etText4.getText().toString());
        editor4.apply();
        sPref5 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor5 = sPref5.edit();
        editor5.putString(SAVED_TEXT5, etText5.getText().toString());
        editor5.apply();
        sPref6 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor6 = sPref6.edit();
        editor6.putString(SAVED_TEXT6, etText6.getText().toString());
        editor6.apply();
        sPref7 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor7 = sPref7.edit();
        editor7.putString(SAVED_TEXT7, etText7.getText().toString());
        editor7.apply();
    }

    /**
     * Reads the seven keys from the same activity preference file and puts each value into its
     * field, falling back to the literal defaults when a key has never been saved.
     */
    private void loadText() {
        // загрузим текст и покажем в активити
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
        // Shown on every call, so the user sees it each time the form is created.
        Toast.makeText(this, "load", Toast.LENGTH_SHORT).show();
    }

    /**
     * Inner view, so it reads the activity's input fields and code text views directly and writes
     * the activity's base list; it has no state of its own apart from the two reusable drawing
     * objects.
     */
    public class DrawView extends View {
        /**
         * Reused for the background, the outline, the hole, the dimension lines and every block,
         * so each use sets its colour, style and stroke width first.
         */
        final private Paint paint = new Paint();
        final private Rect rect = new Rect();
        public DrawView(Context context) {
            super(context);
            paint.setSubpixelText(true);
            paint.setAntiAlias(true);//сглаживание
        }


        /**
         * onDraw reads every input again on each pass, so the sizes, scale and block layout are
         * recomputed on each redraw; parseFloat throws if a code view does not hold a number.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            // Codes from the radio groups: R2 0 or 1, Ryd 0 or 1, Kont 0 to 3.
            float R2 = Float.parseFloat(textViewR2.getText().toString());
            float Ryd = Float.parseFloat(textViewRyd.getText().toString());
            float Kont = Float.parseFloat(textViewKont.getText().toString());

            double Vysota = TextUtils.isEmpty(etNum3.getText().toString()) ? 0 : Float.parseFloat(etNum3.getText().toString());

            // Brick sizes and the joint are made positive here, while the two plan sizes are used
            // with their sign.
            double Br_d = Math.abs(Float.parseFloat(etBr_d.getText().toString()));
            double Br_l = Math.abs(Float.parseFloat(etBr_l.getText().toString()));
            double Br_h = Math.abs(Float.parseFloat(etBr_h.getText().toString()));
            double shov = Math.abs(Float.parseFloat(etBr_s.getText().toString()));
            double Num1 = Float.parseFloat(etNum1.getText().toString());
            double Num2 = Float.parseFloat(etNum2.getText().toString());
            // The shorter side is always drawn horizontally and the longer one vertically,
            // whatever order the user typed them in.
            double Gor1 = Math.min(Num1, Num2);
            double Ver1 = Math.max(Num1, Num2);
            // Example with length 250, width 120, joint 10: a side of 820 gives {3, 0} and a side
            // of 950 gives {3, 1}; see kvant for the trace.
            double[] knmax = kvant(Br_l, Br_d, shov, Ver1);
            double[] knmin = kvant(Br_l, Br_d, shov, Gor1);
            double knmax0 = knmax[0];
            double knmax1 = knmax[1];
            // Sum of the bricks along a side plus one joint between each adjacent pair, so the
            // count of joints is bricks minus one. Example {3, 1}: 3*250 + 1*120 + 3*10 = 900; {3,
            // 0}: 750 + 2*10 = 770.
            double hh2 = knmax0 * Br_l + knmax1 * Br_d + (knmax1 + knmax0 - 1) * shov;
            double knmin0 = knmin[0];
            double knmin1 = knmin[1];
            double hh1 = knmin0 * Br_l + knmin1 * Br_d + (knmin0 + knmin1 - 1) * shov;
            // Largest number of brick lengths along either side; it sets the label tolerance Sh
            // and, through the limit of 17, whether block numbers are drawn.
            double knMax = Math.max(knmax0, knmin0);
            // заново присваиваем значения по ненулевой внахлестке - в см  если оптимиз.
            if (R2 != 0) {
                Gor1 = hh1;
                Ver1 = hh2;
            }
            double br_h1 = Br_h + shov;//высота ряда со швом
            double shvgs1 = Math.rint(Math.rint(Vysota / br_h1) * br_h1 / 100);
            float Sx = getWidth();
            float Sy = getHeight();
            double stepx = Sx - 180;
            double stepy = Sy - 360;
            // Pixels per size unit, chosen so the outline fits the view minus 180 px across and
            // 360 px down, then rounded to one decimal. Example on a 1080 by 1920 view with sizes
            // 770 by 900: min(900/770, 1560/900) = 1.1688, stored as 1.2.
            double reduc = Math.min(stepx / Gor1, stepy / Ver1);
            double n = 10;
            reduc = Math.rint(reduc * n) / n;
            double Gor2 = reduc * Gor1;
            // Centres the outline, moved 40 px left and 160 px down. Continuing the example: X0 =
            // rint(540 - 462 - 40) = 38, Y0 = rint(960 - 540 + 160) = 580, so rx = 962 and ry =
            // 1660.
            float X0 = (float) Math.rint(Sx / 2 - Gor2 / 2 - 40);//40-XShift
            double Ver2 = reduc * Ver1;
            float Y0 = (float) Math.rint(Sy / 2 - Ver2 / 2 + 160);
            float rx = (float) (X0 + Gor2);
            float ry = (float) (Y0 + Ver2);
            int colBrick;
            // The operator & binds tighter than ||, so the test is (0 < length - 2*width < 2) or
            // joint < 2. A gap between 0 and 2 or a thin joint gives grey-blue, a gap or joint of
            // exactly 2 gives yellow, and anything else gives orange; the defaults 250, 120, 10
            // give a gap of 10 and so orange.
            if ((Br_l - 2 * Br_d) < 2 & (Br_l - 2 * Br_d) > 0 || shov < 2) {
                colBrick = Color.rgb(207, 227, 227);
            } else if ((Br_l - 2 * Br_d) == 2 || shov == 2) {
                colBrick = Color.rgb(242, 242, 94);
            } else {
                colBrick = Color.rgb(255, 149, 72);
            }
            Paint prm = new Paint();//полоса масштаба параметров
            prm.setAntiAlias(true);
            prm.setColor(Color.BLACK);
            prm.setTextSize(35);
            prm.setStrokeWidth(2);
            prm.setStyle(Paint.Style.STROKE);
            // White block-number text with a shadow, used only when knMax is below 17.
            Paint prmt = new Paint();//полоса масштаба параметров
            prmt.setAntiAlias(true);
            prmt.setStrokeWidth(1);
            prmt.setStyle(Paint.Style.FILL);
            prmt.setColor(Color.WHITE);
            prmt.setTextSize(17);
            prmt.setStrokeWidth(1);
            prmt.setStyle(Paint.Style.FILL);
            prmt.setShadowLayer(2, 2, 2, Color.BLACK);
            prmt.setStyle(Paint.Style.FILL);
            int Cbr=Color.rgb(143, 87, 30);
            // A Paint holds one shadow layer, so this call replaces the black shadow set above
            // with a brown one offset up and left.
            prmt.setShadowLayer(2, -2, -2, Cbr);
            // t draws the overall dimension numbers and t2 draws the smaller size labels inside
            // blocks.
            Paint t = new Paint();//полоса масштаба данных
            t.setAntiAlias(true);

            t.setColor(Color.BLACK);
            t.setTextSize(25);
            t.setStrokeWidth(1);
            t.setStyle(Paint.Style.FILL);
            Paint t2 = new Paint();//полоса масштаба данных2
            t2.setAntiAlias(true);
            t2.setColor(Color.BLACK);
            t2.setTextSize(14);
            t2.setStrokeWidth(1);
            t2.setStyle(Paint.Style.FILL);
            Paint t3 = new Paint();//полоса масштаба данных
            t3.setAntiAlias(true);
            t3.setColor(Color.BLACK);
            t3.setTextSize(28);
            t3.setStrokeWidth(1);
            //fill the back ground
            paint.setColor(Color.WHITE);
            // Clears the whole canvas, because setContentView leaves no layout behind the view.
            canvas.drawPaint(paint);

            //фон внутренний
            paint.setColor(Color.rgb(249, 227, 156));
            paint.setStrokeWidth(10);
            int X=(int) X0;
            int Y=(int) Y0;
            int RX=(int) rx;
            int RY=(int) ry;
            // Beige fill of the whole outline, which shows through wherever no block is later
            // drawn.
            rect.set(X, Y, RX, RY);
            canvas.drawRect(rect, paint);

            // ВНУТРЕННЯЯ ПРЯМОУГОЛЬНАЯ ДЫРА для контурной рамки
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(10);
            // Inner rectangle inset by one brick width on every side, in pixels, with the joint
            // not included.
            int Hx = (int) (X0 + Math.rint(Br_d * reduc));
            int Hy = (int) (Y0 + Math.rint(Br_d * reduc));
            int Mx = (int) (X0 + Math.rint((Gor1 - Br_d) * reduc));
            int My = (int) (Y0 + Math.rint((Ver1 - Br_d) * reduc));
            rect.set(Hx, Hy, Mx, My);
            // Drawn only for outline mode, and only when the hole is wider and taller than one
            // scaled joint, so a narrow outline gets no hole.
            if (Kont == 0) {
                if ((Hx < RX) & (Hy < RY) & (Mx - Hx > shov * reduc) & (My - Hy > shov * reduc)) {
                    canvas.drawRect(rect, paint);
                }
            }
            // КОНЕЦ ВНУТРЕННЕЙ ПРЯМОУГОЛЬНОЙ ДЫРЫ для контурной рамки
            //линии размеров (линейки)
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            float[] shk1 = new float[4];
            shk1[0] = X;
            shk1[1] = Y - 40;
            shk1[2] = RX;
            shk1[3] = Y - 40;
            canvas.drawLines(shk1, paint);
            // Shows the horizontal size used for the layout, which is the whole-brick size when R2
            // is not 0, rounded to a whole number.
            long Gor10=Math.round(Gor1);
            canvas.drawText(Gor10+"", (X+RX)/2-6, Y-46, t);//46-XDimShift
            float[] shk02 = new float[4];
            shk02[0] = X;
            shk02[1] = Y;
            shk02[2] = X;
            shk02[3] = Y - 70;
            canvas.drawLines(shk02, paint);
            float[] shk03 = new float[4];
            shk03[0] = RX;
            shk03[1] = Y;
            shk03[2] = RX;
            shk03[3] = Y - 70;
            canvas.drawLines(shk03, paint);
            float[] shk2 = new float[4];
            shk2[0] = X - 10;
            shk2[1] = Y - 30;
            shk2[2] = X + 10;
            shk2[3] = Y - 50;
            canvas.drawLines(shk2, paint);
            float[] shk22 = new float[4];
            shk22[0] = RX - 10;
            shk22[1] = Y - 30;
            shk22[2] = RX + 10;
            shk22[3] = Y - 50;
            canvas.drawLines(shk22, paint);

            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            float[] shk3 = new float[4];
            shk3[0] = RX + 40;
            shk3[1] = Y;
            shk3[2] = RX + 40;
            shk3[3] = RY;
            canvas.drawLines(shk3, paint);
            long Ver10=Math.round(Ver1);
            canvas.drawText(Ver10+"", RX+6, (Y+RY)/2+6, t);

            float[] shk03_0 = new float[4];//перпендикуляры
            shk03_0[0] = RX;
            shk03_0[1] = Y;
            shk03_0[2] = RX + 80;
            shk03_0[3] = Y;
            canvas.drawLines(shk03_0, paint);
            float[] shk03_3 = new float[4];
            shk03_3[0] = RX;
            shk03_3[1] = RY;
            shk03_3[2] = RX + 80;
            shk03_3[3] = RY;
            canvas.drawLines(shk03_3, paint);

            float[] shk4 = new float[4];
            shk4[0] = RX + 30;
            shk4[1] = Y + 10;
            shk4[2] = RX + 50;
            shk4[3] = Y - 10;
            canvas.drawLines(shk4, paint);
            float[] shk42 = new float[4];
            shk42[0] = RX + 30;
            shk42[1] = RY + 10;
            shk42[2] = RX + 50;
            shk42[3] = RY - 10;
            canvas.drawLines(shk42, paint);

            //принадлежность цветов кирпы 1 или 2
            paint.setColor(Cbr);
            paint.setStrokeWidth(10);
            int x1 = (int) (1 - chet((int) Ryd));
            int x2 = (int) chet((int) (knmin[1] - 1 - x1));
            int x3 = (int) chet((int) (knmax[1] - 1 - x2));
            int x4 = (int) chet((int) (knmin[1] - 1 - x3));
            // Size tolerance in layout units, at least 3 and otherwise half the length count; it
            // matches minRi in layManager.
            int Sh = Math.max(3, (int) (0.5 * knMax));
            //массив парам для функции
            double[] aryBr = new double[4];
            aryBr[0] = Br_l;
            aryBr[1] = Br_d;
            aryBr[2] = Br_h;
            aryBr[3] = shov;
            // Block numbering starts from the last slot: layManager increments before each add, so
            // the first block is numbered 1.
            double[] aryPar = new double[6];
            aryPar[0] = Num1;
            aryPar[1] = Num2;
            aryPar[2] = R2;
            aryPar[3] = Ryd;
            aryPar[4] = Kont;
            aryPar[5] = 0;
            // layManager appends to base through brBlok and returns base, or its own empty list if
            // no block was added, so clearing first stops blocks from a previous draw carrying
            // over.
            base.clear();
            base = layManager(aryBr, aryPar);
            for (int row1 = 0; row1 < base.size(); row1++) {
                // Coordinates are already in pixels; the fifth value is the block number.
                int xx0 = (int) base.get(row1)[0];
                int yy0 = (int) base.get(row1)[1];
                int xx1 = (int) base.get(row1)[2];
                int yy1 = (int) base.get(row1)[3];
                int indqq = (int) base.get(row1)[4];
                //отрисовка
                int colB = (int) col(Color.red(colBrick), Color.green(colBrick), Color.blue(colBrick));
                rect.set(xx0, yy0, xx1, yy1);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(colB);
                canvas.drawRect(rect, paint);

                // Рисуем обводку
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Cbr);
                paint.setStrokeWidth(2);
                canvas.drawRect(rect, paint);
                // Block sizes converted back from pixels to layout units so they can be compared
                // with the brick length.
                int cellsVt = (int) Math.rint((yy1 - yy0) / reduc);//размеры в пределах тек блока в величинах шага сетки
                int cellsGr = (int) Math.rint ((xx1 -xx0) / reduc);
                int maxRazm = Math.max (cellsVt, cellsGr);
                int minRazm = Math.min (cellsVt, cellsGr);
                if (minRazm >= Br_d) {minRazm = maxRazm;}
                // Blocks whose longer side is within Sh of the brick length are labelled with
                // their number. Others are labelled with their size in units: the shorter side
                // when it is under Br_d, otherwise the longer side.
                if (maxRazm < (Math.rint(Br_l) - Sh) || maxRazm > (Math.rint(Br_l) + Sh)){
                    canvas.drawText(minRazm + "", (xx0 + xx1) / 2 - 12, (yy0 + yy1) / 2 + 6, t2);

                }
                else {String NumLay = indqq + "";
                    if (knMax < 17) { //17 - кол-во рядов больше которого цифра в кирпиче не пишется
                        canvas.drawText(NumLay, (xx0 + xx1) / 2 - 6, (yy0 + yy1) / 2 + 6, prmt);
                    }
                }


            }
        }

        //подсчет квантов заданной величины

        private double[] kvant(double br_l, double br_d, double shov, double knf) {
            // Splits a side length into whole brick lengths plus brick widths, each with its
            // joint. Example knf 950, length 250, width 120, joint 10: lengths = rint(960/260) =
            // rint(3.69) = 4, widths = rint((950 - 1040)/120) = rint(-0.75) = -1.
            double lengths;
            double widths;
            double br_l1 = br_l + shov;
            double kn2 = (knf + shov);
            // The extra joint added to knf accounts for the last brick needing no joint after it;
            // rint rounds halves to the even neighbour.
            lengths = Math.rint(kn2 / br_l1);
            double[] result2 = new double[2];
            widths = Math.rint(((knf - lengths * br_l1) / br_d));
            // A negative width count means too many lengths were taken; swapping one length for
            // two widths gives {3, 1} for the example above. For 820 the widths come out as
            // rint(40/120) = 0, so no swap is made and {3, 0} is returned.
            if (widths < 0) {
                result2[0] = lengths - 1;
                result2[1] = widths + 2;
            } else {
                result2[0] = lengths;
                result2[1] = widths;

            }
            return result2;
            //возвращает количество длин и количество ширин кирпича
        } //конец разбивания на кванты

        //случайный цвет

        private double col(int red, int green, int blue) {
            // Mixes each base channel with a random 0 to 255 value: red 19 parts to 1, green and
            // blue 8 to 1, with integer division. For orange (255, 149, 72) the result lies in red
            // 242..255, green 132..160 and blue 64..92.
            Random rand = new Random();
            int drand1 = rand.nextInt(256);
            int drand2 = rand.nextInt(256);
            int drand3 = rand.nextInt(256);
            drand1 = (red * 19 + drand1) / 20;
            drand2 = (green * 8 + drand2) / 9;
            drand3 = (blue * 8 + drand3) / 9;
            // Returned as a double; a double holds any int exactly, so casting back to int in
            // onDraw gives the same ARGB value.
            return Color.rgb(drand1, drand2, drand3);
        }

        // 0 для чётного, 1 для нечётного

        private double chet(int part) {
            // Rounds part up to the next even number and subtracts it: 4 gives 0, 5 gives 6 - 5 =
            // 1, and -1 gives 0 + 1 = 1, so odd negatives also give 1.
            double chetn;
            chetn=Math.ceil ((double)part / 2) * 2;
            chetn=chetn-part;
            return Math.abs(Math.rint(chetn));
        }

        /**
         * Appends a block to base and returns base itself, so each caller that assigns the result
         * to massiv ends up holding base; the removal below lets a shifted block take the place of
         * the block before it.
         */
        List<float[]> brBlok(float xx0, float yy0, float xx1, float yy1, int indq) {
            // блок с тем же номером, что и последний, заменяет его
            int curRow = base.size();
            // The last block is replaced only when base already has more than two entries and its
            // number equals indq; the callers produce that by lowering indqq before the increment
            // that follows.
            if (curRow>2 && (base.get(curRow-1)[4] == indq)){ base.remove(curRow-1);}
            base.add(new float[]{xx0, yy0, xx1, yy1, indq});
            return base;
        }

        /**
         * Ratio of the side plus one joint to one brick length plus joint, not rounded; the *2 and
         * /2 cancel out.
         */
        private double kvant2(double br_l, double shov, double knf) {
            return (knf + shov) * 2 / (br_l + shov) / 2;
        }

        // раскладка кирпичей по кольцам кладки и перегородкам
        List<float[]> layManager (double[] aryBr, double[] aryPar){
            // Recomputes the scale and origin with the same formulas as onDraw, so the blocks land
            // on the outline onDraw drew; if one set of formulas changes, the other must change
            // with it. Rings are laid first, side by side clockwise from the top left, and the
            // partition strips after them.
            List<float[]> massiv = new ArrayList<>();
            //массив aryBr - кирп, l d h и шов в см
            double Br_l = aryBr[0];
            double Br_d = aryBr[1];
            double Br_h = aryBr[2];
            double shov = aryBr[3];
            //массив aryPar: gor, ver, R2 [0 или 1], Ryd [0 или 1], Kont [0..3], начальный номер блока
            double Num1 = aryPar[0];
            double Num2 = aryPar[1];
            double R2 = aryPar[2];
            int Ryd = (int) aryPar[3];
            int Kont = (int) aryPar[4];
            int indqq = (int) aryPar[5];
            double Gor1 = Math.min(Num1, Num2);
            double Ver1 = Math.max(Num1, Num2);
            double[] knmax = kvant(Br_l, Br_d, shov, Ver1);//подбор квантов для высоты
            double[] knmin = kvant(Br_l, Br_d, shov, Gor1);//подбор квантов для ширины
            double knmax0 = knmax[0];
            double knmax1 = knmax[1];
            double hh2 = knmax0 * Br_l + knmax1 * Br_d + (knmax1 + knmax0 - 1) * shov;
            double knmin0 = knmin[0];
            double knmin1 = knmin[1];
            double hh1 = knmin0 * Br_l + knmin1 * Br_d + (knmin0 + knmin1 - 1) * shov;
            double knMax = Math.max(knmax0, knmin0);
            // сдвиг начала каждой стороны кольца на ширину кирпича (0 или 1)
            int[] sideShift = {0, 0, 0, 0};
            // For each corner, the side that starts there fills the corner square when its shift
            // is 0; with 1 it starts one brick width plus joint further on, and the previous side
            // runs into the corner. Example Ryd 0, widths {0 across, 1 down}: {1, chet(-2)=0,
            // chet(0)=0, chet(-1)=1}.
            sideShift[0] = (int) (1 - chet(Ryd));
            sideShift[1] = (int) chet((int) (knmin[1] - 1 - sideShift[0]));
            sideShift[2] = (int) chet((int) (knmax[1] - 1 - sideShift[1]));
            sideShift[3] = (int) chet((int) (knmin[1] - 1 - sideShift[2]));
            // Replaced after sideShift is set, so the corner parities come from the counts of the
            // typed sizes even when the layout uses the whole-brick sizes.
            if (R2 != 0) {
                Gor1 = hh1;
                Ver1 = hh2;
            }
            float Sx = getWidth();
            float Sy = getHeight();
            double stepx = Sx - 180;
            double stepy = Sy - 360;
            double reduc = Math.min(stepx / Gor1, stepy / Ver1);
            double n = 10;
            reduc = Math.rint(reduc * n) / n;
            double Gor2 = reduc * Gor1;
            float X0 = (float) Math.rint(Sx / 2 - Gor2 / 2 - 40);//40-XShift
            double Ver2 = reduc * Ver1;
            float Y0 = (float) Math.rint(Sy / 2 - Ver2 / 2 + 160);
            float rx = (float) (Gor2 + X0);
            float ry = (float) (Ver2 + Y0);

            // Pixel bounds of the whole outline; every ring block must lie fully inside them to be
            // added.
            int minx0 = (int) X0;
            int minx1 = (int) rx;
            int miny1 = (int) ry;
            int miny0 = (int) Y0;
            // A trailing block whose size is above minRi and below brick length minus minRi is
            // treated as an offcut and shifted back one brick, so the short piece does not sit at
            // the end of the side.
            int minRi = Math.max(3, (int) (knMax * 0.5));//мин. разница для раздвигания рядов

            // число колец кладки
            int rings;
            // Outline and one-ring-plus-strips modes get rings = -1, so the loop below runs only
            // for the outer ring; strips-only mode gets -10, so the loop body never runs and x1r,
            // y1r keep the outline corner.
            if (Kont == 0 || Kont == 2) {
                rings = -1;
            } else if (Kont == 1) {
                double ringStep = (Br_d + shov) * 2;
                // How many insets of width plus joint fit across the short side, with one more
                // allowed on the long side. Example 770 by 900, width 120, joint 10: ringStep 260,
                // min(780/260, 910/260 + 1) = 3, plus 1 gives 4.
                rings = (int) Math.min((Gor1 + shov) / ringStep, (Ver1 + shov) / ringStep + 1) + 1;
            } else {
                rings = -10;
            }
            float x1r = rx;
            float y1r = ry;
            int qshh = 0;
            // Pass qshh lays the ring inset by qshh times (width + joint) on every side; the loop
            // also stops as soon as the inner rectangle collapses, whatever rings says.
            while (qshh <= rings + 1) {
                double step = Br_d + shov;
                double shift2 = qshh * 2 * step;
                double hh1s = Gor1 - shift2;//сдвиг на кольцо
                double hh2s = Ver1 - shift2;//сдвиг на кольцо
                double shift = qshh * step * reduc;
                float x0r = (float) (X0 + shift);
                float y0r = (float) (Y0 + shift);
                x1r = (float) (rx - shift);
                y1r = (float) (ry - shift);
                // Continuing the example, the remaining width goes 770, 510, 250, -10, so the
                // fourth pass stops here.
                if (x0r >= x1r || y0r >= y1r || hh1s <= 0 || hh2s <= 0) {
                    break;
                }
                double[] knmax2 = kvant(Br_l, Br_d, shov, hh2s);//подбор квантов для высоты
                double[] knmin2 = kvant(Br_l, Br_d, shov, hh1s);//подбор квантов для ширины
                // Four sides are laid unless the remaining area fits inside one brick in either
                // orientation; in that case the code below the if block places a single block.
                if (!((hh1s <= Br_d) & (hh2s <= Br_l)) && !((hh1s <= Br_l) & (hh2s <= Br_d))) {
                    // верхний ряд слева направо
                    double xStart = x0r;
                    // The top row runs left to right, starting one width plus joint in when
                    // sideShift[0] is 1; every block is one brick width tall, or less when the
                    // ring is lower than that.
                    float posX = (float) (sideShift[0] * reduc * step + xStart);
                    for (int k = 0; k <= knmin2[0] + 1; k++) {
                        int bx0 = (int) Math.rint(posX);
                        int by0 = (int) y0r;
                        int bx1 = (int) Math.rint(bx0 + reduc * Br_l);
                        int by1 = (int) (y0r + Math.min(hh2s, Br_d) * reduc);
                        // On a ring narrower than a brick length but at least one width wide, the
                        // top block becomes a width-sized piece flush with the right edge.
                        if ((hh1s <= Br_l) & (hh1s >= Br_d) & (sideShift[0] == 1)) {
                            bx1 = (int) x1r;
                            bx0 = (int) (bx1 - reduc * Br_d);
                        }
                        // With no whole brick length down the side, the right column is forced to
                        // start below the top row, so the top row takes the corner; the change
                        // stays in sideShift for later rings.
                        if (knmax2[0] < 1) {
                            sideShift[1] = 1;
                        }
                        // The row ends one width plus joint short of the right edge when the right
                        // column owns the corner.
                        int limit = (int) (x1r - (1 - sideShift[1]) * reduc * step);
                        if (bx1 > limit) {
                            bx1 = limit;
                        }
                        int cells = (int) Math.rint((bx1 - bx0) / reduc);
                        // Offcut rule (see minRi): both edges are moved back one length plus
                        // joint, and indqq is lowered so the next add reuses the previous block's
                        // number and brBlok replaces that block; the next pass then runs from the
                        // shifted end to the limit.
                        if ((cells < Br_l - minRi) & (knmin2[0] > 2) & (cells > minRi)) {
                            double back = (Br_l + shov) * reduc;
                            bx1 = (int) (bx1 - back);
                            bx0 = (int) (bx0 - back);
                            if ((bx0 >= minx0) & (by0 >= miny0) & (bx1 <= minx1) & (by1 <= miny1)
                                    & (bx1 >= minx0) & (by1 >= miny0) & (bx0 <= minx1) & (by0 <= miny1)) {
                                indqq--;
                                cells = (int) Math.rint((bx1 - bx0) / reduc);
                            }
                        }
                        // Passes beyond the end give zero or negative widths once a block reaches
                        // the limit, and the cells > 2 test skips them, so the fixed count of
                        // passes is enough.
                        if ((cells > 2) & (bx0 >= minx0) & (by0 >= miny0) & (bx1 <= minx1) & (by1 <= miny1)
                                & (bx1 >= minx0) & (by1 >= miny0) & (bx0 <= minx1) & (by0 <= miny1)) {
                            indqq++;
                            massiv = brBlok(bx0, by0, bx1, by1, indqq);
                            posX = (float) (bx1 + reduc * shov);
                        }
                    }
                    // правый столбец сверху вниз
                    double yStart = y0r;
                    // The right column runs downward in the same way: one width wide, length-sized
                    // blocks, and the bottom corner kept for the bottom row when sideShift[2] is
                    // 0.
                    float posY = (float) (sideShift[1] * reduc * step + yStart);
                    for (int k = 0; k <= knmax2[0] + 1; k++) {
                        int bx1 = (int) x1r;
                        int bx0 = (int) Math.rint(bx1 - Math.min(hh1s, Br_d) * reduc);
                        int by0 = (int) posY;
                        double top = by0;
                        int by1 = (int) (top + reduc * Br_l);
                        // With no whole brick length across the ring, the bottom row is forced to
                        // start left of the right column.
                        if (knmin2[0] < 1) {
                            sideShift[2] = 1;
                        }
                        double yEnd = y1r;
                        int limit = (int) (yEnd - (1 - sideShift[2]) * reduc * step);
                        if (by1 > limit) {
                            by1 = limit;
                        }
                        int cells = (int) Math.rint((by1 - by0) / reduc);
                        if ((cells < Br_l - minRi) & (knmax2[0] > 2) & (cells > minRi)) {
                            double back = (Br_l + shov) * reduc;
                            by1 = (int) (by1 - back);
                            by0 = (int) (top - back);
                            if ((bx0 >= minx0) & (by0 >= miny0) & (bx1 <= minx1) & (by1 <= miny1)
                                    & (bx1 >= minx0) & (by1 >= miny0) & (bx0 <= minx1) & (by0 <= miny1)) {
                                indqq--;
                                cells = (int) Math.rint((by1 - by0) / reduc);
                            }
                        }
                        if ((cells > 2) & (bx0 >= minx0) & (by0 >= miny0) & (bx1 <= minx1) & (by1 <= miny1)
                                & (bx1 >= minx0) & (by1 >= miny0) & (bx0 <= minx1) & (by0 <= miny1)) {
                            indqq++;
                            massiv = brBlok(bx0, by0, bx1, by1, indqq);
                            posY = (float) (by1 + reduc * shov);
                        }
                    }
                    // нижний ряд справа налево
                    float posX2 = (float) (x1r - sideShift[2] * reduc * step);
                    double yEnd = y1r;
                    // The bottom row is one width tall (less when the ring is shallow) and runs
                    // right to left from x1r, starting further left when the right column owns
                    // that corner.
                    int rowTop = (int) (yEnd - Math.min(hh2s - step, Br_d) * reduc);
                    int rowBottom = (int) y1r;
                    for (int k = 0; k <= knmin2[0] + 1; k++) {
                        int bx1 = (int) posX2;
                        double right = bx1;
                        int bx0 = (int) (right - reduc * Br_l);
                        int limit = (int) (xStart + (1 - sideShift[3]) * reduc * step);
                        if (bx0 < limit) {
                            bx0 = limit;
                        }
                        int cells = (int) Math.rint((bx1 - bx0) / reduc);
                        boolean shortBrick = (cells < Br_l - minRi) & (knmin2[0] > 2) & (cells > minRi);
                        // The offcut shift here also needs at least one whole length down the
                        // side, and it moves the block right, back toward where the row started.
                        if ((knmax2[0] > 0) & shortBrick) {
                            double back = (Br_l + shov) * reduc;
                            bx1 = (int) (right + back);
                            bx0 = (int) (bx0 + back);
                            if ((bx0 >= minx0) & (rowTop >= miny0) & (bx1 <= minx1) & (rowBottom <= miny1)
                                    & (bx1 >= minx0) & (rowBottom >= miny0) & (bx0 <= minx1) & (rowTop <= miny1)) {
                                indqq--;
                                cells = (int) Math.rint((bx1 - bx0) / reduc);
                            }
                        }
                        if ((cells > 2) & (bx0 >= minx0) & (rowTop >= miny0) & (bx1 <= minx1) & (rowBottom <= miny1)
                                & (bx1 >= minx0) & (rowBottom >= miny0) & (bx0 <= minx1) & (rowTop <= miny1)
                                & (rowBottom > rowTop)) {
                            indqq++;
                            massiv = brBlok(bx0, rowTop, bx1, rowBottom, indqq);
                            posX2 = (float) (bx0 - reduc * shov);
                        }
                    }
                    // левый столбец снизу вверх
                    float posY2 = (float) (yEnd - sideShift[3] * reduc * step);
                    // The left column runs upward and stops one width plus joint below the top
                    // when sideShift[0] is 0, because the top row then owns that corner.
                    int colLeft = (int) x0r;
                    int colRight = (int) (xStart + Math.min(hh1s - step, Br_d) * reduc);
                    for (int k = 0; k <= knmax2[0] + 1; k++) {
                        int by1 = (int) posY2;
                        double bottom = by1;
                        int by0 = (int) (bottom - reduc * Br_l);
                        int startShift = sideShift[0];
                        if (by0 < yStart + (1 - startShift) * reduc * step) {
                            by0 = (int) (yStart + (1 - startShift) * reduc * step);
                        }
                        int cells = (int) Math.rint((by1 - by0) / reduc);
                        // In this column the block height is recomputed inside the add test, since
                        // cells is not updated after the shift.
                        if ((cells > minRi) & ((cells < Br_l - minRi) & (knmax2[0] > 2)) & (knmin2[0] > 0)) {
                            double back = (Br_l + shov) * reduc;
                            by1 = (int) (bottom + back);
                            by0 = (int) (by0 + back);
                            if ((colLeft >= minx0) & (by0 >= miny0) & (colRight <= minx1) & (by1 <= miny1)
                                    & (colRight >= minx0) & (by1 >= miny0) & (colLeft <= minx1) & (by0 <= miny1)) {
                                indqq--;
                            }
                        }
                        // The next start point moves even when this block is rejected, unlike the
                        // other three sides.
                        posY2 = (float) (by0 - reduc * shov);
                        if (((int) Math.rint((by1 - by0) / reduc) > 2) & (colLeft >= minx0) & (by0 >= miny0)
                                & (colRight <= minx1) & (by1 <= miny1) & (colRight >= minx0) & (by1 >= miny0)
                                & (colLeft <= minx1) & (by0 <= miny1) & (colLeft < colRight)) {
                            indqq++;
                            massiv = brBlok(colLeft, by0, colRight, by1, indqq);
                        }
                    }
                    qshh++;
                    continue;
                }
                // остаток помещается в один блок
                minx0 = (int) x0r;
                miny0 = (int) y0r;
                minx1 = (int) x1r;
                miny1 = (int) y1r;
                indqq++;
                massiv = brBlok(minx0, miny0, minx1, miny1, indqq);
                break;
            }
            // перегородки
            if (Kont == 2 || Kont == 3) {
                // Strips fill the rectangle inside the ring for code 2 (offset is minus one width
                // plus joint) and the whole outline for code 3 (offset 0).
                double step = Br_d + shov;
                double offset = (Kont - 3) * reduc * step;
                float px0 = (float) (X0 - offset);
                float py0 = (float) (Y0 - offset);
                float px1 = (float) (x1r + offset);
                float py1 = (float) (y1r + offset);
                // Strip area size in layout units, truncated.
                int cellsGr = (int) ((px1 - px0) / reduc);
                int cellsVt = (int) ((py1 - py0) / reduc);
                int minCells = Math.min(cellsGr, cellsVt);
                // When the area is no wider than it is tall, strips span its full width and are
                // one width tall, stacked downward with a joint between them; the last strip is
                // cut off at the bottom edge.
                if ((minCells > 2) & (minCells == cellsGr)) {
                    // Example 770 by 900, width 120, joint 10: ceil(910/130) = 7, so up to 8
                    // passes; strips start at 0, 130, ..., 780, and the eighth starts at 910, has
                    // no height left and ends the loop.
                    int count = (int) Math.ceil((cellsVt + shov) / step);
                    int k = 0;
                    float posY = py0;
                    while (k <= count) {
                        int bx0 = (int) px0;
                        int by0 = (int) posY;
                        int bx1 = (int) (bx0 + cellsGr * reduc);
                        int by1 = (int) (by0 + reduc * Br_d);
                        if (by1 > py1) {
                            by1 = (int) py1;
                        }
                        if (by1 <= by0) {
                            break;
                        }
                        indqq++;
                        massiv = brBlok(bx0, by0, bx1, by1, indqq);
                        k++;
                        posY = (float) (by1 + reduc * shov);
                    }
                }
                // Otherwise, for areas wider than tall, strips span the full height and are one
                // width wide, placed left to right; a square area always takes the first branch.
                if ((minCells > 2) & (minCells == cellsVt) & (minCells != cellsGr)) {
                    int count = (int) Math.ceil((cellsGr + shov) / step);
                    for (int k = 0; k <= count; k++) {
                        int bx0 = (int) px0;
                        int by0 = (int) py0;
                        int by1 = (int) (by0 + cellsVt * reduc);
                        int bx1 = (int) (bx0 + reduc * Br_d);
                        if (bx1 > px1) {
                            bx1 = (int) px1;
                        }
                        if (bx1 <= bx0) {
                            // The first strip that would have no width left ends the layout and
                            // returns the blocks collected so far.
                            return massiv;
                        }
                        px0 = (float) (bx1 + reduc * shov);
                        indqq++;
                        massiv = brBlok(bx0, by0, bx1, by1, indqq);
                    }
                    return massiv;
                }
            }
            return massiv;
        }
    }
}
