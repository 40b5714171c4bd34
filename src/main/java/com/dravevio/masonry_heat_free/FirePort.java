/*
 * Collects an opening area in square metres and four brick sizes, keeps them in the activity's
 * preferences, and on a valid button press swaps the form for a DrawView that draws a scaled brick
 * elevation around the opening. onCreate binds the fields and fills them through loadText; onClick
 * checks the input, calls saveText, then replaces the content view. DrawView.onDraw re-reads the
 * same EditText objects each time it draws. It derives the opening height, the opening width and
 * the masonry width in millimetres, lays out courses with kvant and chet, and labels the
 * dimensions. The options menu finishes the screen or opens other activities.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class FirePort extends AppCompatActivity implements View.OnClickListener{

    /**
     * These views stay referenced after onClick replaces the layout, which is what lets DrawView
     * keep parsing their text.
     */
    private EditText etSqw,etBr_d,etBr_h,etBr_s,etBr_l;
    /**
     * onCreate binds each of these to the same view as one field above: 1 to etSqw, 4 to etBr_l, 5
     * to etBr_d, 6 to etBr_h and 7 to etBr_s. saveText and loadText work only through these.
     */
    private EditText etText1, etText4, etText5, etText6, etText7;

    private Button btnFirePort;

    /**
     * Each constant is both the preference key and, in loadText, the default shown when nothing is
     * stored. So a first run fills in 36, 250, 120, 65 and 10.
     */
    private final String SAVED_TEXT1 = "36";
    private final String SAVED_TEXT4 = "250";
    private final String SAVED_TEXT5 = "120";
    private final String SAVED_TEXT6 = "65";
    private final String SAVED_TEXT7 = "10";

    /**
     * All five are assigned from getPreferences(MODE_PRIVATE), the activity's own preferences, and
     * differ only by the key used with them.
     */
    private SharedPreferences sPref1;
    private SharedPreferences sPref4;
    private SharedPreferences sPref5;
    private SharedPreferences sPref6;
    private SharedPreferences sPref7;

    //Меню
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        Intent myIntent;
        // Handled items reach the final return true; any other id goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_heatstoves1p1:
                myIntent = new Intent(this, HeatStoves1Plus1.class);
                startActivity(myIntent);
                break;
            case R.id.action_home:
                myIntent = new Intent(this, MainActivity.class);
                startActivity(myIntent);
                break;
            case R.id.action_instruments:
                myIntent = new Intent(this, Instruments.class);
                startActivity(myIntent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_port);


        btnFirePort = findViewById(R.id.btnFirePort);
        etSqw = findViewById(R.id.etSqw);
        etBr_d = findViewById(R.id.etBr_d);
        etBr_h = findViewById(R.id.etBr_h);
        etBr_s = findViewById(R.id.etBr_s);
        etBr_l = findViewById(R.id.etBr_l);

        etText1 = findViewById(R.id.etSqw);
        etText4 = findViewById(R.id.etBr_l);
        etText5 = findViewById(R.id.etBr_d);
        etText6 = findViewById(R.id.etBr_h);
        etText7 = findViewById(R.id.etBr_s);

        //добавляем кнопку домой в наш тулбар
        ActionBar actionBar = getSupportActionBar();
        // Enabling the home button is what sends the Up arrow to onOptionsItemSelected as
        // android.R.id.home, where it finishes the activity.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);


        btnFirePort.setOnClickListener(this);

        // Must run after the lookups above, since it writes through the etText fields; it
        // overwrites the layout's text with stored or default values.
        loadText();
    }

    @Override
    public void onClick(View v) {
        // onDraw parses each field with Float.parseFloat, and a course of no height would never end
        // its loops, so every field must hold a number and the course a height.
        if (!TextUtils.isEmpty(etSqw.getText().toString()) && !TextUtils.isEmpty(etBr_l.getText().toString()) &&
                !TextUtils.isEmpty(etBr_d.getText().toString()) && !TextUtils.isEmpty(etBr_h.getText().toString()) &&
                !TextUtils.isEmpty(etBr_s.getText().toString()) && Lib.numbersOrEmpty(etSqw, etBr_l, etBr_d, etBr_h, etBr_s) &&
                Float.parseFloat(etBr_h.getText().toString()) + Float.parseFloat(etBr_s.getText().toString()) > 0) {
            // This is the only call to saveText, so values are stored only after they pass the
            // check above.
            saveText();
            DrawView drawView = new DrawView(this);

            setContentView(drawView);
        }

    }

    /**
     * Each value goes through its own editor. apply updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    private void saveText(){

        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref1.edit();
        ed.putString(SAVED_TEXT1, etText1.getText().toString());
        ed.apply();

        sPref4 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed4 = sPref4.edit();
        ed4.putString(SAVED_TEXT4, etText4.getText().toString());
        ed4.apply();

        sPref5 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed5 = sPref5.edit();
        ed5.putString(SAVED_TEXT5, etText5.getText().toString());
        ed5.apply();

        sPref6 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed6 = sPref6.edit();
        ed6.putString(SAVED_TEXT6, etText6.getText().toString());
        ed6.apply();

        sPref7 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed7 = sPref7.edit();
        ed7.putString(SAVED_TEXT7, etText7.getText().toString());
        ed7.apply();
    }
    /**
     * Reads each key with its own name as the default, e.g. key "250" with nothing stored puts
     * "250" into etBr_l.
     */
    private void loadText(){

        sPref1 = getPreferences(MODE_PRIVATE);
        String savedText1 = sPref1.getString(SAVED_TEXT1, SAVED_TEXT1);
        etText1.setText(savedText1);

        sPref4 = getPreferences(MODE_PRIVATE);
        String savedText4 = sPref4.getString(SAVED_TEXT4, SAVED_TEXT4);
        etText4.setText(savedText4);

        sPref5 = getPreferences(MODE_PRIVATE);
        String savedText5 = sPref5.getString(SAVED_TEXT5, SAVED_TEXT5);
        etText5.setText(savedText5);

        sPref6 = getPreferences(MODE_PRIVATE);
        String savedText6 = sPref6.getString(SAVED_TEXT6, SAVED_TEXT6);
        etText6.setText(savedText6);

        sPref7 = getPreferences(MODE_PRIVATE);
        String savedText7 = sPref7.getString(SAVED_TEXT7, SAVED_TEXT7);
        etText7.setText(savedText7);
    }


    /**
     * Being an inner class, it reads the activity's EditText fields directly; one Paint and one
     * Rect are reused for every brick it draws.
     */
    public class DrawView extends View {
        /**
         * Paint для рисования
         */
        final Paint paint = new Paint();

        /**
         * Прямоугольник для рисования
         */
        final Rect rect = new Rect();

        public DrawView(Context context) {
            super(context);
        }

        /**
         * "Чет" возвращает 0 если число чётное. Возвращает 1 если число нечётное.
         *
         * @param vxod - Целое неотрицательное число.
         * @return - 0 или 1
         */
        private double chet(int vxod) {
            // vxod / 2 is integer division, so ceil leaves it unchanged and the result is
            // |2*(vxod/2) - vxod|: 7 gives |6 - 7| = 1, 8 gives 0.
            return Math.abs(Math.ceil(vxod / 2) * 2D - vxod);
        }

        /**
         * "Kвант" возвращает массив из двух чисел. Позиция[0] - целое число кирпичей
         * со швом по длине. Позиция[1] - остаток, в ширинах кирпича.
         *
         * @param br_dl1 - длинна кирпича.
         * @param br_sh2 - ширина кирпича.
         * @param br_sh  - ширина швов.
         * @param vxod3  - число, которое необходимо разделить.
         * @return - массив из двух чисел. [0] - целая часть деления,
         * [1] - остаток от деления.
         */
        private double[] kvant(double br_dl1, double br_sh2, double br_sh, double vxod3) {
            double[] kvant_out = new double[2];
            // Counts brick lengths that each carry one joint; adding br_sh to vxod3 accounts for
            // the last brick having no joint. With 250, 120, 10 and vxod3 = 900 this is 910 / 260
            // = 3.5.
            double delit4 = (vxod3 + br_sh) / (br_dl1 + br_sh);

            kvant_out[0] = 0D;
            kvant_out[1] = 0D;

            // rint rounds half to even, so 3.5 becomes 4, which can count more lengths than fit.
            double celaya_chsth = Math.rint(delit4);
            // The width left after the rounded lengths, in brick widths. For 900 it is (900 -
            // 1040) / 120 ≈ -1.17.
            double ostatok5 = (vxod3 - (br_dl1 + br_sh) * celaya_chsth) / br_sh2;

            // An overshoot shows as a negative rounded remainder. One length is then dropped and 2
            // is added to the width count, so 900 yields [3, 1], and 3*260 + 1*130 - 10 = 910.
            if (Math.rint(ostatok5) < 0) {
                kvant_out[0] = Math.rint(celaya_chsth) - 1;
                kvant_out[1] = Math.rint(ostatok5) + 2;
            } else {
                // Otherwise both values are used as rounded; 1038 gives 4 lengths and a remainder
                // that rounds to zero.
                kvant_out[0] = Math.rint(celaya_chsth);
                kvant_out[1] = Math.rint(ostatok5);
            }

            return kvant_out;
        }

        /**
         * Генератор цвета.
         *
         * @param r - красная компонента.
         * @param g - зелёная компонента.
         * @param b - синяя компонента.
         * @return - цвет
         */
        private double col(int r, int g, int b) {
            // A new Random per call gives every brick its own shade near the base colour.
            Random random = new Random();
            // Red is weighted 19 parts base to 1 part random, green and blue 8 to 1. With r = 255,
            // red stays within 242..255; with g = 149, green stays within 132..160.
            int red = (random.nextInt(256) + 19 * r) / 20;
            int green = (random.nextInt(256) + 8 * g) / 9;
            int blue = (random.nextInt(256) + 8 * b) / 9;
            // The packed int colour is returned as a double, and callers cast it back with (int).
            // That restores it exactly, since a double holds every int value.
            return (Color.rgb(red, green, blue));
        }

        /**
         * Собственно рисовалка на канве.
         *
         * @param canvas - канва для рисования.
         */
        @Override
        protected void onDraw(Canvas canvas) {

            float width = getWidth(); // ширина View
            float height = getHeight(); // высота View

            float sqw = Float.parseFloat(etSqw.getText().toString()); // S м2

            float S = sqw * 1000000F; // площадь отверстия в мм2

            // Default 36 gives S = 36,000,000 and Sf = 720,000. Then hpodbora = ceil(sqrt(72,000))
            // = 269, h_otv = rint(sqrt(480,000)) = 693, sh_otv = floor(720,000 / 693) = 1038 and
            // pov_d_mm = ceil(max(519, min(692, 462))) = 519.
            float Sf = S / 50F;  // площадь поля для подбора отверстия

            // высота площади подбора отверстия
            float hpodbora = (float) Math.ceil(Math.sqrt((float) (Sf * 0.1D)));

            // высота отверстия в мм
            float h_otv = (float) Math.rint(Math.sqrt(Sf * 2F / 3F));

            // ширина отверстия в мм
            float sh_otv = (float) Math.floor(Sf / h_otv);

            // горлошник, в мм
            float pov_d_mm = (float) Math.ceil(Math.max(0.5D * sh_otv, Math.min(sh_otv * 2F / 3F, h_otv * 2F / 3F)));

            // The brick fields are parsed as float and widened to double; the defaults are 250
            // long, 120 wide, 65 high and a joint of 10.
            double br_dl = Float.parseFloat(etBr_l.getText().toString());//длинна кирпича

            double br_sh = Float.parseFloat(etBr_d.getText().toString());//ширина кирпича

            double br_vs = Float.parseFloat(etBr_h.getText().toString());//высота кирпича

            double poru4 = Float.parseFloat(etBr_s.getText().toString());  // шов м/у кирпичами

            // With the defaults a course is 75, so the 693 mm opening gets rint(9.24) = 9 courses
            // and a refined height of 675.
            double por_vs = br_vs + poru4; // высота ряда кирпичей

            // количество рядов кирпича в отверстии
            double kol_ryadov = Math.rint(h_otv / por_vs);
            // высота отверстия в мм, уточненное
            double H_otv_utoch = kol_ryadov * por_vs;

            // раскладка ширины отверстия на кирпичи по длине и по ширине
            double[] kirp = kvant(br_dl, br_sh, poru4, sh_otv);
            // With sh_otv = 1038, kvant returns 4 lengths and no widths. The masonry width below
            // is then 4*260 - 10 = 1030, the trailing joint removed.
            double kolvo_kirp_dl = kirp[0];
            double br_dl_shov = br_dl + poru4; // длина кирпича со швом
            double kolvo_kirp_sh = kirp[1];
            double br_sh_shov = br_sh + poru4; // ширина кирпича со швом

            // ширина пов кладки кратная размерам кирпича и швам м/у ними, в мм
            double povibk_mm = kolvo_kirp_dl * br_dl_shov + kolvo_kirp_sh * br_sh_shov - poru4;

            kvant(br_dl, br_sh, poru4, hpodbora);

            //Цвет кирпича
            int r = 0;
            int g = 0;
            int b = 0;

            // How far one length exceeds two widths; the defaults give 250 - 240 = 10.
            double raznost = br_dl - br_sh * 2D;

            // A value below 2 for either picks the first colour. If both differ from 2 (and so are
            // above it) the second is used, so the last branch runs only when one of them is
            // exactly 2. The defaults land in the second, (255, 149, 72).
            if (raznost < 2 || poru4 < 2) {
                r = 207;
                g = 227;
                b = 227;
            } else if (raznost != 2 && poru4 != 2) {
                r = 255;
                g = 149;
                b = 72;
            } else {
                r = 242;
                g = 242;
                b = 94;
            }

            col(r, g, b);

            // Outline colour used for every brick rectangle.
            int chernyi = Color.rgb(143, 87, 30);

            Color.rgb(249, 227, 156);

            //погнали рисовать

            float x = width / 2; // центр отверстия по оси ОХ
            // Pixels per millimetre: the masonry width plus one jointed length on each side must
            // fit into the view width less 180 px. A 1080 px view with the defaults gives 900 /
            // 1550 ≈ 0.58.
            double shzad = (width - 180) / (povibk_mm + br_dl_shov * 2D);

            //сброс экрана
            paint.setColor(Color.WHITE);
            // Filling with white clears whatever a previous draw left on the canvas.
            canvas.drawPaint(paint);

            //шрифты
            Paint myPaint_1 = new Paint();
            myPaint_1.setAntiAlias(true);
            myPaint_1.setColor(Color.BLACK);
            myPaint_1.setTextSize(35); // pixels
            myPaint_1.setStrokeWidth(2);
            myPaint_1.setStyle(Paint.Style.STROKE);

            Paint myPaint_2 = new Paint();
            myPaint_2.setAntiAlias(true);
            myPaint_2.setStrokeWidth(1);
            myPaint_2.setStyle(Paint.Style.FILL);
            myPaint_2.setColor(Color.WHITE);
            myPaint_2.setTextSize(25); // pixels
            myPaint_2.setStrokeWidth(1);
            myPaint_2.setStyle(Paint.Style.FILL);
            myPaint_2.setShadowLayer(2, 2, 2, Color.BLACK);
            myPaint_2.setStyle(Paint.Style.FILL);
            myPaint_2.setShadowLayer(2, -2, -2, chernyi);

            Paint myPaint_3 = new Paint();
            myPaint_3.setAntiAlias(true);
            myPaint_3.setStrokeWidth(2);
            myPaint_3.setStyle(Paint.Style.FILL);
            myPaint_3.setColor(Color.WHITE);
            myPaint_3.setTextSize(45); // pixels
            myPaint_3.setStrokeWidth(2);
            myPaint_3.setStyle(Paint.Style.FILL);
            myPaint_2.setShadowLayer(2, 2, 2, Color.BLACK);
            myPaint_3.setStyle(Paint.Style.FILL);
            myPaint_3.setShadowLayer(4, -4, -4, chernyi);

            Paint myPaint_4 = new Paint();
            myPaint_4.setAntiAlias(true);
            myPaint_4.setColor(Color.BLACK);
            myPaint_4.setTextSize(25); // pixels
            myPaint_4.setStrokeWidth(1);
            myPaint_4.setStyle(Paint.Style.FILL);

            Paint myPaint_5 = new Paint();
            myPaint_5.setAntiAlias(true);
            myPaint_5.setColor(Color.BLACK);
            myPaint_5.setTextSize(39); // pixels
            myPaint_5.setStrokeWidth(1);

            paint.setColor(Color.RED);
            paint.setStrokeWidth(1);

            // Left edge of the brick field, one jointed length left of the masonry. In the 1080 px
            // example this is 540 - 450 = 90, and otv_r is then 990, leaving 90 px on each side.
            int otv_l = (int) (x - shzad * povibk_mm / 2D - shzad * br_dl_shov);
            int otv_r = (int) (otv_l + shzad * povibk_mm + shzad * 2D * br_dl_shov);
            // The opening's bottom sits six brick heights above the view's bottom. otv_t sits the
            // refined opening height above that, both in pixels.
            int otv_b = (int) (height - 6D * shzad * br_vs);
            int otv_t = (int) (otv_b - shzad * H_otv_utoch);

            // верхняя граница нарисованной кладки
            double cvetnoi = 100000000D;

            // Draws 1.8 times as many courses as the opening has, bottom up, so verh_ryada falls as i
            // grows. cvetnoi starts above any y and ends one joint below the top of the highest
            // course; with zero courses it stays at 1e8 and the hpodbora mark lands off-screen.
            for (int i = 0; i < (kol_ryadov * 1.8D); i++) {
                int verh_ryada = (int) (otv_b - shzad * i * por_vs); // верх текущего ряда

                // Odd courses start with one brick br_sh wide at the left edge. Their lengths
                // below are shifted right by one jointed width, which offsets them from the even
                // courses.
                if (chet(i) != 0) {
                    // в нечётном ряду первым идёт кирпич поперёк
                    int l1 = (int) Math.rint(otv_l);
                    int w1 = (int) Math.rint(l1 + shzad * br_sh);
                    // The right edge is clamped to otv_r so the brick does not extend past the
                    // field.
                    if (Math.rint(w1) > Math.rint(otv_r)) {
                        w1 = otv_r;
                    }
                    // Each brick drawn pulls cvetnoi up to this course's top plus one joint; a
                    // smaller y is higher on screen.
                    cvetnoi = Math.min(cvetnoi, verh_ryada + shzad * poru4);

                    // Fill and outline share one Paint, so style and colour are reset before each
                    // fill and again before each stroke.
                    rect.set(l1, verh_ryada, w1, (int) (verh_ryada + shzad * br_vs));
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((int) col(r, g, b));
                    canvas.drawRect(rect, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(chernyi);
                    paint.setStrokeWidth(2);
                    canvas.drawRect(rect, paint);
                }

                // Runs kolvo_kirp_dl + 2 times, two more than kvant counted, so the extra jointed
                // length drawn on each side of the masonry is covered too.
                for (int kk = 0; kk < kolvo_kirp_dl + 2D; kk++) {
                    int l3 = (int) Math.rint(otv_l + kk * shzad * br_dl_shov + chet(i) * shzad * br_sh_shov);
                    int w3 = (int) Math.rint(l3 + shzad * br_dl);
                    if (Math.rint(w3) > Math.rint(otv_r)) {
                        w3 = otv_r;
                    }
                    cvetnoi = Math.min(cvetnoi, verh_ryada + shzad * poru4);

                    rect.set(l3, verh_ryada, w3, (int) (verh_ryada + shzad * br_vs));
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((int) col(r, g, b));
                    canvas.drawRect(rect, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(chernyi);
                    paint.setStrokeWidth(2);
                    canvas.drawRect(rect, paint);
                }

                // Closes the course with a crosswise brick flush to otv_r when the lengths plus
                // the odd-course offset fall short of povibk_mm. For vxod3 = 900 (povibk 910, 3
                // lengths), even courses give 780 < 910 and get one, while odd courses give 910
                // and do not. With the default 1038, no course gets one.
                if (kolvo_kirp_dl * br_dl_shov + chet(i) * br_sh_shov < povibk_mm) {
                    // добиваем ряд кирпичом поперёк у правого края
                    cvetnoi = Math.min(cvetnoi, verh_ryada + shzad * poru4);

                    rect.set((int) (otv_r - shzad * br_sh), verh_ryada, otv_r, (int) (verh_ryada + shzad * br_vs));
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((int) col(r, g, b));
                    canvas.drawRect(rect, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(chernyi);
                    paint.setStrokeWidth(2);
                    canvas.drawRect(rect, paint);
                }
            }

            // Stacks kol_ryadov bricks, each one width wide and one brick high, upward from
            // cvetnoi. They sit one joint left of a gap hpodbora wide centred on x; the next loop
            // mirrors this on the right, flush with the gap edge.
            for (int i = 0; i < kol_ryadov; i++) {
                int t1 = (int) (x - shzad * hpodbora / 2D - shzad * (br_sh + poru4));
                // Course i sits i + 1 course heights above cvetnoi, so the lowest brick's bottom
                // is one joint above cvetnoi.
                int t2 = (int) (cvetnoi - (i + 1) * shzad * por_vs);
                int t3 = (int) (t1 + shzad * br_sh);
                int t4 = (int) (t2 + shzad * br_vs);

                rect.set(t1, t2, t3, t4);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((int) col(r, g, b));
                canvas.drawRect(rect, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(chernyi);
                paint.setStrokeWidth(2);
                canvas.drawRect(rect, paint);
            }

            for (int i = 0; i < kol_ryadov; i++) {
                int t1 = (int) (x + shzad * hpodbora / 2D);
                int t2 = (int) (cvetnoi - (i + 1) * shzad * por_vs);
                int t3 = (int) (t1 + shzad * br_sh);
                int t4 = (int) (t2 + shzad * br_vs);

                rect.set(t1, t2, t3, t4);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((int) col(r, g, b));
                canvas.drawRect(rect, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(chernyi);
                paint.setStrokeWidth(2);
                canvas.drawRect(rect, paint);
            }

            // контур отверстия
            int zl = (int) (x - (povibk_mm / 2D + poru4) * shzad);
            int zr = (int) (zl + (povibk_mm + poru4 * 2D) * shzad);
            // Apart from int truncation, this comes back to otv_b.
            int zb = (int) (otv_t + shzad * H_otv_utoch);

            rect.set(zl, otv_t, zr, zb);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            // The bricks are drawn first, so this white fill covers the courses that fall inside
            // the opening.
            canvas.drawRect(rect, paint);

            int cvb = Color.rgb(205, 179, 59);
            int y_34 = Color.rgb(225, 197, 64);
            int y_4 = Color.rgb(255, 223, 73);
            int y_34x = Color.rgb(252, 252, 169);

            // A quarter of the masonry width in pixels sets how far the inner rectangle zx2..zx3
            // sits in from each side. zy2 is half the refined height up from the bottom.
            double chetvert = shzad * povibk_mm / 4D; // четверть ширины кладки на экране
            float zx1 = zl;
            float zx2 = (float) (zl + chetvert);
            float zx3 = (float) (zr - chetvert);
            float zx4 = zr;
            float zy1 = otv_t;
            float zy2 = (float) (zb - shzad * H_otv_utoch / 2D);
            float zy3 = zb;

            // The four paths split the opening into a left quad, a right quad, a top-middle
            // rectangle and a bottom quad. The bottom quad widens from the inner rectangle's lower
            // edge to the full bottom, and each region gets its own shade.
            paint.setColor(cvb);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            Path mPath_2 = new Path();
            mPath_2.moveTo(zx1, zy1);
            mPath_2.lineTo(zx2, zy1);
            mPath_2.lineTo(zx2, zy2);
            mPath_2.lineTo(zx1, zy3);
            canvas.drawPath(mPath_2, paint);


            paint.setColor(y_4);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            Path mPath_4 = new Path();
            mPath_4.moveTo(zx3, zy1);
            mPath_4.lineTo(zx4, zy1);
            mPath_4.lineTo(zx4, zy3);
            mPath_4.lineTo(zx3, zy2);
            canvas.drawPath(mPath_4, paint);

            paint.setColor(y_34);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            Path mPath_34 = new Path();
            mPath_34.moveTo(zx2, zy1);
            mPath_34.lineTo(zx3, zy1);
            mPath_34.lineTo(zx3, zy2);
            mPath_34.lineTo(zx2, zy2);
            canvas.drawPath(mPath_34, paint);

            paint.setColor(y_34x);
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            Path mPath_34x = new Path();
            mPath_34x.moveTo(zx2, zy2);
            mPath_34x.lineTo(zx3, zy2);
            mPath_34x.lineTo(zx4, zy3);
            mPath_34x.lineTo(zx1, zy3);
            canvas.drawPath(mPath_34x, paint);

            // A gray diagonal across the right quad carries the pov_d_mm label placed beside it.
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            canvas.drawLines(new float[]{
                    zx3 - 30, zy2,
                    zx4 - 45, zy3

            }, paint);
            canvas.drawText(Long.toString(Math.round(pov_d_mm)), (zx3 + zx4) / 2 - 55, (zy2 + zy3) / 2 + 20, myPaint_4);

            // Extension lines drop from both bottom corners to 100 px below otv_b. Slanted ticks
            // mark zl and zr, and a dimension line at +80 is labelled with povibk_mm.
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            canvas.drawLines(new float[]{
                    zx1, zy3,
                    zx1, otv_b + 100

            }, paint);

            canvas.drawLines(new float[]{
                    zl - 10, otv_b + 90,
                    zl + 10, otv_b + 70

            }, paint);

            canvas.drawLines(new float[]{
                    zr - 10, otv_b + 90,
                    zr + 10, otv_b + 70

            }, paint);

            canvas.drawLines(new float[]{
                    zx4, zy3,
                    zx4, otv_b + 100

            }, paint);

            canvas.drawLines(new float[]{
                    zx1, otv_b + 80,
                    zx4, otv_b + 80

            }, paint);
            canvas.drawText(Long.toString(Math.round(povibk_mm)), (otv_r + otv_l) / 2 - 55, otv_b + 120, myPaint_4);

            canvas.drawLines(new float[]{
                    zl + 120, zy1,
                    zl + 120, zy3

            }, paint);
            canvas.drawText(Long.toString(Math.round(H_otv_utoch)), zl + 123, (otv_t + zb) / 2, myPaint_4);

//высота для поиска подбора отверстия
            double polovina = shzad * hpodbora / 2D;
            // A line hpodbora wide, centred on x and 80 px above cvetnoi, spans the gap between
            // the two columns and is labelled with hpodbora.
            canvas.drawLines(new float[]{
                    (float) (x - polovina), (float) (cvetnoi - 80),
                    (float) (x + polovina), (float) (cvetnoi - 80)

            }, paint);
            canvas.drawText(Long.toString(Math.round(hpodbora)), x - 19, (float) (cvetnoi - 90), myPaint_4);
            // Shows the entered value as parsed to float, e.g. "S = 36.0 m2".
            canvas.drawText("S = " + sqw + " m2", 60, 60, myPaint_5);
        }
    }
}
