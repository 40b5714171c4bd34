package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

//Инвариантные параметры
public class Invariant{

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
    public static final int polojStikX = 0, polojStikY = 230; // положение стикера
    public static final int ryd_max = 5;
    public static final int ryd_max_csv = 100000;
    public static final String FILENAME = "masonry_dnkp_DraveVioCom.csv";
    // {длина, сторона A, сторона B, шов, "", "", "use"} огнеупоров для футеровки
    public static final List<String[]> standartOg = Arrays.asList(
            new String[]{"230", "114", "65", "2", "", "", "use"},
            new String[]{"250", "124", "65", "2", "", "", "use"},
            new String[]{"230", "114", "40", "2", "", "", "use"});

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
        radiationBase = 300;
        sideMargin  = 20;
        channelMin  = 140;
        hPechi      = 2000;
    }

    // Проверка на подпись: сертификат установленного пакета сравнивается с релизным
    public static boolean checkSignature(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (Signature signature : signatures) {
                if (MessageDigest.isEqual(md.digest(signature.toByteArray()), RELEASE_CERT_SHA256)) return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    // чётность: 1 для нечётных, 0 для чётных, отрицательные включительно
    public static int chet(int n) {
        return Math.floorMod(n, 2);
    }

    // новый массив размеров: 0 - плашмя {max, mid, min}, 1 - на ребро {max, min, mid},
    // 5 - {mid, min, max}, иначе копия; [3] переносится
    public static int[] orientation(int[] a, int mode) {
        int[] r = Arrays.copyOf(a, Math.max(a.length, 4));
        int[] s = Arrays.copyOf(a, 3);
        Arrays.sort(s);
        if (mode == 0) { r[0] = s[2]; r[1] = s[1]; r[2] = s[0]; }
        else if (mode == 1) { r[0] = s[2]; r[1] = s[0]; r[2] = s[1]; }
        else if (mode == 5) { r[0] = s[1]; r[1] = s[0]; r[2] = s[2]; }
        return r;
    }

    // сечение канала, увеличенное до целых половинок кирпича со швами (120/10: 140, 270, 400)
    public static int normalizeSizeTr(int depth, int seam, int d) {
        int n = Math.max(1, (int) Math.ceil((double) (d - seam) / (depth + seam)));
        return n * depth + (n + 1) * seam;
    }

    // число рядов высотой h со швом s в высоте vis
    public static int RydKv(double h, double s, double vis) {
        if (vis <= 0 || h + s <= 0) return 0;
        return (int) Math.rint(vis / (h + s));
    }

    // высота целых рядов в высоте vis
    public static int hRyd(double h, double s, double vis) {
        return (int) Math.rint(RydKv(h, s, vis) * (h + s));
    }

    // сколько кирпичей bL x bD в куске dx x dy
    public static float uchet(int dx, int dy, int bL, int bD) {
        if (bL * bD <= 0) return 0;
        return (float) dx * dy / (bL * bD);
    }

    // маркировка кирпича по материалу и размерам
    public static String marka(int max, int mid, int min, int type, Context context) {
        String material;
        if (type == 0) material = context.getString(R.string.Keramic);
        else if (type == 1) material = context.getString(R.string.Ogneupor);
        else if (type == 77) material = context.getString(R.string.thermoisol);
        else if (type == 3) material = context.getString(R.string.tavrovii);
        else material = context.getString(R.string.elemnum) + type;
        return material + " " + max + " x " + mid + " x " + min;
    }

    public static double col(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }

    // цвет разреза
    public static double col2(int r, int g, int b) {
        return Color.rgb(r * 4 / 5, g * 4 / 5, b * 4 / 5);
    }

    // цвет выбранного кирпича: на полпути к белому
    public static double lightcol(int r, int g, int b) {
        return Color.rgb((r + 255) / 2, (g + 255) / 2, (b + 255) / 2);
    }

    public static void clear(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
    }
}
