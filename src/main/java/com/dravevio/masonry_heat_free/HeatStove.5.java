package com.dravevio.masonry_heat_free;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that draws stove elements and contour dimensions onto a Canvas. Its labels come from
 * getString, so it needs this activity's resources.
 */
public class HeatStove extends AppCompatActivity {

    private int d;

    private void podpisHN(Canvas canvas, int y, String str) {
        Paint p = new Paint();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setTextSize(30);
        paint.setStrokeWidth(1);
        // The baseline is fixed at 95 px, so only the x position depends on the y argument.
        canvas.drawText(str, sentr(str, y, 30, "s"), 95, paint);// Заголовок в позиции на ручке
    }

/**
 * рисуем wind по параметрам с позиции сдвига смещения (sm_x и sm_y)
 * и МАСШТАБА kk
 * kk учитывается в отображении габаритов на шаге __*kk
 *
 * @param canvas Canvas
 * @param rect   Rect
 * @param p      Paint
 * @param wi     Wind
 * @param sm_x   int
 * @param sm_y   int
 * @param kk     double
 * @param tX     float
 * @param tY     float
 */


    private void drawWind(Canvas canvas, Rect rect, Paint p, Wind wi, int sm_x, int sm_y, double kk, float tX, float tY) {

        int virKol = Invariant.virezColor; // цвет окантовки контура
        int zapKol = Invariant.StlightGrey; // цвет заполнения контура

        // subject and prim must be non-null here, since contains is called on both. An insulating
        // element switches both outline and fill colours.
        if ((wi.subject.contains("ins") || wi.prim.contains("изолят"))) {
            virKol = Invariant.isColor; // цвет окантовки контура
            zapKol = Invariant.StrGrey; // цвет заполнения контура
        }

        // Touch zone is the element box inset by 10% of its size on each side, because "- wS *
        // -0.1" adds 0.1·wS. For example, Xabs=100, wS=200, kk=1 and sm_x=0 give x1=120 and
        // x2=280, so a touch on the outer rim does not select the element.
        int x1 = (int) (sm_x + (wi.Xabs - wi.wS * -0.1) * kk);
        int y1 = (int) (sm_y + (wi.Yabs - wi.wD * -0.1) * kk);
        int x2 = (int) (sm_x + (wi.Xabs + wi.wS * 0.9) * kk);
        int y2 = (int) (sm_y + (wi.Yabs + wi.wD * 0.9) * kk);

        double zum = 1; // масштаб отображения wind
        if (belong(x1, y1, x2, y2, (int) tX, (int) tY)) {
            zum = 2.2; // если касание попало в зону, выделяем масштабом и цветом
        }

        int pozX = Invariant.polojStikX; // положение бирки по Х
        int pozY = Invariant.polojStikY; // положение бирки по У

        // рисуем прямоугольник с вычислением координат текста

        if (zum != 1) {
            // закрашиваем поле бирки стикера
            rect.set(pozX, pozY, pozX + 1680, pozY + 333); // координаты в пикселях
            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.stikerColor);
            canvas.drawRect(rect, p);

            // обводим поле бирки стикера
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Invariant.StrGrey);
            p.setStrokeWidth(3);
            canvas.drawRect(rect, p);
            // Highlighting overrides the fill chosen above, including the insulation colour.
            zapKol = Invariant.redBrColor;
        }

        rect.set((int) (sm_x + wi.Xabs * kk), (int) (sm_y + wi.Yabs * kk), (int) (sm_x + (wi.wS + wi.Xabs) * kk), (int) (sm_y + (wi.wD + wi.Yabs) * kk)); // координаты в пикселях

        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setColor(Color.BLACK);
        // When highlighted, zum 2.2 gives text sizes of about 30.8 and 37.4 instead of 14 and 17,
        // and offsets of 13 px instead of 6.
        paintText.setTextSize((float) (14 * zum));
        paintText.setStrokeWidth(1);
        paintText.setStyle(Paint.Style.FILL);

        p = new Paint();
        p.setAntiAlias(true);
        p.setStrokeWidth(1);
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.WHITE);
        p.setTextSize((float) (17 * zum));
        p.setStrokeWidth(1);
        p.setStyle(Paint.Style.FILL);
        p.setShadowLayer(2f, 2, 2, Color.BLACK);
        p.setStyle(Paint.Style.FILL);
        p.setShadowLayer(2f, -2, -2, Invariant.brickStr);

        int ofstum = (int) (zum * 6);
        int ofstupa = ofstum;

        // The jumper label shows the larger side whatever the orientation.
        int bigside = Math.max(wi.wS, wi.wD);

        int xx0 = (int) (sm_x + wi.Xabs * kk);
        int xx1 = (int) (sm_x + (wi.wS + wi.Xabs) * kk);
        int xx2 = (int) (sm_x + (wi.wS + wi.Xabs) * kk);
        int xx3 = (int) (sm_x + wi.Xabs * kk);

        int yy0 = (int) (sm_y + wi.Yabs * kk);
        int yy1 = (int) (sm_y + wi.Yabs * kk);
        int yy2 = (int) (sm_y + (wi.wD + wi.Yabs) * kk);
        int yy3 = (int) (sm_y + (wi.wD + wi.Yabs) * kk);
        drawPoly(canvas, virKol, zapKol, new Point[]{new
                Point(xx0, yy0), new Point(xx1, yy1), new Point(xx2, yy2), new Point(xx3, yy3)});

        // формируем wind исходя из её параметров
        if (wi.subject.contains("перем") || wi.subject.contains("jumper")) {
            drawPer(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk, wi.subject);
        } else if ((wi.subject.contains("дв.") || wi.subject.contains("две") || wi.subject.contains("door") ||
                wi.subject.contains("топ") || wi.subject.contains("чист") || wi.subject.contains("fire") ||
                wi.subject.contains("clean") || wi.subject.contains("ash") || wi.subject.contains("зол"))
                & !(wi.subject.contains("пере") | wi.subject.contains("jumper"))) {
            // Only side values 2 and 0 draw a door. Any other side leaves just the base outline.
            if (wi.side == 2) drawDv(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk);
            if (wi.side == 0) drawDv0(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk);
        } else if (wi.subject.contains("колос") || wi.subject.contains("grate")) {
            drawKolos(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk, wi.subject);
        } else if (wi.subject.contains("зад") || wi.subject.contains("valve") || wi.subject.contains("gate")) {
            // Valves and gates repaint the same quad with a black fill over the base shape.
            drawPoly(canvas, Invariant.StrGrey, Invariant.StrBlack, new Point[]{new
                    Point(xx0, yy0), new Point(xx1, yy1), new Point(xx2, yy2), new Point(xx3, yy3)});
        }
        String stroka = "" + wi.prim;

        Paint ztikerText = new Paint();
        ztikerText.setAntiAlias(true);
        ztikerText.setColor(Color.BLACK);
        ztikerText.setTextSize(35);
        ztikerText.setStrokeWidth(1);
        ztikerText.setStyle(Paint.Style.STROKE);
        if (zum != 1) {
            canvas.drawText(stroka, pozX + Invariant.otstup * 2, (float) (pozY + Invariant.otstup * 1.5), ztikerText); // titul бирки
            canvas.drawText(getString(R.string.dlinamm) + " " + wi.wS, pozX + Invariant.otstup, pozY + Invariant.otstup * 3, ztikerText);

            // The width line is left out for doors, fire, cleaning and ash items, and the height
            // line for grates. The remaining lines keep their fixed rows at otstup·3, 4 and 5, so
            // gaps stay.
            if (!wi.subject.contains("door") & !wi.subject.contains("двер") & !wi.subject.contains("топ") & !wi.subject.contains("зол") & !wi.subject.contains("чис") & !wi.subject.contains("fire") & !wi.subject.contains("clean") & !wi.subject.contains("ash")) canvas.drawText(getString(R.string.shirmm) + " " + wi.wD, pozX + Invariant.otstup, pozY + Invariant.otstup * 4, ztikerText);
            if (!wi.subject.contains("колосн") & !wi.subject.contains("grate")) canvas.drawText(getString(R.string.hmm) + " " + wi.wH, pozX + Invariant.otstup, pozY + Invariant.otstup * 5, ztikerText);
        } else {
            //  если перемычка, пишем размер
            if (wi.subject.contains("jumper") || wi.subject.contains("перем")) canvas.drawText("" + bigside, (xx1 + xx0) / 2 - ofstupa * 2, (yy2 + yy1) / 2 + ofstum, paintText);
        }
    }


// end of drawWind


    /**
     * отрисовка открытой дверцы на повороте 90
     *
     * @param canvas   Canvas
     * @param rect     Rect
     * @param poz_x    int
     * @param poz_y    int
     * @param widsX    ширина двери
     * @param widsY    глубина двери
     * @param mashTran масштаб
     */

    private void drawDv(Canvas canvas, Rect rect, int poz_x, int poz_y, int widsX, int widsY, double mashTran) {

        Paint p = new Paint();

        int ww = 10; // толщина дверцы в пикселях
        // hh is the element's far edge in y. The door plate hangs ww=10 unscaled pixels beyond it.
        int hh = (int) (poz_y + widsY * mashTran); // вершина

        // дверца
        rect.set(poz_x, hh, (int) (poz_x + widsX * mashTran), (int) (poz_y + widsY * mashTran + ww)); // координаты в пикселях
        p.setStyle(Paint.Style.FILL);
        p.setColor(Invariant.StrGrey); // zapKol
        canvas.drawRect(rect, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Invariant.StrBlack); // zirKol
        p.setStrokeWidth(2);
        canvas.drawRect(rect, p);

        // проём высотой 60 с отступами isol по бокам
        rect.set((int) (poz_x + Invariant.isol * mashTran), (int) (poz_y + widsY * mashTran - 60 * mashTran), (int) (poz_x + widsX * mashTran - Invariant.isol * mashTran), hh); // координаты в пикселях
        p.setStyle(Paint.Style.FILL);
        p.setColor(Invariant.lightGrey);
        canvas.drawRect(rect, p);

        // рисуем границу
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Invariant.StrBlack); // zirKol
        p.setStrokeWidth(2);
        canvas.drawRect(rect, p);


    }

// end of drawDv


    /**
     * отрисовка открытой дверцы на повороте 0
     *
     * @param canvas   Canvas
     * @param rect     Rect
     * @param poz_x    int
     * @param poz_y    int
     * @param widsX    ширина двери
     * @param widsY    глубина двери
     * @param mashTran масштаб
     */


    private void drawDv0(Canvas canvas, Rect rect, int poz_x, int poz_y, int widsX, int widsY, double mashTran) {

        Paint p = new Paint();

        int ww = 10; // толщина дверцы в пикселях

        // дверца
        rect.set(poz_x, poz_y - ww, (int) (poz_x + widsX * mashTran), poz_y); // координаты в пикселях
        p.setStyle(Paint.Style.FILL);
        p.setColor(Invariant.StrGrey); // zapKol
        canvas.drawRect(rect, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Invariant.StrBlack); // zirKol
        p.setStrokeWidth(2);
        canvas.drawRect(rect, p);

        // проём высотой 60 с отступами isol по бокам
        rect.set((int) (poz_x + Invariant.isol * mashTran), poz_y, (int) (poz_x + widsX * mashTran - Invariant.isol * mashTran), (int) (poz_y + mashTran * 60)); // координаты в пикселях
        p.setStyle(Paint.Style.FILL);
        p.setColor(Invariant.lightGrey);
        canvas.drawRect(rect, p);

        // рисуем границу
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Invariant.StrBlack); // zirKol
        p.setStrokeWidth(2);
        canvas.drawRect(rect, p);
    }

// end of drawDv0

    /**
     * Рисуем перемычки.
     *
     * @param canvas   Canvas
     * @param rect     Rect
     * @param poz_x    int
     * @param poz_y    int
     * @param sirX     int
     * @param sirY     int
     * @param mashTran double
     * @param subject  String, по нему выбирается цвет кирпича
     */


    private void drawPer(Canvas canvas, Rect rect, int poz_x, int poz_y, int sirX, int sirY, double mashTran, String subject) {

        int perBrColor = Invariant.redBrColorCol; // цвет красного кирпича
        int perColor = Invariant.isol;

        // Refractory subjects ("refr" or "огн") get the yellow brick colour. Any other subject
        // uses red.
        if (subject.contains("refr") || subject.contains("огн")) {
            perBrColor = Invariant.yelBrColorCol; // цвет огнеупорного кирпича
            perColor = Invariant.shovOg; // цвет огнеупора
        }

        int perBrStr = (int) Invariant.col(Color.red(Invariant.brickStr), Color.green(Invariant.brickStr), Color.blue(Invariant.brickStr));
        Paint p = new Paint();

        // прямоугольник перемычки с контуром
        rect.set(poz_x, poz_y, (int) (poz_x + sirX * mashTran), (int) (poz_y + sirY * mashTran)); // координаты в пикселях
        p.setStyle(Paint.Style.FILL);
        p.setColor(perBrColor);
        canvas.drawRect(rect, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(perBrStr); // цвет контура
        p.setStrokeWidth(2);
        canvas.drawRect(rect, p);
    }

// end of drawPer


    /**
     * обозначение таврового профиля, рисуется только если больший габарит больше 150.
     *
     * @param canvas   Canvas
     * @param rect     Rect
     * @param x1_x     int
     * @param y1_y     int
     * @param sirX     int
     * @param sirY     int
     * @param mashTran double
     * @param kad      String, не используется
     */

    private void drawTavr(Canvas canvas, Rect rect, int x1_x, int y1_y, int sirX, int sirY, double mashTran, String kad) {

        int virKol = Invariant.lightGrey; // цвет заливки контура
        int zapKol = Invariant.StrGrey; // цвет обводки контура
        // Elements whose larger side is 150 or less draw nothing at all.
        if (Math.max(sirX, sirY) > 150) {
            // рисуем прямоугольник полного контура

            Paint p = new Paint();
            // These coordinates use sirX and sirY as given, while the strip thickness below is
            // scaled by mashTran.
            rect.set(x1_x, y1_y, x1_x + sirX, y1_y + sirY); // координаты в пикселях
            p.setStyle(Paint.Style.FILL);
            p.setColor(virKol);
            canvas.drawRect(rect, p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(zapKol); // цвет контура
            p.setStrokeWidth(2);
            canvas.drawRect(rect, p);


            // полоса тавра вдоль большей стороны
            if (sirX >= sirY)
                rect.set(x1_x, (int) (y1_y + (sirY / 2 - 3 * mashTran)), x1_x + sirX, (int) (y1_y + (sirY / 2 + 3 * mashTran))); // горизонтальный тавр  координаты в пикселях
            else
                rect.set((int) (x1_x + (sirX / 2 - 3 * mashTran)), y1_y, (int) (x1_x + (sirX / 2 + 3 * mashTran)), y1_y + sirY); // вертикальный тавр  координаты в пикселях

            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.StlightGrey);
            canvas.drawRect(rect, p);

            p.setStyle(Paint.Style.STROKE);
            p.setColor(zapKol); // цвет контура
            p.setStrokeWidth(2);
            canvas.drawRect(rect, p);


        }
    }
// end of tavr


    /**
     * рисуем колосники
     *
     * @param canvas   Canvas
     * @param rect     Rect
     * @param poz_x    int
     * @param poz_y    int
     * @param sirX     int
     * @param sirY     int
     * @param mashTran double
     * @param subject  String
     */


    private void drawKolos(Canvas canvas, Rect rect, int poz_x, int poz_y, int sirX, int sirY, double mashTran, String subject) {

        Paint p = new Paint();

        rect.set(poz_x, poz_y, (int) (poz_x + sirX * mashTran), (int) (poz_y + sirY * mashTran)); // координаты в пикселях
        p.setStyle(Paint.Style.FILL);
        p.setColor(Invariant.lightGrey); // zapKol
        canvas.drawRect(rect, p);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Invariant.StrBlack); // zirKol
        p.setStrokeWidth(2);   // контур детали
        canvas.drawRect(rect, p);

        // рисуем щели на решетке
        int shirX;

        int sz2 = 30; // отступ слева
        int gap = 15; // отступ сверху

        int shir = sirY - 15; // высота решетки без нижнего отступа
        // Integer division already floors. For sirY=165, shir=150, sum=5 and shirX=15, and the
        // loop draws sum-1=4 slots.
        int sum = (int) Math.floor(shir / 30); // количество щелей

        // With sum 0 (sirY below 45) the loop does not run, so shirX=sirY is never used for
        // drawing.
        if (sum > 0) shirX = shir / sum - 15;
        else shirX = sirY;


        float x0 = (float) (poz_x + sz2 * mashTran);
        int y0 = (int) (poz_y + mashTran * gap + shirX * mashTran);
        // The right margin of 2·gap=30 matches the left margin sz2=30.
        float x1 = (float) (poz_x + sirX * mashTran - 2 * mashTran * gap); // правая граница щелей

        int zap = Invariant.virezColor; // цвет щелей
        for (int i = 1; i < sum; i++) {
            int poz_y1 = (int) (y0 + shirX * mashTran);
            rect.set((int) x0, y0, (int) x1, poz_y1); // координаты в пикселях
            // Slots and the gaps between them share the height shirX·mashTran, and the first slot
            // starts gap+shirX below the top edge.
            y0 = (int) (poz_y1 + shirX * mashTran); // следующая щель через промежуток
            p.setStyle(Paint.Style.FILL);
            p.setColor(zap);
            canvas.drawRect(rect, p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Invariant.StrBlack); // zirKol
            p.setStrokeWidth(2);   // контур детали
            canvas.drawRect(rect, p);
        }

    }

    /**
     * Разметка контура
     *
     * @param canvas   Canvas
     * @param kontur   Kontur
     * @param mashTR   масштаб
     * @param start_x0 начальное смещение по X
     * @param start_y0 начальное смещение по Y
     */


    private void Razmet(Canvas canvas, Kontur kontur, double mashTR, int start_x0, int start_y0) {
        Paint p = new Paint();
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setColor(Color.BLACK);
        paintText.setTextSize(30);
        paintText.setStrokeWidth(1);
        paintText.setStyle(Paint.Style.FILL);

        p.setColor(Color.GRAY);
        p.setStrokeWidth(1);

        float x0 = (float) (start_x0 + kontur.smX * mashTR);
        float y0 = (float) (start_y0 + kontur.smY * mashTR);
        float x1 = (float) (x0 + kontur.dimX * mashTR);
        float y1 = (float) (y0 + kontur.dimY * mashTR);

        // This fills the whole canvas with white, so anything drawn before this call is erased.
        canvas.drawColor(Color.WHITE);
        // подпись контура
        canvas.drawText(getString(R.string.kontur) + " " + kontur.prim, x0, y0 - 160, paintText);

        // рисуем прямоугольный контур
        RectF clip = new RectF(x0, y0, x1, y1);
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(3);
        canvas.drawRect(clip, p);

        dim(canvas, x0, y0, x1, y0, kontur.dimX, 80); // длина
        // The diagonal runs from bottom-left to top-right. With vist 0 it has no extension lines
        // and its label sits on the diagonal itself.
        dim(canvas, x0, y1, x1, y0, (int) Math.sqrt(kontur.dimX * kontur.dimX + kontur.dimY * kontur.dimY), 0); // диагональ
        // The segment points down and is turned 90°, and with vist -80 the height dimension lands
        // to the left of the contour. The length dimension, with vist 80, sits above it.
        dim(canvas, x0, y0, x0, y1, kontur.dimY, -80); // высота
    }

    /**
     * Размерная линия со стрелками и подписью по центру
     *
     * @param canvas Canvas
     * @param x1     начальная точка X
     * @param y1     начальная точка Y
     * @param x2     конечная точка X
     * @param y2     конечная точка Y
     * @param dim    выводимый размер
     * @param vist   высота выносных линий
     */


    private void dim(Canvas canvas, float x1, float y1, float x2, float y2, int dim, int vist) {

        Paint p = new Paint();
        p.setColor(Color.GRAY);

        double xx = x2 - x1; // разница по х
        double yy = y2 - y1; // разница по y
        double lenA = Math.sqrt(xx * xx + yy * yy); // длина отрезка

        double ugol; // угол
        // asin gives an angle only from -90 to 90 degrees. For (0,0) to (30,40), lenA=50 and
        // asin(0.8) is about 53.13°, so the segment is turned onto the +x axis starting at
        // (x1,y1).
        ugol = 180 * Math.asin(yy / lenA) / Math.PI; // угол поворота вокруг точки x1, y1
        // Every draw between save and restore is in the rotated frame. Removing restore would
        // leave later drawing on this canvas rotated.
        canvas.save(); // сохраняем канву

        // After the rotation the end point lies at (x1+lenA, y1), which is why m_x and m_y are
        // rebuilt below rather than taken from x2 and y2.
        canvas.rotate((float) ugol, x1, y1); // поворачиваем
        float ugolX = x1; // точка 1
        float ugolY = y1; // точка 1
        float m_x = (float) lenA + ugolX; // конечная точка
        float m_y = ugolY; // конечная точка

/**
 * Линии закрытия размера
 */

        canvas.drawLines(new float[]{ugolX, ugolY, ugolX, ugolY - vist}, p); // линия в начальной точке
        canvas.drawLines(new float[]{m_x, m_y, m_x, m_y - vist}, p); // линия в конечной точке
        // vist/2 is integer division, so 80 gives 40 and -80 gives -40. A negative vist puts the
        // extension lines and labels on the other side of the measured segment.
        canvas.drawLines(new float[]{ugolX, ugolY - vist / 2, m_x, ugolY - vist / 2}, p); // основная линия размера

/**
 * Размерные стрелки
 */

        int razmerDim = 24; // длина стрелки в точках
        int razmerVist = 6; // половина ширины стрелки в точках

        p.setColor(Color.BLACK);
        p.setStrokeWidth(1);

        // стрелка в начальной точке
        canvas.drawLines(new float[]{ugolX, ugolY - vist / 2, ugolX + razmerDim, ugolY - vist / 2 - razmerVist}, p);
        canvas.drawLines(new float[]{ugolX, ugolY - vist / 2, ugolX + razmerDim, ugolY - vist / 2 + razmerVist}, p);

        // стрелка в конечной точке
        canvas.drawLines(new float[]{m_x, m_y - vist / 2, m_x - razmerDim, m_y - vist / 2 - razmerVist}, p);
        canvas.drawLines(new float[]{m_x, m_y - vist / 2, m_x - razmerDim, m_y - vist / 2 + razmerVist}, p);

/**
 * Надпись на линии размера
 */

        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setTextSize(25);
        paintText.setStrokeWidth(1);
        paintText.setStyle(Paint.Style.FILL);

        // делаем текст размера
        p.setColor(Color.GRAY);
        p.setStrokeWidth(1);
        String strr1 = "" + dim;
        canvas.drawText(strr1, sentrovka(strr1, (int) ((m_x + ugolX) / 2), 25), m_y - vist / 2, paintText);

        p.setColor(Color.GREEN);
        String strr2 = "" + dim;
        canvas.drawText(strr2, sentrovka(strr2, (int) ((m_x + ugolX) / 2), 25), m_y - vist / 2, paintText);

        canvas.restore(); // возвращаем канву

    }
}
