/*
 * Collects an arch span, rise and three brick sizes in millimetres, keeps them in the activity's
 * preferences, then draws the arch laid in wedge-jointed bricks with its dimensions. onCreate
 * wires the form and refills it through loadText. A button press in onClick checks that all five
 * fields are filled and numeric, saves them with saveText and swaps the layout for a DrawView.
 * DrawView.onDraw reads the same EditText objects on every draw and converts them to centimetres.
 * It then solves the arc's radius and angle, counts the bricks, and paints them along with the
 * span, rise and skewback dimensions, a scaled single brick and a text summary.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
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

public class arc extends AppCompatActivity implements View.OnClickListener {

    /**
     * These five constants are used only as keys in the activity's preference file, one per input
     * field.
     */
    private final String SAVED_TEXT1 = "820";
    private final String SAVED_TEXT2 = "950";
    private final String SAVED_TEXT5 = "120";
    private final String SAVED_TEXT6 = "65";
    private final String SAVED_TEXT7 = "10";
    /**
     * The etText fields are aliases of the same five EditText views as etShirina, etVisota and the
     * etBr fields; saveText and loadText go through the aliases, while onClick and onDraw use the
     * direct names.
     */
    private EditText etVisota, etShirina, etBr_d, etBr_h, etBr_s,
            etText1, etText2,etText5, etText6, etText7;
    private Button btnAdd2;
    private SharedPreferences sPref1, sPref2, sPref5, sPref6, sPref7;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the selection consumed; any other id falls
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                return true;
            case R.id.action_heatstoves1p1:
                startActivity(new Intent(this, HeatStoves1Plus1.class));
                return true;
            case R.id.action_instruments:
                startActivity(new Intent(this, Instruments.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_arc);

        // The result is used without a null check, so the activity's theme must provide an action
        // bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        etBr_d = findViewById(R.id.etBr_d);
        etBr_h = findViewById(R.id.etBr_h);
        etBr_s = findViewById(R.id.etBr_s);
        etShirina = findViewById(R.id.etShirina);
        etVisota = findViewById(R.id.etVisota);
        btnAdd2 = findViewById(R.id.btnAdd2);
        // Both names must point at the views before loadText runs on the last line, or loadText
        // would dereference null fields.
        etText1 = etShirina;
        etText2 = etVisota;
        etText5 = findViewById(R.id.etBr_d);
        etText6 = findViewById(R.id.etBr_h);
        etText7 = findViewById(R.id.etBr_s);

        btnAdd2.setOnClickListener(this);

        loadText();
    }

    @Override
    public void onClick(View v) {

// ничего не делаем, если хоть одно поле Edit не заполнено
        if (TextUtils.isEmpty(etShirina.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(etVisota.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(etBr_d.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(etBr_h.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(etBr_s.getText().toString())) {
            return;
        }
        // Runs only after all five empty checks pass, so it only sees filled fields.
        if (!Lib.numbersOrEmpty(etShirina, etVisota, etBr_d, etBr_h, etBr_s)) {
            return;
        }
        // Values are stored only once all five fields hold numbers. The form is then replaced by the
        // drawing, which keeps reading these fields.
        saveText();
        setContentView(new DrawView(this));
    }

    //сохранение настроечных данных

    private void saveText() {
        // Every getPreferences(MODE_PRIVATE) call here opens the same per-activity file, so the
        // five editors write five keys of one file; apply() commits to memory at once and to disk
        // in the background.
        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed1 = sPref1.edit();
        ed1.putString(SAVED_TEXT1, etText1.getText().toString());
        ed1.apply();
        sPref2 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed2 = sPref2.edit();
        ed2.putString(SAVED_TEXT2, etText2.getText().toString());
        ed2.apply();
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
     * When a key is absent the fields get defaults of 510 mm span, 220 mm rise, 120 mm brick
     * depth, 65 mm brick height and 10 mm joint.
     */
    private void loadText() {
        sPref1 = getPreferences(MODE_PRIVATE);
        String savedText1 = sPref1.getString(SAVED_TEXT1, "510");
        etText1.setText(savedText1);
        sPref2 = getPreferences(MODE_PRIVATE);
        String savedText2 = sPref2.getString(SAVED_TEXT2, "220");
        etText2.setText(savedText2);
        sPref5 = getPreferences(MODE_PRIVATE);
        String savedText5 = sPref5.getString(SAVED_TEXT5, "120");
        etText5.setText(savedText5);
        sPref6 = getPreferences(MODE_PRIVATE);
        String savedText6 = sPref6.getString(SAVED_TEXT6, "65");
        etText6.setText(savedText6);
        sPref7 = getPreferences(MODE_PRIVATE);
        String savedText7 = sPref7.getString(SAVED_TEXT7, "10");
        etText7.setText(savedText7);
    }

    /**
     * Inner class, so onDraw reads the outer activity's EditText fields directly; the values shown
     * always reflect what was in the form when onClick swapped layouts.
     */
    public class DrawView extends View {
        /**
         * One shared paint whose colour, width and style are reset before each shape, so every
         * drawing step must set all three itself.
         */
        final Paint p = new Paint();

        public DrawView(Context context) {
            super(context);
            p.setSubpixelText(true);
            p.setAntiAlias(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Дано
            double L_cm = Float.parseFloat(etShirina.getText().toString()) / 10.0f;
            double Hfil = Float.parseFloat(etVisota.getText().toString()) / 10.0f;
            double br_d = Float.parseFloat(etBr_d.getText().toString()) / 10.0f;
            double br_h = Float.parseFloat(etBr_h.getText().toString()) / 10.0f;
            double br_s = Float.parseFloat(etBr_s.getText().toString()) / 10.0f;
            // The joint is kept in raw millimetres as well, only to pick the brick colour further
            // down.
            double br_scalc = Float.parseFloat(etBr_s.getText().toString());

            // l is the half span; all lengths from here on are in centimetres until they are
            // multiplied by Scale for pixels.
            double l = L_cm / 2.0;
            // Радиус кладки
            double R;
            double alfa;
            // Рассчёт дуги
            if (Hfil >= L_cm) {
                Hfil = L_cm;
                R = l;
                alfa = 2.0 * Math.PI;
            } else if ((Hfil > l) & (Hfil < L_cm)) {
                // Example: L = 100, l = 50, Hfil = 75 gives acos(0.5) = π/3, so alfa = 2π − 2π/3 =
                // 240°.
                alfa = 2.0 * Math.PI - 2.0 * Math.acos(Hfil / l - 1.0);
                R = l;
            } else {
                // Chord-and-rise radius. With the defaults L = 51, Hfil = 22: R = 11 + 2601/176 ≈
                // 25.78 cm, and alfa = 2·asin(51/51.56) ≈ 163°. At Hfil = l this gives R = l and
                // alfa = π, matching the middle case.
                R = Hfil / 2.0 + L_cm * L_cm / (8.0 * Hfil);
                alfa = 2.0 * Math.asin(L_cm / (2.0 * R));
            }
            double dugaArc = alfa * 180.0 / Math.PI;
            // Rb is the outer radius of the brick ring; R stays the inner (intrados) radius.
            double Rb = R + br_d;

            // Длина внешней окружности кладки
            double circleRb = 2 * Math.PI * Rb;

            // Длинна дуги внешняя
            double dugaR = circleRb * alfa / (2 * Math.PI);

            // Количество кирпичей
            int brickN = (int) Math.ceil(circleRb / (br_h + br_s) * alfa / (2 * Math.PI));

            // Ширина кирпича по внешней дуге
            double breakA = ((dugaR / brickN) - br_s);
            // The same wedge scaled to the inner radius and rounded to 0.1 cm; defaults give 6.17
            // × 25.78 / 37.78 ≈ 4.2 cm.
            double bricW = Math.round(breakA * R / Rb * 10.0) / 10.0;

            // Outer face rounded to 0.1 cm (6.2 with the defaults), used for the single-brick
            // drawing and its label.
            double h_resh = Math.round(breakA * 10.0) / 10.0;

            float width = getWidth();
            float height = getHeight();
            float ofX = 15;

            // Pixels per centimetre, chosen so the span plus the brick depth on both sides fits
            // the view width with 100 px left over.
            double Scale = (width - 100.0f) / (L_cm + 2 * br_d);

            // Средняя точка для рисования кладки
            float xC = width / 2.0f + ofX;
            // The circle's centre starts half a width above the bottom; if the outer circle would
            // then reach within 300 px of the top, the centre is pushed down so its top sits at
            // 300 px, leaving room for the text and the single brick.
            float yC = height - width / 2.0f;
            double RbScale = Scale * Rb;
            if ((yC - RbScale) < 300) {

                yC = (float) (RbScale + 300);
            }
            //Положение дуги - смещаем
            double momCoord = 270.0;
            // Canvas angles grow clockwise with y pointing down, so 270° points straight up and
            // this start angle centres the arc on the vertical through xC.
            float startAngle = (float) (momCoord - dugaArc / 2.0);

            RectF Oval = new RectF();
            // Top y of the outer circle in pixels, used later to keep the single-brick drawing
            // above the arch.
            double ovalTop = yC - RbScale;
            // параметры дуги
            Oval.set((float) (xC - RbScale), (float) ovalTop, (float) (xC + RbScale), (float) (yC + RbScale));// задаем границы внешней кривой

            // Degrees taken by one brick together with its joint.
            double alfa_kirp_ros = (float) (dugaArc / brickN);// угол расходжения кирпичей

            // Угол на один кирпич в радианах
            float Alfa = (float) (alfa_kirp_ros * Math.PI / 180.0);

            // Угол шва в радианах
            float Alfa1 = (float) ((float) (br_s * alfa_kirp_ros / br_h) * Math.PI / 180.0);
            p.setStrokeWidth(1.f);

            int colorBreak;
            // The joint width in mm picks the base colour: under 2 grey, exactly 2 yellow,
            // otherwise orange.
            if (br_scalc < 2.0) {
                colorBreak = Color.rgb(207, 227, 227);//серый цвет
            } else if (br_scalc == 2.0) {
                colorBreak = Color.rgb(242, 242, 94);//жёлтый цвет
            } else {
                colorBreak = Color.rgb(255, 149, 72);
            }
            // цвет обводки для кирпича красно-коричневый
            int colorBrBor = Color.rgb(143, 87, 30);

            // цвет швов
            int colorBrBor1 = Color.rgb(249, 227, 156);

            int colorBg = Color.rgb(255, 255, 255);

            // Закрашиваем фон
            p.setColor(colorBg);
            canvas.drawPaint(p);
            Paint linePaint = new Paint();
            linePaint.setAntiAlias(true);
            linePaint.setColor(Color.BLACK);
            linePaint.setTextSize(35f);
            linePaint.setStrokeWidth(2f);
            linePaint.setStyle(Paint.Style.STROKE);

            Paint paintText = new Paint();
            paintText.setAntiAlias(true);
            paintText.setStrokeWidth(1.f);
            paintText.setStyle(Paint.Style.FILL);
            paintText.setColor(colorBg);
            paintText.setTextSize(18f);
            paintText.setStrokeWidth(1);
            paintText.setStyle(Paint.Style.FILL);
            paintText.setShadowLayer(2f, 2.f, 2.f, Color.BLACK);
            paintText.setStyle(Paint.Style.FILL);
            paintText.setShadowLayer(2.f, -2.f, -2.f, colorBrBor);


            Paint dimsnsPaintText = new Paint();
            dimsnsPaintText.setAntiAlias(true);
            dimsnsPaintText.setColor(Color.BLACK);
            dimsnsPaintText.setTextSize(25f);
            dimsnsPaintText.setStrokeWidth(1);
            dimsnsPaintText.setStyle(Paint.Style.FILL);

            Paint dimsnsPaintText2 = new Paint();
            dimsnsPaintText2.setAntiAlias(true);
            dimsnsPaintText2.setColor(Color.BLACK);
            dimsnsPaintText2.setTextSize(20f);
            dimsnsPaintText2.setStrokeWidth(1);
            dimsnsPaintText2.setStyle(Paint.Style.FILL);

            Paint dimsnsPaintText3 = new Paint();
            dimsnsPaintText3.setAntiAlias(true);
            dimsnsPaintText3.setColor(Color.BLACK);
            dimsnsPaintText3.setTextSize(28f);
            dimsnsPaintText3.setStrokeWidth(1);


            Paint paintText1 = new Paint();
            paintText1.setAntiAlias(true);
            paintText1.setStrokeWidth(2.f);
            paintText1.setStyle(Paint.Style.FILL);
            paintText1.setColor(colorBg);
            paintText1.setTextSize(40f);
            paintText1.setStrokeWidth(2);
            paintText1.setStyle(Paint.Style.FILL);
            paintText1.setShadowLayer(2f, 2.f, 2.f, Color.BLACK);
            paintText1.setStyle(Paint.Style.FILL);
            paintText1.setShadowLayer(4.f, -4.f, -4.f, colorBrBor);

            // Задание цвета кисти
            int c = (int) col(Color.red(colorBreak), Color.green(colorBreak), Color.blue(colorBreak));

            // Настройка параметров рисования - заливка
            p.setStyle(Paint.Style.FILL);
            p.setColor(c);

            float xAngle = (float) (startAngle * Math.PI / 180.0);

            // Счетчик для нумерации
            int num = 0;

            // цикл по кирпичу
            for (int i = 0; i < brickN; i++) {
                // Each pass draws one brick as a quadrilateral between the inner and outer
                // circles, then the joint that follows it, advancing xAngle by one brick pitch.
                double RScale = R * Scale;

                // Начало кирпича: внутренняя и внешняя точки
                float xIn0 = (float) (xC + Math.cos(xAngle) * RScale);
                float yIn0 = (float) (yC + Math.sin(xAngle) * RScale);
                float xOut0 = (float) (xC + Math.cos(xAngle) * RbScale);
                float yOut0 = (float) (Math.sin(xAngle) * RbScale + yC);

                // xAngle now marks the start of the next brick, so the joint fills the wedge from
                // angleGap to xAngle.
                xAngle = xAngle + Alfa;
                // Конец кирпича перед швом
                double angleGap = xAngle - Alfa1;
                float xOut1 = (float) (xC + Math.cos(angleGap) * RbScale);
                float yOut1 = (float) (yC + Math.sin(angleGap) * RbScale);
                float xIn1 = (float) (xC + Math.cos(angleGap) * RScale);
                float yIn1 = (float) (yC + Math.sin(angleGap) * RScale);

                // Шов между кирпичами
                p.setColor(colorBrBor1);
                p.setStrokeWidth(1);
                p.setStyle(Paint.Style.FILL);
                Path path = new Path();
                path.moveTo(xIn1, yIn1);
                path.lineTo(xOut1, yOut1);
                path.lineTo((float) (xC + Math.cos(xAngle) * RbScale), (float) (yC + Math.sin(xAngle) * RbScale));
                path.lineTo((float) (xC + Math.cos(xAngle) * RScale), (float) (yC + RScale * Math.sin(xAngle)));
// чтобы не затирать смеж
                if (i < brickN - 1) {
                    canvas.drawPath(path, p);
                }
                // A fresh random shade for every brick, so neighbouring bricks differ slightly.
                c = (int) col(Color.red(colorBreak), Color.green(colorBreak), Color.blue(colorBreak));

                p.setColor(c);
                p.setStrokeWidth(1.f);
                p.setStyle(Paint.Style.FILL);
                // Рисуем лицевую панель
                Path path1 = new Path();
                path1.moveTo(xIn0, yIn0);
                path1.lineTo(xOut0, yOut0);
                path1.lineTo(xOut1, yOut1);
                path1.lineTo(xIn1, yIn1);
                canvas.drawPath(path1, p);
                p.setColor(colorBrBor);
                p.setStrokeWidth(1f);
                p.setStyle(Paint.Style.STROKE);
                // The same four points are added to path1 again and stroked to draw the brick
                // outline over the fill.
                path1.moveTo(xIn0, yIn0);
                path1.lineTo(xOut0, yOut0);
                path1.lineTo(xOut1, yOut1);
                path1.lineTo(xIn1, yIn1);
                canvas.drawPath(path1, p);
                num++;
                // Нумерация, если кирпич достаточно крупный
                if (Scale * br_h > 20) {
                    canvas.drawText("" + num, xIn0 / 2 + xOut1 / 2 - 8, yIn0 / 2 + yOut1 / 2 + 8, paintText);
                }
            }

            // Размеры

            p.setColor(Color.GRAY);
            p.setStrokeWidth(1.f);
            // Distance in pixels from the circle centre up to the springing line: the inner crown
            // is R·Scale above the centre and the springing line is Hfil·Scale below that. It is
            // negative when the rise exceeds the half span.
            float heightDim1 = (float) (Scale * (R - Hfil));
            float widthDim1 = (float) L_cm;
            float offsetDim1;

            // In this case R equals l, so the width is still the span, and the span dimension is
            // placed 60 px above the centre instead of on the springing line.
            if (Hfil > l) {
                widthDim1 = (float) (R * 2.0);
                offsetDim1 = 60;
            } else {
                offsetDim1 = heightDim1;
            }

            double halfWidthDim1 = Scale * widthDim1 / 2.0;
            double xLeftDim1 = xC - halfWidthDim1;
            double xRightDim1 = xC + halfWidthDim1;
            float yTopDim1 = yC - offsetDim1;
            // Extension lines run 60 px down from yTopDim1; the dimension line crosses them 40 px
            // down, and the span label sits 50 px down.
            float yBottomDim1 = 60 + yC - offsetDim1;

            // размер
            float[] mMulPtsA = new float[]{
                    (float) xLeftDim1, yTopDim1, (float) xLeftDim1,
                    yBottomDim1
            };// размер слева

            canvas.drawLines(mMulPtsA, p);

            float[] mMulPtsA1 = new float[]{
                    (float) xRightDim1, yTopDim1, (float) xRightDim1,
                    yBottomDim1
            };// размер справа

            canvas.drawLines(mMulPtsA1, p);

            // горизонтальная линия
            float yLineDim1 = yC + 40 - offsetDim1;
            float[] mMulPtsA3 = new float[]{
                    (float) (xC - widthDim1 / 2.0f * Scale), yLineDim1,
                    (float) xRightDim1, yLineDim1
            };

            canvas.drawLines(mMulPtsA3, p);

            p.setColor(Color.BLACK);
            // риски
            float[] mMulPtsA4 = new float[]{
                    (float) (xLeftDim1 - 10), yLineDim1 + 15,
                    (float) (xLeftDim1 + 10), yLineDim1 - 15
            };// размер слева

            canvas.drawLines(mMulPtsA4, p);

            float[] mMulPtsA5 = new float[]{
                    (float) (xRightDim1 - 10), yLineDim1 + 15,
                    (float) (xRightDim1 + 10), yLineDim1 - 15
            };// размер справа

            canvas.drawLines(mMulPtsA5, p);
            // Span label in millimetres, recovered from centimetres by multiplying by 10.
            canvas.drawText("" + Math.round(L_cm * 10.0), xC - 90, yTopDim1 + 50, dimsnsPaintText);

            // колонки
            p.setColor(Color.GRAY);
            p.setStrokeWidth(1f);
            // x of the outer edge of the left springing, a brick depth beyond the inner half span.
            double xColumn = xC - Scale * (l + br_d);
            float yBase = yC - heightDim1;
            float[] mMulPtsB = new float[]{
                    (float) (xColumn - 20), yBase,
                    xC + 20, yBase
            };

            canvas.drawLines(mMulPtsB, p);

            // yBase − Hfil·Scale is the inner crown, so this vertical line measures the rise along
            // the arch's centre line.
            double yTop = yBase - Scale * Hfil;
            float[] mMulPtsB1 = new float[]{
                    xC, (float) yTop, xC,
                    yBase
            };

            canvas.drawLines(mMulPtsB1, p);

            p.setColor(Color.BLACK);
            // риски
            float[] mMulPtsB2 = new float[]{
                    xC - 10, (float) (yTop + 15),
                    xC + 10, (float) (yTop - 15)
            };

            canvas.drawLines(mMulPtsB2, p);

            p.setColor(Color.BLACK);
            float[] mMulPtsB3 = new float[]{
                    xC - 10, yBase + 15,
                    xC + 10, yBase - 15
            };

            canvas.drawLines(mMulPtsB3, p);
            canvas.drawText("" + Math.round(Hfil * 10), xC, (float) (yBase - Hfil / 2.0 - 20.0), dimsnsPaintText);

            //радиус arc
            if (L_cm > Hfil * 2.0) {

                p.setColor(Color.GRAY);
                p.setStrokeWidth(1.f);
                // Defaults: alfa/2 ≈ 81.6°, so cosA ≈ 12 × 0.146 ≈ 1.75 cm, shown as 18 mm.
                float cosA = (float) (Math.cos(alfa / 2.0) * br_d);
                float sinA = (float) (Math.sin(alfa / 2.0) * br_d);
                double yCosA = yBase - cosA * Scale;

                // Horizontal line at the outer corner's height, running from just left of the
                // column to the corner itself.
                float[] myPtsC = new float[]{
                        (float) (xColumn - 20), (float) yCosA,
                        (float) (xC - l * Scale - sinA * Scale), (float) yCosA
                };
                canvas.drawLines(myPtsC, p);
                float[] myPtsC1 = new float[]{
                        (float) xColumn, (float) yCosA,
                        (float) xColumn, yBase
                };
                canvas.drawLines(myPtsC1, p);


                p.setColor(Color.BLACK);
                // риски
                float[] myPtsC2 = new float[]{
                        (float) (xColumn - 10), (float) (yCosA + 15),
                        (float) (xColumn + 10), (float) (yCosA - 15)
                };
                canvas.drawLines(myPtsC2, p);
                float[] myPtsC3 = new float[]{
                        (float) (xColumn - 10), yBase + 15,
                        (float) (xColumn + 10), yBase - 15
                };
                canvas.drawLines(myPtsC3, p);
                // Height of the outer corner above the springing line, in millimetres.
                canvas.drawText("" + Math.round(cosA * 10), (float) (xColumn - 40), yBase - cosA / 2 - 10, dimsnsPaintText);

            }

            // масштаб для отдельного кирпича, чтобы он поместился на экране
            double sikl1 = 7;
            // The single-brick drawing uses up to 7 px per cm, drawn doubled. The scale is reduced
            // so the doubled outer face fits a fifth of the width and the depth fits a third of the
            // height.
            if (h_resh * 14 > width / 5.f) {
                // Shrinks the scale so the doubled outer face is a fifth of the width.
                sikl1 = width / (10.0 * h_resh);
            }
            double sikl2 = 7;
            if (br_d * 14 > height / 3.f) {
                sikl2 = height / (6.0 * br_d);
            }
            double Scale2 = Math.min(sikl1, sikl2);
            double sikl3 = 7;
            // If the doubled brick depth plus a 50 px margin would reach the outer circle's top,
            // the scale is cut so that depth ends 50 px above it.
            if (ovalTop < Scale2 * 2.0 * br_d + 50) {
                sikl3 = (yC - 50f - RbScale) / (br_d * 2.0);
            }
            Scale2 = Math.min(Scale2, sikl3);
            // Both trapezoid edges are centred on xC2 − 80, which puts the right end of the top
            // edge 80 px from the view's right side.
            double xC2 = width - Scale2 * h_resh;

            // The trapezoid is the brick seen end-on at double scale: outer face on top from xP1
            // to xP2, inner face on the bottom from xP4 to xP3, and brick depth as its height
            // starting at y = 40.
            float xP1 = (float) (xC2 - Scale2 * 2 * h_resh / 2.0 - 80);
            float xP2 = (float) (xP1 + Scale2 * 4 * h_resh / 2.0);
            float xP3 = (float) (xC2 + Scale2 * 2 * bricW / 2.0 - 80);
            float yP1 = 40;
            float yP2 = (float) (40 + Scale2 * 2 * br_d);
            float xP4 = (float) (xP3 - Scale2 * 4 * bricW / 2.0);

            int colorReshotka = (int) col(Color.red(colorBreak), Color.green(colorBreak), Color.blue(colorBreak));
            p.setColor(colorReshotka);

            p.setStrokeWidth(1.f);
            p.setStyle(Paint.Style.FILL);
            Path path4 = new Path();
            path4.moveTo(xP1, yP1);
            path4.lineTo(xP2, yP1);
            path4.lineTo(xP3, yP2);
            path4.lineTo(xP4, yP2);
            canvas.drawPath(path4, p);
            p.setColor(colorBrBor);
            p.setStrokeWidth(2.f);
            p.setStyle(Paint.Style.STROKE);
            path4.moveTo(xP1, yP1);
            path4.lineTo(xP2, yP1);
            path4.lineTo(xP3, yP2);
            path4.lineTo(xP4, yP2);
            canvas.drawPath(path4, p);
            // Количество кирпичей
            float xMidP = (xP1 + xP2) / 2f;
            float yMidP = (yP2 + yP1) / 2f;
            // After the loop num equals brickN, so the brick count is written inside the single
            // brick.
            canvas.drawText("" + num, xMidP - 28f, yMidP - 18f, paintText1);

            String alfaTXT = "alfa= " + Math.round(dugaArc) + "\u00B0" + " ";
            // Rb and R are converted from centimetres to millimetres for display.
            String rTXT = "R = " + Math.round(Rb * 10.0) + " mm" + " ";
            String r = "r = " + Math.round(R * 10.0) + " mm" + " ";

            // Inner arc length in millimetres: R·10 times the angle in radians. Defaults give
            // about 257.8 × 2.848 ≈ 734 mm.
            String lArc = "Larc= " + Math.round((float) (R * 20.0 * 3.14159265 * dugaArc / 360.0)) + " mm" + " ";

            canvas.drawText(alfaTXT, ofX + 5f, 40f, dimsnsPaintText3);
            canvas.drawText(rTXT, ofX + 5f, 80f, dimsnsPaintText3);
            canvas.drawText(r, ofX + 5f, 120f, dimsnsPaintText3);
            canvas.drawText(lArc, ofX + 5f, 160f, dimsnsPaintText3);

            // Outer face, inner face and depth of one brick in millimetres; the first two are
            // truncated by the int cast, the depth is rounded.
            canvas.drawText(String.valueOf(((int) (h_resh * 10))), xMidP - 13, 35f, dimsnsPaintText);
            canvas.drawText(String.valueOf(((int) (bricW * 10))), xMidP - 13, yP2 + 30, dimsnsPaintText);
            canvas.drawText(String.valueOf(Math.round(br_d * 10.0)), xP2 + 10, yMidP, dimsnsPaintText);
        }

        // Цвет кирпича: заданный цвет с небольшой случайной примесью
        private double col(int red, int green, int blue) {
            Random rnd = new Random();
            double r, g, b;
            // Integer division pulls each channel toward the base colour: red takes a 1/20 share
            // of noise and green and blue 1/9. For red 207 the result lies between 196 and 209,
            // and a channel at 255 never exceeds 255.
            r = (red * 19 + rnd.nextInt(256)) / 20;
            g = (green * 8 + rnd.nextInt(256)) / 9;
            b = (blue * 8 + rnd.nextInt(256)) / 9;
            return Color.rgb(((int) r), ((int) g), ((int) b));
        }
    }
}
