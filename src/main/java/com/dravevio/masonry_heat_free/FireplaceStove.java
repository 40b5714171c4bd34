/*
 * Lets the user enter two plan sizes, a third size, and brick length, width, height and seam, then
 * lays bricks around the plan and draws them. onCreate restores the seven inputs from the
 * activity's own preferences and makes three radio groups write digit codes into TextViews.
 * onClick checks the inputs, saves them and swaps the form for a DrawView. DrawView.onDraw reads
 * those same EditText and TextView objects, scales the plan to the view, draws a frame and
 * dimension lines, and asks layManager for brick rectangles. layManager fills the shared list base
 * through brBlok, and onDraw paints each entry with a randomly shaded colour and a label.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Hosts both the input form and, after a valid click, the drawing. The form views stay referenced
 * after setContentView swaps them out, which is how DrawView still reads the inputs.
 */
public class FireplaceStove extends AppCompatActivity implements View.OnClickListener{

    /**
     * Preference keys for the seven inputs; the strings serve only as keys, and the defaults come
     * from loadText. Keys 1 to 7 map, through the etText aliases set in onCreate, to the two plan
     * sizes, the third size, then brick length, width, height and seam.
     */
    private final String SAVED_TEXT1 = "820";
    private final String SAVED_TEXT2 = "950";
    private final String SAVED_TEXT3 = "2000";
    private final String SAVED_TEXT4 = "250";
    private final String SAVED_TEXT5 = "120";
    private final String SAVED_TEXT6 = "65";
    private final String SAVED_TEXT7 = "10";

    private EditText etNum1;
    private EditText etNum2;
    private EditText etNum3;
    private EditText etBr_s;
    private EditText etBr_l;
    private EditText etBr_d;
    private EditText etBr_h;
    private EditText etText1;
    private EditText etText2;
    private EditText etText3;
    private EditText etText4;
    private EditText etText5;
    private EditText etText6;
    private EditText etText7;
    /**
     * Shared by brBlok, layManager and onDraw. Each entry is {left, top, right, bottom, number} in
     * view pixels. onDraw clears it and replaces it with layManager's result before painting.
     */
    private List<float[]> base = new ArrayList<>();
    private Button btnAdd;
    private TextView tvResult;
    private SharedPreferences sPref1;
    private SharedPreferences sPref2;
    private SharedPreferences sPref3;
    private SharedPreferences sPref4;
    private SharedPreferences sPref5;
    private SharedPreferences sPref6;
    private SharedPreferences sPref7;
    private TextView textViewKont;
    private TextView mInfoTextView;
    private TextView textViewR2;
    private TextView textViewRyd;
    String textb_3 = "";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes this activity. The three menu actions start another activity and report
        // the item as handled, and any other id goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.action_heatstoves1p1:
                startActivity(new Intent(this, HeatStoves1Plus1.class));
                break;
            case R.id.action_instruments:
                startActivity(new Intent(this, Instruments.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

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
        tvResult = findViewById(R.id.tvResult);
        textViewR2 = findViewById(R.id.R2);
        textViewRyd = findViewById(R.id.Ryd);
        textViewKont = findViewById(R.id.Kont);
        // The etText fields are second names for the same seven EditTexts, so saveText and
        // loadText touch exactly the fields that onClick and onDraw read: 1 and 2 are the plan
        // sizes, 3 the third size, 4 length, 5 width, 6 height and 7 seam.
        etText1 = etNum1;
        etText2 = etNum2;
        etText3 = etNum3;
        etText4 = etBr_l;
        etText5 = etBr_d;
        etText6 = etBr_h;
        etText7 = etBr_s;

        btnAdd.setOnClickListener(this);

        // Must run after the aliases above are set, because loadText writes through etText1 to
        // etText7.
        loadText();
        ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        mInfoTextView = findViewById(R.id.RE);
        textViewR2 = findViewById(R.id.R2);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        // Each radio group stores its choice as a digit string in a TextView. onDraw later parses
        // these texts with Float.parseFloat, so they must stay numeric.
        radioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // No selection falls back to 1, the same code as the rounding choice, so
                        // plan sizes get snapped to whole bricks.
                        if (checkedId != -1) {
                            switch (checkedId) {
                                case R.id.radio_exact:
                                    mInfoTextView.setText("Размер кладки будет точно таким!");
                                    textViewR2.setText("0");
                                    break;
                                case R.id.radio_round:
                                    mInfoTextView.setText("Размер кладки будет оптимизирован!");
                                    textViewR2.setText("1");
                                    break;
                            } // конец switch
                        } else { // -1 будет, если отметка отсутствует
                            mInfoTextView.setText("Нет выбора");
                            textViewR2.setText("1");
                        }
                    }
                }
        );

        RadioGroup radioGroup2 = findViewById(R.id.radioGroup2);
        radioGroup2.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // The 0 or 1 here reaches layManager as kontur[3] and sets mas[0],
                            // which decides which side takes the top-left corner and, through the
                            // chain in mas, the other corners.
                            case R.id.ryd_chet:
                                textViewRyd.setText("0");
                                break;
                            case R.id.ryd_nech:
                                textViewRyd.setText("1");
                                break;
                        } // конец switch
                    }

                }
        );

        RadioGroup radioGroup3 = findViewById(R.id.radioGroup3);
        radioGroup3.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            // Codes read by layManager: 0 gives one outer ring with a white inner
                            // rectangle, 1 fills with concentric rings, 2 gives one ring plus
                            // inner strips, and 3 gives strips only.
                            case R.id.kont_fill:
                                textViewKont.setText("1");
                                break;
                            case R.id.kont_per:
                                textViewKont.setText("2");
                                break;
                            case R.id.kont_perOg:
                                textViewKont.setText("3");
                                break;
                            case R.id.kont_stroke:
                                textViewKont.setText("0");
                                break;
                        } // конец switch
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        // The fields are read as text here only to test for emptiness. DrawView re-reads and
        // parses them itself on every draw.
        String num1 = etNum1.getText().toString();
        String num2 = etNum2.getText().toString();
        String num3 = etNum3.getText().toString();
        String br_d = etBr_d.getText().toString();
        String br_l = etBr_l.getText().toString();
        String br_s = etBr_s.getText().toString();
        // The single | evaluates every check. Saving and drawing happen only when all seven fields
        // hold numbers.
        if (TextUtils.isEmpty(num1) | TextUtils.isEmpty(num2) | TextUtils.isEmpty(num3)
                | TextUtils.isEmpty(br_d) | TextUtils.isEmpty(br_l) | TextUtils.isEmpty(br_s)
                | TextUtils.isEmpty(etBr_h.getText().toString())
                | !Lib.numbersOrEmpty(etNum1, etNum2, etNum3, etBr_d, etBr_l, etBr_s, etBr_h)) {
            return;
        }
        // Saving before the swap keeps the values for the next launch even though the form is then
        // discarded.
        saveText();
        // The form views leave the screen but keep their text, which DrawView reads on every draw.
        setContentView(new DrawView(this));
    }

    private void saveText() {
        // All seven sPref fields end up pointing to the same activity-private preferences. Each
        // block opens its own editor and applies one key.
        sPref3 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed3 = sPref3.edit();
        ed3.putString(SAVED_TEXT3, etText3.getText().toString());
        ed3.apply();
        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed1 = sPref1.edit();
        ed1.putString(SAVED_TEXT1, etText1.getText().toString());
        ed1.apply();
        sPref2 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed2 = sPref2.edit();
        ed2.putString(SAVED_TEXT2, etText2.getText().toString());
        ed2.apply();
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

    private void loadText() {
        sPref1 = getPreferences(MODE_PRIVATE);
        // The second argument is used only when the key is absent, which means before the first
        // valid click.
        String num1 = sPref1.getString(SAVED_TEXT1, "810");
        etText1.setText(num1);
        sPref2 = getPreferences(MODE_PRIVATE);
        String num2 = sPref2.getString(SAVED_TEXT2, "940");
        etText2.setText(num2);
        sPref3 = getPreferences(MODE_PRIVATE);
        String num3 = sPref3.getString(SAVED_TEXT3, "2000");
        etText3.setText(num3);
        sPref4 = getPreferences(MODE_PRIVATE);
        String br_l = sPref4.getString(SAVED_TEXT4, "250");
        etText4.setText(br_l);
        sPref5 = getPreferences(MODE_PRIVATE);
        String br_d = sPref5.getString(SAVED_TEXT5, "120");
        etText5.setText(br_d);
        sPref6 = getPreferences(MODE_PRIVATE);
        String br_h = sPref6.getString(SAVED_TEXT6, "65");
        etText6.setText(br_h);
        sPref7 = getPreferences(MODE_PRIVATE);
        String br_s = sPref7.getString(SAVED_TEXT7, "10");
        etText7.setText(br_s);
    }

    /**
     * Recomputes everything from the form views on every onDraw. Apart from the reused paint and
     * rect objects and the outer list base, it holds no state between draws.
     */
    public class DrawView extends View {
        final Paint paint = new Paint();
        final Rect rect = new Rect();
        public DrawView(Context context) {
            super(context);
            paint.setSubpixelText(true);
            paint.setAntiAlias(true);
        }
        @Override
        protected void onDraw(Canvas canvas) {
            // A radio TextView whose text is not a number makes parseFloat throw here.
            float r2 = Float.parseFloat(textViewR2.getText().toString()); //= flag1 = 0 - точно, = flag1 = 1 - оптимально
            float ryd = Float.parseFloat(textViewRyd.getText().toString()); //= flag2 = 0 - чет, = flag2 = 1 - нечет
            float kont = Float.parseFloat(textViewKont.getText().toString()); //= flag3 = 0 - контур, = flag3 = 1 - заполненный
            double n = 0;
            double br_d = 0;
            double br_l = 0;
            double br_h = 0;
            double br_s = 0;
            if(!TextUtils.isEmpty(etNum3.getText().toString())) {
                n = Float.parseFloat(etNum3.getText().toString());//высота камина, входной размер
            }
            // Math.abs turns negative brick sizes positive. The plan sizes a and b below are used
            // as entered.
            br_d = Math.abs(Float.parseFloat(etBr_d.getText().toString()));
            br_l = Math.abs(Float.parseFloat(etBr_l.getText().toString()));
            br_h = Math.abs(Float.parseFloat(etBr_h.getText().toString()));
            br_s = Math.abs(Float.parseFloat(etBr_s.getText().toString()));
            double a = Float.parseFloat(etNum1.getText().toString());
            double b = Float.parseFloat(etNum2.getText().toString());
            // определяется размер по а
            double c = Math.min(a, b);
            // c is the shorter side and d the longer, so the longer side is always drawn
            // vertically.
            double d = Math.max(a, b);
            // kvant gives {whole lengths, widths} for a side. For example, with length 250, width
            // 120 and seam 10, 950 gives {3, 1} and 820 gives {3, 0}.
            double[] a01 = kvant(br_l, br_d, br_s, d);
            double[] a02 = kvant(br_l, br_d, br_s, c);
            // размер кладки из целого числа кирпичей
            double kvAa2 = a01[0] * br_l + a01[1] * br_d + (a01[1] + a01[0] - 1) * br_s;
            // Each size adds its lengths, its widths and one seam fewer than its pieces: {3, 1}
            // gives 750 + 120 + 3*10 = 900, and {3, 0} gives 750 + 2*10 = 770.
            double kvAa1 = a02[0] * br_l + a02[1] * br_d + (a02[0] + a02[1] - 1) * br_s;
            // rkv, the larger whole-length count, sets the tolerance ddx below and hides brick
            // numbers once it reaches 17.
            double rkv = Math.max(a01[0], a02[0]);
            // With rounding chosen, the drawing and its labels use the whole-brick sizes, 770 by
            // 900 in the example, in place of the raw 820 by 950.
            if (r2 != 0) {
                c = kvAa1;
                d = kvAa2;
            }
            double m2 = Math.rint(Math.rint(n / (br_h + br_s)) * (br_h + br_s) / 100);
            //размеры рамки
            float width = getWidth();//ширина
            float height = getHeight();//высота
            float x0 = 0, x1 = 0, y0 = 0, y1 = 0; // координаты рамки
            // Leaves 180 px across and 360 px down for margins and dimension lines. For a 1080 by
            // 1920 view and an 820 by 950 plan, 900/820 = 1.098 and 1560/950 = 1.642, so fi =
            // 1.098 pixels per unit.
            float Ad = width - 60 * 3;
            float Bd = height - 60 * 6;
            double fi = Math.min(Ad / c, Bd / d);
            // Rounds the scale to one decimal, here 1.098 to 1.1, which can push the plan slightly
            // past Ad or Bd. layManager repeats this arithmetic so that its brick pixels line up
            // with this frame.
            double fi2 = Math.rint(fi * 10) / 10;
            double A = c * fi2;
            double B = d * fi2;
            // 60 * 2/3 and 60 * 8/3 use integer math and give 40 and 160, so the plan sits 40 px
            // left of the centre and 160 px below it. In the example, x0 = rint(540 - 451 - 40) =
            // 49.
            x0 = (float) Math.rint(width / 2 - A / 2 - 60 * 2/3);
            y0 = (float) Math.rint(height / 2 - B / 2 + 60 * 8/3);
            x1 = (float) (x0 + A);
            y1 = (float) (y0 + B);
            // xk1 and br_s pick one base colour for all bricks. A gap strictly between 0 and 2
            // between the length and two widths, or a seam under 2, gives grey-blue. Exactly 2 for
            // either gives yellow. Anything else gives orange, as for 250, 120, 10, where xk1 =
            // 10.
            double xk1 = br_l - 2 * br_d;
            int col = 0;
            if(((xk1 < 2) & (xk1 > 0)) | (br_s < 2)) {
                col = Color.rgb(207, 227, 227);
            }
            else {
                if ( ( (xk1 == 2) | (br_s == 2) )  ) {
                    col = Color.rgb(242, 242, 94);
                }
                else {
                    col = Color.rgb(255, 149, 72);
                }
            }
            //цвета
            int BC = Color.rgb(143, 87, 30);
            int RC = Color.rgb(249, 227, 156);          //цвет рамки
            Paint pname = new Paint();
            pname.setAntiAlias(true);
            pname.setColor(Color.BLACK);
            pname.setTextSize(35);
            pname.setStrokeWidth(2);
            pname.setStyle(Paint.Style.STROKE);
            Paint ptext = new Paint();
            ptext.setAntiAlias(true);
            ptext.setStrokeWidth(1);
            ptext.setStyle(Paint.Style.FILL); //кирпич
            ptext.setColor(Color.WHITE);
            ptext.setTextSize(17);
            ptext.setStrokeWidth(1);
            ptext.setStyle(Paint.Style.FILL);
            ptext.setShadowLayer(2.0f, 2.0f, 2.0f, Color.BLACK);
            ptext.setStyle(Paint.Style.FILL);
            // This call replaces the black shadow set just above, so the white numbers get one
            // brown shadow, offset up and to the left.
            ptext.setShadowLayer(2.0f, -2.0f, -2.0f, BC);
            Paint ptext2 = new Paint();
            ptext2.setAntiAlias(true);
            ptext2.setColor(Color.BLACK);
            ptext2.setTextSize(25);
            ptext2.setStrokeWidth(1);
            ptext2.setStyle(Paint.Style.FILL);
            Paint blok3 = new Paint();
            blok3.setAntiAlias(true);
            blok3.setColor(Color.BLACK);
            blok3.setTextSize(14);
            blok3.setStrokeWidth(1);
            blok3.setStyle(Paint.Style.FILL);
            Paint big = new Paint();
            big.setAntiAlias(true);
            big.setColor(Color.BLACK);
            big.setTextSize(28);
            big.setStrokeWidth(1);
            paint.setColor(Color.WHITE);
            // Fills the whole canvas with white before anything else is drawn.
            canvas.drawPaint(paint);
            paint.setColor(RC);
            paint.setStrokeWidth(10);//первая рамка
            int X0 = (int) x0;
            int Y0 = (int) y0;
            int X1 = (int) x1;
            int Y1 = (int) y1;
            rect.set(X0, Y0, X1, Y1);
            // Outer frame: the scaled plan from (x0, y0) to (x1, y1), in light yellow with a 10 px
            // stroke.
            canvas.drawRect(rect, paint);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(10);//вторая рамка
            // Second rectangle, inset by one scaled brick width on every side. For the outline
            // code it is painted white, but only when it lies inside the frame and each of its
            // sides is longer than one scaled seam.
            int x = (int) (x0 + Math.rint(fi2 * br_d));
            int y = (int) (y0 + Math.rint(fi2 * br_d));
            int X3 = (int) (x0 + Math.rint(fi2 * (c - br_d)));
            int Y3 = (int) (y0 + Math.rint(fi2 * (d - br_d)));
            int a3 = X3 - x;
            int b3 = Y3 - y;
            rect.set(x, y, X3, Y3); //белый прямоугольник х2 у2
            if (kont == 0) {
                //проверка на корректность
                if ( (x < X1) & (y < Y1) & (a3 > fi2 * br_s) & (b3 > fi2 * br_s)) {
                    canvas.drawRect(rect, paint);//белый прямоугольник
                }
            }
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);//размеры
            canvas.drawLines(new float[]{X0, Y0 - 40, X1, Y0 - 40}, paint);//к верхним числам
            // The labels show c and d rounded, which are the whole-brick sizes when rounding is
            // chosen.
            canvas.drawText(Math.round(c) + "",  (X0 + X1) / 2 - 6, Y0 - 46, ptext2);
            canvas.drawLines(new float[]{X0, Y0, X0, Y0 - 70}, paint);
            canvas.drawLines(new float[]{X1, Y0, X1, Y0 - 70}, paint);
            canvas.drawLines(new float[]{X0 - 10, Y0 - 30, X0 + 10, Y0 - 50}, paint);//стрелки
            canvas.drawLines(new float[]{X1 - 10, Y0 - 30, X1 + 10, Y0 - 50}, paint);//стрелки
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);//размеры
            canvas.drawLines(new float[]{X1 + 40, Y0, X1 + 40, Y1}, paint);//к правым числам
            canvas.drawText(Math.round(d) + "", X1 + 6, (Y0 + Y1) / 2 + 6, ptext2);
            canvas.drawLines(new float[]{X1, Y0, X1 + 80, Y0}, paint);
            canvas.drawLines(new float[]{X1, Y1, X1 + 80, Y1}, paint);
            canvas.drawLines(new float[]{X1 + 30, Y0 + 10, X1 + 50, Y0 - 10}, paint);
            canvas.drawLines(new float[]{X1 + 30, Y1 + 10, X1 + 50, Y1 - 10}, paint);
            paint.setColor(BC);
            paint.setStrokeWidth(10);//третья
            int[] mas = {0, 0, 0, 0};
            mas[0] = (int)(1 - chet((int)ryd));
            mas[1] = (int)chet((int)(a02[1] - 1 - mas[0]));
            mas[2] = (int)chet((int)(a01[1] - 1 - mas[1]));
            mas[3] = (int)chet((int)(a02[1] - 1 - mas[2]));
            double[] br = new double[4];
            br[0] = br_l;//длина блока
            br[1] = br_d;//ширина
            br[2] = br_h;//высота блока
            br[3] = br_s;//шов
            double[] kontur = new double[6];
            // layManager repeats the min/max, kvant and scaling from a, b and r2, so these are the
            // raw inputs, not c and d.
            kontur[0] = a;//первый заданный размер
            kontur[1] = b;//второй заданный размер
            kontur[2] = r2;//условие (выбор)
            kontur[3] = ryd;//с какого ряда
            kontur[4] = kont;//вид кладки
            kontur[5] = 0;//номер первого блока
            ////блок управления
            int ddx = Math.max(3, (int) (0.5 * rkv));
            base.clear();//сначала очистка всего
            // layManager fills base through brBlok and returns it. If it lays nothing, it returns
            // its own empty list, which then becomes base.
            base = layManager(br, kontur);
            //раскладка камней
            for (int i = 0; i < base.size(); i++) {
                int m0 = (int) base.get(i)[0];
                int m1 = (int) base.get(i)[1];
                int m2b = (int) base.get(i)[2];
                int m3 = (int) base.get(i)[3];
                int N = (int) base.get(i)[4];
                // Every brick gets its own random shade of the base colour from col.
                int getRed = Color.red(col);
                int getGreen = Color.green(col);
                int getBlue = Color.blue(col);
                int col2 = (int) col(getRed, getGreen, getBlue);
                //рисование
                rect.set(m0, m1, m2b, m3);
                paint.setStyle(Paint.Style.FILL);//залитый
                paint.setColor(col2);//будет заливать col
                canvas.drawRect(rect, paint);
                //цвет линий кирпичика
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(BC);
                paint.setStrokeWidth(2);//толщина линий кирпича
                canvas.drawRect(rect, paint);
                //размеры кирпичных блоков
                int kor = (int) Math.rint((m3 - m1) / fi2);
                int x5 = (int) Math.rint((m2b - m0) / fi2);
                int x6 = Math.max(kor, x5);
                int x7 = Math.min(kor, x5);
                if (x7 >= br_d) {
                    x7 = x6;
                }
                // A long side outside br_l plus or minus ddx marks a cut piece, which is labelled
                // with its size in small text. Whole bricks show their number only while rkv < 17.
                // For example, a 250 brick drawn 275 px long at fi2 = 1.1 gives x6 = 250, inside
                // 247 to 253, so its number is shown.
                if ( (x6 < Math.rint(br_l) - ddx) |  (x6 > Math.rint(br_l) + ddx) ) {
                    canvas.drawText(x7 + "",  (m0 + m2b) / 2 - 12, (m1 + m3) / 2 + 6, blok3);}
                else {
                    if (rkv < (10+7)){
                        canvas.drawText(N + "",  (m0 + m2b) / 2 - 6, (m1 + m3) / 2 + 6, ptext);}
                }
            }
        }
        /**
         * Splits a side length ulica into whole lengths and widths. pr counts lengths with one
         * seam each, rch rounds that count, and the remainder is rounded to widths. A negative
         * remainder gives up one length for two widths. For 950 with 250, 120, 10: pr = 960/260 =
         * 3.69, rch = 4 and the remainder is rint(-90/120) = -1, so the result is {3, 1}.
         */
        private double[] kvant(double lchb, double w, double ds, double ulica) {
            double pr2 = (lchb + ds);
            double pr = (ulica +  ds) / pr2;
            double rch = Math.rint(pr);
            double[] finf = new double[2];
            double a30 = Math.rint((ulica - rch * (pr2)) / w);
            if (a30 < 0) {
                rch = rch - 1;
                a30 = a30 + 2;
                finf[0] = rch;
                finf[1] = a30;
            } else {
                finf[0] = rch;
                finf[1] = a30;
            }
            return finf;
        }

        private double kvant2 (double lch, double szv, double hhh) {
            return (2 * (hhh + szv)) / (lch + szv) / 2;
        }

        /**
         * Blends each channel with a random value from 0 to 255. Red weights the base 19 to 1, and
         * green and blue 8 to 1, so a red of 255 stays between 242 and 255. A new Random is made
         * on every call, so the shades change on each redraw.
         */
        private double col (int r1, int g1, int b1){
            Random rnd = new Random();
            int rr = (rnd.nextInt(256) + r1 * 19) / 20;
            int gg = (rnd.nextInt(256) + g1 * 8) / 9;
            int bb = (rnd.nextInt(256) + b1 * 8) / 9;
            return Color.rgb(rr, gg, bb);
        }

        /**
         * Returns 0 for even a and 1 for odd a, negatives included. a / 2 is integer division
         * truncating toward zero, so ceil leaves it unchanged; for example, a = -3 gives |-1*2 +
         * 3| = 1.
         */
        private double chet(int a){
            return Math.rint(Math.abs(Math.ceil(a / 2) * 2 - a));
        }

        /**
         * Appends to the field base and returns it, so every blocks = brBlok(...) in layManager
         * refers to base. If the last entry already carries number num, it is overwritten; the
         * n = n − 1 steps rely on this to replace the brick just laid. With two or fewer entries
         * nothing is ever replaced.
         */
        List<float[]> brBlok(float left, float top, float right, float bottom, int num) {
            int size = base.size();
            // если у последнего блока тот же номер
            if (size > 2 && base.get(size - 1)[4] == num) {
                // удаляем его
                base.remove(size - 1);
            }
            // добавляем очередной кирпич
            base.add(new float[] {left, top, right, bottom, num});//в массиве 5 эл 0-4 4-N кирпича
            return base;
        }

        /**
         * Builds the brick list ring by ring. It rescales the plan exactly as onDraw does, then
         * lays up to Ne + 2 rings, each made of a top, right, bottom and left row and each set one
         * width plus seam further in. For codes 2 and 3 it then fills an inner area with strips.
         * Blocks are numbered from kontur[5] + 1 in laying order.
         */
        List<float[]> layManager(double[] br, double[] kontur){
            //главная функция раскладки
            List<float[]> blocks = new ArrayList<>();//список блоков
            //входные данные
            double br_l = br[0];
            double br_d = br[1];
            double br_h = br[2];
            double br_s = br[3];
            double a = kontur[0];
            double b = kontur[1];
            double r2 = kontur[2];
            int ryd = (int) kontur[3];
            int kont = (int) kontur[4];
            int n = (int) kontur[5];//номер первого блока
            double c = Math.min(a, b);
            double d = Math.max(a, b);
            double[] a01 = kvant(br_l, br_d, br_s, d);
            double[] a02 = kvant(br_l, br_d, br_s, c);
            double kvAa2 = a01[0] * br_l + a01[1] * br_d + (a01[1] + a01[0] - 1) * br_s;
            double kvAa1 = a02[0] * br_l + a02[1] * br_d + (a02[0] + a02[1] - 1) * br_s;
            double rkv = Math.max(a01[0], a02[0]);
            int[] mas = {0, 0, 0, 0};
            // Each mas entry governs one corner: mas[0] top-left, mas[1] top-right, mas[2]
            // bottom-right, mas[3] bottom-left. A 1 makes the side that starts at that corner
            // begin one step later, so the side ending there fills it, and 0 does the reverse.
            // With ryd 0, {3, 0} and {3, 1}, mas is {1, 0, 0, 1}.
            mas[0] = (int)(1 - chet(ryd));
            mas[1] = (int)chet((int)(a02[1] - 1 - mas[0]));
            mas[2] = (int)chet((int)(a01[1] - 1 - mas[1]));
            mas[3] = (int)chet((int)(a02[1] - 1 - mas[2]));
            if (r2 != 0) {
                c = kvAa1;
                d = kvAa2;
            }
            //размеры рамки
            float width = getWidth();//ширина
            float height = getHeight();//высота
            float Ad = width - 60 * 3;
            float Bd = height - 60 * 6;
            // Same scale and origin as onDraw. Any change here must be made in both places, or the
            // bricks drift off the frame and the labels.
            double fi = Math.min(Ad / c, Bd / d);
            double fi2 = Math.rint(fi * 10) / 10;
            double A = c * fi2;
            double B = d * fi2;
            float x0 = (float) Math.rint(width / 2 - A / 2 - 60 * 2/3);
            float y0 = (float) Math.rint(height / 2 - B / 2 + 60 * 8/3);
            float x1 = (float) (x0 + A);
            float y1 = (float) (y0 + B);
            int X0 = (int)x0;
            int X3 = (int)x1;
            int Y3 = (int)y1;
            int Y0 = (int)y0;
            //минимальный размер кирпичика, если два то не объединяется, если 3 или более то объединяется
            int ddx = Math.max(3, (int) (0.5 * rkv));
            //число внешних колец кладки
            int Ne;
            // Ne + 2 is the number of ring passes. Codes 0 and 2 give one ring, and code 3 gives
            // none, so only the inner strips are laid. Code 1 sizes the count from the shorter
            // side, and the loop stops early once a ring has no room. For 770 by 900 with width
            // 120 and seam 10, lm = 260 and min(3, 4.5) + 1 = 4.
            if (kont == 0 || kont == 2) {
                Ne = -1;
            } else if (kont == 1) {
                double lm = (br_d + br_s) * 2;
                Ne = (int) Math.min((c + br_s) / lm, (d + br_s) / lm + 1) + 1;
            } else {
                Ne = -10;
            }
            // X2 and Y2 keep the last ring's inner right and bottom edges for the strip code
            // below. If no ring runs, they stay at the frame edges.
            float X2 = x1;
            float Y2 = y1;
            for (int i = 0; i <= Ne + 1; i++) {
                double step = br_d + br_s;//шаг одного ряда
                // Ring i is inset by i steps on each side. aaa2 and aaa1 are its width and height
                // in plan units.
                double dddx = i * 2 * step;
                double aaa2 = c - dddx;//с в кладке
                double aaa1 = d - dddx;//d в кладке
                double deltaXY = i * step * fi2;//сдвиг на 1 ряд
                float x2 = (float) (x0 + deltaXY);//внутренний квадрат
                float y2 = (float) (y0 + deltaXY);
                X2 = (float) (x1 - deltaXY);
                Y2 = (float) (y1 - deltaXY);
                // Stops once the ring has collapsed, either in pixels or in plan units.
                if (x2 >= X2 || y2 >= Y2 || aaa2 <= 0 || aaa1 <= 0) {
                    break;
                }
                // a30 and a40 are the whole-brick splits of the ring's height and width. Their
                // length counts, plus two spare passes, bound the row loops.
                double[] a30 = kvant(br_l, br_d, br_s, aaa1);
                double[] a40 = kvant(br_l, br_d, br_s, aaa2);
                // If the ring fits inside one brick in either orientation, one block fills it and
                // no further rings are laid.
                if ( ((aaa2 <= br_d) & (aaa1 <= br_l)) | ((aaa2 <= br_l) & (aaa1 <= br_d))) {
                    //остался один блок на всё кольцо
                    int m0 = (int) x2;
                    int n0 = (int) y2;
                    int i0 = (int) X2;
                    int j0 = (int) Y2;
                    int kf1 = Math.max((int) Math.rint((i0 - m0) / fi2), (int) Math.rint((j0 - n0) / fi2));
                    n = n + 1;
                    blocks = brBlok(m0, n0, i0, j0, n);
                    break;
                }
                //верхний ряд
                float xNext = (float) (x2 + mas[0] * fi2 * step);
                // Top row, left to right: each pass lays one brick from xNext and then moves xNext
                // past it plus a seam. A pass that places nothing leaves xNext unchanged.
                for (int j = 0; j <= a40[0] + 1; j++) {
                    int m0 = (int) Math.rint(xNext);
                    int n0 = (int) y2;
                    int i0 = (int) Math.rint(m0 + fi2 * br_l);
                    int j0 = (int) (y2 + Math.min(aaa1, br_d) * fi2);
                    // A ring between one width and one length wide, whose top-left corner goes to
                    // the left side, gets one width-wide block against the right edge instead.
                    if ((aaa2 <= br_l) & (aaa2 >= br_d) & (mas[0] == 1)) {
                        i0 = (int) X2;
                        m0 = (int) (i0 - fi2 * br_d);
                    }
                    // With no whole length in the ring's height, the top row takes the top-right
                    // corner. mas stays changed for later rings.
                    if (a30[0] < 1) {mas[1] = 1; }
                    // m1 is where the top row must stop so that the right side can take the corner
                    // when mas[1] is 0.
                    int m1 = (int) (X2 - (1 - mas[1]) * fi2 * step);
                    if (i0 > m1) {i0 = m1;}
                    int dx1 = (int) Math.rint((i0 - m0) / fi2);
                    // A short cut, longer than ddx but shorter than br_l - ddx, is moved back one
                    // brick pitch when the row holds more than two whole lengths. If the moved
                    // block is inside the frame, n drops by one, so brBlok overwrites the previous
                    // brick with the cut and the next pass lays a whole brick ending at m1.
                    if ((dx1 < br_l - ddx) & (a40[0] > 2) & (dx1 > ddx)) {
                        double dd = (br_l + br_s) * fi2;//сдвиг на один кирпич
                        i0 = (int) (i0 - dd);
                        m0 = (int) (m0 - dd);
                        if ((m0 >= X0) & (n0 >= Y0) & (i0 <= X3) & (j0 <= Y3) & (i0 >= X0) & (j0 >= Y0) & (m0 <= X3) & (n0 <= Y3)) {
                            n = n - 1; // номер блока
                            dx1 = (int) Math.rint((i0 - m0) / fi2);
                        }
                    }
                    // A block is laid only if it is more than 2 units long and all four of its
                    // edges lie within the outer frame X0..X3, Y0..Y3.
                    if ((dx1 > 2) & (m0 >= X0) & (n0 >= Y0) & (i0 <= X3) & (j0 <= Y3) & (i0 >= X0) & (j0 >= Y0) & (m0 <= X3) & (n0 <= Y3)) {
                        n = n + 1; // номер блока
                        blocks = brBlok(m0, n0, i0, j0, n);
                        xNext = (float) (i0 + fi2 * br_s);
                    }
                }
                //правая сторона
                float yNext = (float) (y2 + mas[1] * fi2 * step);
                for (int j = 0; j <= a30[0] + 1; j++) {
                    int i0 = (int) X2;
                    int m0 = (int) Math.rint(i0 - Math.min(aaa2, br_d) * fi2);
                    int n0 = (int) yNext;
                    double top = n0;
                    int j0 = (int) (top + fi2 * br_l);
                    // With no whole length across the ring, the right side runs down to the
                    // bottom-right corner.
                    if (a40[0] < 1) {mas[2] = 1;}
                    int m1 = (int) (Y2 - (1 - mas[2]) * fi2 * step);
                    if (j0 > m1) {j0 = m1;}
                    int dy1 = (int) Math.rint((j0 - n0) / fi2);
                    if ((dy1 < br_l - ddx) & (a30[0] > 2) & (dy1 > ddx)) {
                        double dd = (br_l + br_s) * fi2;//сдвиг на один кирпич
                        j0 = (int) (j0 - dd);
                        n0 = (int) (top - dd);
                        if ((m0 >= X0) & (n0 >= Y0) & (i0 <= X3) & (j0 <= Y3) & (i0 >= X0) & (j0 >= Y0) & (m0 <= X3) & (n0 <= Y3)) {
                            n = n - 1;
                            dy1 = (int) Math.rint((j0 - n0) / fi2);
                        }
                    }
                    if ((dy1 > 2) & (m0 >= X0) & (n0 >= Y0) & (i0 <= X3) & (j0 <= Y3) & (i0 >= X0) & (j0 >= Y0) & (m0 <= X3) & (n0 <= Y3)) {
                        n = n + 1;
                        blocks = brBlok(m0, n0, i0, j0, n);
                        yNext = (float) (j0 + fi2 * br_s);
                    }
                }
                //нижний ряд, справа налево
                float xPrev = (float) (X2 - mas[2] * fi2 * step);
                int n1 = (int) (Y2 - Math.min(aaa1 - step, br_d) * fi2);
                int j1 = (int) Y2;
                for (int j = 0; j <= a40[0] + 1; j++) {
                    int i0 = (int) xPrev;
                    double right = i0;
                    int m0 = (int) (right - fi2 * br_l);
                    int m1 = (int) (x2 + (1 - mas[3]) * fi2 * step);
                    if (m0 < m1) {m0 = m1;}
                    int dx1 = (int) Math.rint((i0 - m0) / fi2);
                    // Besides the top-row rules, a shift here also needs at least one whole length
                    // in the ring's height.
                    if ((a30[0] > 0) & (dx1 < br_l - ddx) & (a40[0] > 2) & (dx1 > ddx)) {
                        double dd = (br_l + br_s) * fi2;//сдвиг на один кирпич
                        i0 = (int) (right + dd);
                        m0 = (int) (m0 + dd);
                        if ((m0 >= X0) & (n1 >= Y0) & (i0 <= X3) & (j1 <= Y3) & (i0 >= X0) & (j1 >= Y0) & (m0 <= X3) & (n1 <= Y3)) {
                            n = n - 1;
                            dx1 = (int) Math.rint((i0 - m0) / fi2);
                        }
                    }
                    if ((dx1 > 2) & (m0 >= X0) & (n1 >= Y0) & (i0 <= X3) & (j1 <= Y3) & (i0 >= X0) & (j1 >= Y0) & (m0 <= X3) & (n1 <= Y3) & (j1 > n1)) {
                        n = n + 1;
                        blocks = brBlok(m0, n1, i0, j1, n);
                        xPrev = (float) (m0 - fi2 * br_s);
                    }
                }
                //левая сторона, снизу вверх
                float yPrev = (float) (Y2 - mas[3] * fi2 * step);
                int m2 = (int) x2;
                int i2 = (int) (x2 + Math.min(aaa2 - step, br_d) * fi2);
                for (int j = 0; j <= a30[0] + 1; j++) {
                    int j0 = (int) yPrev;
                    double bottom = j0;
                    int n0 = (int) (bottom - fi2 * br_l);
                    if (n0 < y2 + (1 - mas[0]) * fi2 * step) {
                        n0 = (int) (y2 + (1 - mas[0]) * fi2 * step);
                    }
                    int dy1 = (int) Math.rint((j0 - n0) / fi2);
                    if ((dy1 > ddx) & (dy1 < br_l - ddx) & (a30[0] > 2) & (a40[0] > 0)) {
                        double dd = (br_l + br_s) * fi2;//сдвиг на один кирпич
                        j0 = (int) (bottom + dd);
                        n0 = (int) (n0 + dd);
                        if ((m2 >= X0) & (n0 >= Y0) & (i2 <= X3) & (j0 <= Y3) & (i2 >= X0) & (j0 >= Y0) & (m2 <= X3) & (n0 <= Y3)) {
                            n = n - 1;
                        }
                    }
                    // yPrev advances after every pass, whether or not a block is laid, unlike the
                    // other three sides.
                    yPrev = (float) (n0 - fi2 * br_s);
                    // m2 < i2 drops this side when the ring has no width left beside the right
                    // side.
                    if (((int) Math.rint((j0 - n0) / fi2) > 2) & (m2 >= X0) & (n0 >= Y0) & (i2 <= X3) & (j0 <= Y3) & (i2 >= X0) & (j0 >= Y0) & (m2 <= X3) & (n0 <= Y3) & (m2 < i2)) {
                        n = n + 1;
                        blocks = brBlok(m2, n0, i2, j0, n);
                    }
                }
            }
            //внутренние контуры
            if ( (kont == 2) | (kont == 3) ) {
                double step = br_d + br_s;
                // dddd1 is minus one scaled step for code 2, so the area lies inside the single
                // ring. For code 3 it is 0, so the area is the whole frame, since no ring ran and
                // X2 and Y2 are still x1 and y1.
                double dddd1 = (kont - 3) * fi2 * step;
                float x3 = (float) (x0 - dddd1);
                float y3 = (float) (y0 - dddd1);
                float X4 = (float) (X2 + dddd1);
                float Y4 = (float) (Y2 + dddd1);
                // a1 and b1 are the area's width and height in plan units.
                int a1 = (int) ((X4 - x3) / fi2);
                int b1 = (int) ((Y4 - y3) / fi2);
                int a2 = Math.min(a1, b1);
                if ( (a2 > 2) & (a2 == a1) ) {
                    //горизонтальные полосы
                    int A1 = (int) Math.ceil((b1 + br_s) / step);
                    float yy = y3;
                    for (int i = 0; i <= A1; i++) {
                        int m0 = (int) x3;
                        int n0 = (int) yy;
                        int i0 = (int) (m0 + a1 * fi2);
                        int j0 = (int) (n0 + fi2 * br_d);
                        // The last strip is clipped at Y4. A pass that would start at or below Y4
                        // ends the loop.
                        if (j0 > Y4) {
                            j0 = (int) Y4;
                        }
                        if (j0 <= n0) {
                            break;}
                        n = n + 1;
                        blocks = brBlok(m0, n0, i0, j0, n);
                        double xx0 = Math.rint((i0 - m0) / fi2);
                        double yy0 = Math.rint((j0 - n0) / fi2);
                        yy = (float) (j0 + fi2 * br_s);
                    }
                }
                // Vertical strips are used only when the height is strictly the shorter side;
                // equal sides get the horizontal strips above.
                if ( (a2 > 2) & (a2 == b1) & (a2 != a1) ) {//вертикальные полосы
                    int B1 = (int) Math.ceil((a1 + br_s) / step);
                    for (int i = 0; i <= B1; i++) {
                        int m0 = (int) x3;
                        int n0 = (int) y3;
                        int j0 = (int) (n0 + b1 * fi2);
                        int i0 = (int) (m0 + fi2 * br_d);
                        if (i0 > X4) {
                            i0 = (int) X4;
                        }
                        // Reaching the right edge here returns the list at once instead of only
                        // leaving the loop.
                        if (i0 <= m0) {
                            return blocks;}
                        x3 = (float) (i0 + fi2 * br_s);
                        n = n + 1;
                        blocks = brBlok(m0, n0, i0, j0, n);
                    }
                    return blocks;
                }
            }
            // If no block was laid, this is the fresh empty list rather than base.
            return blocks;
        }
    }
}
