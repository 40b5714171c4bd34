/*
 * Holds the shared constants, colours and text paint of the stove designer, and static helpers for
 * brick arithmetic and for drawing views, sections, menus and report pages on an Android Canvas.
 * The drawing helpers map model millimetres to pixels as coordinate times a scale plus an offset.
 * They test the touch point against the drawn box with belong or TouchText, and on a hit they draw
 * a fixed 1680 x 333 sticker at polojStikX, polojStikY with the item's data. Hits go back to the
 * caller: drawVid returns 2.2 instead of 1, brick sets ex[4] to 2, and oglavlenie01 returns the
 * chosen phase and entry. The report methods draw their rows and also return them as text. The
 * four mutable static fields and shadowPaint1 are shared by every caller, and each new Invariant()
 * resets those fields.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

//Инвариантные параметры
public class Invariant{

    /**
     * Unlike the final constants below, these four are plain static fields. A change made through
     * one screen is seen by every other caller until an Invariant is constructed again.
     */
    public static int hPechi = 2000;        //высота печи в мм
    public static int sideMargin = 20;
    public static int radiationBase = 300;
    public static int channelMin = 140;    //Минимальное сечение каналов

    public static final int hRoom = 2600;       // высота помещения, мм
    public static final int hTrub = 5000;       // минимальная высота трубы, мм
    public static final int kan = 140;          // минимальный размер канала
    public static final int is = 10;            // зазор и слой теплоизоляции
    public static final int isol = 20;          // отступ у проёмов
    public static final int plechoperem = 60;   // опора перемычки
    public static final int minbr = 30;
    public static final int visotaZol = 250, visotaDvZol = 140;
    public static final int d_dv_zol = 140;
    public static final int d_dv_chis = 130, h_dv_chis = 130;
    public static final int hailo = 60;
    public static final int minTopIn = 300;
    public static final int shirDvmin = 250;
    public static final int Tpechimin = 30, Tpechimid = 40, Tpechimax = 90;
    public static final int otstup = 40;        // шаг строк текста, px
    public static final double konstYvText = 0.5; // ширина буквы в долях её высоты
    public static final double koord_rez = 33;  // смещение разрезов от центра
    public static final int driftHor = 100, driftVer = 200;
    /**
     * Every sticker in this class is drawn from this corner, 1680 px wide and 333 px high,
     * whatever item was touched.
     */
    public static final int polojStikX = 0, polojStikY = 230; // положение стикера
    public static final int ryd_max = 5;
    public static final int ryd_max_csv = 100000;
    public static final String FILENAME = "masonry_dnkp_DraveVioCom.csv";
    // {длина, сторона A, сторона B, шов, "", "", "use"} огнеупоров для футеровки
    public static final List<String[]> standartOg = Arrays.asList(
            new String[]{"230", "114", "65", "2", "", "", "use"},
            new String[]{"250", "124", "65", "2", "", "", "use"},
            new String[]{"230", "114", "40", "2", "", "", "use"});

    /**
     * Each colour is a packed ARGB int with alpha 0xFF, so it can go straight into Paint.setColor.
     * Where a method needs the channels, Color.red, green and blue unpack them before col, col2 or
     * lightcol.
     */
    public static final int redBrColor = 0xFFCD6E55, yelBrColor = 0xFFF0D78C,
            redBrColorCol = 0xFFB4503C, yelBrColorCol = 0xFFD7B964,
            isColor = 0xFFAACDE6, konisColor = 0xFF466E96,
            brickStr = 0xFF5A2D1E, brickRas = 0xFFE6DCCD, virezColor = 0xFFFFFFFF,
            lightGrey = 0xFFD3D3D3, StlightGrey = 0xFFB4B4B4, StrGrey = 0xFF808080, StrBlack = 0xFF000000,
            stikerColor = 0xFFFFF5C8, talkColor = 0xFFA0B9A5, thisBrColor = 0xFF404040,
            brownCol = 0xFF8B4513, perehodProColor = 0xFFE3F2DA, shovOg = 0xFFE6D2A0;

    // общая кисть подписей; вызывающие меняют её размер и цвет
    public static final Paint shadowPaint1 = new Paint();
    static {
        // The static block runs once, when the class is first used, so all callers share this one
        // configured paint. A size or colour set by one caller stays in place for the next.
        shadowPaint1.setAntiAlias(true);
        shadowPaint1.setColor(Color.BLACK);
        shadowPaint1.setTextSize(30);
        shadowPaint1.setShadowLayer(2, 1, 1, Color.GRAY);
    }

    // SHA-256 сертификата релизной подписи; релизный ключ в проект не входит
    private static final byte[] RELEASE_CERT_SHA256 = new byte[0];

    /**
     * Every construction rewrites these shared static fields.
     */
    public Invariant()
    {
        // These are the same values the fields start with, so constructing an Invariant undoes any
        // change other code has made to them.
        radiationBase = 300;
        sideMargin  = 20;
        channelMin  = 140;
        hPechi      = 2000;
    }

    // Проверка на подпись: сертификат установленного пакета сравнивается с релизным
    public static boolean checkSignature(Context context) {
        try {
            // Reads the signing certificates of this app's own installed package. A failed lookup
            // or digest lands in the catch and yields false instead of throwing.
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Each certificate is hashed with SHA-256 and compared with MessageDigest.isEqual,
            // which checks the length and every byte. digest() resets md, so the next certificate
            // starts from a clean state.
            for (Signature signature : signatures) {
                if (MessageDigest.isEqual(md.digest(signature.toByteArray()), RELEASE_CERT_SHA256)) return true;
            }
        } catch (Exception e) {
            return false;
        }
        // Reached when no certificate hash equals RELEASE_CERT_SHA256.
        return false;
    }

    // чётность: 1 для нечётных, 0 для чётных, отрицательные включительно
    public static int chet(int n) {
        // floorMod keeps the result in 0..1 for either sign. -3 gives 1, where -3 % 2 would give
        // -1. In this class the result picks the left or right column for rows and moves a 12 mm
        // inset between the two axes.
        return Math.floorMod(n, 2);
    }

    // новый массив размеров: 0 - плашмя {max, mid, min}, 1 - на ребро {max, min, mid},
    // 5 - {mid, min, max}, иначе копия; [3] переносится
    public static int[] orientation(int[] a, int mode) {
        // r keeps every entry of a, padded with zeros to length 4, so index 3 and anything beyond
        // pass through untouched. Only the first three entries are reordered.
        int[] r = Arrays.copyOf(a, Math.max(a.length, 4));
        // The three sizes are sorted on a separate copy. If a has fewer than three entries, the
        // missing ones count as 0 and sort to the front.
        int[] s = Arrays.copyOf(a, 3);
        Arrays.sort(s);
        // Example with a = {65, 250, 120, 7}: s becomes {65, 120, 250}. Mode 0 gives {250, 120,
        // 65, 7}, mode 1 gives {250, 65, 120, 7} and mode 5 gives {120, 65, 250, 7}. Any other
        // mode returns the plain copy.
        if (mode == 0) { r[0] = s[2]; r[1] = s[1]; r[2] = s[0]; }
        else if (mode == 1) { r[0] = s[2]; r[1] = s[0]; r[2] = s[1]; }
        else if (mode == 5) { r[0] = s[1]; r[1] = s[0]; r[2] = s[2]; }
        return r;
    }

    // сечение канала, увеличенное до целых половинок кирпича со швами (120/10: 140, 270, 400)
    public static int normalizeSizeTr(int depth, int seam, int d) {
        // n is the number of whole bricks, at least 1, with a seam on each side of each brick. For
        // depth 120, seam 10 and d 141, (141-10)/130 is about 1.01, ceil gives 2, and the result
        // is 2*120 + 3*10 = 270. Any d up to 140, zero or negative included, gives 140.
        int n = Math.max(1, (int) Math.ceil((double) (d - seam) / (depth + seam)));
        return n * depth + (n + 1) * seam;
    }

    // число рядов высотой h со швом s в высоте vis
    public static int RydKv(double h, double s, double vis) {
        // A non-positive height, or a non-positive pitch h + s, gives 0 rows. This avoids dividing
        // by zero or by a negative pitch.
        if (vis <= 0 || h + s <= 0) return 0;
        // rint rounds to the nearest whole number, halves to even. h 65, s 10, vis 2000 gives
        // 26.67 and so 27 rows, which can be one more than fits whole.
        return (int) Math.rint(vis / (h + s));
    }

    // высота целых рядов в высоте vis
    public static int hRyd(double h, double s, double vis) {
        // Multiplies the row count back by the pitch. With the numbers above, 27 * 75 = 2025, so
        // the result can exceed vis by up to half a row.
        return (int) Math.rint(RydKv(h, s, vis) * (h + s));
    }

    // сколько кирпичей bL x bD в куске dx x dy
    public static float uchet(int dx, int dy, int bL, int bD) {
        // A non-positive brick face returns 0 instead of dividing by zero or giving a negative
        // count.
        if (bL * bD <= 0) return 0;
        // The count is fractional. 500 x 250 over a 250 x 125 brick gives 4.0, and 300 x 250 gives
        // 2.4.
        return (float) dx * dy / (bL * bD);
    }

    // маркировка кирпича по материалу и размерам
    public static String marka(int max, int mid, int min, int type, Context context) {
        // Type codes 0, 1, 77 and 3 each map to a material string. Any other type becomes the
        // element caption followed by the number, so type 5 gives the elemnum string plus "5".
        String material;
        if (type == 0) material = context.getString(R.string.Keramic);
        else if (type == 1) material = context.getString(R.string.Ogneupor);
        else if (type == 77) material = context.getString(R.string.thermoisol);
        else if (type == 3) material = context.getString(R.string.tavrovii);
        else material = context.getString(R.string.elemnum) + type;
        // The sizes keep the order they were passed in. 250, 120, 65 with type 0 gives the ceramic
        // name followed by " 250 x 120 x 65".
        return material + " " + max + " x " + mid + " x " + min;
    }

    public static double col(int r, int g, int b) {
        // Returns the packed colour as a double, and callers cast it back to int before use. This
        // round trip is exact, because a double holds every int value, the negative ones from
        // alpha 0xFF included.
        return Color.rgb(r, g, b);
    }

    // цвет разреза
    public static double col2(int r, int g, int b) {
        // Each channel is scaled to 4/5 with integer division, so a channel of 200 becomes 160 and
        // 101 becomes 80. Alpha stays fully opaque.
        return Color.rgb(r * 4 / 5, g * 4 / 5, b * 4 / 5);
    }

    // цвет выбранного кирпича: на полпути к белому
    public static double lightcol(int r, int g, int b) {
        // Each channel moves halfway to 255, rounding down, so 100 becomes 177 and 255 stays 255.
        return Color.rgb((r + 255) / 2, (g + 255) / 2, (b + 255) / 2);
    }

    public static void clear(Canvas canvas) {
        // Fills the whole current clip with white and so replaces everything drawn on it so far.
        canvas.drawColor(Color.WHITE);
    }

    /*** Работа с холстом ***/

    // координата Х начала текста: при napr=="r" - с выравниванием по правому краю ширины wid, иначе - по центру wid
    public static float sentr(String str,int wid,int VelTex,String napr){
        // The text width is estimated as konstYvText*length*VelTex. A 10-character string at
        // VelTex 35 counts as 350*konstYvText wide.
        return (float) ((napr.equals("r"))? wid - Invariant.konstYvText * str.length() * VelTex - Invariant.otstup : wid/2-Invariant.konstYvText * str.length() * VelTex/2.0 );
    }

    // координата Х начала текста, отцентрованного относительно position; зависит от размера букв и длины строки
    private static float sentrovka(String str,int position,int VelTex){
        // For example, position 500, 4 characters and VelTex 10 give 500-20*konstYvText.
        return (float) (position-Invariant.konstYvText*str.length()*VelTex/2.0);
    }

    // подпись вида/разреза по его номеру
    private static String niz(int vid, Context context){
        // The conditions are mutually exclusive, so at most one label is added, with a trailing
        // space. Any vid outside 0..7 yields "".
        String obozn = (vid==0)?context.getString(R.string.vC)+" ":"";
        obozn+=(vid==1)?context.getString(R.string.vD)+" ":"";
        obozn+=(vid==2)?context.getString(R.string.vA)+" ":"";
        obozn+=(vid==3)?context.getString(R.string.vB)+" ":"";
        obozn+=(vid==4)?context.getString(R.string.rCA)+" ":"";
        obozn+=(vid==5)?context.getString(R.string.rAC)+" ":"";
        obozn+=(vid==6)?context.getString(R.string.rBD)+" ":"";
        obozn+=(vid==7)?context.getString(R.string.rDB)+" ":"";
        return obozn;
    }

    // пересечение кирпича ar с вертикалью tX для стороны side (3 или 1);
    // ar[0]-Xлев, ar[1]-Yниз, ar[2]-Xправ, ar[3]-Yверх
    // без пересечения во 2-м и 4-м элементах возвращаются большие числа
    public static int[] peresX(int[]ar,double tX,int side,int aV,int bV){
        // & evaluates every operand, so all three tests always run. A hit carries -ar[4] and
        // -ar[4]-ar[5], which are never positive for non-negative type and layer. A miss carries
        // large positive marks instead.
        if ((ar[0]<=tX)&(ar[2]>=tX)&(side==3))
            return new int[]{
                    ar[1],-ar[4],
                    ar[3],-ar[4]-ar[5],
                    ar[6],side};
        else if ((ar[0]<=tX)&(ar[2]>=tX)&(side==1)) // отражение относительно bV
            return new int[]{
                    bV-ar[3],-ar[4],
                    bV-ar[1],-ar[4]-ar[5],
                    ar[6],side};
        else return new int[]{
                    bV-ar[3],1000000,
                    bV-ar[1],100000,
                    ar[6],side};
    }

    // пересечение кирпича ar с горизонталью tY для стороны side (2 или 0)
    public static int[] peresY(int[]ar,double tY,int side,int aV,int bV){
        // The horizontal line tY hits the brick when it lies from the bottom ar[1] to the top
        // ar[3], edges included. Side 2 returns the x extent as is. Side 0 mirrors it about aV, so
        // with aV 1000 and x from 250 to 500 the result spans 500 to 750.
        if ((ar[3]>=tY)&(ar[1]<=tY)&(side==2))
            return new int[]{
                    ar[0]      , -ar[4],
                    ar[2]      , -ar[4]-ar[5],
                    ar[6]               ,side};
        else if ((ar[3]>=tY)&(ar[1]<=tY)&(side==0)) // отражение относительно aV
            return new int[]{
                    aV-ar[2]      , -ar[4],
                    aV-ar[0]      , -ar[4]-ar[5],
                    ar[6]               ,side};
        else return new int[]{
                    aV-ar[2]      , 1000000,
                    aV-ar[0]      , 100000,
                    ar[6]        ,side};
    }

    // то же, что peresX, но дополнительно возвращает ar[7] и ширину кирпича ar[2]-ar[0]; elemIdx не используется
    public static int[] peresXbr(int[]ar,double tX,int side,int aV,int bV,int elemIdx){
        // Same hit and mirror rules as peresX. The two extra slots carry ar[7] and the width
        // ar[2]-ar[0], and they are filled whether or not tX hits. On a miss, both mark slots hold
        // 100000.
        if ((ar[0]<=tX)&(ar[2]>=tX)&(side==3))
            return new int[]{
                    ar[1], -ar[4],
                    ar[3], -ar[4]-ar[5],
                    ar[6],ar[7],ar[2]-ar[0],side};
        else if ((ar[0]<=tX)&(ar[2]>=tX)&(side==1))
            return new int[]{
                    bV-ar[3],-ar[4],
                    bV-ar[1],-ar[4]-ar[5],
                    ar[6],ar[7],ar[2]-ar[0],side};
        else return new int[]{
                    bV-ar[3],100000,
                    bV-ar[1],100000,
                    ar[6],ar[7],ar[2]-ar[0],side};
    }

    // то же, что peresY, но дополнительно возвращает ar[7] и высоту кирпича ar[3]-ar[1]
    public static int[] peresYbr(int[]ar,double tY,int side,int aV,int bV,int elemIdx){
        // Same rules as peresY, with ar[7] and the height ar[3]-ar[1] added. Side 0 mirrors the x
        // extent about aV, and a miss puts 100000 in slots 1 and 3.
        if ((ar[3]>=tY)&(ar[1]<=tY)&(side==2))
            return new int[]{
                    ar[0]      ,  -ar[4],
                    ar[2]      ,  -ar[4]-ar[5],
                    ar[6]                 ,ar[7],ar[3]-ar[1],side};
        else if ((ar[3]>=tY)&(ar[1]<=tY)&(side==0))
            return new int[]{
                    aV-ar[2]      , -ar[4],
                    aV-ar[0]      , -ar[4]-ar[5],
                    ar[6]   ,ar[7],ar[3]-ar[1],side};
        else return new int[]{
                    aV-ar[2]      , 100000,
                    aV-ar[0]      , 100000,
                    ar[6]                 ,ar[7],ar[3]-ar[1],side};
    }

    // peresYbr для i-й строки base: {x1, y1, x2, y2, высота ряда [8], высота куска [13], тип [6], номер [10]}
    public static int[] peres1_br(List<float[]> base, double tY, int side, int aV, int i){
        // i must be a valid index into base, and the row must have at least 14 entries, since
        // index 13 is read.
        float[] row = base.get(i);
        // The casts truncate toward zero, so 12.9 becomes 12. peresYbr negates ar[4] and
        // ar[4]+ar[5], so on a hit slot 1 of the result is minus row[8] and slot 3 is minus
        // row[8]+row[13].
        int[] ar = new int[]{(int) row[0], (int) row[1], (int) row[2], (int) row[3], (int) row[8], (int) row[13], (int) row[6], (int) row[10]};
        // bV is passed as 0, because the horizontal test and its mirror use aV alone. row[9]
        // travels in the last argument.
        return peresYbr(ar, tY, side, aV, 0, (int) row[9]);
    }

    // рисование кирпича; при касании его - подложка стикера и подписи с данными кирпича
    // razrez: 0 - вид, 1 - разрез; возвращает 1, или 2.2, если касание попало на кирпич
    public static double drawVid(Canvas c, Rect qR, Paint p, int []ar, int xOtr, int yOtr,double MK,double neX,double neY,
                         Element []elements,Kontur[]massKont,SmallSloy[]sloys,int shag,Context context,int razrez){
        // ar[5] must be a valid index into sloys, and that layer's nBr must be a valid index into
        // elements.
        int dlin=ar[2]-ar[0],sloy=ar[5],polos=ar[6],height = elements[sloys[sloy].nBr].bH,ot=Invariant.brickStr,cvet;
        switch (ar[4]){// в 4 элементе хранится вид кирпича
            case 0:
                cvet = Invariant.redBrColor; break; // цвет красного кирпича
            case 1:
                cvet = Invariant.yelBrColor; break; // цвет желтого
            case 77:
                cvet = Invariant.isColor; break;
            case 3:
                cvet = Invariant.StrGrey; ot = Invariant.StrBlack; break;
            // Any type other than 0, 1, 77 and 3 is drawn white with a light grey outline. Type 3
            // is the only named case that also changes the outline, to black.
            default:
                cvet = Invariant.virezColor; ot = Invariant.lightGrey;}
        // The darker section colour is computed first and kept whenever razrez is not 0. Any
        // razrez other than 0, not just 1, therefore draws in the section shade.
        int cv=(int)Invariant.col2(Color.red(cvet),Color.green(cvet),Color.blue(cvet));
        // вид (razrez 0) заливается цветом col, разрез (razrez 1) - col2
        if (razrez==0) cv=(int)Invariant.col(Color.red(cvet),Color.green(cvet),Color.blue(cvet));
        // Model coordinates are scaled by MK, shifted by the offset and truncated. For example,
        // xOtr=100, ar[0]=250, MK=0.5 gives 225.
        int yO=Invariant.polojStikY,xO=Invariant.polojStikX,masVidXl=(int)(xOtr+ar[0]*MK),masVidXpr=(int)(xOtr+ar[2]*MK),
                masVidYn=(int)(yOtr+ar[1]*MK),masVidYv=(int)(yOtr+ar[3]*MK);
        // flagVybor is also the return value: 2.2 when the touch landed on this brick, 1
        // otherwise. The later steps test it with != 1.
        double flagVybor;
        // belong is strict and expects the smaller y first, here masVidYv. A touch exactly on the
        // brick's outline, or outside it, leaves flagVybor at 1. The touch coordinates are
        // truncated to whole pixels before the test.
        if (belong(masVidXl,masVidYv,masVidXpr,masVidYn,(int) neX,(int) neY)){// касание попало на кирпич - рисуем подложку стикера
            // The sticker has a fixed size and position whatever brick was touched. The text rows
            // sit at otstup*1.5 to otstup*6 below yO, so they stay inside only while otstup*6 <
            // 333.
            qR.set(xO,yO,xO+1680,yO+333);
            // The sticker reuses the caller's Paint p. Style, colour and width are set again
            // before each brick draw below, so the sticker settings do not carry into the brick.
            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.stikerColor);
            c.drawRect(qR,p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Invariant.StrGrey);
            p.setStrokeWidth(3);
            c.drawRect(qR,p);
            // 2.2 is a "selected" flag, returned to the caller, and never a scale factor.
            flagVybor = 2.2;// выбран кирпич для показа подсказки
            }
        else flagVybor = 1;
        Paint pp = new Paint();
        pp.setAntiAlias(true);// сглаживание
        pp.setColor(Color.BLACK);
        pp.setTextSize(35.f);
        pp.setStrokeWidth(2.f);
        pp.setStyle(Paint.Style.STROKE);

        if (flagVybor!=1){// выбранный кирпич рисуется светлее, с серым контуром
            // lightcol works on whichever colour cv holds by now, from col or from col2, moving
            // each channel halfway to white.
            cv=(int)Invariant.lightcol(Color.red(cv),Color.green(cv),Color.blue(cv));
            ot=Invariant.StrGrey;
        }
        // The name test is case-sensitive and covers both languages. The tee shape is drawn only
        // when the brick is no wider than it is tall on screen.
        if (((elements[sloys[sloy].nBr].prim.contains("тавр"))|
                (elements[sloys[sloy].nBr].prim.contains("brand"))|
                (elements[sloys[sloy].nBr].prim.contains("metal"))|
                (elements[sloys[sloy].nBr].prim.contains("металл")))&(masVidXpr-masVidXl<=masVidYn-masVidYv))
             {// рисуем таврик
            // Flange: a strip 10*MK high along the bottom edge.
            qR.set(masVidXl,(int)(masVidYn-10*MK),masVidXpr,masVidYn);
            p.setStyle(Paint.Style.FILL);
            p.setColor(cv);
            c.drawRect(qR,p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(ot);
            p.setStrokeWidth(2.f);
            c.drawRect(qR,p);
            // Web: 10*MK wide, centred, full height. It is drawn after the flange, so its outline
            // lies on top.
            qR.set((int) ((masVidXl+masVidXpr)/2-5*MK),masVidYv,(int) ((masVidXl+masVidXpr)/2+5*MK),masVidYn);
            p.setStyle(Paint.Style.FILL);
            p.setColor(cv);
            c.drawRect(qR,p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(ot);
            p.setStrokeWidth(2.f);
            c.drawRect(qR,p);
        }
        else {
            // A plain brick fills and then outlines the same pixel box that the touch test used,
            // so the highlight and the hit area line up exactly.
            qR.set(masVidXl, masVidYv, masVidXpr, masVidYn);
            p.setStyle(Paint.Style.FILL);
            p.setColor(cv);
            c.drawRect(qR, p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(ot);
            p.setStrokeWidth(2.f);
            c.drawRect(qR, p);// рисуем кирпич
        }
        // теперь рисуем текст
        Paint ppp = new Paint();
        ppp.setAntiAlias(true);// сглаживание
        ppp.setColor(Color.BLACK);
        ppp.setTextSize(35.f);
        ppp.setStrokeWidth(1.f);
        ppp.setStyle(Paint.Style.STROKE);
        // Brick data is printed only for the touched brick.
        if (flagVybor!=1)
        {
            // With otstup 40 the sticker rows sit 60, 120, 160, 200 and 240 px below yO. The name
            // row is indented twice as far as the others, and all of them lie inside the 333 px
            // sticker.
            c.drawText(elements[sloys[sloy].nBr].prim,Invariant.otstup*2+xO,(float)( Invariant.otstup*1.5+yO),ppp);//name
            // размеры
            c.drawText(context.getString(R.string.DSH)+" "+dlin+" x "+polos+" x "+height,Invariant.otstup+xO,Invariant.otstup*3+yO,ppp);
        // The contour row goes through the layer's kont index into massKont, so that index must be
        // valid, in addition to the layer and element indices used above.
        c.drawText(context.getString(R.string.kontur)+massKont[sloys[sloy].kont].prim,Invariant.otstup+xO,Invariant.otstup*4+yO,ppp);
        c.drawText(context.getString(R.string.sloi)+sloys[sloy].prim,Invariant.otstup+xO,Invariant.otstup*5+yO,ppp);
        // The layer's hAbs is printed as it is, appended to the resource text with no space, unit
        // or rounding.
        c.drawText(context.getString(R.string.hotpola)+sloys[sloy].hAbs,Invariant.otstup+xO,Invariant.otstup*6+yO,ppp);
        }
        // The caller gets 2.2 or 1 and can compare it with 1 to learn whether this brick was
        // touched on this draw.
        return flagVybor;
    }

    /**
     * Draws one opening or inset of a stove view. The x extent comes from yzl[0] and yzl[2], the y
     * extent from yzl[3] and yzl[1], and all are scaled by koefPer. When the touch point falls
     * inside the element, it is highlighted and its sizes are shown on the sticker.
     */
    public static void drawVidWind(Canvas canvas, Wind wind, Rect rk, Paint pe, int[] yzl, int startXWind, int startYWind, double koefPer, double event0X, double event0Y, Context context){
        // These defaults stay in force for any yzl[4] outside 0, 1, 77 and 3: white fill with a
        // light grey stroke.
        int brnorCol = Invariant.virezColor, strStr = Invariant.StlightGrey;
        // yzl[4] picks the fill and stroke colours. Any value other than 0, 1, 77 or 3 keeps the
        // defaults set above.
        if (yzl[4] == 0) {brnorCol = Invariant.redBrColor;strStr = Invariant.brickStr;} //Кладка красным кирпичом
        else if (yzl[4] == 1) {brnorCol = Invariant.yelBrColor;strStr = Invariant.brickStr;} //Кладка желтым кирпичом
        else if (yzl[4] == 77) {brnorCol = Invariant.isColor;strStr = Invariant.konisColor;}
        else if (yzl[4] == 3) {brnorCol = Invariant.StlightGrey;strStr = Invariant.StrBlack;} //Метал
        // Doors, grates, gates and metal parts always get the metal colours, whatever yzl[4] says.
        if (wind.subject.contains("дв")||wind.subject.contains("кол")||wind.subject.contains("grate")||wind.subject.contains("door")||wind.subject.contains("gate")||wind.subject.contains("задвижка")||wind.subject.contains("тавр")||wind.subject.contains("brand")||wind.subject.contains("metal")||wind.subject.contains("металл")) {
            strStr = Invariant.StrBlack;
            brnorCol = Invariant.StlightGrey;
        }
        // With startXWind 100, yzl[0] 40 and koefPer 0.5, xLeft is 120.
        int xLeft= (int) (startXWind + yzl[0]*koefPer);
        // The other three edges use the same scaling. yzl[3] maps to the top edge and yzl[1] to
        // the bottom, to match screen y, which grows downward.
        int xRight=(int) (startXWind + yzl[2]*koefPer);
        int yTop=(int) (startYWind+yzl[3]*koefPer);
        int yBottom=(int) (startYWind+yzl[1]*koefPer);
        int shirina=xRight-xLeft;
        int glybina=yBottom-yTop;
        // The smaller side is checked against 100*koefPer in the cleaning-door branch, so only
        // openings large enough in both directions get a framed door.
        int men=Math.min(shirina,glybina);
        int bol=Math.max(shirina,glybina);
        // The sticker corner is the same fixed corner used by drawVid and drawWind, so only one
        // sticker can show at a time without overlap.
        int xStik=Invariant.polojStikX;
        int yStik=Invariant.polojStikY;
        //Если выбрано, показать стикер с размерами и подсветить элемент
        double flagVybor=1;
        // The hit test is inset by one pixel on every side, so a touch exactly on the border does
        // not select the element. Any flagVybor above 1 means the element is selected.
        if(belong(xLeft+1,yTop+1,xRight-1,yBottom-1,(int) event0X,(int) event0Y)) {flagVybor=2.2; rk.set(xStik,yStik,xStik+1680,yStik+333);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.stikerColor);canvas.drawRect(rk, pe);pe.setStyle(Paint.Style.STROKE);pe.setColor(Invariant.StrGrey);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);}
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true); textPaint.setColor(Color.BLACK);textPaint.setTextSize(35);textPaint.setStrokeWidth(2);textPaint.setStyle(Paint.Style.STROKE);
        // A selected element is drawn lighter with a grey outline. This must run after the colour
        // choice above, or it would be overwritten.
        if(flagVybor>1) {brnorCol=(int)Invariant.lightcol(Color.red(brnorCol),Color.green(brnorCol),Color.blue(brnorCol));strStr=Invariant.StrGrey;}
        // The branches are tried in order, and the first match wins. A door flush with the left
        // edge gets its hinge plate and knob on the left. A door further right, with yzl[5] other
        // than 0 or 2, gets them mirrored on the right. Other doors, fireboxes, ash pits and
        // cleanouts get a frame 9*koefPer wide all round, with a knob on a side picked by
        // Math.random(), so that side can change from one draw to the next. Passages are only cut
        // out. Gates and grates get a bar across the top edge with a block at each end. Anything
        // else is filled with the material colour. A prim containing jumper or refractory words
        // skips all door branches.
        if (!wind.prim.contains("jumper")&!wind.prim.contains("перем")&!wind.prim.contains("refr")&!wind.prim.contains("огн") && (wind.subject.contains("door")||((wind.subject.contains("дв")&!wind.subject.contains("air")&!wind.subject.contains("воз")))) && ((xLeft==startXWind)&(xLeft!=xRight)&(yTop!=startYWind)&(yBottom!=startYWind))) {rk.set(xLeft,yTop,xRight,yBottom);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);rk.set((int) (xLeft-koefPer*20),(int) (yTop-koefPer*9),xLeft,(int) (yBottom+koefPer*9));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawCircle((float)(xLeft-koefPer*33), (yBottom/2+yTop/2),(float) (koefPer*13), pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawCircle((float)(xLeft-koefPer*33), (yBottom/2+yTop/2),(float) (koefPer*13), pe);rk.set(xLeft,yTop,(int)(xLeft+koefPer*100),yBottom);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawRect( rk,pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawRect(rk, pe);} else if ((!wind.prim.contains("jumper")&!wind.prim.contains("перем")&!wind.prim.contains("refr")&!wind.prim.contains("огн")) && (((wind.subject.contains("door")||wind.subject.contains("дв"))&(!wind.subject.contains("gate")&!wind.subject.contains("зад"))) && ((xLeft>startXWind)&(yBottom!=startYWind)&(yzl[5]!=0)&((yzl[5]!=2)&(yTop!=0)) ))){rk.set(xLeft,yTop,xRight,yBottom);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);rk.set(xRight,(int) (yTop-koefPer*9),(int)(xRight+koefPer*20),(int) (yBottom+koefPer*9));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect( rk,pe);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawCircle((float)(xRight+koefPer*33), (yBottom/2+yTop/2),(float) (koefPer*13), pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawCircle((float)(xRight+koefPer*33), (yBottom/2+yTop/2),(float) (koefPer*13), pe);rk.set((int)(xRight-koefPer*100),yTop,xRight,yBottom);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawRect(rk, pe);} else if ((!wind.prim.contains("jumper")&!wind.prim.contains("перем")&!wind.prim.contains("refr")&!wind.prim.contains("огн")&!wind.prim.contains("valve")&!wind.prim.contains("задвижка")) && ((wind.subject.contains("двер")||wind.subject.contains("дв")||wind.subject.contains("door")||wind.subject.contains("ash")||wind.subject.contains("зол")||wind.subject.contains("топ")||wind.subject.contains("fire")||wind.subject.contains("clean")) || (wind.subject.contains("чис") && ((!wind.subject.contains("jumper")&!wind.subject.contains("перем")&!wind.subject.contains("gate")&!wind.subject.contains("зад") &!wind.subject.contains("grate") &!wind.subject.contains("колосник")) & (men > 100*koefPer & (yzl[3] != 0 & yzl[1]!=0)) & ((yzl[5]==0) |(yzl[5]==2))))))  {rk.set(xLeft,yTop,xRight,yBottom);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect( rk,pe);rk.set((int) (xLeft-koefPer*9),(int) (yTop-koefPer*9),(int) (xRight+koefPer*9),(int) (yBottom+koefPer*9));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect( rk,pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);rk.set(xLeft,yTop,xRight,yBottom);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawRect(rk, pe);int vybS= (int) Math.rint(Math.random());  float ecx=(float) (vybS*(xRight-koefPer*30)+Math.abs(vybS-1)*(xLeft+koefPer*30));float ecy= (yBottom/2+yTop/2);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StlightGrey);canvas.drawCircle(ecx, ecy,(float) (koefPer*13), pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawCircle(ecx, ecy,(float) (koefPer*13), pe);yTop=(int) randomInteger((int) (ecx-koefPer*7),(int) (ecx+koefPer*7)); xRight=(int) randomInteger((int) (ecy-koefPer*7),(int) (ecy+koefPer*7));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.thisBrColor);canvas.drawCircle(ecx, ecy,(float) (koefPer*3), pe);} else if(wind.prim.contains("passage")||wind.prim.contains("проход")){rk.set(xLeft,yTop,xRight,yBottom);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);}
        else if(wind.prim.contains("задвижк")||wind.prim.contains("gate") || wind.prim.contains("колосн")||wind.prim.contains("grate")){rk.set(xLeft,yTop,xRight,yBottom);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);rk.set(xLeft,(int)(yTop-koefPer*10),xRight,(int)(yTop+koefPer*10));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);rk.set((int)(xLeft-koefPer*10),(int)(yTop-koefPer*20),(int)(xLeft+koefPer*10),(int)(yTop+koefPer*20));pe.setStyle(Paint.Style.FILL);pe.setColor(brnorCol);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(1.5f);canvas.drawRect(rk, pe);rk.set((int)(xRight-koefPer*10),(int)(yTop-koefPer*20),(int)(xRight+koefPer*10),(int)(yTop+koefPer*20));pe.setStyle(Paint.Style.FILL);pe.setColor(brnorCol);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(1.5f);canvas.drawRect(rk, pe);} else {rk.set(xLeft,yTop,xRight,yBottom);pe.setStyle(Paint.Style.FILL);pe.setColor(brnorCol);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(1.5f);canvas.drawRect( rk,pe);}
        String mmm=wind.subject+"- ";
        // The sticker text uses a 35 px stroked paint, the same size as in drawVid and drawWind,
        // so all stickers read alike.
        Paint tx = new Paint();tx.setAntiAlias(true); tx.setColor(Color.BLACK);tx.setTextSize(35);tx.setStrokeWidth(1);tx.setStyle(Paint.Style.STROKE);
        if(flagVybor>1) {
            // Sticker rows sit at multiples of Invariant.otstup below yStik.
            canvas.drawText(wind.prim,xStik+2*Invariant.otstup,(float) (yStik+Invariant.otstup*1.5),tx);
            // wS is appended directly after the length text, with no space, unlike the width and
            // height rows below.
            canvas.drawText(context.getString(R.string.dlinamm)+wind.wS,xStik+Invariant.otstup,yStik+Invariant.otstup*3,tx);
            // Width is left off the sticker for doors, fireboxes, ash pits and cleanouts.
            if(!(wind.subject.contains("дв.")||wind.subject.contains("двер")||wind.subject.contains("door")||wind.subject.contains("топ")||wind.subject.contains("зол")||wind.subject.contains("чис")||wind.subject.contains("clean")||wind.subject.contains("fire")||wind.subject.contains("ash"))) canvas.drawText(context.getString(R.string.shirmm)+" "+wind.wD,xStik+Invariant.otstup,yStik+Invariant.otstup*4,tx);
            // Height is always printed on the fifth row, so when the width row is left out, row
            // four stays empty.
            canvas.drawText(context.getString(R.string.hmm)+" "+wind.wH,xStik+Invariant.otstup,yStik+Invariant.otstup*5,tx);
        }
    }

    /**
     * Returns a whole number from min to max inclusive, as a double. For min 3 and max 5,
     * floor(random*3) is 0, 1 or 2, giving 3 to 5.
     */
    private static double randomInteger(int min, int max){
        double rand = Math.floor(Math.random() * (max - min + 1));
        return rand + min;
    }


    /**
     * Only clears the whole canvas to white.
     */
    public static void stikers(Canvas canv, int proeState, int cheOtkryt, int raychem, int nizhTekush, int menuType, int shi, int vi) {Paint fon=new Paint();Paint textPaint = new Paint();textPaint.setAntiAlias(true); textPaint.setColor(Color.BLACK);textPaint.setTextSize(35);textPaint.setStrokeWidth(2);textPaint.setStyle(Paint.Style.STROKE);Paint textPaintg = new Paint();textPaintg.setAntiAlias(true); textPaintg.setColor(Color.BLACK);textPaintg.setTextSize(26);

        // drawPaint covers the whole current clip with white, so everything drawn earlier on this
        // canvas is erased.
        fon.setColor(Color.WHITE);canv.drawPaint(fon);}

    /**
     * Draws the corner navigation buttons and two centred titles. s names the current sheet and s2
     * the current section, and menuType with its matching state argument picks the words added to
     * each.
     */
    public static void stikers2(Canvas canv, int proeState, int cheOtkryt, int raychem, int nizhTekush, int menuType, int shi, int vi, Context context) {Paint fon=new Paint();Paint textPaint = new Paint();textPaint.setAntiAlias(true); textPaint.setColor(Color.BLACK);textPaint.setTextSize(35);textPaint.setStrokeWidth(2);textPaint.setStyle(Paint.Style.STROKE);Paint textPaintg = new Paint();textPaintg.setAntiAlias(true); textPaintg.setColor(Color.BLACK);textPaintg.setTextSize(26);
        // The button circles are centred on the canvas corners, so only a quarter of each shows. A
        // radius of 115 is used for the < and > buttons and 57 for - and +. The extra button at
        // the bottom right appears only when menuType is 3.
        fon.setStrokeWidth(10);fon.setColor(Invariant.stikerColor);textPaint.setTextSize(75);canv.drawCircle(0,0,115,fon);canv.drawText("<",27,57,textPaint); canv.drawCircle(shi,0,115,fon);canv.drawText(">",shi-57,57,textPaint);canv.drawCircle(0,172,57,fon);canv.drawText("-",10,202,textPaint); canv.drawCircle(shi,172,57,fon);canv.drawText("+",shi-30,202,textPaint);if (menuType==3){canv.drawCircle(shi,vi,115,fon);canv.drawText("Р",shi-72,vi-27,textPaint);}
        // The size goes back to 35 after the size-75 button glyphs.
        textPaint.setTextSize(35);String s= context.getString(R.string.list)+" ";String s2= context.getString(R.string.razdel);
        // If cheOtkryt is neither 0 nor 1, the sheet name gets nothing added.
        if(menuType==0){if(cheOtkryt==1) {s=s+ context.getString(R.string.glavlen) +" ";} if(cheOtkryt==0) {s=s+ context.getString(R.string.titles)+" ";}s2=s2+ context.getString(R.string.proj)+" ";}//Проект
        // For menuType 1, proeState 0 and 1 each pick their own sheet string, and any other
        // proeState shows the third.
        if(menuType==1) {
            s2=s2+ context.getString(R.string.details)+" ";if(proeState==0){s=s+ context.getString(R.string.pasportcharakt)+" ";}else if(proeState==1){s=s+ context.getString(R.string.rashodmat)+" ";}else{s=s+ context.getString(R.string.raskroipoelkladri)+" ";}}
        // For menuType 3, layers are named by their number, except layer 0, which has its own
        // string.
        if(menuType==3){if(raychem==0){s=s+ context.getString(R.string.sloiuphidro);}else{s=s+ context.getString(R.string.sloy)+" "+raychem;} s2=s2+ context.getString(R.string.por)+" ";}
        if(menuType==2){
            // For menuType 2, the label from niz is appended, so a nizhTekush outside 0..7 adds
            // nothing to the sheet title.
            s=s+niz(nizhTekush, context) ;s2=s2+ context.getString(R.string.vidrz)+" ";}
        // The section title goes on the y=57 row beside the < and > buttons, and the sheet title
        // on the y=202 row beside - and +.
        canv.drawText(s,sentr(s,shi,35,"s"),202,textPaint);canv.drawText(s2,sentr(s2,shi,35,"s"),57,textPaint);
    }

    // context is not used
    public static void podpisHN(Canvas canvas, int wid, String str, Context context) {
        Paint p = new Paint();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // Size 30 matches the VelTex of 30 passed to sentr below, so the width estimate and the
        // drawn text use the same size.
        paint.setTextSize(30);
        paint.setStrokeWidth(1);
        // The baseline is fixed at 95 px, so only the x position depends on the wid argument.
        canvas.drawText(str, sentr(str, wid, 30, "s"), 95, paint);// Заголовок в позиции на ручке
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


    public static void drawWind(Canvas canvas, Rect rect, Paint p, Wind wi, int sm_x, int sm_y, double kk, float tX, float tY, Context context) {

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
        // The y side is inset in the same way, using wD. The plan box takes wS across x and wD
        // across y, and wH shows only in the sticker text.
        int y1 = (int) (sm_y + (wi.Yabs - wi.wD * -0.1) * kk);
        int x2 = (int) (sm_x + (wi.Xabs + wi.wS * 0.9) * kk);
        int y2 = (int) (sm_y + (wi.Yabs + wi.wD * 0.9) * kk);

        double zum = 1; // масштаб отображения wind
        // belong is strict, so the touch must fall inside the inset box and not on its border to
        // highlight the element.
        if (belong(x1, y1, x2, y2, (int) tX, (int) tY)) {
            zum = 2.2; // если касание попало в зону, выделяем масштабом и цветом
        }

        int pozX = Invariant.polojStikX; // положение бирки по Х
        int pozY = Invariant.polojStikY; // положение бирки по У

        // рисуем прямоугольник с вычислением координат текста

        if (zum != 1) {
            // закрашиваем поле бирки стикера
            rect.set(pozX, pozY, pozX + 1680, pozY + 333); // координаты в пикселях
            // The sticker reuses the caller's Paint p, so the caller's paint is left with STROKE
            // style, grey colour and width 3 after a highlight.
            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.stikerColor);
            canvas.drawRect(rect, p);

            // обводим поле бирки стикера
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Invariant.StrGrey);
            p.setStrokeWidth(3);
            canvas.drawRect(rect, p);
            // Highlighting overrides zapKol chosen above, which drawPoly uses as the outline colour.
            zapKol = Invariant.redBrColor;
        }

        // rect gets the element's full screen box, without the inset. The door, jumper and grate
        // helpers below set it again for their own shapes.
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

        // The jumper label shows the larger side whatever the orientation.
        int bigside = Math.max(wi.wS, wi.wD);

        // Corners go clockwise from the top-left. xx1 equals xx2 and xx0 equals xx3, while yy0
        // equals yy1 and yy2 equals yy3, so the quad is the same box as rect.
        int xx0 = (int) (sm_x + wi.Xabs * kk);
        int xx1 = (int) (sm_x + (wi.wS + wi.Xabs) * kk);
        int xx2 = (int) (sm_x + (wi.wS + wi.Xabs) * kk);
        int xx3 = (int) (sm_x + wi.Xabs * kk);

        int yy0 = (int) (sm_y + wi.Yabs * kk);
        int yy1 = (int) (sm_y + wi.Yabs * kk);
        int yy2 = (int) (sm_y + (wi.wD + wi.Yabs) * kk);
        int yy3 = (int) (sm_y + (wi.wD + wi.Yabs) * kk);
        // drawPoly fills with virKol and outlines with zapKol. This base shape lies under every
        // element type, and the branches below draw over it.
        drawPoly(canvas, virKol, zapKol, new Point[]{new
                Point(xx0, yy0), new Point(xx1, yy1), new Point(xx2, yy2), new Point(xx3, yy3)});

        // формируем wind исходя из её параметров
        if (wi.subject.contains("перем") || wi.subject.contains("jumper")) {
            // Jumpers are redrawn from the same corner xx0, yy0 with wS and wD scaled by kk, so
            // the jumper box covers the base shape exactly. The subject decides between the red
            // and the refractory brick colour.
            drawPer(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk, wi.subject);
        } else if ((wi.subject.contains("дв.") || wi.subject.contains("две") || wi.subject.contains("door") ||
                wi.subject.contains("топ") || wi.subject.contains("чист") || wi.subject.contains("fire") ||
                wi.subject.contains("clean") || wi.subject.contains("ash") || wi.subject.contains("зол"))
                & !(wi.subject.contains("пере") | wi.subject.contains("jumper"))) {
            // Only side values 2 and 0 draw a door. Any other side leaves just the base outline.
            if (wi.side == 2) drawDv(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk);
            if (wi.side == 0) drawDv0(canvas, rect, xx0, yy0, wi.wS, wi.wD, kk);
        } else if (wi.subject.contains("колос") || wi.subject.contains("grate")) {
            // Grates get a light grey plate, with slots whose count and spacing come from wD, the
            // element's y size.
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
        // Sticker text is drawn only for the highlighted element. The jumper size label appears
        // only when the element is not highlighted.
        if (zum != 1) {
            canvas.drawText(stroka, pozX + Invariant.otstup * 2, (float) (pozY + Invariant.otstup * 1.5), ztikerText); // titul бирки
            canvas.drawText(context.getString(R.string.dlinamm) + " " + wi.wS, pozX + Invariant.otstup, pozY + Invariant.otstup * 3, ztikerText);

            // The width line is left out for doors, fire, cleaning and ash items, and the height
            // line for grates. The remaining lines keep their fixed rows at otstup·3, 4 and 5, so
            // gaps stay.
            if (!wi.subject.contains("door") & !wi.subject.contains("двер") & !wi.subject.contains("топ") & !wi.subject.contains("зол") & !wi.subject.contains("чис") & !wi.subject.contains("fire") & !wi.subject.contains("clean") & !wi.subject.contains("ash")) canvas.drawText(context.getString(R.string.shirmm) + " " + wi.wD, pozX + Invariant.otstup, pozY + Invariant.otstup * 4, ztikerText);
            if (!wi.subject.contains("колосн") & !wi.subject.contains("grate")) canvas.drawText(context.getString(R.string.hmm) + " " + wi.wH, pozX + Invariant.otstup, pozY + Invariant.otstup * 5, ztikerText);
        } else {
            //  если перемычка, пишем размер
            if (wi.subject.contains("jumper") || wi.subject.contains("перем")) canvas.drawText("" + bigside, (xx1 + xx0) / 2 - ofstum * 2, (yy2 + yy1) / 2 + ofstum, paintText);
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

    private static void drawDv(Canvas canvas, Rect rect, int poz_x, int poz_y, int widsX, int widsY, double mashTran) {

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
        // Example with poz_y 0, widsY 130 and mashTran 1: the door plate spans y 130 to 140, and
        // the light grey opening spans 70 to 130, inset 20 from each side.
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


    private static void drawDv0(Canvas canvas, Rect rect, int poz_x, int poz_y, int widsX, int widsY, double mashTran) {

        Paint p = new Paint();

        int ww = 10; // толщина дверцы в пикселях

        // дверца
        rect.set(poz_x, poz_y - ww, (int) (poz_x + widsX * mashTran), poz_y); // координаты в пикселях
        // The plate sits ww = 10 unscaled pixels above poz_y, and the opening runs 60*mashTran
        // down from poz_y. This is drawDv turned to the element's near edge.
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


    private static void drawPer(Canvas canvas, Rect rect, int poz_x, int poz_y, int sirX, int sirY, double mashTran, String subject) {

        int perBrColor = Invariant.redBrColorCol; // цвет красного кирпича
        int perColor = Invariant.isol;

        // Refractory subjects ("refr" or "огн") get the yellow brick colour. Any other subject
        // uses red.
        if (subject.contains("refr") || subject.contains("огн")) {
            perBrColor = Invariant.yelBrColorCol; // цвет огнеупорного кирпича
            perColor = Invariant.shovOg; // цвет огнеупора
        }

        // The round trip through col gives back brickStr unchanged, so the jumper outline is the
        // standard brick stroke colour.
        int perBrStr = (int) Invariant.col(Color.red(Invariant.brickStr), Color.green(Invariant.brickStr), Color.blue(Invariant.brickStr));
        Paint p = new Paint();

        // прямоугольник перемычки с контуром
        rect.set(poz_x, poz_y, (int) (poz_x + sirX * mashTran), (int) (poz_y + sirY * mashTran)); // координаты в пикселях
        // sirX and sirY are scaled by mashTran here. The jumper box therefore matches the base box
        // drawWind drew from wS, wD and kk.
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

    private static void drawTavr(Canvas canvas, Rect rect, int x1_x, int y1_y, int sirX, int sirY, double mashTran, String kad) {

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

            // The strip runs along the longer side, centred and 6*mashTran thick. sirX/2 and
            // sirY/2 are integer divisions, so an odd size of 151 centres at 75.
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


    private static void drawKolos(Canvas canvas, Rect rect, int poz_x, int poz_y, int sirX, int sirY, double mashTran, String subject) {

        Paint p = new Paint();

        // The plate uses the scaled size, while the slot count and slot height below are worked
        // out from the unscaled sirY.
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
        // For sirY=165, shir=150, sum=5 and shirX=15, and the loop draws sum-1=4 slots.
        int sum = shir / 30; // количество щелей

        // With sum 0 (sirY below 45) the loop does not run, so shirX=sirY is never used for
        // drawing.
        if (sum > 0) shirX = shir / sum - 15;
        else shirX = sirY;


        // x0 and x1 keep the slots 30 model units in from each side. A plate narrower than 60
        // units makes x1 fall left of x0.
        float x0 = (float) (poz_x + sz2 * mashTran);
        // With sirY 165 and mashTran 1, the first slot begins 30 px below poz_y, and the four
        // slots span 30-45, 60-75, 90-105 and 120-135.
        int y0 = (int) (poz_y + mashTran * gap + shirX * mashTran);
        // The right margin of 2·gap=30 matches the left margin sz2=30.
        float x1 = (float) (poz_x + sirX * mashTran - 2 * mashTran * gap); // правая граница щелей

        int zap = Invariant.virezColor; // цвет щелей
        // The loop starts at 1, so sum bands of height give sum-1 slots, and the last one ends
        // above the plate's bottom.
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


    public static void Razmet(Canvas canvas, Kontur kontur, double mashTR, int start_x0, int start_y0, Context context) {
        Paint p = new Paint();
        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setColor(Color.BLACK);
        paintText.setTextSize(30);
        paintText.setStrokeWidth(1);
        paintText.setStyle(Paint.Style.FILL);

        p.setColor(Color.GRAY);
        p.setStrokeWidth(1);

        // The contour's own offset smX, smY is scaled along with its size, then start_x0 and
        // start_y0 shift it into place. The label and dimensions below use these pixel corners.
        float x0 = (float) (start_x0 + kontur.smX * mashTR);
        float y0 = (float) (start_y0 + kontur.smY * mashTR);
        float x1 = (float) (x0 + kontur.dimX * mashTR);
        float y1 = (float) (y0 + kontur.dimY * mashTR);

        // This fills the whole canvas with white, so anything drawn before this call is erased.
        canvas.drawColor(Color.WHITE);
        // подпись контура
        canvas.drawText(context.getString(R.string.kontur) + " " + kontur.prim, x0, y0 - 160, paintText);

        // рисуем прямоугольный контур
        RectF clip = new RectF(x0, y0, x1, y1);
        p.setColor(Color.BLACK);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(3);
        canvas.drawRect(clip, p);

        // The length runs from the top-left to the top-right corner with vist 80, so its dimension
        // line sits 40 px above the top edge and its extension lines rise 80 px.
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


    private static void dim(Canvas canvas, float x1, float y1, float x2, float y2, int dim, int vist) {

        // A fresh grey paint draws the extension and dimension lines. The rotation below turns the
        // canvas, so this paint needs no angle of its own.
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
        // Both extension lines rise vist pixels from the two ends in the rotated frame, away from
        // the segment when vist is positive.
        canvas.drawLines(new float[]{m_x, m_y, m_x, m_y - vist}, p); // линия в конечной точке
        // vist/2 is integer division, so 80 gives 40 and -80 gives -40. A negative vist puts the
        // extension lines and labels on the other side of the measured segment.
        canvas.drawLines(new float[]{ugolX, ugolY - vist / 2, m_x, ugolY - vist / 2}, p); // основная линия размера

/**
 * Размерные стрелки
 */

        int razmerDim = 24; // длина стрелки в точках
        int razmerVist = 6; // половина ширины стрелки в точках

        // The arrowheads are drawn in black over the grey lines. Each is two 24 px strokes
        // spreading 6 px to each side of the dimension line, with its tip at the end of the line.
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
        // Size 25 matches the VelTex of 25 passed to sentrovka below, so the label's width
        // estimate fits the text as drawn.
        paintText.setTextSize(25);
        paintText.setStrokeWidth(1);
        paintText.setStyle(Paint.Style.FILL);

        // делаем текст размера
        p.setColor(Color.GRAY);
        p.setStrokeWidth(1);
        String strr1 = "" + dim;
        // The label is centred on the midpoint of the rotated dimension line, with its baseline on
        // that line, so the text turns with the dimension.
        canvas.drawText(strr1, sentrovka(strr1, (int) ((m_x + ugolX) / 2), 25), m_y - vist / 2, paintText);

        p.setColor(Color.GREEN);
        String strr2 = "" + dim;
        canvas.drawText(strr2, sentrovka(strr2, (int) ((m_x + ugolX) / 2), 25), m_y - vist / 2, paintText);

        canvas.restore(); // возвращаем канву

    }

    // Draws one brick of a layer: its shape depends on the material (zhar) and the cut (osob, uh).
    // A touched brick gets larger labels and an info sticker with its sizes, weight, element, contour and layer,
    // drawn into the rect the caller has set. Returns ex with ex[4] = 1, or 2 when the touch hit this piece.
    // kirpichi may be null; n_br and zoom are not used.
    public static int[] brick(Canvas canvas, Rect rect, Paint p, int n_br, int xS, int yS, int xE, int yE, int mm1, int mm2, int mm3,
                       int smX, int smY, double kk, float x, float y, int zhar, Element[] element, Kontur[] kt, SmallSloy[] smallSloy,
                       int iS, int[] ex, int uh, int osob, Context context, List<Kirpich> kirpichi, int i, int zoom) {
        // h and w are the model sizes of the piece's box. The cut shapes below size themselves
        // from these, not from pixel sizes.
        int h = (yE - yS);
        int w = (xE - xS);

        // b1 is the longer side and b2 the shorter. The longer side counts as length unless it
        // equals the element's bD. In that case it becomes the depth. Example: a 250 x 120 outline
        // with bD 120 gives len 250 and dep 120, but with bD 250 it gives dep 250 and len 120.
        int b1 = Math.max(h, w), b2 = Math.min(h, w);
        int len, dep;
        // element[smallSloy[iS].nBr] needs iS to index smallSloy and its nBr to index element. The
        // same lookup recurs in most branches and in the sticker rows.
        if (b1 != element[smallSloy[iS].nBr].bD) {
            len = b1;
            dep = b2;
        } else {
            dep = b1;
            len = b2;
        }

        // prim starts as just the element-number caption. Only the zhar 0, 1, 3 and insulation
        // branches below replace it with a material name and number.
        String primT = context.getString(R.string.elemnum), prim = primT + " ";
        // b starts as the brick stroke colour. Only the T-profile material and the touched state
        // replace it.
        int b = (int) Invariant.col(Color.red(Invariant.brickStr), Color.green(Invariant.brickStr), Color.blue(Invariant.brickStr));
        String num;
        int c;

        // Each material branch takes its printed number from its own slot of ex: 0 ceramic, 1
        // refractory, 77 insulation, 3 T-profile. ex therefore needs at least 78 entries whenever
        // insulation is drawn.
        if (zhar == 0) {
            num = ex[0] + "";
            prim = context.getString(R.string.Keramic) + "  " + primT + "  " + ex[0];
            c = (int) Invariant.col(Color.red(Invariant.redBrColor), Color.green(Invariant.redBrColor), Color.blue(Invariant.redBrColor));

        } else {
            if (zhar == 1) {
                num = ex[1] + "";
                prim = context.getString(R.string.Ogneupor) + "  " + primT + "  " + ex[1];
                c = (int) Invariant.col(Color.red(Invariant.yelBrColor), Color.green(Invariant.yelBrColor), Color.blue(Invariant.yelBrColor));
            } else {
                // Insulation is also detected by substring in the element's prim, so any zhar
                // other than 0 and 1 is drawn as insulation when either text appears.
                if (zhar == 77 || element[smallSloy[iS].nBr].prim.contains("изолят") || element[smallSloy[iS].nBr].prim.contains("insul")) {
                    c = Invariant.isColor;
                    num = ex[77] + "";
                    prim = context.getString(R.string.thermoisol) + "  " + primT + "  " + ex[77];
                } else {
                    if (zhar == 3) {
                        num = ex[3] + "";
                        prim = context.getString(R.string.tavrovii) + "  " + primT + "  " + ex[3];
                        c = Invariant.lightGrey;
                        // The T-profile gets a grey stroke instead of the brick stroke colour used
                        // for every other material.
                        b = Invariant.StrGrey;

                    } else {
                        // Any other zhar gets no number label, and prim keeps only the caption.
                        c = Invariant.talkColor;
                        num = "";
                    }
                }
            }
        }

        // Model coordinates go to screen pixels as coordinate * kk + offset. Example: xS 250, kk
        // 0.5, smX 40 gives Lr 165.
        int Lr = (int) (xS * kk + smX), Br = (int) (xE * kk + smX), Mn = (int) (yS * kk + smY), Mh = (int) (yE * kk + smY);
        // x4 and y4 hold the four screen corners in drawing order. y4 is filled only after the
        // touch test and the sticker.
        int[] x4 = new int[4], y4;
        double kf = 1.0;
        // ex[4] tells the caller whether the touch hit this piece: 1 - no, 2 - yes.
        ex[4] = 1;
        // kf scales only the text sizes and sv. The brick outline keeps the same pixel corners
        // whether touched or not.
        if (belong(Lr, Mn, Br, Mh, (int) x, (int) y)) {
            ex[4] = 2;
            kf = 2.2;
        }
        // the sticker goes into the rect the caller has set
        int stikX = rect.left;
        int stikY = rect.top;

        // The sticker is filled first and then outlined with the material's stroke colour.
        if (kf != 1) {
            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.stikerColor);
            canvas.drawRect(rect, p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(b);
            p.setStrokeWidth(2f);
            canvas.drawRect(rect, p);
            // The fill is lightened and the stroke switched to grey only after the sticker border
            // is drawn, so the border still uses the material's own stroke colour.
            c = (int) Invariant.lightcol(Color.red(c), Color.green(c), Color.blue(c));
            b = Invariant.StrGrey;
        }

        // Corners run top-left, top-right, bottom-right, bottom-left (screen y grows downward).
        // Every cut shape below indexes x4 and y4 in this order.
        y4 = new int[]{Mn, Mn, Mh, Mh};
        // From here on, rect holds the brick box in pixels. drawTavr sets it again for the
        // T-profile.
        rect.set(Lr, Mn, Br, Mh);
        Paint p2 = new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.BLACK);
        // The black label is 14 px normally and about 30.8 px when touched, since kf is 2.2.
        p2.setTextSize((float) (kf * 14));
        p2.setStrokeWidth(1);
        p2.setStyle(Paint.Style.FILL);
        Paint p3 = new Paint();
        p3.setAntiAlias(true);
        p3.setStrokeWidth(1);
        p3.setStyle(Paint.Style.FILL);

        // p3 draws the material number in white with a dark shadow. It is swapped for the black p2
        // further down when a size is shown instead.
        p3.setColor(Color.WHITE);

        x4[0] = Lr;

        p3.setTextSize((float) (kf * 17));
        p3.setStrokeWidth(1);
        p3.setStyle(Paint.Style.FILL);

        p3.setShadowLayer(2f, 2f, 2f, Color.BLACK);
        p3.setStyle(Paint.Style.FILL);

        // A later setShadowLayer replaces the earlier one, so the white text gets a brickStr
        // shadow 2 px up and left.
        p3.setShadowLayer(2f, -2f, -2f, Invariant.brickStr);
        // The label offset is 6 pixels normally and 13 when touched, since (int)(2.2 * 6) = 13.
        int sv = (int) (kf * 6);
        x4[1] = x4[2] = Br;
        x4[3] = Lr;
        // W is the first size on the sticker and the second parallel edge in the weight trapezoid.
        // Every branch below sets it.
        int W = 0;

        // osob 32 and 33 and zhar 3 are drawn as a T-profile. osob 0 is a plain rectangle. Every
        // other osob picks a cut shape by osob and uh.
        if (osob != 32 && osob != 33 && zhar != 3) {
            if (osob != 0) {
                // osob 5 ignores the outline and rebuilds the band from the element's bL and bD,
                // so b1 and b2 become bL and bD for the label choice further down.
                if (osob == 5 & uh == 0) {
                    b2 = element[smallSloy[iS].nBr].bD;
                    b1 = element[smallSloy[iS].nBr].bL;
                    // Two parallel 45-degree lines cut across the top-left corner. k1 is the pixel
                    // run of bL along each axis, and k2 moves in by bD measured on the diagonal.
                    // Example: bL 250, bD 120, kk 1 gives k1 ≈ 176.8, k2 ≈ 7.1 and len = 250 - 240
                    // = 10.
                    double k1 = b1 * kk / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                    len = b1 - b2 * 2;
                    String txt3 = " x " + len;
                    drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + k2), y4[0]), new Point((int) (x4[0] + k1), y4[0]), new Point(x4[0], (int) (y4[0] + k1)), new Point(x4[0], (int) (y4[0] + k2))});
                    // With W = bL and len = bL - 2*bD, the weight is a trapezoid whose parallel
                    // edges are the band's outer and inner lengths.
                    W = b1;
                } else {
                    if (osob == 5 & uh == 1) {
                        b2 = element[smallSloy[iS].nBr].bD;
                        b1 = element[smallSloy[iS].nBr].bL;
                        double k1 = b1 * kk / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                        len = b1 - b2 * 2;
                        String txt3 = " x " + len;
                        // Same band as osob 5 with uh 0, mirrored to the top-right corner x4[1].
                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1), y4[1]), new Point((int) (x4[1] - k2), y4[1]), new Point(x4[1], (int) (y4[1] + k2)), new Point(x4[1], (int) (y4[1] + k1))});
                        W = b1;

                    } else {
                        if (osob == 53 & uh == 0) {
                            b2 = element[smallSloy[iS].nBr].bD;
                            b1 = element[smallSloy[iS].nBr].bL;
                            // Right triangle in the top-left corner with legs bD * sqrt 2. bD 120
                            // gives legs and b1 = b2 = 169. len 0 makes the weight below half of a
                            // full 169 block, as befits a triangle.
                            double k1 = kk * b2 * Math.sqrt(2);
                            b1 = (int) (Math.sqrt(2) * b2);
                            b2 = (int) (b2 * Math.sqrt(2));
                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[0] + k1), y4[0]), new Point(x4[0], (int) (y4[0] + k1))});

                            W = b1;
                            len = 0;

                        } else {
                            if (osob == 53 & uh == 1) {
                                b2 = element[smallSloy[iS].nBr].bD;
                                b1 = element[smallSloy[iS].nBr].bL;
                                double k1 = kk * b2 * Math.sqrt(2);
                                b1 = (int) (Math.sqrt(2) * b2);
                                b2 = (int) (b2 * Math.sqrt(2));
                                // Same triangle as osob 53 with uh 0, mirrored to the top-right
                                // corner.
                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1), y4[1]), new Point(x4[1], y4[1]), new Point(x4[1], (int) (y4[1] + k1))});

                                W = b1;
                                len = 0;
                            } else {
                                if (osob == 51 & uh == 0) {
                                    b2 = element[smallSloy[iS].nBr].bD;
                                    int bL = element[smallSloy[iS].nBr].bL;
                                    // Diagonal band as in osob 5, with its inner end stepped by 20
                                    // and 60 model units. b1 loses 20 * sqrt 2 ≈ 28 and len loses
                                    // 2 * bD plus 60 * sqrt 2 ≈ 85. Example: bL 250, bD 60 gives
                                    // b1 221 and len 45.
                                    double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                    b1 = (int) (bL - Math.sqrt(2) * 20);
                                    len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                    String txt3 = " x " + len;
                                    drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + k2), y4[0]), new Point((int) (x4[0] + k1), y4[0]), new Point((int) (x4[0] + 20 * kk), (int) (y4[0] + k1 - 20 * kk)), new Point((int) (x4[0] + 60 * kk), (int) (y4[0] + k2 - 60 * kk))});
                                    W = b1;
                                } else {
                                    if (osob == 51 & uh == 1) {
                                        b2 = element[smallSloy[iS].nBr].bD;
                                        int bL = element[smallSloy[iS].nBr].bL;
                                        double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                        b1 = (int) (bL - Math.sqrt(2) * 20);
                                        len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                        String txt3 = " x " + len;
                                        // Mirror of osob 51 with uh 0 at the top-right corner. The
                                        // 20 and 60 steps shift right and down from x4[1] - k1.
                                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1 + 20 * kk), (int) (y4[1] + 20 * kk)), new Point((int) (x4[1] - k2 + 60 * kk), (int) (y4[1] + 60 * kk)), new Point(x4[1], (int) (y4[1] + k2)), new Point(x4[1], (int) (y4[1] + k1))});
                                        W = b1;
                                    } else {
                                        if (osob == 52 & uh == 0) {
                                            b2 = element[smallSloy[iS].nBr].bD;
                                            int bL = element[smallSloy[iS].nBr].bL;
                                            double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                            b1 = (int) (bL - Math.sqrt(2) * 20);
                                            len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                            String txt3 = " x " + len;
                                            // osob 52 steps the left corner end of the band
                                            // instead of the right one.
                                            drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + k2 - 60 * kk), (int) (y4[0] + 60 * kk)), new Point((int) (x4[0] + k1 - 20 * kk), (int) (y4[0] + 20 * kk)), new Point(x4[0], (int) (y4[0] + k1)), new Point(x4[0], (int) (y4[0] + k2))});
                                            W = b1;
                                        } else {
                                            if (osob == 52 & uh == 1) {
                                                b2 = element[smallSloy[iS].nBr].bD;
                                                int bL = element[smallSloy[iS].nBr].bL;
                                                double k1 = kk * bL / Math.sqrt(2), k2 = k1 - b2 * kk * Math.sqrt(2);
                                                b1 = (int) (bL - Math.sqrt(2) * 20);
                                                len = (int) (bL - b2 * 2 - Math.sqrt(2) * 60);
                                                String txt3 = " x " + len;
                                                // Mirror of osob 52 with uh 0 at the top-right
                                                // corner, with fixed 40 and 20 unit steps on the
                                                // inner edge.
                                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - k1), y4[1]), new Point((int) (x4[1] - k2), y4[1]), new Point((int) (x4[1] - 40 * kk), (int) (y4[1] + k2 - 20 * kk)), new Point((int) (x4[1] - 20 * kk), (int) (y4[1] + k1))});
                                                W = b1;
                                            } else {
                                                // osob 101 is handled in the final else. Every cut
                                                // below sizes itself from the outline h and w, not
                                                // from the element's bL and bD.
                                                if (osob != 101) {
                                                    if (osob == 102 & uh == 1) {
                                                        // z insets the width and z1 the height, each as 12
                                                        // times the Invariant.chet value for uh + 1 and uh.
                                                        double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                        // For uh 1 and 3, chet gives z 0 and z1 12. For uh 0
                                                        // and 2, it gives z 12 and z1 0. Example with uh 1,
                                                        // h 250, w 120: W 226, Sh 120, b1 226, b2 120 and
                                                        // len 130.
                                                        W = (int) Math.rint(h - z1 * 2);
                                                        int Sh = (int) Math.rint(w - z * 2);
                                                        b1 = Math.max(W, Sh);
                                                        b2 = Math.min(W, Sh);
                                                        len = h - Sh;
                                                        String txt3 = " x " + len;

                                                        // Top edge slants: the top-left corner drops by 2 *
                                                        // z1 and the top-right by Sh. len is the height left
                                                        // after the longer drop.
                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + kk * 2 * z1)), new Point(x4[1], (int) (y4[1] + Sh * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                    } else {
                                                        if (osob == 102 & uh == 3) {
                                                            double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                            W = (int) Math.rint(h - z1 * 2);
                                                            int Sh = (int) Math.rint(w - z * 2);
                                                            b1 = Math.max(W, Sh);
                                                            b2 = Math.min(W, Sh);
                                                            len = h - Sh;
                                                            String txt3 = " x " + len;

                                                            // Mirror of osob 102 with uh 1: the bottom edge
                                                            // slants instead, rising by 2 * z1 on the right and
                                                            // Sh on the left.
                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - kk * 2 * z1)), new Point(x4[3], (int) (y4[3] - Sh * kk))});
                                                        } else {
                                                            if (osob == 102 & uh == 0) {
                                                                double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                // Example with h 120, w 250: Hv 120, W 226, b1 226,
                                                                // b2 120 and len 250 - 120 = 130.
                                                                int Hv = (int) Math.rint(h - z1 * 2);
                                                                W = (int) Math.rint(w - z * 2);
                                                                b1 = Math.max(Hv, W);
                                                                b2 = Math.min(Hv, W);
                                                                // For uh 0 the slant is along the left side. The
                                                                // top-left moves right by Hv and the bottom-left by
                                                                // 2 * z, and len is measured on the width.
                                                                len = w - Hv;
                                                                String txt3 = " x " + len;
                                                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + Hv * kk), y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2]), new Point((int) (x4[3] + kk * 2 * z), y4[3])});
                                                            } else {
                                                                if (osob == 103 & uh == 1) {
                                                                    double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                    W = (int) Math.rint(h - z1 * 2);
                                                                    int Sh = (int) Math.rint(w - z * 2);
                                                                    b1 = Math.max(W, Sh);
                                                                    b2 = Math.min(W, Sh);
                                                                    len = h - Sh;
                                                                    String txt3 = " x " + len;
                                                                    // osob 103 swaps which end of the slanted edge gets
                                                                    // the Sh drop, relative to osob 102.
                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - Sh * kk)), new Point(x4[3], (int) (y4[3] - kk * 2 * z1))});
                                                                } else {
                                                                    if (osob == 103 & uh == 3) {
                                                                        double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                        W = (int) Math.rint(h - z1 * 2);
                                                                        int Sh = (int) Math.rint(w - z * 2);
                                                                        b1 = Math.max(W, Sh);
                                                                        b2 = Math.min(W, Sh);
                                                                        len = h - Sh;
                                                                        String txt3 = " x " + len;
                                                                        // Mirror of osob 103 with uh 1, on the top edge: the
                                                                        // top-left corner drops by Sh and the top-right by 2
                                                                        // * z1.
                                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + Sh * kk)), new Point(x4[1], (int) (y4[1] + kk * 2 * z1)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                    } else {
                                                                        if (osob == 103 & uh == 0) {
                                                                            double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                            int Hv = (int) Math.rint(h - z1 * 2);
                                                                            W = (int) Math.rint(w - z * 2);
                                                                            b1 = Math.max(Hv, W);
                                                                            b2 = Math.min(Hv, W);
                                                                            len = w - Hv;
                                                                            String txt3 = " x " + len;
                                                                            // Mirror of osob 102 with uh 0 on the right side.
                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[1] - Hv * kk), y4[1]), new Point((int) (x4[2] - kk * 2 * z), y4[2]), new Point(x4[3], y4[3])});
                                                                        } else {
                                                                            if (osob == 105 & uh == 1) {
                                                                                double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                W = (int) Math.rint(h - z1 * 2);
                                                                                int Sh = (int) Math.rint(w - z * 2);
                                                                                int bSh = Math.max(W, Sh);
                                                                                b2 = Math.min(W, Sh);

                                                                                // The top edge slants from b2 at the right down to
                                                                                // the smaller of bSh and 2 * b2 at the left. len is
                                                                                // the height under the deeper drop, and b1 the
                                                                                // height under the shallow one. Example: h 250, b2
                                                                                // 120, bSh 250 gives len 10 and b1 130.
                                                                                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + Math.min(bSh, b2 * 2) * kk)), new Point(x4[1], (int) (y4[1] + b2 * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                                len = h - Math.min(bSh, b2 * 2);
                                                                                String txt3 = " x " + len;
                                                                                b1 = h - b2;
                                                                            } else {
                                                                                if (osob == 105 & uh == 3) {

                                                                                    double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                    W = (int) Math.rint(h - z1 * 2);
                                                                                    int Sh = (int) Math.rint(w - z * 2);
                                                                                    int bSh = Math.max(W, Sh);
                                                                                    b2 = Math.min(W, Sh);
                                                                                    // Mirror of osob 105 with uh 1 on the bottom edge.
                                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - Math.min(bSh, b2 * 2) * kk)), new Point(x4[3], (int) (y4[3] - b2 * kk))});
                                                                                    len = h - Math.min(bSh, b2 * 2);
                                                                                    String txt3 = " x " + len;
                                                                                    b1 = h - b2;
                                                                                } else {
                                                                                    if (osob == 105 & uh == 0) {
                                                                                        double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                        int Hv = (int) Math.rint(h - z1 * 2);
                                                                                        W = (int) Math.rint(w - z * 2);
                                                                                        int bSh = Math.max(Hv, W);
                                                                                        b2 = Math.min(Hv, W);
                                                                                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + b2 * kk), y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2]), new Point((int) (x4[3] + Math.min(bSh, b2 * 2) * kk), y4[3])});
                                                                                        // For uh 0 the same slant runs along the left side,
                                                                                        // so len and b1 are measured on the width.
                                                                                        len = w - Math.min(bSh, b2 * 2);
                                                                                        String txt3 = " x " + len;
                                                                                        b1 = w - b2;
                                                                                    } else {
                                                                                        if (osob == 104 & uh == 1) {
                                                                                            double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                            W = (int) Math.rint(h - z1 * 2);
                                                                                            int Sh = (int) Math.rint(w - z * 2);
                                                                                            int bSh = Math.max(W, Sh);
                                                                                            b2 = Math.min(W, Sh);
                                                                                            // osob 104 swaps the deep and shallow ends of the
                                                                                            // osob 105 slant.
                                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[2] - b2 * kk)), new Point(x4[3], (int) (y4[3] - Math.min(bSh, b2 * 2) * kk))});
                                                                                            len = h - Math.min(bSh, b2 * 2);
                                                                                            String txt3 = " x " + len;
                                                                                            b1 = h - b2;
                                                                                        } else {
                                                                                            if (osob == 104 & uh == 3) {
                                                                                                double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                                W = (int) Math.rint(h - z1 * 2);
                                                                                                int Sh = (int) Math.rint(w - z * 2);
                                                                                                int bSh = Math.max(W, Sh);
                                                                                                b2 = Math.min(W, Sh);
                                                                                                // Mirror of osob 104 with uh 1, on the top edge: the
                                                                                                // left end drops by b2 and the right end by the
                                                                                                // deeper of the two drops.
                                                                                                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[0] + b2 * kk)), new Point(x4[1], (int) (y4[1] + Math.min(bSh, b2 * 2) * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                                                len = h - Math.min(bSh, b2 * 2);
                                                                                                String txt3 = " x " + len;
                                                                                                b1 = h - b2;
                                                                                            } else {
                                                                                                if (osob == 104 & uh == 0) {
                                                                                                    double z = Invariant.chet(uh + 1) * 12, z1 = Invariant.chet(uh) * 12;
                                                                                                    int Hv = (int) Math.rint(h - z1 * 2);
                                                                                                    W = (int) Math.rint(w - z * 2);
                                                                                                    int bSh = Math.max(Hv, W);
                                                                                                    b2 = Math.min(Hv, W);
                                                                                                    // Unlike the other uh 0 cuts, the bottom-right drop
                                                                                                    // here is the smaller of 2 * Hv and bSh, while len
                                                                                                    // still uses 2 * b2.
                                                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[1] - b2 * kk), y4[1]), new Point((int) (x4[2] - Math.min(Hv * 2, bSh) * kk), y4[2]), new Point(x4[3], y4[3])});
                                                                                                    len = w - Math.min(bSh, b2 * 2);
                                                                                                    String txt3 = " x " + len;
                                                                                                    b1 = w - b2;
                                                                                                } else {
                                                                                                    if (osob == 41 & uh == 1) {
                                                                                                        // h / 2 is integer division: h 125 gives l 62.
                                                                                                        int l = h / 2;
                                                                                                        double k1 = Math.rint(w);
                                                                                                        b1 = l;
                                                                                                        // Triangle from the top edge to the left edge at l
                                                                                                        // below the top.
                                                                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[0], (int) (y4[0] + l * kk))});
                                                                                                        // W and b1 take the cut point's distance l, so the
                                                                                                        // sticker's first size and the size label show half
                                                                                                        // the height.
                                                                                                        W = l;
                                                                                                    } else {
                                                                                                        if (osob == 41 & uh == 3) {
                                                                                                            int l = h / 2;
                                                                                                            double k1 = Math.rint(w);
                                                                                                            b1 = l;
                                                                                                            // Triangle from the bottom edge to the right edge at
                                                                                                            // l below the top.
                                                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[3], y4[3]), new Point(x4[1], (int) (y4[1] + l * kk)), new Point(x4[2], y4[2])});
                                                                                                            W = l;
                                                                                                        } else {
                                                                                                            if (osob == 41 & uh == 0) {
                                                                                                                int l = w / 2;
                                                                                                                double k1 = Math.rint(h);
                                                                                                                b1 = l;
                                                                                                                // Triangle from the left edge to the bottom edge at
                                                                                                                // l from the left.
                                                                                                                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[0] + l * kk), y4[2]), new Point(x4[3], y4[3])});
                                                                                                                W = l;
                                                                                                            } else {
                                                                                                                if (osob == 41 & uh == 2) {
                                                                                                                    int l = w / 2;
                                                                                                                    double k1 = Math.rint(h);
                                                                                                                    b1 = l;
                                                                                                                    // Triangle from the right edge to the top edge at l
                                                                                                                    // from the left.
                                                                                                                    drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + l * kk), y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2])});
                                                                                                                    W = l;
                                                                                                                } else {
                                                                                                                    if (osob == 42 & uh == 1) {
                                                                                                                        int l = h / 2;
                                                                                                                        // osob 42 takes the triangles on the opposite
                                                                                                                        // diagonal to osob 41. Here the point on the left
                                                                                                                        // edge is l above the bottom.
                                                                                                                        drawPoly(canvas, c, b, new Point[]{new Point(x4[0], (int) (y4[3] - l * kk)), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                                                                                                                        b1 = l;
                                                                                                                        W = l;
                                                                                                                    } else {
                                                                                                                        if (osob == 42 & uh == 3) {
                                                                                                                            int l = h / 2;
                                                                                                                            // Triangle from the top edge to the right edge at l
                                                                                                                            // below the top.
                                                                                                                            drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], (int) (y4[0] + l * kk))});
                                                                                                                            b1 = l;
                                                                                                                            W = l;
                                                                                                                        } else {
                                                                                                                            if (osob == 42 & uh == 0) {
                                                                                                                                int l = w / 2;
                                                                                                                                // Triangle from the right edge to the bottom edge at
                                                                                                                                // l from the right.
                                                                                                                                drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[1] - l * kk), y4[3]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2])});
                                                                                                                                b1 = l;
                                                                                                                                W = l;
                                                                                                                            } else {
                                                                                                                                // Any other osob and uh pair, including osob 102 to
                                                                                                                                // 105 with uh 2, draws no shape and keeps W = len.
                                                                                                                                if (osob == 42 & uh == 2) {
                                                                                                                                    int l = w / 2;
                                                                                                                                    // Triangle over the whole left edge, meeting the top
                                                                                                                                    // edge at l from the left.
                                                                                                                                    drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point((int) (x4[0] + l * kk), y4[1]), new Point(x4[3], y4[3])});
                                                                                                                                    b1 = l;
                                                                                                                                    W = l;
                                                                                                                                } else W = len;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                    }

                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // inner rectangle inset by the joint widths on each side
                                                    double Dp1 = 0, Uh1 = 0;
                                                    // Dp1 insets the left and right sides and Uh1 the
                                                    // top and bottom, each as 12 times an Invariant.chet
                                                    // value.
                                                    Dp1 = Dp1 + Invariant.chet(uh + 1) * 12;
                                                    Uh1 = Uh1 + Invariant.chet(uh) * 12;
                                                    // Example with uh 1, h 65, w 250: Uh1 12 and Dp1 0,
                                                    // so Dp5 41, Sh5 250, b1 250 and b2 41.
                                                    int Dp5 = (int) Math.rint(h - Uh1 * 2);
                                                    int Sh5 = (int) Math.rint(w - Dp1 * 2);
                                                    b1 = Math.max(Dp5, Sh5);
                                                    b2 = Math.min(Dp5, Sh5);

                                                    int a1 = x4[0], a2 = y4[0];
                                                    double b3 = Dp1 * kk, b4 = Uh1 * kk;

                                                    W = b1;

                                                    // The inset is drawn only when the width exceeds
                                                    // twice the horizontal inset and the height twice
                                                    // the vertical inset. Otherwise no shape is drawn, but b1
                                                    // and b2 are still set.
                                                    if (((x4[1] - b3) > (a1 + b3)) & ((y4[2] - b4) > (a2 + b4))) {
                                                        drawPoly(canvas, c, b, new Point[]{new Point((int) (x4[0] + b3), (int) (y4[0] + b4)), new Point((int) (x4[1] - b3), (int) (y4[1] + b4)), new Point((int) (x4[2] - b3), (int) (y4[2] - b4)), new Point((int) (x4[3] + b3), (int) (y4[3] - b4))});
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // osob 0: the whole rectangle, with the same length on both long edges.
                drawPoly(canvas, c, b, new Point[]{new Point(x4[0], y4[0]), new Point(x4[1], y4[1]), new Point(x4[2], y4[2]), new Point(x4[3], y4[3])});
                // With W = len, the weight formula reduces to a plain box, dep * len * mm3.
                W = len;
            }
        } else {
            // The T-profile takes its pixel width and height from the corner arrays.
            drawTavr(canvas, rect, x4[0], y4[0], Math.abs(x4[1] - x4[0]), Math.abs(y4[2] - y4[0]), kk, context.getString(R.string.metaltavrmm));
            W = len;
        }

        // The area is a trapezoid, dep times the mean of W and len, times mm3. The int product is
        // halved with integer division before the doubles. Example: dep 120, W = len = 250, mm3 65
        // gives 1950000 after halving, then * 3.5 / 1950000 = 3.5. Rounding is to one decimal
        // through rint(x * 10) / 10.
        float massa = (float) Math.rint(dep * (W + len) * mm3 / 2 * 3.5 / 1950000 * 10) / 10f;

        Paint p1 = new Paint();
        // b1 passes when it is at most 1 above both mm1 and mm2, and any smaller b1 passes too.
        // Such a piece keeps its material number in the white, shadowed paint unless b2 is below
        // mm2. Every other piece shows its long side b1 in plain black.
        if (b1 - mm1 <= 1 && b1 - mm2 <= 1) {
            if (b2 < mm2) {
                // Example with mm1 250 and mm2 120: a piece with b1 120 and b2 60 shows 60 in
                // black. A piece with b1 250 fails the first test and shows 250 in black.
                num = b2 + "";
                p3 = p2;
            }
        } else {
            num = b1 + "";
            p3 = p2;
        }

        Paint p6 = new Paint();
        p6.setAntiAlias(true);
        p6.setColor(Color.BLACK);
        p6.setTextSize(35);
        p6.setStrokeWidth(1);
        p6.setStyle(Paint.Style.STROKE);

        // марка и её номер, если список кирпичей передан
        if (kirpichi != null && i >= 0 && i < kirpichi.size()) {
            prim = kirpichi.get(i).mark + "  " + primT + "  " + kirpichi.get(i).nMark;
        }

        // Sticker text lines are spaced by Invariant.otstup. The weight line is skipped for zhar
        // 77 and 3 but not for insulation found by substring.
        if (kf != 1) {
            canvas.drawText(prim, stikX + Invariant.otstup * 2, (float) (stikY + Invariant.otstup * 1.5), p6);
            // The size row reads W x dep x mm3, so for cut shapes it shows the size the branch
            // chose rather than the outline.
            canvas.drawText(context.getString(R.string.DSH) + " " + W + " x " + dep + " x " + mm3, stikX + Invariant.otstup, Invariant.otstup * 3 + stikY, p6);
            if (zhar != 77 & (zhar != 3)) {
                canvas.drawText(context.getString(R.string.ves) + " " + massa, stikX + Invariant.otstup, stikY + Invariant.otstup * 4, p6);
            }
            // The element, contour and layer rows use the layer's nBr, kont and prim, so they need
            // the same valid indices as the colour lookup above.
            canvas.drawText(context.getString(R.string.elm) + element[smallSloy[iS].nBr].prim, stikX + Invariant.otstup, stikY + Invariant.otstup * 5, p6);
            canvas.drawText(context.getString(R.string.kontur) + kt[smallSloy[iS].kont].prim, stikX + Invariant.otstup, stikY + Invariant.otstup * 6, p6);
            canvas.drawText(context.getString(R.string.sloi) + smallSloy[iS].prim, stikX + Invariant.otstup, stikY + Invariant.otstup * 7, p6);
        }
        // Centred on the brick's pixel midpoint, then shifted left by 2 * sv and down by sv. That
        // is 12 and 6 pixels normally, 26 and 13 when touched.
        canvas.drawText(num, (float) (smX + (xS + xE) * kk / 2 - sv * 2), (float) (smY + (yE + yS) * kk / 2 + sv), p3);

        // ex is the caller's own array, changed in place at slot 4, and the same reference is
        // returned.
        return ex;
    }

/**
 * Fills the polygon in col1, then draws its outline in col2 over the fill. Fewer than two points
 * draws nothing.
 */
private static void drawPoly(Canvas canv, int col1, int col2, Point[] points) {

    if (points.length < 2) {
        return;
    }

    Paint paint = new Paint();
    paint.setColor(col1);
    paint.setStyle(Paint.Style.FILL);
    Path path = new Path();
    // The loop begins again at points[0], so the path's first segment has zero length. The closing
    // lineTo then adds the last edge.
    path.moveTo(points[0].x, points[0].y);
    for (Point p : points)
        path.lineTo(p.x, p.y);
    // Returns to the first point so the outline is closed.
    path.lineTo(points[0].x, points[0].y);
    // The fill is drawn before the stroke so that the 2 px outline stays visible on top.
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
public static void drawRast(Canvas canv, int smX, int smY, int smXE, int smYE, int smX1, int smY1, int smXE1, int smYE1, int dk) {

    Rect rect = new Rect();
    Paint paint = new Paint();
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setColor(Invariant.brickRas);
    paint.setStrokeWidth(4);
    // Left bar first, then top, right and bottom, each dk thick. The bars overlap at the four
    // corners.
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
 * Hit box is 120 wide to the right of x and reaches otst above baseline y. The bottom edge counts;
 * the top edge does not.
 */
private static boolean TouchText(float tX, float tY, int x, int y, int otst) {
    // Example with x 215, y 240 and otst 40: tX from 215 to 335, and tY above 200 up to 240, count
    // as a hit.
    return (tX <= x + 120) & (tX >= x) & ((tY <= y) & (tY > y - otst));
}

/**
 * Strictly inside, so a point on an edge does not count.
 */
private static boolean belong(int x1, int y1, int x3, int y3, int tX, int tY) {

    // Example box from 10 to 20 on x: tX 10 and tX 20 both miss, while 11 and 19 hit.
    return (tX > x1 & tX < x3) & (tY > y1 & tY < y3);
}

    // Title page. An "N" in sis.name picks one pair of texts. Otherwise L, U and R add their
    // words in that order.
    public static void oglavlenie00(Canvas canvas, Context context, KSis sis, int ChoiceKol, int a, int b, int stickW, int stickH) {
        Paint p0=new Paint();
        p0.setAntiAlias(true);
        p0.setStrokeWidth(1f);
        p0.setStyle(Paint.Style.STROKE);
        p0.setColor(Invariant.brownCol);
        // The title is drawn at 60 px, while its sentr call below estimates the width with 70.
        p0.setTextSize(60);
        p0.setStrokeWidth(3f);

        Paint p1=new Paint();
        p1.setAntiAlias(true);
        p1.setStrokeWidth(1f);
        p1.setStyle(Paint.Style.STROKE);
        p1.setColor(Color.BLACK);
        p1.setTextSize(35);
        p1.setStrokeWidth(2f);
    String angl = context.getString(R.string.pechkamin);
    angl += " " + sis.name;
    String txt;
    String txt2;

    if (sis.name.contains("N")) {
        txt = context.getString(R.string.prjamotoch) + " ";
        txt2 = context.getString(R.string.rassech) + " ";
    } else {
        txt = context.getString(R.string.protivotoch) + " ";
        txt2 = context.getString(R.string.withchan) + " ";
        if (sis.name.contains("L")) {
            txt2 += context.getString(R.string.left) + " ";
        }
        if (sis.name.contains("U")) {
            txt2 += context.getString(R.string.til) + " ";
        }
        if (sis.name.contains("R")) {
            txt2 += context.getString(R.string.right) + " ";
        }
        txt2 += context.getString(R.string.fromfire);
    }
    String txt3;
    // ChoiceKol 0 names the grate, 2 adds the vortex string after it, and any other value uses the
    // third string.
    if (ChoiceKol == 0) {
        txt3 = context.getString(R.string.kolos) + " ";
    } else if (ChoiceKol == 2) {
        txt3 = context.getString(R.string.kolos) + " + " + context.getString(R.string.vortex) + " ";
    } else {
        txt3 = context.getString(R.string.poovvichr) + " ";
    }
    String txt4 = context.getString(R.string.podachavoz) + " ";
    txt4 += context.getString(R.string.ispomech);
    String stoveSize = a + " x " + b + " mm";

    Date currentDate = new Date();
    String timeFormat = context.getString(R.string.time);
    // The date pattern comes from a string resource, so each language can format the date its own
    // way. SimpleDateFormat uses the default locale.
    SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
    String dateText = dateFormat.format(currentDate);

    String s2 = context.getString(R.string.autor);

    Paint p3 = new Paint();
    p3.setAntiAlias(true);
    p3.setColor(Color.BLACK);
    p3.setTextSize(18);

    // Rows start a third of the way down. With stickH 1800 the title is at 500 and the next five
    // rows at 600, 700, 800, 900 and 1000.
    canvas.drawText(angl,  sentr(angl, stickW, 70, "s"), stickH / 3 - 100, p0);
    canvas.drawText(stoveSize, sentr(stoveSize, stickW, 35, "s"), stickH / 3, p1);
    canvas.drawText(txt, sentr(txt, stickW, 35, "s"), stickH / 3 + 100, p1);
    canvas.drawText(txt2, sentr(txt2, stickW, 35, "s"), stickH / 3 + 200, p1);
    canvas.drawText(txt3, sentr(txt3, stickW, 35, "s"), stickH / 3 + 300, p1);
    canvas.drawText(txt4, sentr(txt4, stickW, 35, "s"), stickH / 3 + 400, p1);
    // Keeps the date near the bottom but never above the last text line. For stickH 1800,
    // max(1100, 1550) gives 1550.
    canvas.drawText(dateText, sentr(dateText, stickW, 18, "s"), Math.max(stickH / 3 + 500, stickH - 250), p3);
    // The author line sits 50 px under the date and moves with it.
    canvas.drawText(s2, sentr(s2, stickW, 18, "s"), Math.max(stickH / 3 + 500, stickH - 250) + 50, p3);
    }

    // Menu page. Each entry is hit-tested against the touch point. A hit returns {phase, vyd, ryd,
    // 0, page, 1}; without a hit the inputs come back with [5] = 0. Rows are listed up to maxRyd;
    // hBr, dBr, hOg and dOg are not used.
    public static int[] oglavlenie01(Canvas canvas, Context context, float touchX, float touchY, int fas, int te, int hBr, int dBr, int hOg, int dOg, int stickW, int stickH, int vyd, int ryd, int maxRyd) {
        Paint p2=new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.BLACK);
        p2.setTextSize(30);
        p2.setStrokeWidth(2f);
        p2.setStyle(Paint.Style.STROKE);

        Paint p2_1=new Paint();
        p2_1.setAntiAlias(true);
        p2_1.setColor(Color.BLACK);
        p2_1.setTextSize(28);
        p2_1.setStrokeWidth(1f);

        Paint p2_2=new Paint();
        p2_2.setAntiAlias(true);
        p2_2.setColor(Color.BLACK);
        p2_2.setTextSize(26);

        // Both spacings equal otstup, 40 px, so every y below is a multiple of 40.
        int offsetTXT= Invariant.otstup;
        int packOffset= Invariant.otstup;
        // hit stays 0 unless an entry is touched. Every test runs, so if two entries overlap the
        // later one wins.
        int hit=0;
            String[] nameMenu=new String[]{context.getString(R.string.projekt),context.getString(R.string.detail),
            context.getString(R.string.vidi),context.getString(R.string.porjad)};

            // Index 0 holds a placeholder so that menu.get(n) lines up with phase n.
            List<String[]> menu=new ArrayList<>();
            menu.add( new String[]{"",""});//не используется фас 0
            menu.add( new String[]{context.getString(R.string.pasport),context.getString(R.string.rashod),
            context.getString(R.string.raskroi)});//фас1 меню
            menu.add( new String[]{context.getString(R.string.vA),context.getString(R.string.vB),
                    context.getString(R.string.vC),context.getString(R.string.vD),context.getString(R.string.rCA),
                    context.getString(R.string.rAC),context.getString(R.string.rBD),context.getString(R.string.rDB)});//фас2 видимой зоны
            // max keeps a negative maxRyd from giving a negative array size, which would throw.
            int leyer=Math.max(0, maxRyd);
                // This empty array only reserves index 3 and is replaced by listLay a few lines
                // down.
                menu.add( new String[leyer]);//фас3 слоев
            String[] listLay=new String[leyer];
            for (int i=0;i<listLay.length;i++){
                String numLay=context.getString(R.string.sloy);
                numLay+=" ";
                // Layer labels count from 0, so the number shown equals the ryd value returned on
                // a hit.
                numLay+=i;
                listLay[i]=numLay;}
            menu.set(3,listLay);

            canvas.drawText(menu.get(0)[1], sentr(menu.get(0)[1], stickW, 30, "s"), 2*packOffset+offsetTXT, p2);//часть текста меню которая не выбирается

            // The heading's y is 4*40+2*40 = 240. The three entries below sit at 280, 320 and 360,
            // each indented by one more offset.
            canvas.drawText(nameMenu[1], 215, 4*packOffset+2*offsetTXT, p2_1);
                    // Touching the heading does the same as touching the first entry: phase 1,
                    // page 0.
                    if (TouchText(touchX, touchY, 215, 4*packOffset+2*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=0;
                        hit=1;
                    }
                    // indented under their heading, right of StoroniOtop's paging strip (x <= 230)
                    canvas.drawText(menu.get(1)[0], 215+offsetTXT, 4*packOffset+3*offsetTXT, p2_2);
                    if (TouchText(touchX, touchY, 215+offsetTXT, 4*packOffset+3*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=0;
                        hit=1;
                    }
                    canvas.drawText(menu.get(1)[1], 215+offsetTXT, 4*packOffset+4*offsetTXT, p2_2);
                    if (TouchText(touchX, touchY, 215+offsetTXT, 4*packOffset+4*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=1;
                        hit=1;
                    }
                    canvas.drawText(menu.get(1)[2], 215+offsetTXT, 4*packOffset+5*offsetTXT, p2_2);
                    if (TouchText(touchX, touchY, 215+offsetTXT, 4*packOffset+5*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=2;
                        hit=1;
                    }
            // The y is 5*40+6*40 = 440. The two rows of the view grid below are at 480 and 520.
            canvas.drawText(nameMenu[2], 215, 5*packOffset+6*offsetTXT, p2_1);//переход к видам
            if (TouchText(touchX, touchY, 215, 5*packOffset+6*offsetTXT,offsetTXT)) {
                fas=2;
                vyd=0;
                hit=1;
            }
            // The columns of the view grid and of the wrapped layer list are a quarter of stickW
            // apart.
            int PocUl=stickW/4;
                    // Lays out a 4x2 grid in which entry i selects vyd = i: 0-1 go in column 0,
                    // 2-3 in column 1 (x + PocUl), 4-5 in column 2, and 6-7 in column 3.
                    for(int i=0;i<menu.get(2).length;i++)
                    {
                        if(i<2) {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup, 5 * packOffset + 7 * offsetTXT + i * offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup, 5 * packOffset + 7 * offsetTXT + i * offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                hit=1;
                            }
                        }
                       else if ((i>=4)&(i<6)) {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup+PocUl*2, 5*packOffset+7*offsetTXT+(i-4)*offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl*2, 5*packOffset+7*offsetTXT+(i-4)*offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                hit=1;
                            }
                        }
                        else if  (i<4)
                        {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup+PocUl, 5*packOffset+7*offsetTXT+(i-2)*offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl, 5*packOffset+7*offsetTXT+(i-2)*offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                hit=1;
                            }
                        }
                        else {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup+PocUl*3, 5*packOffset+7*offsetTXT+(i-6)*offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl*3, 5*packOffset+7*offsetTXT+(i-6)*offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                hit=1;
                            }
                        }
                    }

            // Equals 10*offsetTXT + 6*packOffset; with otstup 40 that is 640 px. The section title
            // sits one line above.
            int rowsTop=9*offsetTXT+6*packOffset+offsetTXT;
            // The heading sits at 600, one line above the first layer row at 640.
            canvas.drawText(nameMenu[3], 215, rowsTop-offsetTXT, p2_1);//переход к порядовкам
            if (TouchText(touchX, touchY, 215, rowsTop-offsetTXT,offsetTXT)) {
                fas=3;
                ryd=0;
                hit=1;
            }

            //ряды, не уместившиеся по высоте экрана, переносятся в следующие колонки
            int lastInColumn=0;
            for(int i=0;i<menu.get(3).length;i++) {
                int rowY=rowsTop+i*offsetTXT;
                // bottomLim keeps rows 99 px clear of the bottom edge. A row is drawn only when
                // its baseline is above it.
                int bottomLim=stickH-99;
                if (rowY<bottomLim) {
                    canvas.drawText(menu.get(3)[i], Invariant.otstup, rowY, p2_2);
                    if (TouchText(touchX, touchY, Invariant.otstup, rowY,offsetTXT)) {
                        fas=3;
                        ryd=i;
                        hit=1;
                    }
                    // lastInColumn ends as the last row index that fitted in column 0. The later
                    // columns use it as their height.
                    lastInColumn=i;
                } else {
                    // The wrapped columns assume each column holds lastInColumn+1 rows. If rows 0
                    // to 19 fit (lastInColumn 19), row 20 opens column 1, row 40 opens column 2
                    // (40 - 38 - 2 = 0) and row 60 opens column 3. Rows past the fourth column are
                    // not drawn.
                    int rowY2=rowsTop+(i-lastInColumn-1)*offsetTXT;
                    if (rowY2<bottomLim) {
                        canvas.drawText(menu.get(3)[i], Invariant.otstup+PocUl, rowY2, p2_2);
                        if (TouchText(touchX, touchY, Invariant.otstup+PocUl, rowY2,offsetTXT)) {
                            fas=3;
                            ryd=i;
                            hit=1;
                        }
                    } else {
                        int rowY3=rowsTop+(i-lastInColumn*2-2)*offsetTXT;
                        if (rowY3<bottomLim) {
                            canvas.drawText(menu.get(3)[i], Invariant.otstup+PocUl*2, rowY3, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl*2, rowY3,offsetTXT)) {
                                fas=3;
                                ryd=i;
                                hit=1;
                            }
                        } else {
                            int rowY4=rowsTop+(i-lastInColumn*3-3)*offsetTXT;
                            if (rowY4<bottomLim) {
                                canvas.drawText(menu.get(3)[i], Invariant.otstup+PocUl*3, rowY4, p2_2);
                                if (TouchText(touchX, touchY, Invariant.otstup+PocUl*3, rowY4,offsetTXT)) {
                                    fas=3;
                                    ryd=i;
                                    hit=1;
                                }
                            }
                        }
                    }
                }
            }
        // te goes in slot 4 and slot 3 is always 0. Without a touch, the inputs come back
        // unchanged with hit 0.
        return new int[]{fas, vyd, ryd, 0, te, hit};
    }

    // Passport of the stove: label/value rows, drawn and returned as text, one row a line.
    // temp is not used.
    public static String oglavlenie10(Canvas canvas, Context context, KSis sis, Topka tks, float power, int dTrub_S, Truba truba, int ChoiceKol, int a, int b, int stickW, int hPechi, int temp) {
        Paint p2_1=new Paint();
        p2_1.setAntiAlias(true);
        p2_1.setColor(Color.BLACK);
        p2_1.setTextSize(28);
        p2_1.setStrokeWidth(1f);
        int packOffset= Invariant.otstup;
        // text collects the same strings that are drawn, one label-value pair per line.
        String text = "";
                String[] KS = new String[30];
                // These slots start as "" because the += below would otherwise turn a null into
                // the text "null".
                KS[1] = "";
                KS[3] = "";
                KS[5] = "";
                KS[7] = "";
                KS[9] = "";
                // Even slots hold labels and odd slots their values. The loop below puts each pair
                // on one row.
                KS[0] = context.getString(R.string.tyypeCS) + " ";
                if (sis.name.contains("N")) {
                    KS[1] = context.getString(R.string.pryamotok) + " ";
                } else {
                    KS[1] = context.getString(R.string.protiotok) + " ";
                }

                // Slot 2 holds a space and is neither drawn nor added to text.
                KS[2] = " ";
                KS[3] = "    ";
                if (sis.name.contains("N")) {
                    KS[3] += context.getString(R.string.rassechki) + " ";
                } else {
                    KS[3] += context.getString(R.string.cans) + " ";
                    if (sis.name.contains("L")) {
                        KS[3] += context.getString(R.string.left) + " ";
                    }
                    if (sis.name.contains("U")) {
                        KS[3] += context.getString(R.string.til) + " ";
                    }
                    if (sis.name.contains("R")) {
                        KS[3] += context.getString(R.string.right) + " ";
                    }
                    KS[3] += context.getString(R.string.fromfire) + " ";
                }
                KS[4] = context.getString(R.string.ustroipod) + " ";
                if (ChoiceKol == 0) {
                    KS[5] += context.getString(R.string.withkol) + " ";
                } else {
                    KS[5] += context.getString(R.string.pod) + " ";
                }
                KS[6] = context.getString(R.string.istokvozd) + " ";
                if (ChoiceKol == 0) {
                    KS[7] += context.getString(R.string.fromkolos) + " ";
                } else {
                    KS[7] += context.getString(R.string.vihr) + " ";
                }
                KS[8] = context.getString(R.string.resorsvozd) + " ";
                if (ChoiceKol == 0) {
                    KS[9] += context.getString(R.string.pomeshen) + " ";
                } else {
                    KS[9] += context.getString(R.string.ulitsa) + " ";
                }
                KS[10] = context.getString(R.string.dimSDH) + " ";
                KS[11] = a + " x " + b + " x " + hPechi;
                KS[12] = context.getString(R.string.teploizl) + " ";
                // power is rounded to one decimal, so 12.34 gives 12.3.
                KS[13] = (Math.rint(power * 10) / 10) + context.getString(R.string.kwt);
                KS[14] = context.getString(R.string.topSD) + " ";
                KS[15] = Math.round(sis.shirinaOg) + " х " + Math.round(sis.dlinaOg);
                KS[16] = context.getString(R.string.typedov) + " ";
                KS[17] = " ";
                // tks.type 0, 1 and 2 each add one fuel name. Any other type leaves only the
                // space.
                if (tks.type == 2) {
                    KS[17] += context.getString(R.string.ugoli);
                }
                if (tks.type == 1) {
                    KS[17] += context.getString(R.string.zidkoe);
                }
                if (tks.type == 0) {
                    KS[17] += context.getString(R.string.drova);
                }
                KS[18] = context.getString(R.string.visslopliva) + " ";
                KS[19] = Math.round(tks.h) + "";
                KS[20] = context.getString(R.string.utrastopliv) + " ";
                KS[21] = Math.round(tks.wood) + " ";
                KS[22] = context.getString(R.string.sutrasvoz) + " ";
                KS[23] = Math.round(tks.air) + " ";
                KS[24] = context.getString(R.string.uslvkpd) + " ";
                // The efficiency is raised 15% when ChoiceKol is 1. tks.kpd 0.8 gives 92, or 80
                // when ChoiceKol is 0.
                KS[25] = Math.round((1 + 0.15 * ChoiceKol) * 100 * tks.kpd) + " ";
                KS[26] = context.getString(R.string.indtr) + " ";
                KS[27] = dTrub_S + " ";


                KS[28] = context.getString(R.string.vistrmin) + " ";
                KS[29] = (truba.hTrub / 100) + " ";
                // Rows where Invariant.chet(i) is 0 go at the left margin; the others are
                // right-aligned through sentr. Both use y from i - chet(i). Slot 2 is skipped.
                for (int i = 0; i < KS.length; i++) {
                    if (i != 2) {

                        // Example: i 10 and 11 share sm1 10 and are drawn at y 7*40 + 10*20 = 480,
                        // the label at the left margin and the value right-aligned.
                        if (Invariant.chet(i) == 0) {
                            double sm1 = i - Invariant.chet(i);
                            canvas.drawText(KS[i], Invariant.otstup, (float) (7 * packOffset + sm1 * packOffset / 2.0), p2_1);
                            text += KS[i];

                        } else {
                            double sm1 = i - Invariant.chet(i);
                            canvas.drawText(KS[i], sentr(KS[i], stickW, 28, "r"), (float) (7 * packOffset + sm1 * packOffset / 2.0), p2_1);
                            // Only the value adds a newline, so text gets one line per label-value
                            // pair.
                            text += KS[i] + "\n";

                        }

                    }

                }
        return text;
    }

    // Cutting list: groups of red and of fireclay pieces with their counts.
    public static void wrightrashod2(Canvas canvas, List<int[]> matrBr, List<int[]> redBrEL, List<int[]> elEL, List<int[]> brEd,
                                     List<int[]> indexBrHorRaskl, List<int[]> indexElHorRaskl, Wind[] winds, int stickW, Context context) {
        Paint p2=new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.BLACK);
        p2.setTextSize(30);
        p2.setStrokeWidth(2f);
        p2.setStyle(Paint.Style.STROKE);

        Paint p2_1=new Paint();
        p2_1.setAntiAlias(true);
        p2_1.setColor(Color.BLACK);
        p2_1.setTextSize(28);
        p2_1.setStrokeWidth(1f);
        int packOffset= Invariant.otstup;
                    String[] headers=new String[28];
                    headers[0]=context.getString(R.string.redbr)+" ";
                    List<String[]> redList=new ArrayList<>();
                    // Each group row is {size, size, size, count}. A kept group shows as "a x b x
                    // c (mm)", with its count right-aligned.
                    for (int i=0;i<indexBrHorRaskl.size();i++)
                    {
                        // Keeps only groups with positive height and count.
                        if ((indexBrHorRaskl.get(i)[2]>0)&(indexBrHorRaskl.get(i)[3]>0))
                        {
                            redList.add(new String[]{indexBrHorRaskl.get(i)[0] + " x " + indexBrHorRaskl.get(i)[1] + " x " + indexBrHorRaskl.get(i)[2] + " (" + context.getString(R.string.mm)+")",
                                    indexBrHorRaskl.get(i)[3] + " " + context.getString(R.string.shtuk)});
                        }
                    }
                    headers[1]=context.getString(R.string.yelbr)+" ";
                    List<String[]> elList=new ArrayList<>();
                    for (int i=0;i<indexElHorRaskl.size();i++)
                    {
                        if ((indexElHorRaskl.get(i)[2]>0)&(indexElHorRaskl.get(i)[3]>0))
                        {
                            elList.add(new String[]{indexElHorRaskl.get(i)[0] + " x " + indexElHorRaskl.get(i)[1] + " x " + indexElHorRaskl.get(i)[2] + " (" + context.getString(R.string.mm)+")",
                                    indexElHorRaskl.get(i)[3] + " " + context.getString(R.string.shtuk)});
                        }
                    }

                    // The first header's baseline is 2.5*40+230 = 330. The red rows start at 390
                    // and step by 40.
                    canvas.drawText(headers[0], Invariant.otstup*2, (float)(2.5*packOffset+230.0), p2);
                    // Stays 230 when there are no red groups, so the second header then follows
                    // the first.
                    int lastY=230;
                    for (int i=0;i<redList.size();i++)
                    {
                        lastY=packOffset*4+230+i*packOffset;
                        canvas.drawText(redList.get(i)[0], Invariant.otstup, lastY, p2_1);
                        canvas.drawText(redList.get(i)[1], sentr(redList.get(i)[1], stickW, 28, "r"), lastY, p2_1);
                    }
                    // The second header sits 60 px below the last red row, and its rows start 120
                    // px below that row. With two red rows: last row at 430, header at 490, first
                    // row of the second group at 550.
                    canvas.drawText(headers[1], Invariant.otstup*2, (float)(packOffset*1.5+lastY), p2);
                    for (int i=0;i<elList.size();i++)
                    {
                        int rowY=packOffset*3+i*packOffset+lastY;
                        canvas.drawText(elList.get(i)[0], Invariant.otstup, rowY, p2_1);
                        canvas.drawText(elList.get(i)[1], sentr(elList.get(i)[1], stickW, 28, "r"), rowY, p2_1);
                    }
    }

    // Material use: drawn and returned as text, one row a line. kirpichi and marks may be null.
    public static String wrightrashod(Canvas canvas, List<int[]> matrBr, List<int[]> redBrEL, List<int[]> elEL, List<int[]> brEd,
                                     List<int[]> indexBrHorRaskl, List<int[]> indexElHorRaskl, Wind[] winds, int stickW, Context context,
                                     List<Kirpich> kirpichi, String[] marks) {
        Paint p2_1=new Paint();
        p2_1.setAntiAlias(true);
        p2_1.setColor(Color.BLACK);
        p2_1.setTextSize(28);
        p2_1.setStrokeWidth(1f);
        int packOffset= Invariant.otstup;
                    List<String[]> allR=new ArrayList<>();
                    // matrBr must hold at least two rows, row 0 for the first brick and row 1 for
                    // the second. Each needs four entries, because slot 3 enters the weight.
                    allR.add(new String[]{context.getString(R.string.redbr)+" "+matrBr.get(0)[0] + " x " + matrBr.get(0)[1] + " x " + matrBr.get(0)[2] + " (" + context.getString(R.string.mm)+")",
                            (redBrEL.size())+" "+context.getString(R.string.shtuk)});
                    allR.add(new String[]{context.getString(R.string.yelbr)+" "+matrBr.get(1)[0] + " x " + matrBr.get(1)[1] + " x " + matrBr.get(1)[2] + " (" + context.getString(R.string.mm)+")",
                            (elEL.size())+" "+context.getString(R.string.shtuk)});
                    // Weight estimate from the piece count and matrBr row 0. For 100 pieces with
                    // sizes 250, 120, 65 and slot 3 = 10: 100*0.98*10*315*120/378000 = 98 kg.
                    int allRkg = (int) ((redBrEL.size()) * 0.98 * matrBr.get(0)[3] * (matrBr.get(0)[0] + matrBr.get(0)[2]) * matrBr.get(0)[1] / 378000.0);
                    // Same estimate for row 1, using the count of the second list.
                    int allEgk = (int) ((elEL.size()) * 0.98 * matrBr.get(1)[3] * (matrBr.get(1)[0] + matrBr.get(1)[2]) * matrBr.get(1)[1] / 378000.0);
                    // The two weights are listed under the gps and mertel strings, in that order.
                    allR.add(new String[]{context.getString(R.string.gps)+" ", allRkg+context.getString(R.string.kg)});
                    allR.add(new String[]{context.getString(R.string.mertel)+" ", allEgk+context.getString(R.string.kg)});
// allGabDr sums the products of the three sizes of each brEd entry.
double allGabDr=0;
                    for (int i=0;i<brEd.size();i++)
                    {
                        allGabDr+=(brEd.get(i)[0]*brEd.get(i)[1]*brEd.get(i)[2]);
                    }
                    // The sum is scaled as allGabDr/1e9*1e3, rounded, then divided by 10, so 1.5e8
                    // gives 15.0.
                    allR.add(new String[]{context.getString(R.string.termoisol)+" "+context.getString(R.string.tol1sm),
                            Math.rint(allGabDr/1e9*1e3)/10+context.getString(R.string.m2sm)});

                    //прочистки и задвижки суммируются и выводятся отдельными строками в конце
                    String cleanName="";
                    String gateName="";
                    int cleanS=0;
                    int cleanH=0;
                    int gateCount=0;
                    int gateD=0;
                    int cleanCount=0;
                    int gateS=0;
                    // Windows are matched by Russian or English substrings of subject. Only
                    // entries with positive Zabs, wD, wS and wH count. Cleanouts and gates are
                    // tallied here and listed after the loop, not per item.
                    for (Wind wind : winds) {
                    // размер и количество задаются заново для каждого проёма
                    String sizeHead="";
                    // count stays 1 for ordinary items. Cleanouts and gates set it to their
                    // running tally.
                    int count=1;

                        if (((wind.subject.contains("двер"))|(wind.subject.contains("дв"))|(wind.subject.contains("door"))|(wind.subject.contains("ash"))
                                |(wind.subject.contains("зол"))|(wind.subject.contains("топ"))|(wind.subject.contains("fire"))|(wind.subject.contains("clean"))
                                |(wind.subject.contains("чис"))|(wind.subject.contains("колос"))|(wind.subject.contains("grate"))
                                |(wind.subject.contains("задв"))|(wind.subject.contains("gate")))
                                &(wind.Zabs > 0)&(wind.wD>0)&(wind.wS>0)&(wind.wH>0))
                        {
                            // The default size text is "wS x wH". Grates and gates switch to "wD x
                            // wS", and fire and ash items to "wSxwH" with extra spaces. A subject
                            // that matches both rules takes the later, fire and ash, form.
                            String sizeTail=" x "+wind.wH;
                            if ((wind.subject.contains("колос"))|(wind.subject.contains("grate"))|(wind.subject.contains("задв"))|(wind.subject.contains("gate")))
                            {
                                sizeHead=wind.wD+" x ";
                                sizeTail=" ";
                            }
                            if ((wind.subject.contains("топ"))|(wind.subject.contains("зол"))|(wind.subject.contains("fire"))|(wind.subject.contains("ash")))
                            {
                                sizeTail="x"+wind.wH+" ";
                                sizeHead=" ";
                            }
                            if ((wind.subject.contains("чис"))|(wind.subject.contains("clean")))
                            {
                                // Only the last cleanout's name and sizes are kept, while the
                                // count includes every cleanout.
                                cleanName=wind.subject;
                                cleanS=wind.wS;
                                cleanH=wind.wH;
                                cleanCount++;
                                count=cleanCount;
                            }
                            if ((wind.subject.contains("задв"))|(wind.subject.contains("gate")))
                            {
                                gateName=wind.subject;
                                gateD=wind.wD;
                                gateS=wind.wS;
                                gateCount++;
                                count=gateCount;
                            }
                            // No per-item row is added for cleanouts, gates, or subjects
                            // containing пер or jump. The tallies after the loop stand for the
                            // first two.
                            if (!wind.subject.contains("чис")&!wind.subject.contains("clean")&!wind.subject.contains("gate")
                                    &!wind.subject.contains("задв")&!wind.subject.contains("пер")&!wind.subject.contains("jump"))
                            {
                                allR.add(new String[]{wind.subject + " " + sizeHead + wind.wS + sizeTail + " (" + context.getString(R.string.mm)+")",
                                        count + " " + context.getString(R.string.shtuk)});
                            }
                        }
                        // Jumpers come from prim and are listed as wS, then the larger and the
                        // smaller of wD and wH.
                        if (((((wind.prim.contains("кер"))&(wind.prim.contains("пер")))|((wind.prim.contains("cer"))&(wind.prim.contains("jumper")))))
                                &(wind.Zabs > 0)&(wind.wD>0)&(wind.wS>0)&(wind.wH>0))
                        {
                            allR.add(new String[]{context.getString(R.string.ceramicjumper)+" "+ wind.wS + " x " + Math.max(wind.wD,wind.wH) + " x " + Math.min(wind.wD,wind.wH) + " ("+ context.getString(R.string.mm)+")",
                                    "1 "+ context.getString(R.string.shtuk)});
                        }
                        if (((((wind.prim.contains("огн"))&(wind.prim.contains("пер")))|((wind.prim.contains("refr"))&(wind.prim.contains("jumper")))))
                                &(wind.Zabs > 0)&(wind.wD>0)&(wind.wS>0)&(wind.wH>0))
                        {
                            allR.add(new String[]{context.getString(R.string.refractperem)+" " + wind.wS + " x " + Math.max(wind.wD,wind.wH) + " x " + Math.min(wind.wD,wind.wH) + " ("+ context.getString(R.string.mm)+")",
                                    "1 "+ context.getString(R.string.shtuk)});
                        }
                    }
                    // These two rows are always added. With no cleanout or gate found, they show
                    // an empty name, 0 x 0 and 0 pieces.
                    allR.add(new String[]{cleanName + " " + cleanS + " x " + cleanH + " (" + context.getString(R.string.mm)+")",
                            cleanCount + " " + context.getString(R.string.shtuk)});
                    allR.add(new String[]{gateName + " " + gateD + " x " + gateS + " (" + context.getString(R.string.mm)+")",
                            gateCount + " " + context.getString(R.string.shtuk)});

                    // firstElem's slot 3 stays 0. Orientation mode 0 puts the largest of row 0's
                    // sizes first for the comparison below.
                    int[] firstElem=new int[4];

                    firstElem[0]=matrBr.get(0)[0];
                    firstElem[1]=matrBr.get(0)[1];
                    firstElem[2]=matrBr.get(0)[2];
                    int[] firstElem_ORD=Invariant.orientation(firstElem,0);

for (int i_el=0;i_el<indexBrHorRaskl.size();i_el++)
{

// Groups whose first oriented size exceeds that of the standard red element are also listed as
// ceramic jumpers.
if (indexBrHorRaskl.get(i_el)[0]>firstElem_ORD[0])
{
    allR.add(new String[]{context.getString(R.string.ceramicjumper)+" "+indexBrHorRaskl.get(i_el)[0] + " x " + indexBrHorRaskl.get(i_el)[1] + " x " + indexBrHorRaskl.get(i_el)[2] + " ("+ context.getString(R.string.mm)+")",
            indexBrHorRaskl.get(i_el)[3] + " "+ context.getString(R.string.shtuk)});
}
}
    int[] firstElem_ref=new int[4];

                    firstElem_ref[0]=matrBr.get(1)[0];
                    firstElem_ref[1]=matrBr.get(1)[1];
                    firstElem_ref[2]=matrBr.get(1)[2];
                    // Unlike firstElem, slot 3 is set to 1 before orientation.
                    firstElem_ref[3]=1;

                    // firstElem_ref_ORD[0] is the largest of row 1's sizes. Only groups with a
                    // larger first size are listed as refractory jumpers.
                    int[] firstElem_ref_ORD=Invariant.orientation(firstElem_ref,0);
                    for (int i_el=0;i_el<indexElHorRaskl.size();i_el++)
                    {

                        if (indexElHorRaskl.get(i_el)[0]>firstElem_ref_ORD[0])
                        {

                            allR.add(new String[]{context.getString(R.string.refractperem)+" " + indexElHorRaskl.get(i_el)[0] + " x " + indexElHorRaskl.get(i_el)[1] + " x " + indexElHorRaskl.get(i_el)[2] + " ("+ context.getString(R.string.mm)+")",
                                    indexElHorRaskl.get(i_el)[3] + " "+ context.getString(R.string.shtuk)});
                        }
                    }

                    // число кусков каждой марки, если переданы кирпичи и марки
                    if ((kirpichi != null) & (marks != null)) {
                        for (String mark : marks) {
                            int markCount = 0;
                            for (Kirpich kirpich : kirpichi) {
                                if ((mark != null) && mark.equals(kirpich.mark)) markCount++;
                            }
                            if (mark != null) allR.add(new String[]{mark, markCount + " " + context.getString(R.string.shtuk)});
                        }
                    }

                    String text = "";
                    for (int i=0;i<allR.size();i++)
                    {
    // Rows start at 4*40+115 = 275 and step by 40 px. The count is right-aligned against stickW.
    canvas.drawText(allR.get(i)[0], Invariant.otstup, packOffset * 4 + 115 + i * packOffset, p2_1);

    canvas.drawText(allR.get(i)[1], sentr(allR.get(i)[1], stickW, 28, "r"), packOffset * 4 + 115 + i * packOffset, p2_1);
                        text += allR.get(i)[0] + " " + allR.get(i)[1] + "\n";
                    }
        return text;
    }

    // Count and sizes of the pieces of one mark, in the top quarter of the page. kirpichi may be null.
    public static void wrightrashod_mark(Canvas canvas, List<Kirpich> kirpichi, String mark, int w, Context context) {
        Paint p2_1=new Paint();
        p2_1.setAntiAlias(true);
        p2_1.setColor(Color.BLACK);
        p2_1.setTextSize(28);
        p2_1.setStrokeWidth(1f);
        int packOffset= Invariant.otstup;
        int markCount = 0;
        String sizes = "";
        // & evaluates both checks. With either one null, the count is 0 and the size row shows
        // only the DSH string.
        if ((kirpichi != null) & (mark != null)) {
            for (Kirpich kirpich : kirpichi) {
                if (mark.equals(kirpich.mark)) {
                    markCount++;
                    // sizes keeps the sizes of the last matching piece, so pieces of one mark with
                    // different sizes show only the last.
                    sizes = kirpich.l + " x " + kirpich.d + " x " + kirpich.h + " (" + context.getString(R.string.mm) + ")";
                }
            }
        }
        String name = (mark != null) ? mark : "";
        String count = markCount + " " + context.getString(R.string.shtuk);
        String size = context.getString(R.string.DSH) + " " + sizes;
        // The name and the count share the row at y 275, and the sizes go one row below, at 315.
        canvas.drawText(name, Invariant.otstup, packOffset * 4 + 115, p2_1);
        canvas.drawText(count, sentr(count, w, 28, "r"), packOffset * 4 + 115, p2_1);
        canvas.drawText(size, Invariant.otstup, packOffset * 5 + 115, p2_1);
    }

    // Export line of one piece, in mm: x1;y1;x2;y2;row height;piece height;mark (or type when
    // kirpichi is null). [5] is "" for a piece without area. [0..4] hold x1, y1, x2, y2, height.
    public static String[] brick_sqp(int x1, int y1, int x2, int y2, int bL, int bD, int h3, int height, float x0, float y0, int type,
                                     Element[] element, SmallSloy[] smallSloy, int nomer, int[] ex, int uh, int osob, Context context,
                                     List<Kirpich> kirpichi, int i) {
        // Without a matching kirpichi entry, the type number is written as the mark.
        String mark = "" + type;
        if (kirpichi != null && i >= 0 && i < kirpichi.size()) {
            mark = kirpichi.get(i).mark;
        }
        String[] t = new String[]{"" + x1, "" + y1, "" + x2, "" + y2, "" + height, ""};
        // A piece with zero width or zero height keeps t[5] empty. Example: 0, 0, 250, 65, height
        // 65, h3 130, type 0 and no kirpichi give "0;0;250;65;65;130;0".
        if ((x2 != x1) & (y2 != y1)) {
            t[5] = x1 + ";" + y1 + ";" + x2 + ";" + y2 + ";" + height + ";" + h3 + ";" + mark;
        }
        return t;
    }

    // Export line of one opening in the format of brick_sqp, its last field "opening: " and the
    // subject; "" when a size is not positive.
    public static String drawWind_sqp(Wind wind, int x0, int y0, Context context) {
        // Example: Xabs 100, Yabs 50, wS 250, wD 120, Zabs 700, wH 210 and subject door give
        // "100;50;350;170;700;210;opening: door".
        if ((wind.wS > 0) & (wind.wD > 0) & (wind.wH > 0)) {
            return wind.Xabs + ";" + wind.Yabs + ";" + (wind.Xabs + wind.wS) + ";" + (wind.Yabs + wind.wD) + ";"
                    + wind.Zabs + ";" + wind.wH + ";opening: " + wind.subject;
        }
        return "";
    }
}
