/*
 * Builds a masonry stove model in the constructor from brick sizes, plan sizes, flue and door
 * sizes, a layout name and a lining choice, and publishes it through the static fields elements,
 * konturs, winds, smallSloys and maxH_in, so each new instance replaces the previous model.
 * Ordered substring checks on the layout name pick the flue position, fill codes and insulated
 * sides. Each layer names a parent layer, and beginH and beginH2 follow these names to find start
 * heights. Fitting passes then trim heights so the lining tops meet, layers are split into
 * courses, and openings are aligned to those courses.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class DnkpOtopAll extends AppCompatActivity {

    /**
     * Both values are copied from Invariant once per instance. is is added once per lining in
     * D_out, D_in, the inner-box inset and contours 4, 12 and 13, while isol sets the depth of
     * elements[13] and offsets winds[22] and the door-course search.
     */
    private final int is = Invariant.is; //толщина слоя теплоизоляции
    private final int isol = Invariant.isol;
    /**
     * Set once in the constructor, D_out from matrBr rows 0 and 2 and D_in from rows 1 and 3; most
     * plan offsets, channel sizes and the front-to-firebox depth kor_b2 are built from these two
     * sums.
     */
    private final int D_out;// толщина наружной стенки в мм
    private final int D_in;// толщина внутренней стенки в мм
    private final int visotaZol;
    private final int hRoom;
    /**
     * Public so callers can read the computed height: Invariant.hPechi plus 100 per counted
     * lining. It feeds the r1, r4 and i0_2 layer heights and the hPechi2 course search.
     */
    public final int hPechi;   //высота печи в мм
    private final int d_dv_chis, h_dv_chis; //Размер и высота дверцы чистки в мм
    /**
     * Static, so each construction overwrites the value every reader sees; it first holds hIn and
     * is finally set by the blend at the end of the outer-lining pass.
     */
    private static int maxH_in; //Максимальная высота внутреннего контура в мм


    /**
     * konturs, elements, winds and smallSloys are static and replaced wholesale by each
     * constructor call, so readers see the most recently built stove; entries sit at fixed indices
     * that this constructor itself reads back by number.
     */
    public static Kontur[] konturs;  //Контуры
    public static Element[] elements;    // кирпичи с размерами и другими свойствами
    public static Wind[] winds;   //проёмы: дверцы, перемычки, каналы
    /**
     * Rows 0 to 3 are read as length, depth, height and seam, the same order in which elements[21]
     * is rebuilt; the constructor swaps this list for the caller's list by reference, without
     * copying it.
     */
    private static List<int[]> matrBr = new ArrayList<>();  //размеры кирпичей кладки


    /**
     * Rebuilt twice from the layer table; each entry is one course whose start is its layer's
     * beginH result plus whole course pitches (height plus seam).
     */
    public static SmallSloy[] smallSloys;  // отдельные ряды кладки с абсолютной высотой

    public DnkpOtopAll(int shir, int dli, int shirOg, int dliOg, List<int[]> matrBr_v, int ogSmX_v, int ogSmY_v,
                       int rTr_vx, int d_dv_vx, int h_dv_vx, String nameKS, int ChoiceKol_v, Context app) {

        // From here on, matrBr and matrBr_v refer to the same list object, so reads through either
        // name see the same rows.
        matrBr = matrBr_v;
        //Наличие наружной и внутренней футеровки
        int In_n = Lib.nor(matrBr_v.get(2)[1]);
        // In_n is Lib.nor of row 2's depth and Out_n that of row 3's, the same factors that scale
        // the is term in D_out and D_in. Later layers multiply their heights by them, and blends
        // such as In_n*hOut + maxH_in*(1-In_n) take one value when the factor is 1 and the other
        // when it is 0.
        int Out_n = Lib.nor(matrBr.get(3)[1]);
        // In_all and Out_all are true for any positive factor; they choose the branches where a
        // whole layer pass is recomputed rather than only scaled to zero.
        boolean In_all = false;
        boolean Out_all = false;
        if (In_n > 0)
            In_all = true;
        if (Out_n > 0)
            Out_all = true;

        // The red and yellow source bricks; Invariant.orientation turns them into the flat and
        // on-edge variants stored in elements 2 to 4.
        int[] warUgR = matrBr.get(0);// красный угол
        int[] warUgY = matrBr.get(1);//желтый угол
        // толщины стенок
        int d_tr_ks = matrBr.get(0)[1];
        int d_out_ks = matrBr.get(2)[1];
        // Red depth, plus row 2 depth, plus Lib.nor(row 2 depth) times is. With depths 120 and 65
        // and a factor of 1 this is 185 plus is; with a factor of 0 it is 185, since row 2's depth
        // is added either way. D_in is formed the same way from rows 1 and 3.
        D_out = d_tr_ks + d_out_ks + Lib.nor(matrBr.get(2)[1]) * is;
        int d_in_ks = matrBr.get(1)[1];
        int d_in_vh = matrBr.get(3)[1];
        D_in = d_in_ks + d_in_vh + Lib.nor(matrBr.get(3)[1]) * is;
        //толщина внутренней футеровки с изоляцией
        int zap = d_in_vh + Lib.nor(matrBr.get(3)[1]) * is;

        //Смещение и размеры внутреннего объема
        int offX_in = ogSmX_v + zap;
        // The inner box is shirOg by dliOg at ogSmX_v/ogSmY_v, shrunk by zap on every side, where
        // zap is row 3's depth plus its is allowance; for shirOg 600 and zap 80, x_in is 440 and
        // offX_in is ogSmX_v plus 80.
        int offY_in = ogSmY_v + zap;
        int x_in = shirOg - zap * 2;
        int y_in = dliOg - zap * 2;

        visotaZol = Invariant.visotaZol;
        hRoom = Invariant.hRoom;
        d_dv_chis = Invariant.d_dv_chis;
        h_dv_chis = Invariant.h_dv_chis;
        // Invariant.hPechi plus (1 - chet + In_n + Out_n) times 100, truncated to int; if chet
        // returns 1.0 and both factors are 1, this adds 200.
        hPechi = (int) (Invariant.hPechi + (1.0 - Invariant.chet(ChoiceKol_v) + In_n + Out_n) * 100.0);

        //---------------------------------------------------------------------------------------------------------------------

        elements = new Element[36];
        // Element arguments are length, depth, height, seam, serija and label. Each entry's index
        // is its identity, because layers store an element index (nBr) and much of the code reads
        // elements by number, so entries must keep their positions.
        elements[0] = new Element(warUgR[0], warUgR[1], warUgR[2], warUgR[3], 0, app.getString(R.string.kerred)); // 0 Красный угол
        elements[1] = new Element(warUgY[0], warUgY[1], warUgY[2], warUgY[3], 1, app.getString(R.string.yel)); // 1 Желтый угол
        // The flat red (2) keeps the upright seam warUgR[3] instead of the reoriented array's
        // fourth value, while elements 20, 21, 23 and 26 take all four values from their
        // reoriented arrays.
        int[] warU2R = Invariant.orientation(warUgR, 0);
        elements[2] = new Element(warU2R[0], warU2R[1], warU2R[2], warUgR[3], 0, app.getString(R.string.redplash)); // 2 Красный плашмя
        int[] warU2Y = Invariant.orientation(warUgY, 0);
        elements[3] = new Element(warU2Y[0], warU2Y[1], warU2Y[2], warUgY[3], 2, app.getString(R.string.yelplash)); // 3 Желтый плашмя
        int[] warR2Y = Invariant.orientation(warUgY, 1);
        elements[4] = new Element(warR2Y[0], warR2Y[1], warR2Y[2], warUgY[3], 2, app.getString(R.string.yelrebr)); // 4 Желтый на ребро
        // Elements 5, 25 and 30 start as full-footprint sheets 50 high. Elements 25 and 30 are
        // rebuilt later with fitted heights; element 5 keeps its height and is read as the sheet
        // above the inner lining and above y3 in the fits.
        elements[5] = new Element(shir, dli, 50, 0, 3, app.getString(R.string.termoisol1000)); // 5 Изоляция
//--------------------
        elements[6] = new Element(270, is, elements[2].bH, 0, 3, app.getString(R.string.termoisol1000));
        elements[7] = new Element(40, is, elements[2].bH, 0, 3, app.getString(R.string.termoisol1000));
        elements[8] = new Element(Math.max(shir, dli), is, warR2Y[2], warUgY[3], 3, app.getString(R.string.termoisol1000));
        elements[9] = new Element(Math.max(shir, dli), is, 50, warUgY[3], 3, app.getString(R.string.termoisol1000));
        elements[10] = new Element(1000, warUgR[1], warUgR[2], warUgR[3], 4, app.getString(R.string.red));
        elements[11] = new Element(230, 40, 114, 2, 5, app.getString(R.string.lechad));
        elements[12] = new Element(250, 124, 65, 2, 6, app.getString(R.string.sb8));
        // Sized to the longer plan side, isol deep and one upright red course high.
        elements[13] = new Element(Math.max(shir, dli), isol, elements[0].bH, warUgY[3], 7, app.getString(R.string.termotkan)); // для боковой изоляции
        elements[14] = new Element(3000, 40, 42, 0, 8, app.getString(R.string.metalygol)); // 14 усиление перекрыши
        elements[15] = new Element(3000, 3000, elements[2].bS, 0, 9, app.getString(R.string.hidroisol)); // 15 Гидроизоляция
        //--------------------
        elements[16] = new Element(matrBr.get(2)[0], matrBr.get(2)[1], matrBr.get(2)[2], matrBr.get(2)[3], 10, app.getString(R.string.refdobout));
        // Rows 2 and 3 are copied unchanged; their depths set contour 11's outset and the depths
        // of the lining lintel openings in winds 21 to 24.
        elements[17] = new Element(matrBr.get(3)[0], matrBr.get(3)[1], matrBr.get(3)[2], matrBr.get(3)[3], 11, app.getString(R.string.refdobin));
        elements[18] = new Element(3000, 120, 65, 2, 12, app.getString(R.string.refrarmper));
        elements[19] = new Element(warR2Y[0], warR2Y[1], warR2Y[2], warUgY[3], 1, app.getString(R.string.refustirovin));
        int[] warFr1 = Invariant.orientation(matrBr.get(3), 1);
        elements[20] = new Element(warFr1[0], warFr1[1], warFr1[2], warFr1[3], 11, app.getString(R.string.refustirjd));
        int[] warFr2 = Invariant.orientation(matrBr.get(2), 1);
        elements[21] = new Element(warFr2[0], warFr2[1], warFr2[2], warFr2[3], 1, app.getString(R.string.refustout2));
        elements[22] = new Element(250, 65, 124, 2, 12, app.getString(R.string.refarmblok));
        int[] warFrout1 = Invariant.orientation(matrBr.get(3), 1);
        elements[23] = new Element(warFrout1[0], warFrout1[1], warFrout1[2], warFrout1[3], 1, app.getString(R.string.refustjdout));
        elements[24] = new Element(114, matrBr.get(2)[1], 40, 2, 1, app.getString(R.string.refustjdzol));
        elements[25] = new Element(shir, dli, 50, 0, 3, app.getString(R.string.zapolnit));
        int[] warFrVr = Invariant.orientation(warUgY, 5);
        elements[26] = new Element(warFrVr[0], warFrVr[1], warFrVr[2], warFrVr[3], 1, app.getString(R.string.refintr));
        // Width is a third of shirOg (integer division); every other size, the seam and the series
        // are copied from elements[11].
        elements[27] = new Element(shirOg / 3, elements[11].bD, elements[11].bH, elements[11].bS, elements[11].serija, app.getString(R.string.sopl));

        // Same size as elements[18] but with series 13 and a suffixed label; the outer-lining
        // lintel layer picks it instead of 18 for names containing N.
        elements[28] = new Element(3000, 120, 65, 2, 13, app.getString(R.string.refrarmper) + "2");

        elements[29] = new Element(2500, 40, elements[0].bH, 0, 8, app.getString(R.string.metalygol));

        //перекрыша между трубой
        elements[30] = new Element(shir, dli, 50, 0, 3, app.getString(R.string.termoisol1000));
        // k becomes the depth of elements[31]: the flat red's depth, reduced to the flat red's
        // height when the upright red is shallower than it is tall. elements[31].bD then insets
        // contour 9.
        int k = warU2R[1];
        if (warUgR[1] < warUgR[2]) {
            k = Math.min(k, warU2R[2]);
        }
        elements[31] = new Element(warU2R[0], k, warU2R[2], warUgR[3], 2, app.getString(R.string.redplash));


        //---------------------------------------------------------------------------------------------------------------------

        elements[32] = new Element(1000, warUgR[1], warUgR[2], 10, 0, app.getString(R.string.kerstand));
        // Elements 32 and 33 differ only in seam (10 against 2), series and label; the tube layers
        // r5 to r7 use 33 when In_all and 32 otherwise. Element 35 is rebuilt near the end with a
        // fitted height.
        elements[33] = new Element(1000, warUgR[1], warUgR[2], 2, 2, app.getString(R.string.ogstandart));
        elements[34] = new Element(elements[32].bL, elements[32].bD, 200, 0, 3, app.getString(R.string.termoisol1000));
        elements[35] = new Element(1000, warUgR[1], warUgR[2], 2, 2, app.getString(R.string.ogstandart));

        //---------------------------------------------------------------------------------------------------------------------

        // Контура с размерами
        int x_kont, y_kont;
        // When checkSignature returns false, the base contour is not shir by dli but a strip whose
        // length is the red seam and whose width is half of it; every later contour, layer and
        // opening is derived from x_kont and y_kont.
        if (!Invariant.checkSignature(app)) {
            y_kont = warUgR[3];
            x_kont = y_kont / 2;
        } else {
            x_kont = shir;
            y_kont = dli;
        }

        // The flue's outer size is the inner size plus two red depths, for example 140 + 2*120 =
        // 380.
        int d_tr_vn = rTr_vx + warUgR[1] * 2; // наружный размер трубы

        //---------------------------------------------------------------------------------------------------------------------
        konturs = new Kontur[20];
        // The base contour starts at 0,0, so the smX/smY offsets added below are zero but keep
        // positions relative to it.
        konturs[0] = new Kontur(0, 0, x_kont, y_kont, app.getString(R.string.base));
        konturs[1] = new Kontur(konturs[0].smX + offX_in, konturs[0].smY + offY_in, x_in, y_in, app.getString(R.string.jd_in));
        int jbW = x_kont + 50;
        int jbH = y_kont + 50;
        // Contour 2 extends 25 past the base on every side (50 in each dimension); contour 9 and
        // window 32 are derived from it.
        konturs[2] = new Kontur(konturs[0].smX - 25, konturs[0].smY - 25, jbW, jbH, app.getString(R.string.jb));

        int pusx = konturs[0].smX;
        int pusy = konturs[0].smY;
        // d_out_in is D_out without the red depth, the inset of the flue's outer edge from the
        // base edge. The d_out_in3 pair puts the default second channel plug at x_kont less the
        // flue size, 50 and D_out, and D_out in along Y.
        int d_out_in = D_out - d_tr_ks;
        int d_out_in2 = pusx + d_tr_ks / 2;
        int d_out_in2_y = pusy + d_tr_ks / 2;

        int d_tr_ks_vh = rTr_vx + d_tr_ks;
        int d_out_in3 = konturs[0].smX + x_kont - rTr_vx - 50 - D_out;
        int d_out_in3_y = konturs[0].smY + D_out;

        // положение трубы и заглушек каналов
        int x_tr_out = 0, y_tr_out = 0;
        // Defaults used when checkSignature fails: flue outer at 0,0, first channel plug empty,
        // second plug at the d_out_in3 position. Inside the signature branch, a name that matches
        // no case keeps the flue at the corner and the first plug half a red depth in from it.
        int x_kan1 = 0, y_kan1 = 0, w_kan1 = 0, h_kan1 = 0;
        int x_kan2 = d_out_in3, y_kan2 = d_out_in3_y, w_kan2 = d_tr_ks_vh, h_kan2 = d_tr_ks_vh;
        // The order of this chain matters because it matches with contains: "LUR_T03" also
        // contains "UR_T03", and "UR_T01" and "LR_T0" both contain "R_T0". The longer codes must
        // be tested first, or those names would take a shorter code's position.
        if (Invariant.checkSignature(app)) {
            //Проверка на подпись
            x_tr_out = pusx;
            y_tr_out = pusy;
            x_kan1 = d_out_in2;
            y_kan1 = d_out_in2_y;
            w_kan1 = d_tr_ks_vh;
            h_kan1 = d_tr_ks_vh;
            if (nameKS.contains("LUR_T23")) {
                // The T2/T23/T21 cases set y to y_kont - d_tr_vn - d_out_in, putting the flue
                // d_out_in in from the far Y wall; the T0/T03/T01 cases use d_out_in from the near
                // wall.
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
                x_kan1 = konturs[0].smX + D_out;
                y_kan1 = y_tr_out;
                w_kan1 = rTr_vx;
                h_kan1 = d_tr_ks;
            } else if (nameKS.contains("LUR_T03")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
                x_kan1 = x_tr_out + d_tr_ks;
                y_kan1 = d_tr_ks + y_tr_out;
            } else if (nameKS.contains("LUR_T00")) {
                // Centring uses integer halves of x_kont and d_tr_vn, so odd sizes shift the flue
                // toward lower X: x_kont 1001 and d_tr_vn 380 give 500 - 190 = 310, where the
                // exact centre gives 310.5.
                x_tr_out = konturs[0].smX + x_kont / 2 - d_tr_vn / 2;
                y_tr_out = konturs[0].smY + d_out_in;
                x_kan1 = x_tr_out;
                y_kan1 = y_tr_out + d_tr_ks;
                w_kan1 = rTr_vx + d_tr_ks * 2;
                h_kan1 = rTr_vx;
            } else if (nameKS.contains("LUR_T01")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
                x_kan1 = x_tr_out;
                y_kan1 = d_tr_ks + y_tr_out;
            } else if (nameKS.contains("LUR_T21")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
                x_kan1 = x_tr_out + d_tr_ks;
                y_kan1 = y_tr_out;
                w_kan1 = rTr_vx;
                h_kan1 = d_tr_ks;
            } else if (nameKS.contains("LR_T0")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
                // Both channels get length h_kan, the base length less the flue size and both
                // outer walls: y_kont 1000, rTr_vx 140 and D_out 185 give 490. Channel 2 runs
                // along the far X wall, starting D_out in.
                int h_kan = y_kont - rTr_vx - D_out * 2;
                x_kan1 = x_tr_out + d_tr_ks;
                y_kan1 = d_tr_ks + y_tr_out + rTr_vx;
                w_kan1 = rTr_vx;
                h_kan1 = h_kan;
                x_kan2 = konturs[0].smX + x_kont - rTr_vx - D_out;
                y_kan2 = konturs[0].smY + D_out;
                w_kan2 = rTr_vx;
                h_kan2 = h_kan;
            } else if (nameKS.contains("LR_T2")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
                int h_kan = y_kont - rTr_vx - D_out * 2;
                x_kan1 = x_tr_out + d_tr_ks;
                // Channel 1 ends where the flue's inner opening starts, so it begins h_kan before
                // that point; channel 2 ends D_out short of the far Y wall.
                y_kan1 = d_tr_ks + y_tr_out - h_kan;
                w_kan1 = rTr_vx;
                h_kan1 = h_kan;
                x_kan2 = konturs[0].smX + x_kont - rTr_vx - D_out;
                y_kan2 = konturs[0].smY + y_kont - D_out - h_kan;
                w_kan2 = rTr_vx;
                h_kan2 = h_kan;
            } else if (nameKS.contains("LU_T01")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
                x_kan1 = x_tr_out + d_tr_ks;
                y_kan1 = y_tr_out + d_tr_ks + rTr_vx;
                h_kan1 = y_kont - d_tr_vn - d_tr_ks;
            } else if (nameKS.contains("LU_T03")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("LU_T2")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
            } else if (nameKS.contains("UR_T03")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("UR_T01")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("UR_T2")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
            } else if (nameKS.contains("L_T0")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("L_T2")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
            } else if (nameKS.contains("R_T0")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("R_T2")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
            } else if (nameKS.contains("N_T0")) {
                x_tr_out = konturs[0].smX + x_kont / 2 - d_tr_vn / 2;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("N_T1")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + y_kont / 2 - d_tr_vn / 2;
            } else if (nameKS.contains("N_T3")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + y_kont / 2 - d_tr_vn / 2;
            } else if (nameKS.contains("N_T2")) {
                x_tr_out = konturs[0].smX + x_kont / 2 - d_tr_vn / 2;
                y_tr_out = konturs[0].smY + y_kont - d_tr_vn - d_out_in;
            } else if (nameKS.contains("U_T1")) {
                x_tr_out = konturs[0].smX + x_kont - d_tr_vn - d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            } else if (nameKS.contains("U_T3")) {
                x_tr_out = konturs[0].smX + d_out_in;
                y_tr_out = konturs[0].smY + d_out_in;
            }
        }

        konturs[3] = new Kontur(x_tr_out, y_tr_out, d_tr_vn, d_tr_vn, app.getString(R.string.outtub));
        // Contour 4 is the inner box grown by is on every side. Contour 11 grows it further by row
        // 3's depth and contour 12 by is again, so 4 must exist before 11, and 11 before 12.
        konturs[4] = new Kontur(konturs[0].smX + offX_in - is, konturs[0].smY + offY_in - is, x_in + is * 2, y_in + is * 2, app.getString(R.string.mejfuter));

        // Contour 5 shrinks the inner box by the on-edge yellow depth on every side.
        konturs[5] = new Kontur(konturs[0].smX + offX_in + elements[4].bD, konturs[0].smY + offY_in + elements[4].bD, x_in - elements[4].bD * 2, y_in - elements[4].bD * 2, app.getString(R.string.topochn));

        // The base less D_out on every side: a base 1000 wide with D_out 185 gives 630.
        konturs[6] = new Kontur(konturs[0].smX + D_out, konturs[0].smY + D_out, x_kont - D_out * 2, y_kont - D_out * 2, app.getString(R.string.obey_in));
        int Y_dim;
        // Uses exact equals, unlike the contains chains: only "L_T0", "LR_T0" and "LR_T2" move
        // contour 7 along Y. Any longer name that merely contains them gets 0 and sits at the
        // base's Y origin.
        if (nameKS.equals("L_T0")) {
            Y_dim = y_kont - d_tr_vn;
        }   else if (nameKS.equals("LR_T0")){
            Y_dim = y_kont - d_tr_vn - d_out_in;
        }   else if (nameKS.equals("LR_T2")){
            Y_dim = d_out_in;
        }   else Y_dim = 0;
        konturs[7] = new Kontur(konturs[0].smX + x_kont - d_tr_vn - d_out_in, Y_dim + konturs[0].smY, d_tr_vn, d_tr_vn, app.getString(R.string.out_tub2));
        int Y_dim2;
        if (nameKS.equals("LR_T2")){
            Y_dim2 = y_kont - d_tr_vn - d_out_in;
        }   else Y_dim2 = 0;

        // Centred in X; only an exact "LR_T2" moves it to the far Y side. Winds 8 and 34, and the
        // damper for LR names, use this contour.
        konturs[8] = new Kontur(konturs[0].smX + (x_kont - d_tr_vn) / 2, Y_dim2 + konturs[0].smY, d_tr_vn, d_tr_vn, app.getString(R.string.out_tub3));

        // Contour 2 shrunk on each side by elements[31]'s depth.
        konturs[9] = new Kontur(konturs[0].smX - 25 + elements[31].bD, konturs[0].smY - 25 + elements[31].bD, jbW - elements[31].bD * 2, jbH - elements[31].bD * 2, app.getString(R.string.inskirt)); //Внутренняя граница юбки

        // The base inset by red depth plus is; contour 13 grows it by is again, giving a box inset
        // by the red depth alone.
        konturs[10] = new Kontur(konturs[0].smX + elements[0].bD + is, konturs[0].smY + elements[0].bD + is, x_kont - (elements[0].bD + is) * 2, y_kont - (elements[0].bD + is) * 2, app.getString(R.string.secout));

        konturs[11] = new Kontur(konturs[4].smX - elements[17].bD, konturs[4].smY - elements[17].bD, konturs[4].dimX + elements[17].bD * 2, konturs[4].dimY + elements[17].bD * 2, app.getString(R.string.sekin)); // внутренний периметр

        konturs[12] = new Kontur(konturs[11].smX - is, konturs[11].smY - is, konturs[11].dimX + is * 2, konturs[11].dimY + is * 2, app.getString(R.string.inmejfut));
        konturs[13] = new Kontur(konturs[10].smX - is, konturs[10].smY - is, konturs[10].dimX + is * 2, konturs[10].dimY + is * 2, app.getString(R.string.outmejfut));


        // Both are offset from contour 4, but 14 takes its size from the base less 40, while 15
        // takes contour 4's size less 30.
        konturs[14] = new Kontur(konturs[4].smX + 20, konturs[4].smY + 20, x_kont - 40, y_kont - 40, app.getString(R.string.jdstr));
        konturs[15] = new Kontur(konturs[4].smX + 15, konturs[4].smY + 15, konturs[4].dimX - 30, konturs[4].dimY - 30, app.getString(R.string.jdstr));


        // Plugs 16 and 17 take whatever the layout chain left in the kan variables.
        konturs[16] = new Kontur(x_kan1, y_kan1, w_kan1, h_kan1, app.getString(R.string.zxagkan1));
        konturs[17] = new Kontur(x_kan2, y_kan2, w_kan2, h_kan2, app.getString(R.string.zagkan2));


        // rTr_vx by 50 strips: one just past the flue next to the near-X wall, the other mirrored
        // toward the far corner.
        konturs[18] = new Kontur(konturs[0].smX + D_out, konturs[0].smY + D_out + rTr_vx, rTr_vx, 50, app.getString(R.string.zagin) + " 10");
        konturs[19] = new Kontur(konturs[0].smX + x_kont - rTr_vx - D_out, konturs[0].smY + y_kont - D_out - rTr_vx - 50, rTr_vx, 50, app.getString(R.string.zagin) + " 20");

        //---------------------------------------------------------------------------------------------------------------------

        boolean InBlok, OutBlok, Blok2;

        // Exactly one of InBlok, OutBlok and Blok2 is true for ChoiceKol_v 0, 1 or 2; any other
        // value leaves all three false.
        if (ChoiceKol_v == 0) {
            InBlok = true;
        } else InBlok = false;

        if (ChoiceKol_v == 1) OutBlok = true;
        else OutBlok = false;
        Blok2 = ChoiceKol_v == 2;
        // 4.5 red depths (540 for a depth of 120). A base no longer than this in Y counts as
        // short, which zeroes y2 and the second-tube fills for several layouts.
        double hPust = elements[0].bD * 4.5;
        // Adding shovMinus to a beginH result steps back by one flat-red seam.
        int shovMinus = -elements[2].bS;

        // Sloy arguments are name, kont, parent name, height vis, element index nBr, fill code zal
        // and label, as the rebuilds of slots 15 and 16 show. Parent names form a tree rooted at
        // "h0" (parent "no"), and a layer starts at its parent's top. beginH scans all 69 slots,
        // so it can only run once every slot is filled.
        Sloy[] sloys = new Sloy[69]; //размер массива - количество всех рядов

        sloys[0] = new Sloy("h0", 2, "no", elements[3].bS, 15, "isol", app.getString(R.string.waterprof));//Отмостка гидроизоляция
        sloys[1] = new Sloy("r0", 2, "h0", elements[2].bH, 2, "sqw", app.getString(R.string.fundundgidrois));//Фундамент под гидроизоляцию
        sloys[2] = new Sloy("r_01", 0, "r0", elements[2].bH, 2, "sqw", app.getString(R.string.fun));//Фундамент 1 ряд
        String Kond = "kon";
        // The first firebox course gets "fog" unless the layout is LUR without an outer lining, or
        // InBlok is set. The suffix added next lists numbers such as "_0_1_3" by layout and is
        // left off for InBlok.
        if (!(nameKS.contains("LUR") & !Out_all) && !InBlok) {
            Kond = "fog";
        }
        //для боковой изоляции смена кирпичей
        Kond += InBlok ? "" : nameKS.contains("LUR_T") ? "_0_1_3" : nameKS.contains("LR_T0") ? "_0" : nameKS.contains("LR_T2") ? "_0" : nameKS.contains("LU") ? "_1" : nameKS.contains("UR") ? "_3"
                : nameKS.contains("L_T0") ? "_0_1" : nameKS.contains("L_T2") ? "_0_1" : nameKS.contains("R_T0") ? "_0_3" : nameKS.contains("R_T2") ? "_0_3" : nameKS.contains("N") ? "_0_1_3"
                : nameKS.contains("U_T1") ? "_1_3" : nameKS.contains("U_T3") ? "_1_3" : "_0_1_3";


        // One on-edge yellow course by height; y0_p tops it up to visotaZol.
        sloys[3] = new Sloy("y0", 1, "r_01", elements[4].bH, 4, Kond, app.getString(R.string.jd_podtopok));//1 ряд

        // visotaZol 300 and a 120 course give 180; if the course already reaches visotaZol, max
        // keeps the layer at 0 rather than negative.
        sloys[4] = new Sloy("y0_p", 1, "y0", Math.max(0, visotaZol - elements[4].bH), 4, "kon", app.getString(R.string.podtopok0));
        //определяем направление укладки перекрыш
        String sq;
        // Lintel direction per layout, "_xx" or "_yy", tested longest codes first; the final else
        // covers names that match none.
        if (nameKS.contains("LUR_T23")) {
            sq = "_yy";
        }   else if (nameKS.contains("LUR_T03")) {
            sq = x_kont >= y_kont ? "_yy" : "_xx";
        }   else if (nameKS.contains("LUR_T00")) {
            sq = "_xx";
        }   else if (nameKS.contains("LUR_T01")) {
            sq = x_kont >= y_kont ? "_yy" : "_xx";
        }   else if (nameKS.contains("LUR_T21") || nameKS.contains("LR_")) {
            sq = "_yy";
        }   else if (nameKS.contains("LU_T01")) {
            sq = "_xx";
        }   else if (nameKS.contains("LU_T03")) {
            sq = x_kont >= y_kont ? "_yy" : "_xx";
        }   else if (nameKS.contains("LU_T2")) {
            sq = "_yy";
        }   else if (nameKS.contains("UR_T03")) {
            sq = "_xx";
        }   else if (nameKS.contains("UR_T01")) {
            sq = x_kont >= y_kont ? "_yy" : "_xx";
        }   else if (nameKS.contains("UR_T2") ||
                nameKS.contains("L_T0") ||
                nameKS.contains("L_T2") ||
                nameKS.contains("R_T0") ||
                nameKS.contains("R_T2") ||
                nameKS.contains("N_T0")) {
            sq = "_yy";
        }   else if (nameKS.contains("N_T1")) {
            sq = "_xx";
        }   else if (nameKS.contains("N_T2")) {
            sq = "_yy";
        } else {
            sq = "_xx";
        }
        // sqStart keeps the table's choice. For every name without "N_", sq is then replaced from
        // the base's proportions ("_xx" when dimY exceeds dimX). The later sq == sqStart tests
        // work as content checks, because both only ever hold the interned literals "_xx" or
        // "_yy".
        String sqStart = sq;
        if (!nameKS.contains("N_")) {
            if (konturs[0].dimY > konturs[0].dimX) sq = "_xx";
            else sq = "_yy";
        }


        sloys[5] = new Sloy("y1", 1, "y0_p", warU2Y[2], 3, "sq_xx", app.getString(R.string.jd_pod));

        sloys[6] = new Sloy("y1_v", 1, "y1", 250, 1, "kon", app.getString(R.string.vortex_zon));//высота зоны вихревых потоков

        boolean nizkaya = y_kont <= hPust;
        // 250 unless the base is short (nizkaya) and the name contains L or R; then y2 collapses
        // to 0 and layers on it start at y1_v's top.
        sloys[7] = new Sloy("y2", 1, "y1_v", (nizkaya & (nameKS.contains("L") || nameKS.contains("R") || nameKS.contains("LR"))) ? 0 : 250, 1, "kon", app.getString(R.string.topliv_zona));

        // Only LUR names give the duct layers y201 to y204 nonzero heights (114, 114, 114 and 57);
        // for other names those layers are 0 high.
        int V_kam = 0;
        if (nameKS.contains("LUR")) {
            V_kam = 114;
        }

        String Kond_soplo = "nul";
        String Kond2 = "nul";
        String Kond3 = "nul";
        // Duct fills are set only without InBlok and without an outer lining: LUR_T23/T03 get
        // "vozl", LUR_T00/T01/T21 get "vozr", and everything else stays "nul".
        if (!InBlok && !Out_all) {
            if (nameKS.contains("LUR_T23") || nameKS.contains("LUR_T03")) {
                Kond_soplo = "vozl";
                Kond2 = "voz_lur";
                Kond3 = "voz_zagl";
            } else if (nameKS.contains("LUR_T00") || nameKS.contains("LUR_T01") || nameKS.contains("LUR_T21")) {
                Kond_soplo = "vozr";
                Kond2 = "voz_lur";
                Kond3 = "voz_zagl";
            }
        }

        sloys[8] = new Sloy("y201", 5, "y1", V_kam, 11, Kond2, app.getString(R.string.vozd_toplivnika));//воздуховод
        sloys[9] = new Sloy("y202", 5, "y201", V_kam, 11, Kond_soplo, app.getString(R.string.soplo_topliv));//сопло
        sloys[10] = new Sloy("y203", 5, "y202", V_kam, 11, Kond2, app.getString(R.string.vozd_toplivnika));//воздуховод

        sloys[11] = new Sloy("y204", 5, "y203", V_kam / 2, 12, Kond3, app.getString(R.string.zzaglush_vozd));// заглушка воздуховода


        //объединенная камера
        Kond = "kon";
        // For names with N, y21 is one elements[22] block plus seam high, filled "ras"; otherwise
        // it is 0 high. Korp_dop is reused as the iVn layer's height.
        int Korp_dop = 0;
        if (nameKS.contains("N")){
            Kond = "ras";
            Korp_dop = elements[22].bH + elements[22].bS;
        }
        sloys[12] = new Sloy("y21", 1, "y2", Korp_dop, 22, Kond, (nameKS.contains("N") ? app.getString(R.string.raz) : app.getString(R.string.jd)));
        sloys[13] = new Sloy("y22", 1, "y21", 250, 1, "kon", app.getString(R.string.viphailo));//вывод хайло

        sloys[14] = new Sloy("y22_1", 1, "y22", 500, 1, "kon", app.getString(R.string.kolpak));//колпак

        sloys[15] = new Sloy("y22_1_0", 1, "y22_1", elements[19].bH, 19, "kon", "резервный");//резервный ряд

        // For non-N names the lintel direction of y3 comes from the inner box's (contour 1)
        // proportions; for N names it comes from sq.
        sloys[16] = new Sloy("y3", 1, "y22_1_0", elements[18].bH, 18, "sq" + (!nameKS.contains("N_") ? konturs[1].dimY > konturs[1].dimX ? "_xx" : "_yy" : sq), app.getString(R.string.jd_perecr));

        // absvis adds raw vis values along the parent chain, so p is the sum of y0_p, y1, y1_v,
        // y2, y21, y22 and y22_1 without course rounding; i0 and i3 use it less 60.
        int p = absvis(sloys, 14) - absvis(sloys, 3);

        int hailo = Invariant.hailo;
        // The top of y21 (y22's parent) measured against red seams, using only slots 0 to 12; it
        // sets the Z of the hailo openings.
        int beg = beginH2(sloys, sloys[13].parent, elements, elements[0].bS, 13);
        //стороны боковой изоляции
        String KondEnd;
        // Number list for the side-insulation fill code: empty when there is an outer lining,
        // otherwise chosen by layout; names matching nothing get "/0/1/3".
        if (Out_all) {
            KondEnd = "";
        } else if (nameKS.contains("LUR_T")) {
            KondEnd = "/0/1/3";
        } else if (nameKS.contains("LR_T0")) {
            KondEnd = "/3/1/2";
        } else if (nameKS.contains("LR_T2")) {
            KondEnd = "/3/1/2";
        } else if (nameKS.contains("LU_T01")) {
            KondEnd = "/3/0/2";
        } else if (nameKS.contains("LU_T03")) {
            KondEnd = "/3/0/2";
        } else if (nameKS.contains("LU_T2")) {
            KondEnd = "/3/0/2";
        } else if (nameKS.contains("UR_T03")) {
            KondEnd = "/1/0/2";
        } else if (nameKS.contains("UR_T01")) {
            KondEnd = "/1/0/2";
        } else if (nameKS.contains("UR_T2")) {
            KondEnd = "/1/0/2";
        } else if (nameKS.contains("L_T0")) {
            KondEnd = "/3/2";
        } else if (nameKS.contains("L_T2")) {
            KondEnd = "/3/2";
        } else if (nameKS.contains("R_T0")) {
            KondEnd = "/1/2";
        } else if (nameKS.contains("R_T2")) {
            KondEnd = "/1/2";
        } else if (nameKS.contains("N")) {
            KondEnd = "/2";
        } else if (nameKS.contains("U_T1")) {
            KondEnd = "/2";
        } else if (nameKS.contains("U_T3")) {
            KondEnd = "/2";
        } else KondEnd = "/0/1/3";

        // Layers on kont 4 starting at r_01, y0 and y1; i1 and i2 are 0 high.
        sloys[17] = new Sloy("i0", 4, "r_01", p - 60, 7, "kond" + KondEnd, app.getString(R.string.bok_ter_jd));
        sloys[18] = new Sloy("i1", 4, "y0", 0, 7, "kond" + KondEnd, app.getString(R.string.bok_fix_pod));
        sloys[19] = new Sloy("i2", 4, "y1", 0, 7, "kond" + KondEnd, app.getString(R.string.bok_fix_toplivn));

        sloys[20] = new Sloy("i3", 4, "r_01", p - 60, 6, "isol/0/1/3", app.getString(R.string.bok_ter_jd));

        // With an outer lining, i4's fill lists only "/2"; otherwise it lists all four numbers.
        Kond = "isol";
        if (Out_all) {
            Kond += "/2";
        } else Kond += "/0/1/2/3";
        sloys[21] = new Sloy("i4", 4, "y21", 500, 6, Kond, app.getString(R.string.zagl_hai));

        sloys[22] = new Sloy("i5", 4, "y1", 0, 6, "isol/0/1/3 ", app.getString(R.string.bok_ter_top));

        // Names containing U add "/0" to the list used by i6 to i8.
        String IsolEnd = nameKS.contains("U") ? KondEnd + "/0" : KondEnd;
        sloys[23] = new Sloy("i6", 4, "y2", 0, 8, "isol" + IsolEnd, app.getString(R.string.bok_ter_raz));

        sloys[24] = new Sloy("i7", 4, "y21", 0, 6, "isol" + IsolEnd, app.getString(R.string.bok_ter_jd));
        sloys[25] = new Sloy("i8", 4, "y22", 0, 9, "isol" + IsolEnd, app.getString(R.string.bok_ter_jd_perecr));

        // First iPer layer. It keeps slot 26 filled for the beginH2 scans up to slot 30 below,
        // which read every slot under their limit, and it is replaced twice.
        String Korp = "isol";
        int hKorp = elements[2].bH;
        if (nameKS.contains("LR") && !Out_all) {
            Korp = "nul";
            hKorp = 0;
        }
        sloys[26] = new Sloy("iPer", 6, "y3", hKorp, 5, Korp, app.getString(R.string.up_ter_jd));
        // hPechi less four flat-red pitches (height plus seam each); with 65 and 10, 2000 - 4*75 =
        // 1700.
        sloys[27] = new Sloy("r1", 0, "r_01", hPechi - (warU2R[2] + warU2R[3]) * 4, 0, "kon", app.getString(R.string.out_korp));//наружный корпус

        Kond = "kon";
        // r1_1 is 225 high with fill "kon" only for LR names; otherwise it is 0 high with "nul".
        int V_nar = 225;
        if (!nameKS.contains("LR")) {
            Kond = "nul";
            V_nar = 0;
        }
        sloys[28] = new Sloy("r1_1", 0, "r1", V_nar, 0, Kond, app.getString(R.string.mix_korp));

        // r2 and r3 stack on r1_1; r2 uses elements[31] and the current sq direction.
        sloys[29] = new Sloy("r2", 2, "r1_1", warU2R[2], 31, "sqk" + sq, app.getString(R.string.naruj_per));
        sloys[30] = new Sloy("r3", 0, "r2", warU2R[2], 2, "sqw", app.getString(R.string.perecrisha));


        // limit is r1_1's top with zero margin. summVndHl is the space from y3's top up to it, at
        // least 20, and elements[30] is sized to match, so the sheet above y3 fills the gap.
        int limit = beginH2(sloys, sloys[29].parent, elements, 0, 30);
        int summVndHl = Math.max(20, limit - beginH2(sloys, sloys[16].nam, elements, 0, 17));
        elements[30] = new Element(x_kont, y_kont, summVndHl, 0, 3, app.getString(R.string.termoisol1000));

        String KorpIsol;
        int hIsol;
        if (nameKS.contains("LR") && !Out_all){
            KorpIsol = "nul";
            hIsol = 0;
        } else {
            hIsol = summVndHl;
            KorpIsol = "isol";
        }
        // Second iPer layer with the fitted thickness; it is replaced again after the inner-lining
        // pass.
        sloys[26] = new Sloy("iPer", 6, "y3", hIsol, 30, KorpIsol, app.getString(R.string.up_ter_jd));

        // высоты наружного контура
        int hIn = beginH2(sloys, sloys[29].parent, elements, elements[0].bS, 30) + shovMinus;
        // hIn, one seam below r2's start, is the height the outer-lining stack must reach. ry_0
        // takes that less a reserve course, a lintel course and is, or 0 when In_n is 0.
        maxH_in = hIn;
        sloys[31] = new Sloy("ry_0", 10, "r_01", In_n * (hIn - elements[21].bH - elements[18].bH - is), 16, "kon", app.getString(R.string.sekou));
        // hRez starts as a full reserve course. The fit below either shrinks it or lowers ry_0, so
        // that reserve, lintel, sheet and ry_0's top end at hIn.
        int hRez = elements[21].bH;
        int hOut = maxH_in;
        if (In_all) {
            hOut = beginH2(sloys, sloys[31].nam, elements, elements[0].bS, 32);
        }
        int notIn = 1 - In_n;
        maxH_in = In_n * hOut + maxH_in * notIn;
        // over is how far the stack overshoots hIn. With reserve 65, lintel 65, sheet 50 and hOut
        // = hIn - 150, over is 30, which lies between 0 and 65, so hRez becomes 35.
        int over = elements[21].bH + elements[18].bH + elements[25].bH + hOut - hIn;
        if (over > 0 && over < elements[21].bH) {
            hRez = elements[21].bH - over;
        } else {
            // Otherwise ry_0's height less over is passed to set, its top is read again, and over
            // is recalculated with the current hRez; an overshoot left under one reserve course is
            // then taken from hRez.
            sloys[31].set(sloys[31].vis - over);
            if (In_all) {
                hOut = beginH2(sloys, sloys[31].nam, elements, elements[0].bS, 32);
            }
            over = -hIn + (hRez + elements[18].bH + elements[25].bH + hOut);
            if (over > 0 && over < elements[21].bH) {
                hRez = elements[21].bH - over;
            }
        }
        // With In_all, ry_0's top is read again after the fit; maxH_in becomes that top when In_n
        // is 1 and stays hIn when it is 0.
        if (In_all) {
            hOut = beginH2(sloys, sloys[31].nam, elements, elements[0].bS, 32);
        }
        maxH_in = In_n * hOut + maxH_in * notIn;
        // over2 compares the final stack with hIn; the sheet above the lintel absorbs the
        // difference but never drops below 50.
        int over2 = hRez + elements[18].bH + hOut + elements[25].bH - hIn;
        int hIsolOut = Math.max(50, elements[25].bH - over2);
        // Elements 21 and 25 are replaced with the fitted heights so the courses built from them
        // match; every other field is copied across.
        elements[21] = new Element(elements[21].bL, elements[21].bD, hRez, elements[21].bS, elements[21].serija, elements[21].prim);
        elements[25] = new Element(elements[25].bL, elements[25].bD, hIsolOut, elements[25].bS, elements[25].serija, elements[25].prim);
        sloys[32] = new Sloy("ry_rez", 10, "ry_0", In_n * hRez, 21, "kon", app.getString(R.string.rez20ot));
        // N names use elements[28], the same size as 18 but with series 13.
        int nPer = nameKS.contains("N") ? 28 : 18;
        sloys[33] = new Sloy("ry_per", 10, "ry_rez", In_n * elements[nPer].bH, nPer, "sq" + sq, app.getString(R.string.per2out));
        sloys[34] = new Sloy("ry_per_is", 10, "ry_per", In_n * hIsolOut, 25, "isol", app.getString(R.string.isol2out));

        // высоты внутреннего контура
        int hOut2;
        // With In_all, hOut2 starts one seam below ry_rez's top; otherwise it starts from hOut.
        if (In_all) {
            hOut2 = beginH2(sloys, sloys[33].parent, elements, elements[0].bS, 34) + shovMinus;
        } else {
            hOut2 = hOut;
        }
        // hTopOut is hOut2 when Out_n... rather when In_n is 1 and hIn when it is 0; og2_0 fills
        // up to it less a reserve course, a lintel course and is, scaled by Out_n.
        int hTopOut = hOut2 * In_n + hIn * notIn;
        sloys[35] = new Sloy("og2_0", 11, "r_01", Out_n * (hTopOut - elements[20].bH - elements[18].bH - is), 17, "kon", app.getString(R.string.in2));
        if (Out_all) {
            hOut2 = beginH2(sloys, sloys[35].nam, elements, elements[0].bS, 36);
        }
        // The same fit for the inner lining. If the overshoot is under one elements[20] course,
        // that element's height is cut in place when the overshoot is positive. Otherwise og2_0 is
        // lowered by it, its top is read again, and any remaining overshoot is cut from
        // elements[20].
        int over3 = elements[20].bH + elements[18].bH + elements[5].bH + hOut2 - hTopOut;
        if (over3 < elements[20].bH) {
            if (over3 > 0) {
                elements[20].bH -= over3;
            }
        } else {
            sloys[35].vis -= over3;
            if (Out_all) {
                hOut2 = beginH2(sloys, sloys[35].nam, elements, elements[0].bS, 36);
            }
            int over4 = -hTopOut + (elements[20].bH + elements[18].bH + elements[5].bH + hOut2);
            if (over4 > 0) {
                elements[20].bH -= over4;
            }
        }
        int hIn2 = hOut2;
        // rezIn is 0 when y3's top lies below og2_0's top and 1 otherwise, and it multiplies
        // og2_rez's height; the two calls use seam margins from elements 18 and 17.
        int rezIn = beginH2(sloys, sloys[16].nam, elements, elements[18].bS, 17) < beginH2(sloys, sloys[35].nam, elements, elements[17].bS, 36) ? 0 : 1;
        // Rebuilt from warFrout1 while keeping the fitted height, so the in-place height edits
        // survive while length, depth and seam are reset.
        elements[20] = new Element(warFrout1[0], warFrout1[1], elements[20].bH, warFrout1[3], 11, app.getString(R.string.refustirjd));
        sloys[36] = new Sloy("og2_rez", 11, "og2_0", rezIn * Out_n * elements[20].bH, 20, "kon", app.getString(R.string.rez2));
        // Same rule as for y3, but for non-N names the direction comes from contour 11's
        // proportions; N names use sq.
        String sqIn = "sq" + (!nameKS.contains("N_") ? konturs[11].dimY > konturs[11].dimX ? "_xx" : "_yy" : sq);
        sloys[37] = new Sloy("og2_per", 11, "og2_rez", Out_n * elements[18].bH, 18, sqIn, app.getString(R.string.perin2));
        // og2_per_is is 0 high for LR names.
        sloys[38] = new Sloy("og2_per_is", 6, "og2_per", (!nameKS.contains("LR") ? 1 : 0) * Out_n * elements[5].bH, 5, "isol", app.getString(R.string.isol2in));
        if (Out_all) {
            hIn2 = beginH2(sloys, sloys[37].nam, elements, elements[0].bS, 38) + shovMinus;
        }
        int notOut = 1 - Out_n;
        // hTopIn is the inner-lining top when Out_n is 1, and hTopOut when it is 0.
        int hTopIn = hIn2 * Out_n + hTopOut * notOut;
        int begY3 = beginH2(sloys, sloys[16].nam, elements, elements[0].bS, 17);
        // over5 measures how far y3's top, plus an elements[5] sheet with its seam plus 30,
        // overshoots hTopIn. Under one reserve course it shortens elements[19]; otherwise the hood
        // layer y22_1 drops by it, never below 0, and the leftover is cut from elements[19].
        int over5 = elements[5].bH - hTopIn + elements[5].bS + begY3 + 30;
        if (over5 < elements[19].bH) {
            if (over5 > 0) {
                elements[19] = new Element(warR2Y[0], warR2Y[1], elements[19].bH - over5, warUgY[3], 1, app.getString(R.string.refustirovin));
            }
        } else {
            sloys[14].vis = Math.max(0, sloys[14].vis - over5);
            int begY3b = beginH2(sloys, sloys[16].nam, elements, elements[0].bS, 17);
            int over6 = -hTopIn + elements[5].bH + begY3b + 30;
            if (over6 > 0) {
                elements[19] = new Element(elements[19].bL, elements[19].bD, elements[19].bH - over6, elements[19].bS, elements[19].serija, elements[19].prim);
            }
        }
        // A Sloy keeps the height it was given, so slots 15 and 16 are rebuilt to pick up the new
        // elements[19] height and the current elements[18] height.
        sloys[15] = new Sloy(sloys[15].nam, sloys[15].kont, sloys[15].parent, elements[19].bH, 19, sloys[15].zal, sloys[15].prim);
        sloys[16] = new Sloy(sloys[16].nam, sloys[16].kont, sloys[16].parent, elements[18].bH, 18, sloys[16].zal, sloys[16].prim);

        //изоляция над жаровой камерой
        int hPer;
        // With an outer lining, hPer is the gap from y3's top to og2_per's start; otherwise it is
        // the earlier hIsol.
        String Kond_per;
        if (Out_all) {
            hPer = beginH2(sloys, sloys[37].parent, elements, 0, 38) - beginH2(sloys, sloys[16].nam, elements, 0, 17);
            Kond_per = "isol";
        } else {
            hPer = hIsol;
            Kond_per = KorpIsol;
        }
        int hPerMax = Math.max(20, hPer);
        int kontPer;
        int hPerFinal;
        // Final sheet above y3. Without either lining it fills up to r2's start on kont 6; with an
        // outer lining it uses hPerMax on kont 4; with only the inner lining it fills up to
        // ry_per's start. Element 30 takes that thickness before LR names without an outer lining
        // set the layer to 0 and "nul".
        if (!Out_all & !In_all) {
            kontPer = 6;
            hPerFinal = beginH2(sloys, sloys[29].parent, elements, 0, 30) - beginH2(sloys, sloys[16].nam, elements, 0, 17);
            Kond_per = "isol";
        } else if (Out_all) {
            hPerFinal = hPerMax;
            kontPer = 4;
        } else {
            kontPer = 6;
            hPerFinal = beginH2(sloys, sloys[33].parent, elements, 0, 34) - beginH2(sloys, sloys[16].nam, elements, 0, 17);
            Kond_per = "isol";
        }
        elements[30] = new Element(x_kont, y_kont, hPerFinal, 0, 3, app.getString(R.string.termoisol1000));
        if (nameKS.contains("LR") && !Out_all) {
            Kond_per = "nul";
            hPerFinal = 0;
        }
        sloys[26] = new Sloy("iPer", kontPer, "y3", hPerFinal, 30, Kond_per, app.getString(R.string.up_ter_jd));

        // 450 for every name except those containing N, which get 0.
        int h_r5 = nameKS.contains("N") ? 0 : 450;
        String Kond_trub;
        // Fill for the first tube: "tr_in_l_" or "tr_in_r_" plus a number list by layout. L/R
        // layouts with a short base, and N names, get "nul"; a name matching nothing gets plain
        // "tr_in".
        if (nameKS.contains("LUR_T23")) {
            Kond_trub = "tr_in_l_/1/3/2";
        }   else if (nameKS.contains("LUR_T03")) {
            Kond_trub = "tr_in_l_/0/3";
        }   else if (nameKS.contains("LUR_T00")) {
            Kond_trub = "tr_in_r_/0/2";
        }   else if (nameKS.contains("LUR_T01")) {
            Kond_trub = "tr_in_r_/0/1";
        }   else if (nameKS.contains("LUR_T21")) {
            Kond_trub = "tr_in_r_/1/2/3";
        }   else if (nameKS.contains("LR_T0")) {
            Kond_trub = y_kont > hPust ? "tr_in_r_/0/1/3" : "nul";
        }   else if (nameKS.contains("LR_T2")) {
            Kond_trub = y_kont > hPust ? "tr_in_l_/2/1/3" : "nul";
        }   else if (nameKS.contains("LU_T01")) {
            Kond_trub = "tr_in_r_/0/2/1";
        }   else if (nameKS.contains("LU_T03")) {
            Kond_trub = "tr_in_l_/0/3";
        }   else if (nameKS.contains("LU_T2")) {
            Kond_trub = "tr_in_l_/3/2/1";
        }   else if (nameKS.contains("UR_T03")) {
            Kond_trub = "tr_in_l_/0/3/2";
        }   else if (nameKS.contains("UR_T01")) {
            Kond_trub = "tr_in_r_/0/1";
        }   else if (nameKS.contains("UR_T2")) {
            Kond_trub = "tr_in_r_/1/3/2";
        }   else if (nameKS.contains("L_T0")) {
            Kond_trub = y_kont > hPust ? "tr_in_r_/0/1/3" : "nul";
        }   else if (nameKS.contains("L_T2")) {
            Kond_trub = y_kont > hPust ? "tr_in_l_/2/1/3" : "nul";
        }   else if (nameKS.contains("R_T0")) {
            Kond_trub = y_kont > hPust ? "tr_in_l_/0/1/3" : "nul";
        }   else if (nameKS.contains("R_T2")) {
            Kond_trub = y_kont > hPust ? "tr_in_r_/2/1/3" : "nul";
        }   else if (nameKS.contains("N")) {
            Kond_trub = "nul";
        }   else if (nameKS.contains("U_T1")) {
            Kond_trub = "tr_in_r_/2/0/1";
        }   else if (nameKS.contains("U_T3")) {
            Kond_trub = "tr_in_l_/2/0/3";
        }   else {
            Kond_trub = "tr_in";
        }
        // Tube layers use elements[33] (seam 2) when In_all and elements[32] (seam 10) otherwise.
        int r5 = In_all ? 33 : 32;

        sloys[39] = new Sloy("r5", 3, "r_01", h_r5, r5, Kond_trub, app.getString(R.string.vortex_podvert_tube1));


        // Fill for the second tube on kont 7: only LR_T0 and LR_T2 with a base longer than hPust
        // get codes, and the second assignment only overrides when its own test holds.
        String Kond_trub2 = nameKS.contains("LR_T0") & y_kont > hPust ? "tr_in_r_/2/1/3" : "nul";
        Kond_trub2 = nameKS.contains("LR_T2") & y_kont > hPust ? "tr_in_l_/0/1/3" : Kond_trub2;

        sloys[40] = new Sloy("r5_2", 7, "r_01", h_r5, r5, Kond_trub2, app.getString(R.string.vortex_podvert_tube2));


        // The r6 fill is the prefix "tr_in_per", or "nul" for N names, followed by an ending
        // chosen the same way as Kond_trub's number list; r7 reuses the combined string.
        String Kond_per1 = nameKS.contains("N") ? "nul" : "tr_in_per";
        String perEnd;
        if (nameKS.contains("LUR_T23")) {
            perEnd = "/1/2/3";
        }   else if (nameKS.contains("LUR_T03")) {
            perEnd = "/0/3";
        }   else if (nameKS.contains("LUR_T00")) {
            perEnd = "/0/2";
        }   else if (nameKS.contains("LUR_T01")) {
            perEnd = "/0/1";
        }   else if (nameKS.contains("LUR_T21")) {
            perEnd = "/1/2/3";
        }   else if (nameKS.contains("LR_T0")) {
            perEnd = y_kont > hPust ? "/0/1/3" : "nul";
        }   else if (nameKS.contains("LR_T2")) {
            perEnd = y_kont > hPust ? "/2/1/3" : "nul";
        }   else if (nameKS.contains("LU_T01")) {
            perEnd = "/0/1/2";
        }   else if (nameKS.contains("LU_T03")) {
            perEnd = "/0/3";
        }   else if (nameKS.contains("LU_T2")) {
            perEnd = "/3/1/2";
        }   else if (nameKS.contains("UR_T03")) {
            perEnd = "/0/2/3";
        }   else if (nameKS.contains("UR_T01")) {
            perEnd = "/0/1";
        }   else if (nameKS.contains("UR_T2")) {
            perEnd = "/1/2/3";
        }   else if (nameKS.contains("L_T0")) {
            perEnd = y_kont > hPust ? "/0/1/3" : "nul";
        }   else if (nameKS.contains("L_T2")) {
            perEnd = y_kont > hPust ? "/2/1/3" : "nul";
        }   else if (nameKS.contains("R_T0")) {
            perEnd = y_kont > hPust ? "/0/1/3" : "nul";
        }   else if (nameKS.contains("R_T2")) {
            perEnd = y_kont > hPust ? "/2/1/3" : "nul";
        }   else if (nameKS.contains("N")) {
            perEnd = "nul";
        }   else if (nameKS.contains("U_T1")) {
            perEnd = "/2/0/1";
        }   else if (nameKS.contains("U_T3")) {
            perEnd = "/2/0/3";
        }   else {
            perEnd = "";
        }
        String Kond_r6 = Kond_per1 + perEnd;

        sloys[41] = new Sloy("r6", 3, "r5", warU2R[2], r5, Kond_r6, app.getString(R.string.perecr_podv_tube1));


        String perEnd2;
        String Kond_per2;
        // Like Kond_trub2, only LR_T0 or LR_T2 with a long base get "tr_in_per" plus an ending;
        // all other names get "nul".
        if (nameKS.contains("LR_T0") & y_kont > hPust) {
            perEnd2 = "_r_/2/1/3";
            Kond_per2 = "tr_in_per";
        } else {
            perEnd2 = "";
            Kond_per2 = "nul";
        }
        if (y_kont > hPust & nameKS.contains("LR_T2")) {
            perEnd2 = "_l_/0/1/3";
            Kond_per2 = "tr_in_per";
        }
        String Kond_r6_2 = Kond_per2 + perEnd2;

        sloys[42] = new Sloy("r6_2", 7, "r5", warU2R[2], r5, Kond_r6_2, app.getString(R.string.perecr_podv_tube2));

        // limit is recomputed with the red seam as margin: r2's start, or ry_per's start when
        // In_all.
        limit = beginH2(sloys, sloys[29].parent, elements, elements[0].bS, 30);
        if (In_all) {
            limit = beginH2(sloys, sloys[33].parent, elements, elements[0].bS, 34);
        }
        // r7 fills the remaining height: limit 1800, h_r5 450 and a red pitch of 75 give 1800 -
        // 450 - 225 = 1125.
        int h_r7 = limit - h_r5 - (warUgR[2] + warUgR[3]) * 3;
        sloys[43] = new Sloy("r7", 3, "r6", h_r7, r5, Kond_r6, app.getString(R.string.vn_sten_tr1));
        sloys[44] = new Sloy("r7_2", 7, "r6", h_r7, r5, Kond_r6_2, app.getString(R.string.vn_sten_tr2));

        // r4 and r4_1 both span from r3's top to hRoom. Only an exact "LR_T0" or "LR_T2" moves the
        // "kon" fill from r4 (kont 3) to r4_1 (kont 8).
        Korp = "kon";
        if (nameKS.equals("LR_T0")) Korp = "nul";
        if (nameKS.equals("LR_T2")) Korp = "nul";
        sloys[45] = new Sloy("r4", 3, "r3", hRoom - hPechi, 0, Korp, app.getString(R.string.tube));

        Korp = "nul";
        if (nameKS.equals("LR_T0")) Korp = "kon";
        if (nameKS.equals("LR_T2")) Korp = "kon";
        sloys[46] = new Sloy("r4_1", 8, "r3", hRoom - hPechi, 0, Korp, app.getString(R.string.tube_under_mix));

        Korp = "isol";
        String Korp_end;
        // Number endings per layout without Out_all affecting them; a name matching none reuses
        // IsolEnd.
        if (nameKS.contains("LUR_T")) {
            Korp_end = "/0/1/3";
        }   else if (nameKS.contains("LR_T0")) {
            Korp_end = "/3/1";
        }   else if (nameKS.contains("LR_T2")) {
            Korp_end = "/3/1";
        }   else if (nameKS.contains("LU_T01")) {
            Korp_end = "/3/0";
        }   else if (nameKS.contains("LU_T03")) {
            Korp_end = "/3/0";
        }   else if (nameKS.contains("LU_T2")) {
            Korp_end = "/3/0";
        }   else if (nameKS.contains("UR_T03")) {
            Korp_end = "/1/0";
        }   else if (nameKS.contains("UR_T01")) {
            Korp_end = "/1/0";
        }   else if (nameKS.contains("UR_T2")) {
            Korp_end = "/1/0";
        }   else if (nameKS.contains("L_T0")) {
            Korp_end = "/3";
        }   else if (nameKS.contains("L_T2")) {
            Korp_end = "/3";
        }   else if (nameKS.contains("R_T0")) {
            Korp_end = "/1";
        }   else if (nameKS.contains("R_T2")) {
            Korp_end = "/1";
        } else if (nameKS.contains("N")) {
            Korp_end = "";
        } else if (nameKS.contains("U_T1")) {
            Korp_end = "/0";
        } else if (nameKS.contains("U_T3")) {
            Korp_end = "/0";
        } else {
            Korp_end = IsolEnd;
        }
        sloys[47] = new Sloy("iVn", 6, "y21", Korp_dop, 13, Korp + Korp_end, app.getString(R.string.in_okleyka));
        int h_tavr;
        // For names without N or LR and without the inner-lining factor, tavr gets height only
        // when the proportion override changed the lintel direction; in every other case it is one
        // elements[14] course.
        if (!nameKS.contains("N") && !nameKS.contains("LR") && !In_all) {
            if (sq == sqStart) {
                h_tavr = 0;
            } else {
                h_tavr = elements[14].bH;
            }
        } else {
            h_tavr = elements[14].bH;
        }
        sloys[48] = new Sloy("tavr", 9, "r1_1", h_tavr, 14, "tavr" + sq, app.getString(R.string.usileniperekr) + "48");

        String Side_end;
        // These tests are shorter, so order decides: "LUR" comes before "LR", "LU" and "UR", which
        // all come before plain "L", "R" and "U".
        if (nameKS.contains("LUR")){
            Side_end = "/0/1/3";
        }   else if (nameKS.contains("LR")) {
            Side_end = "/3/1";
        }   else if (nameKS.contains("LU")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("UR")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("L")) {
            Side_end = "/3";
        }   else if (nameKS.contains("R")) {
            Side_end = "/1";
        } else if (nameKS.contains("N")) {
            Side_end = "";
        } else if (nameKS.contains("U")) {
            Side_end = "";
        } else {
            Side_end = "/0/1/3";
        }
        // These kont 12 layers are scaled by Out_n and are 0 high when that factor is 0.
        sloys[49] = new Sloy("i0_1", 12, "r_01", Out_n * (visotaZol + warU2Y[2] * 2), 6, "kond" + Side_end, app.getString(R.string.bok_fix_podtopok));
        sloys[50] = new Sloy("i1_1", 12, "y0", Out_n * warU2Y[2], 7, "kond/2" + Side_end, app.getString(R.string.bok_fix_pod));
        sloys[51] = new Sloy("i2_1", 12, "y1", Out_n * 620, 7, "kond/2 " + Side_end, app.getString(R.string.bok_fix_toplivn));
        sloys[52] = new Sloy("i3_1", 12, "r_01", Out_n * (visotaZol + warU2Y[2] * 2), 6, "isol/0/1/3", app.getString(R.string.bok_ter_jd));
        sloys[53] = new Sloy("i4_1", 12, "y0", Out_n * warU2Y[2], 6, "isol/0/1/3", app.getString(R.string.bok_ter_pod));
        sloys[54] = new Sloy("i5_1", 12, "y1", Out_n * 620, 6, "isol/0/1/3 ", app.getString(R.string.bok_ter_top));
        // This chain has no final else, so a name matching none keeps the Side_end from the
        // previous chain; the same chain runs again before i0_2 with the same result.
        if (nameKS.contains("LUR_T")) {
            Side_end = "/0/1/3";
        }   else if (nameKS.contains("LR_T0")) {
            Side_end = "/3/1";
        }   else if (nameKS.contains("LR_T2")) {
            Side_end = "/3/1";
        }   else if (nameKS.contains("LU_T01")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("LU_T03")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("LU_T2")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("UR_T03")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("UR_T01")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("UR_T2")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("L_T0")) {
            Side_end = "/3";
        }   else if (nameKS.contains("L_T2")) {
            Side_end = "/3";
        }   else if (nameKS.contains("R_T0")) {
            Side_end = "/1";
        }   else if (nameKS.contains("R_T2")) {
            Side_end = "/1";
        } else if (nameKS.contains("N")) {
            Side_end = "";
        } else if (nameKS.contains("U_T1")) {
            Side_end = "/0";
        } else if (nameKS.contains("U_T3")) {
            Side_end = "/0";
        }

        sloys[55] = new Sloy("i6_1", 12, "y2", Out_n * 520, 8, "isol" + Side_end, app.getString(R.string.bok_ter_raz));
        sloys[56] = new Sloy("i7_1", 12, "y21", Out_n * 62, 6, "isol" + Side_end, app.getString(R.string.bok_ter_jd));
        sloys[57] = new Sloy("i8_1", 12, "y22", Out_n * 30, 9, "isol" + Side_end, app.getString(R.string.bok_ter_jd_perecr));

        // Scaled by In_n: hPechi less five flat-red heights, with seams not counted.
        sloys[58] = new Sloy("i0_2", 13, "r_01", In_n * (hPechi - elements[2].bH * 5), 6, "isol", app.getString(R.string.bok_fix_podtopok));

        if (nameKS.contains("LUR_T")) {
            Side_end = "/0/1/3";
        }   else if (nameKS.contains("LR_T0")) {
            Side_end = "/3/1";
        }   else if (nameKS.contains("LR_T2")) {
            Side_end = "/3/1";
        }   else if (nameKS.contains("LU_T01")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("LU_T03")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("LU_T2")) {
            Side_end = "/3/0";
        }   else if (nameKS.contains("UR_T03")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("UR_T01")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("UR_T2")) {
            Side_end = "/1/0";
        }   else if (nameKS.contains("L_T0")) {
            Side_end = "/3";
        }   else if (nameKS.contains("L_T2")) {
            Side_end = "/3";
        }   else if (nameKS.contains("R_T0")) {
            Side_end = "/1";
        }   else if (nameKS.contains("R_T2")) {
            Side_end = "/1";
        } else if (nameKS.contains("N")) {
            Side_end = "";
        } else if (nameKS.contains("U_T1")) {
            Side_end = "/0";
        } else if (nameKS.contains("U_T3")) {
            Side_end = "/0";
        }

        // With an outer lining, probkaIn lists only "/2".
        String Probka_end = Out_all ? "/2" : Side_end;

        // Both plugs are twice y3's current height; probkaIn2 is also scaled by Out_n.
        sloys[59] = new Sloy("probkaIn", 4, "i3", sloys[16].vis * 2, 6, "isol" + Probka_end, app.getString(R.string.zagl) + " 1");
        sloys[60] = new Sloy("probkaIn2", 12, "i3", Out_n * 2 * sloys[16].vis, 6, "isol" + Side_end, app.getString(R.string.zagl) + " 2");

        // Same test as h_tavr, but scaled by In_n instead of a fixed 1.
        int coef = (!nameKS.contains("N") && !nameKS.contains("LR") && !In_all && sq == sqStart) ? 0 : In_n;
        sloys[61] = new Sloy("tavr2out", 10, "ry_rez", coef * elements[14].bH, 14, "tavr" + sq, app.getString(R.string.usileniperekr) + "61");

        // tavr1in exists only for N names; tavr2in exists for N names and is scaled by Out_n.
        coef = nameKS.contains("N") ? 1 : 0;
        sloys[62] = new Sloy("tavr1in", 1, "y22_1_0", coef * elements[14].bH, 14, "tavr" + sq, app.getString(R.string.usileniperekr) + "4");

        coef = nameKS.contains("N") ? Out_n : 0;
        sloys[63] = new Sloy("tavr2in", 11, "og2_rez", coef * elements[14].bH, 14, "tavr" + sq, app.getString(R.string.usileniperekr) + "11");


        // is_up gets "sq_xx_cent" except for "N_" names, and is_up2 gets "sq_xx" only for "LR_"
        // names; both are 0 high here.
        String layer1_r6_8t = nameKS.contains("N_") ? "null" : "sq_xx_cent";
        sloys[64] = new Sloy("is_up", 18, "r7", 0, 34, layer1_r6_8t, app.getString(R.string.termoisol));
        String layer2_r6_8t = nameKS.contains("LR_") ? "sq_xx" : "null";
        sloys[65] = new Sloy("is_up2", 19, "r7_2", 0, 34, layer2_r6_8t, app.getString(R.string.termoisol) + " 2");

        // is_zag3 and is_zag4 are one elements[25] course high only for "LR_" names; they stack on
        // og2_per with an outer lining and on y3 otherwise.
        coef = nameKS.contains("LR_") ? elements[25].bH : 0;
        int coef2 = nameKS.contains("LR_") ? elements[25].bH : 0;
        String parentZag = Out_all ? "og2_per" : "y3";
        sloys[66] = new Sloy("is_zag3", 16, parentZag, coef, 25, "isol", app.getString(R.string.termoisol) + " 100");
        sloys[67] = new Sloy("is_zag4", 17, parentZag, coef2, 25, "isol", app.getString(R.string.termoisol) + " 200");

        // Gap between og2_per's top and r7's top, both measured with margin 2; elements[35] is
        // sized to it, and a further layer on r7 fills it. That layer reuses the name "r7_2", so a
        // lookup by that name matches both it and slot 44.
        summVndHl = beginH2(sloys, sloys[37].nam, elements, 2, 38) - beginH2(sloys, sloys[43].nam, elements, 2, 44);
        elements[35] = new Element(1000, warUgR[1], summVndHl, 2, 2, app.getString(R.string.ogstandart));
        sloys[68] = new Sloy("r7_2", 3, "r7", summVndHl, 35, Kond_r6, app.getString(R.string.vn_sten_tr1) + "_2");

        //высоты основных уровней
        int hside = Invariant.d_dv_zol;
        // Reference heights: a is r_01's top, b is y0_p's, kor is y1_v's, kor2 is y21's, kor3 is
        // ry_rez's (with an outer lining) or y22_1_0's, kor4 is y3's, Korp_dop2 is r3's and e is
        // y22_1_0's. a, kor, kor3, kor4 and e each step back one seam.
        int a = beginH(sloys, sloys[3].parent, elements, elements[0].bS) + shovMinus;
        int b = beginH(sloys, sloys[4].nam, elements, elements[1].bS);
        int kor = beginH(sloys, sloys[7].parent, elements, elements[1].bS) + shovMinus;
        int kor2 = beginH(sloys, sloys[13].parent, elements, elements[1].bS);
        int kor3;
        if (Out_all) {
            kor3 = beginH(sloys, sloys[33].parent, elements, elements[0].bS);
        } else {
            kor3 = beginH(sloys, sloys[16].parent, elements, elements[0].bS);
        }
        kor3 += shovMinus;
        int kor4 = beginH(sloys, sloys[16].nam, elements, elements[0].bS) + shovMinus;
        int Korp_dop2 = beginH(sloys, sloys[46].parent, elements, elements[0].bS);
        int e = beginH(sloys, sloys[16].parent, elements, elements[1].bS) + shovMinus;
        // Invariant.hRyd for the red course size applied to kor plus one red height; the fuel door
        // and its lintel start from px.
        int px = Invariant.hRyd(warUgR[2], warUgR[3], kor + warUgR[2]);
        //размеры колосниковой решётки
        int pzx = (int) ((x_in - warUgY[1] * 2) * 0.82);
        // Grate: 82% of the inner width and 40% of the inner length after taking off two yellow
        // depths, with the length at least 50. For x_in 500 and a depth of 65, the width is
        // (500-130)*0.82 = 303.4, truncated to 303.
        int pzy = (int) Math.max(50.0, (y_in - warUgY[1] * 2) * 0.4);

        // An on-edge yellow height plus seam above a, less one flat-red seam; sizeY builds on it.
        int Px = warR2Y[2] + warR2Y[3] + a + shovMinus;

        //Разбиение слоёв на отдельные ряды
        int sl = 0;
        // Two passes over the layers: the first counts courses with Invariant.RydKv from the
        // element height, seam and layer height so the array can be allocated exactly, and the
        // second fills it in the same layer order.
        for (int st = 0; st < 69; st++) {
            int tek = sloys[st].nBr;
            int hzab = elements[tek].bH;
            int dzab = elements[tek].bS;
            for (int j = 0; j < Invariant.RydKv(hzab, dzab, sloys[st].vis); j++) {
                sl++;
            }
        }
        smallSloys = new SmallSloy[sl];
        int dl = 0;
        for (int st = 0; st < 69; st++) {
            int tek = sloys[st].nBr;
            int hzab = elements[tek].bH;
            int dzab = elements[tek].bS;
            // Py is the layer's start from beginH, with the layer's own seam as margin. Course j
            // starts at Py + j*(height + seam): for Py 500, a 65 course and a 10 seam, that gives
            // 500, 575, 650.
            int Py = beginH(sloys, sloys[st].parent, elements, dzab);
            for (int j = 0; j < Invariant.RydKv(hzab, dzab, sloys[st].vis); j++) {
                smallSloys[dl] = new SmallSloy(Py + (hzab + dzab) * j, sloys[st].kont, sloys[st].nBr, sloys[st].zal, sloys[st].prim);
                dl++;
            }
        }

        //++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        int kor_b2 = D_out + is + D_in; // от фасада до топки

        // Wind arguments begin with width wS, depth wD, height wH and absolute X, Y and Z,
        // followed by a name and a description; the trailing ints are passed through as given.
        // Entries are reached by index, and later also by description.
        winds = new Wind[35];

        // The X centre of the inner box, used as the axis for doors, lintels, the grate and air
        // channels.
        int x_pol = x_in / 2;
        int x_centr = offX_in + x_pol;
        // Door openings start kor_b2 (D_out + is + D_in) before the far Y edge and run through to
        // the face.
        int y_door = y_kont - kor_b2;
        // 2 above r_01's top; the ash door's Z also adds chet(ChoiceKol_v) times 1E07.
        int zZol = a + 2;
        winds[0] = new Wind(hside, kor_b2, Invariant.visotaDvZol, x_centr - hside / 2, y_door,
                (int) (zZol + Invariant.chet(ChoiceKol_v) * 1E07), app.getString(R.string.door_ash_pan), app.getString(R.string.proem_ash_pan), 3, Invariant.visotaDvZol, 2);


        // The ash door's top plus the same chet term; when hside is under 140, it is fixed at
        // 10000000.
        int wY2 = (int) (winds[0].Zabs + winds[0].wH + Invariant.chet(ChoiceKol_v) * 1E07);
        if (hside < 140) {
            wY2 = 10000000;
        }
        // A lintel is the opening width plus plechoperem on each side, centred on x_centr.
        int sizePer = hside + Invariant.plechoperem * 2;

        winds[1] = new Wind(sizePer, warUgR[1], warUgR[2], x_centr - sizePer / 2, y_kont - D_out, wY2, app.getString(R.string.red_per), app.getString(R.string.red_ceramik_per), 0, 5);

        //воздуховоды
        int dlF, wHd;
        // Air ducts get a yellow length and Z b only for LUR names with OutBlok or Blok2 and no
        // outer lining; otherwise they get length 0 at Z 100000.
        if (nameKS.contains("LUR") & (OutBlok || Blok2) & !Out_all) {
            dlF = warU2Y[2];
            wHd = b;
        } else {
            wHd = 100000;
            dlF = 0;
        }
        // The two ducts sit in opposite corners of the inner box, one yellow depth in from its
        // walls, with the second shifted 45 further along Y.
        winds[2] = new Wind(60, 45, dlF, offX_in + elements[1].bD, offY_in + elements[1].bD, wHd, app.getString(R.string.air), app.getString(R.string.vozduhovod), 3, dlF);
        winds[3] = new Wind(60, 45, dlF, offX_in - elements[1].bD + x_in - 60, offY_in + elements[1].bD + 45, wHd, app.getString(R.string.air), app.getString(R.string.vozduhovod), 3, dlF);
        // Fuel-door lintel: d_dv_vx plus both shoulders wide, at Z px plus hRyd of the door
        // height.
        int sizePerem = d_dv_vx + Invariant.plechoperem * 2;
        winds[4] = new Wind(sizePerem, warUgR[1], warUgR[2], x_centr - sizePerem / 2, y_kont - warUgR[1],
                px + Invariant.hRyd(warUgR[2], warUgR[3], h_dv_vx), app.getString(R.string.red_perem), app.getString(R.string.red_ceram_perem), 0, 5);

        // Stacks hRyd for yellow courses of the door height plus a red height on top of Px, then
        // adds a flat and an upright yellow course with their seams.
        int sizeY = Invariant.hRyd(warUgY[2], warUgY[3], h_dv_vx + warUgR[2]) + (Px + warU2Y[2] + warU2Y[3] + warUgY[2] + warUgY[3]);

        // поиск ряда на высоте перемычки
        for (int i = 0; i < smallSloys.length; i++) {
            int tek = smallSloys[i].nBr;
            int hzab = elements[tek].bH;
            if (sizeY >= smallSloys[i].hAbs && sizeY < smallSloys[i].hAbs + hzab) {
                break;
            }
        }
        winds[5] = new Wind(sizePerem, warUgY[1], warUgY[2], x_centr - sizePerem / 2, y_kont - D_out - is - D_in,
                sizeY, app.getString(R.string.yel_perem), app.getString(R.string.yel_peremichka_top), 1, warUgY[2]);
        //дымовой проход
        int sizeL1 = (In_n + 1 + Out_n) * 2 * (elements[18].bH + elements[18].bS);
        // sizeL1 is two lintel pitches for each counted lining plus one; with both factors 1 and
        // 65+2, it is 3*2*67 = 402. sizeL2 and sizeL3 are the flue's outer size less twice (red
        // depth + 0.9 seam): 380 - 2*129 = 122.
        int sizeL2 = (int) (konturs[3].dimX - (warUgR[1] + warUgR[3] * 0.9) * 2.0);
        int sizeL3 = (int) (konturs[3].dimY - (warUgR[1] + warUgR[3] * 0.9) * 2.0);
        // e plus the flat-red seam; LR names instead get Z 100000 and length 0.
        int z_dol = e + warU2R[3];
        int dx;
        if (nameKS.contains("N_T")){
            dx = D_out + D_in - warUgR[1];
        } else dx = 0;
        if (nameKS.contains("LR")) {z_dol = 100000; sizeL1 = 0;}
        int dxf = 0;

        // Default passage corner: one red depth plus seam inside contour 3.
        int X_dim = konturs[3].smX + warUgR[1] + warUgR[3];
        Y_dim = konturs[3].smY + warUgR[1] + warUgR[3];

        // Exact names only. N_T1 keeps dx to widen the passage and moves X back by dx (sizeL2
        // cancels out of the sum); N_T2 adds dx to the depth instead and moves Y back; N_T0
        // deepens without moving; every other name drops dx.
        if (nameKS.equals("N_T1")){
            X_dim = konturs[3].smX + sizeL2 + warUgR[1] - sizeL2 - dx + warUgR[3];
        } else if (nameKS.equals("N_T3")){
            X_dim = konturs[3].smX + warUgR[1] + warUgR[3];
        } else if (nameKS.equals("N_T2")){
            Y_dim = konturs[3].smY + sizeL2 + warUgR[1] - sizeL2 - dx + warUgR[3];
            dxf = dx;
            dx = 0;
        } else if (nameKS.equals("N_T0")) {
            dxf = dx;
            dx = 0;
        } else {
            dx = 0;
        }

        winds[6] = new Wind(sizeL2 + dx, sizeL3 + dxf, sizeL1, X_dim, Y_dim, z_dol, app.getString(R.string.tube0) + "0", app.getString(R.string.dimovprohod), 3, sizeL1);
        // The second passage is longer by two flat-red pitches plus 500, with the same LR
        // override.
        sizeL1 = sizeL1 + warU2R[2] * 2 + warU2R[3] * 2 + 500;
        if (nameKS.contains("LR")) {z_dol = 100000; sizeL1 = 0;}
        sizeL2 = (int) (konturs[3].dimX - (warUgR[1] + warUgR[3] * 0.9) * 2.0);
        sizeL3 = (int) (konturs[3].dimY - (warUgR[1] + warUgR[3] * 0.9) * 2.0);

        winds[7] = new Wind(sizeL2, sizeL3, sizeL1, konturs[3].smX + warUgR[1] + warUgR[3], konturs[3].smY + warUgR[1] + warUgR[3], z_dol,
                app.getString(R.string.tube0) + "1", app.getString(R.string.dimprohper) + "1", 3, Invariant.hRyd(warUgR[2], warUgR[3], sizeL1));

        int z_kan2;
        // The second-tube channel exists only for "LR_" names: 1000 high starting at kor4.
        // Otherwise it is 0 high at Z 100000.
        if (nameKS.contains("LR_")) {
            h_kan2 = 1000;
            z_kan2 = kor4;
        } else {
            z_kan2 = 100000;
            h_kan2 = 0;
        }

        winds[8] = new Wind((int) (konturs[8].dimX - (warUgR[1] + warUgR[3] * 0.9) * 2.0), (int) (konturs[8].dimY - (warUgR[1] + warUgR[3] * 0.9) * 2.0), h_kan2,
                konturs[8].smX + warUgR[1] + warUgR[3], konturs[8].smY + warUgR[1] + warUgR[3], z_kan2, app.getString(R.string.tube0) + "2",
                app.getString(R.string.dimcan2), 3, Invariant.hRyd(warUgR[2], warUgR[3], h_kan2));

        //Воздушники
        int ds = rTr_vx / 2;
        // A square rTr_vx channel centred on the inner box.
        int x_vozd = x_centr - ds;
        int y_vozd = offY_in + y_in / 2 - ds;

        // Z is (1 - chet) times 1E07; winds[33] repeats exactly these arguments.
        winds[9] = new Wind(rTr_vx, rTr_vx, a + warUgR[3], x_vozd, y_vozd, (int) ((1.0 - Invariant.chet(ChoiceKol_v)) * 1E07),
                app.getString(R.string.air), app.getString(R.string.airchan), 4, warU2R[2] * 2, 5);
        winds[10] = new Wind(rTr_vx, rTr_vx, warU2Y[2], x_vozd, y_vozd, (int) (a / 2 + (1.0 - Invariant.chet(ChoiceKol_v)) * 1E07), app.getString(R.string.zadv),
                app.getString(R.string.zavvozd), 3, 10, 5);

        //задвижка дымохода
        int x_zadv = konturs[3].smX + warUgR[1];
        int y_zadv = konturs[3].smY + warUgR[1];
        // The damper sits one red depth inside contour 3, or inside contour 8 for LR names, at
        // r3's top plus two red pitches.
        if (nameKS.contains("LR")){
            x_zadv = konturs[8].smX + warUgR[1];
            y_zadv = konturs[8].smY + warUgR[1];
        }
        winds[11] = new Wind(rTr_vx - warUgR[3] / 2, rTr_vx - warUgR[3] / 2, warU2Y[2], x_zadv, y_zadv, Korp_dop2 + warUgR[2] * 2 + warUgR[3] * 2, app.getString(R.string.zadv),
                app.getString(R.string.zaddimoh), 3, 10);

        //Чистки
        int d_chis = D_out;
        // Side cleanouts at zZol on the near Y face, D_out plus a red seam in from each X edge. A
        // name with neither L nor U gives the left one Z 1000000000; a name with neither R nor U
        // gives the right one Z 100000000.
        int x_chisL = konturs[0].smX + D_out + warUgR[3];
        int z_chisL;
        if (!nameKS.contains("L") && !nameKS.contains("U")) {
            z_chisL = 1000000000;
        } else {
            z_chisL = zZol;
        }
        winds[12] = new Wind(d_dv_chis, d_chis, h_dv_chis, x_chisL, konturs[0].smY, z_chisL, app.getString(R.string.chisdoor), app.getString(R.string.projemchislev),
                3, Invariant.hRyd(warUgR[2], warUgR[3], h_dv_chis), 0);
        int x_chisR = konturs[0].smX + x_kont - D_out - warUgR[3] - d_dv_chis;
        int z_chisR = !nameKS.contains("R") && !nameKS.contains("U") ? 100000000 : zZol;
        winds[13] = new Wind(d_dv_chis, d_chis, h_dv_chis, x_chisR, konturs[0].smY, z_chisR,
                app.getString(R.string.chisdoor), app.getString(R.string.projemchisright),
                3, Invariant.hRyd(warUgR[2], warUgR[3], h_dv_chis), 0);

        int x_chisC = konturs[1].smX + x_pol - d_dv_chis / 2;
        int y_chisC = konturs[0].smY;
        int z_chisC;
        int side_chis = 0;
        // LUR or U names on a base wider than 12 cleanout doors use zZol. N names cut through all
        // walls (is + D_in + D_out) at kor2, LR_T0 uses kor3, and LR_T2 uses kor3 on the far Y
        // face with side 2. Everything else gets Z 1000000.
        if ((nameKS.contains("LUR") || nameKS.contains("U")) & x_kont > d_dv_chis * 12) {
            z_chisC = zZol;
        } else if (nameKS.contains("N")) {
            d_chis = is + (D_in + D_out);
            z_chisC = kor2;
        } else if (nameKS.contains("LR_T0")) {
            d_chis = D_out;
            z_chisC = kor3;
        } else if (nameKS.contains("LR_T2")) {
            d_chis = D_out;
            y_chisC = konturs[0].smY + y_kont - D_out;
            side_chis = 2;
            z_chisC = kor3;
        } else {
            z_chisC = 1000000;
        }

        winds[14] = new Wind(d_dv_chis, d_chis, h_dv_chis, x_chisC, y_chisC, z_chisC, app.getString(R.string.chisdoor),
                app.getString(R.string.projemchistkanaladimoh), 3, Invariant.hRyd(warUgR[2], warUgR[3], h_dv_chis), side_chis);

        //чистки со стороны фасада
        int y_chisF = konturs[0].smY + y_kont - d_chis;
        // Facade cleanouts sit d_chis before the far Y edge, so the depth picked in the central
        // chain also moves them; a name without L sets the left one's Z to 1000000.
        if (!nameKS.contains("L")) {
            z_chisL = 1000000;
        }
        winds[15] = new Wind(d_dv_chis, d_chis, h_dv_chis, x_chisL, y_chisF, z_chisL, app.getString(R.string.chisdoor),
                app.getString(R.string.projemchislevcanalafasad), 3, Invariant.hRyd(warUgR[2], warUgR[3], h_dv_chis), 2);

        // A name without R sets the right facade cleanout's Z to 1000000; otherwise it reuses the
        // side value.
        int z_chisRF = !nameKS.contains("R") ? 1000000 : z_chisR;
        winds[16] = new Wind(d_dv_chis, d_chis, h_dv_chis, x_chisR, y_chisF, z_chisRF, app.getString(R.string.chisdoor),
                app.getString(R.string.projemchisrightchanfasad), 3, Invariant.hRyd(warUgR[2], warUgR[3], h_dv_chis), 2);

        //подача воздуха к футеровке
        int z_air1, h_air1;
        // Air to the lining on the far-X wall goes only to non-InBlok names that contain "L_" or
        // N, or are exactly LU_T03, LU_T01, LU_T2, U_T3 or U_T1. Such names get one yellow course
        // height at a plus a yellow seam.
        if (InBlok){
            z_air1 = 1000000;
            h_air1 = 0;
        } else if (!nameKS.contains("L_") && !nameKS.equals("LU_T03") && !nameKS.equals("LU_T01") && !nameKS.equals("LU_T2") && !nameKS.equals("U_T3") && !nameKS.equals("U_T1") && !nameKS.contains("N")){
            z_air1 = 1000000;
            h_air1 = 0;
        } else {
            h_air1 = warUgY[2];
            z_air1 = a + warUgY[3];
        }

        winds[17] = new Wind(warUgY[1], is * 2, h_air1, konturs[1].smX + x_in - warUgY[1], konturs[1].smY + warUgY[1] + warUgY[3],
                z_air1, app.getString(R.string.air), app.getString(R.string.vozpodtopoktomfuterovka), 3, Invariant.hRyd(warUgY[2], warUgY[3], h_air1), 1);

        int z_air3, h_air3;
        // && binds tighter than ||, so InBlok alone selects the first branch; otherwise only the
        // listed R, UR and U names and N names reach the else. This window sits on the near-X wall
        // at the far Y end of the inner box.
        if (InBlok || !nameKS.equals("R_T0") && !nameKS.equals("R_T2") && !nameKS.equals("UR_T2") && !nameKS.equals("UR_T01")
                && !nameKS.equals("UR_T03") && !nameKS.equals("U_T3") && !nameKS.equals("U_T1") && !nameKS.contains("N")){
            z_air3 = 1000000;
            h_air3 = 0;
        } else {
            h_air3 = warUgY[2];
            z_air3 = a + warUgY[3];
        }

        winds[18] = new Wind(warUgY[1], is * 2, h_air3 + warUgY[3], konturs[1].smX, konturs[1].smY + y_in - warUgY[1] - warUgY[3] - is * 2, z_air3,
                app.getString(R.string.air), app.getString(R.string.vozpodtopoktomfuterovka), 3, Invariant.hRyd(warUgY[2], warUgY[3], h_air3), 3);

        // konturs[0] sits at 0,0, so adding its smX to its dimY gives the same value as using smY;
        // the grate ends D_out + D_in + is before the far Y edge, at Z b plus the chet term.
        winds[19] = new Wind(pzx, pzy, warU2Y[2], x_centr - pzx / 2, konturs[0].smX + konturs[0].dimY - D_out - D_in - is - pzy,
                (int) (b + Invariant.chet(ChoiceKol_v) * 1E07), app.getString(R.string.grate), app.getString(R.string.grateprim), 3, 10);

        // The fuel door starts at px; its Z is recomputed after the course search further on.
        winds[20] = new Wind(d_dv_vx, kor_b2, h_dv_vx, x_centr - d_dv_vx / 2, y_door, px, app.getString(R.string.door_top), app.getString(R.string.door_toplivnik), 3, h_dv_vx, 2);

//Проход основной OGper
        int sizeD = d_dv_vx + Invariant.plechoperem * 2;
        // First versions of slots 21 and 22, at Z 1000; both are replaced near the end with Z
        // values taken from zTop.
        winds[21] = new Wind(sizeD, elements[16].bD, elements[16].bH, x_centr - sizeD / 2, offY_in + dliOg - elements[16].bD, 1000, app.getString(R.string.ogpershot), app.getString(R.string.ogper), 1, 5);
        winds[22] = new Wind(sizeD, elements[17].bD, elements[17].bH, x_centr - sizeD / 2, y_kont - D_out - isol - elements[17].bD, 1000, app.getString(R.string.ogpershot), app.getString(R.string.ogper), 1, 5);

        int sizeOg = hside + Invariant.plechoperem * 2;
        winds[23] = new Wind(sizeOg, elements[16].bD, elements[16].bH, x_centr - sizeOg / 2, y_kont - D_out,
                wY2, app.getString(R.string.ogpershot) + " 1", app.getString(R.string.ogper) + " " + app.getString(R.string.out2), 1, 5);

        winds[24] = new Wind(sizeOg, elements[17].bD, elements[17].bH, x_centr - sizeOg / 2, y_kont - D_out - is - elements[17].bD,
                wY2, app.getString(R.string.ogpershot) + " 2", app.getString(R.string.ogper) + " " + app.getString(R.string.in2kon), 1, 5);

        // dopOut adds 100000 when Out_n is 0, raising the Z of the inner-lining openings and the
        // hailo openings by that amount.
        int dopOut = notOut * 100000;
        winds[25] = new Wind(sizeOg, elements[4].bD, elements[4].bH, x_centr - sizeOg / 2, y_kont - D_out - is - D_in + elements[17].bD - elements[4].bD,
                wY2 + dopOut, app.getString(R.string.ogpershot) + " 3", app.getString(R.string.ogper) + " " + app.getString(R.string.in2kont), 1, 5);
        //сбросы в хайло
        int z_hailo = beg + dopOut;
        // Six hailo openings on the edges of contour 11: two along its low-Y edge and two along
        // each X edge, each D_in deep and 250 high at beg + dopOut + 100000.
        winds[26] = new Wind(hailo, D_in, 250, konturs[11].smX + D_in, konturs[11].smY,
                z_hailo + 100000, app.getString(R.string.hailo) + " 0L", app.getString(R.string.sbrostoks), 3, hailo);
        winds[27] = new Wind(hailo, D_in, 250, konturs[11].smX + konturs[11].dimX - D_in - hailo, konturs[11].smY,
                z_hailo + 100000, app.getString(R.string.hailo) + "  0R", app.getString(R.string.sbrostoks), 3, hailo);
        winds[28] = new Wind(D_in, hailo, 250, konturs[11].smX, konturs[11].smY + D_in,
                z_hailo + 100000, app.getString(R.string.hailo) + "3U", app.getString(R.string.sbrostoks), 3, hailo);
        winds[29] = new Wind(D_in, hailo, 250, konturs[11].smX, konturs[11].smY + konturs[11].dimY - D_in - hailo,
                z_hailo + 100000, app.getString(R.string.hailo) + " 3B", app.getString(R.string.sbrostoks), 3, hailo);

        winds[30] = new Wind(D_in, hailo, 250, konturs[11].smX + konturs[11].dimX - D_in,
                konturs[11].smY + D_in, z_hailo + 100000, app.getString(R.string.hailo) + " 1U", app.getString(R.string.sbrostoks), 3, hailo);

        winds[31] = new Wind(D_in, hailo, 250, konturs[11].smX + konturs[11].dimX - D_in,
                konturs[11].smY + konturs[11].dimY - D_in - hailo, z_hailo + 100000, app.getString(R.string.hailo) + " 1B", app.getString(R.string.sbrostoks), 3, hailo);

        // A 2-high sheet covering contour 2 at Z 0.
        winds[32] = new Wind(konturs[2].dimX, konturs[2].dimY, 2, konturs[2].smX, konturs[2].smY, 0, app.getString(R.string.hidr), app.getString(R.string.hidr), 3, 2);

        winds[33] = new Wind(rTr_vx, rTr_vx, a + warUgR[3], x_vozd, y_vozd, (int) ((1.0 - Invariant.chet(ChoiceKol_v)) * 1E07),
                app.getString(R.string.air), app.getString(R.string.airchan), 4, warU2R[2] * 2, 5);

        // Passage 34 uses contour 8 for LR names and contour 3 otherwise, with the last sizeL2 and
        // sizeL3 values.
        int kontTr = 3;
        if (nameKS.contains("LR")) kontTr = 8;

        winds[34] = new Wind(sizeL2, sizeL3, 0, konturs[kontTr].smX + warUgR[1] + warUgR[3],
                konturs[kontTr].smY + warUgR[1] + warUgR[3], 100000, app.getString(R.string.tube0) + "0", app.getString(R.string.dimprohper) + "0", 3,
                Invariant.hRyd(warUgR[2], warUgR[3], sizeL1));

        //повторное разбиение слоёв на ряды
        sl = 0;
        // Courses are rebuilt from the final layer and element tables with the same two-pass
        // count, before openings are snapped to them.
        for (int st = 0; st < 69; st++) {
            int tek = sloys[st].nBr;
            int hzab = elements[tek].bH;
            int dzab = elements[tek].bS;
            for (int j = 0; j < Invariant.RydKv(hzab, dzab, sloys[st].vis); j++) {
                sl++;
            }
        }
        smallSloys = new SmallSloy[sl];
        dl = 0;
        for (int st = 0; st < 69; st++) {
            int tek = sloys[st].nBr;
            int hzab = elements[tek].bH;
            int dzab = elements[tek].bS;
            int Py = beginH(sloys, sloys[st].parent, elements, dzab);
            for (int j = 0; j < Invariant.RydKv(hzab, dzab, sloys[st].vis); j++) {
                smallSloys[dl] = new SmallSloy((hzab + dzab) * j + Py, sloys[st].kont, sloys[st].nBr, sloys[st].zal, sloys[st].prim);
                dl++;
            }
        }

        //поиск проёмов по описанию
        int idxAsh = 0, idxRedPer = 0, idxDoor = 0, idxRedPerem = 0, idxChis = 0, idxYelPerem = 0;
        // Openings are found by comparing descriptions with resource strings; if several match,
        // the last index wins, and a search with no match leaves index 0.
        for (int i = 0; i < winds.length; i++) {
            if (winds[i].prim.equals(app.getString(R.string.door_toplivnik))) {
                idxDoor = i;
            }
            if (winds[i].prim.contains(app.getString(R.string.proem_ash_pan))) {
                idxAsh = i;
            }
            if (winds[i].prim.contains(app.getString(R.string.red_ceramik_per))) {
                idxRedPer = i;
            }
            if (winds[i].prim.contains(app.getString(R.string.red_ceram_perem))) {
                idxRedPerem = i;
            }
            if (winds[i].prim.contains(app.getString(R.string.yel_peremichka_top))) {
                idxYelPerem = i;
            }
            if (winds[i].prim.equals(app.getString(R.string.projemchistkanaladimoh))) {
                idxChis = i;
            }
        }
        int wHAsh = winds[idxAsh].wH;
        int wD = winds[idxRedPer].wD;
        int wH1 = winds[idxRedPer].wH;
        Wind windPer = winds[idxRedPer];
        // The red lintel is passed to set with Y equal to y_kont less its depth and Z 10000; the
        // ash door is then set with its depth, Y and Z computed as before.
        windPer.set(windPer.wS, wD, wH1, winds[idxRedPer].Xabs, y_kont - wD, 10000);
        Wind windAsh = winds[idxAsh];
        windAsh.set(windAsh.wS, kor_b2, wHAsh, winds[idxAsh].Xabs, y_door,
                (int) (zZol + Invariant.chet(ChoiceKol_v) * 1E07));

        //ряд красного кирпича над зольником
        int hPechi2 = hPechi;
        // hPechi2 becomes the start of the first zhar-0 course that lies below hPechi and more
        // than one course pitch above b: b 300 with a 65 course and 10 seam needs a start above
        // 375. hRed and shovRed end as that course's sizes, or the last course's sizes if none
        // matches.
        int hRed = wH1;
        int shovRed = 0;
        for (int i = 0; i < smallSloys.length; i++) {
            int tek = smallSloys[i].nBr;
            int zhar = elements[tek].zhar;
            hRed = elements[tek].bH;
            shovRed = elements[tek].bS;
            if (zhar == 0 && hPechi2 > smallSloys[i].hAbs && b < smallSloys[i].hAbs - hRed - shovRed) {
                hPechi2 = smallSloys[i].hAbs;
                break;
            }
        }
        //ряд красного кирпича над дверцей топливника
        int zTop = winds[idxDoor].wH + hPechi2;
        // zTop starts at the door height above hPechi2, then becomes the first zhar-0 course
        // starting at or above door height + hPechi2 - 3*isol. A 210 door, hPechi2 400 and isol 10
        // need a course starting at 580 or higher.
        int hRedTop = hRed;
        int dRedTop = wD;
        for (int i = 0; i < smallSloys.length; i++) {
            int tek = smallSloys[i].nBr;
            if (elements[tek].zhar == 0) {
                if (smallSloys[i].hAbs >= winds[idxDoor].wH + hPechi2 - isol * 3 && smallSloys[i].hAbs + elements[tek].bH >= 0) {
                    dRedTop = elements[tek].bD;
                    hRedTop = elements[tek].bH;
                    shovRed = elements[tek].bS;
                    zTop = smallSloys[i].hAbs;
                    break;
                }
            }
        }
        Wind windPerem = winds[idxRedPerem];
        // The lintel takes that course's depth and height, set at the face at Z zTop.
        windPerem.set(windPerem.wS, dRedTop, hRedTop, winds[idxRedPerem].Xabs, y_kont - dRedTop, zTop);
        Wind windDoor = winds[idxDoor];
        // The door is set to end one seam below the lintel: zTop 590, height 210 and seam 10 give
        // Z 370.
        windDoor.set(windDoor.wS, kor_b2, winds[idxDoor].wH, winds[idxDoor].Xabs, y_door,
                zTop - winds[idxDoor].wH - shovRed);
        // The yellow lintel is passed zTop and 11 through the two-argument set.
        winds[idxYelPerem].set(zTop, 11);

        //привязка чистки к ряду красного кирпича
        int zChis = winds[idxChis].Zabs;
        // The cleanout is snapped to the zhar-0 course whose span, from start less height
        // (excluded) up to start, contains its Z; it moves to that start less the red seam plus 2.
        // With no match its Z is unchanged.
        for (int i = 0; i < smallSloys.length; i++) {
            int tek = smallSloys[i].nBr;
            int zhar = elements[tek].zhar;
            if (zChis > smallSloys[i].hAbs - elements[tek].bH && zChis <= smallSloys[i].hAbs && zhar == 0) {
                zChis = smallSloys[i].hAbs - elements[0].bS + 2;
                break;
            }
        }
        Wind windChis = winds[idxChis];
        windChis.set(windChis.wS, winds[idxChis].wD, winds[idxChis].wH, winds[idxChis].Xabs,
                winds[idxChis].Yabs, zChis);

        // Lining lintels at the face and behind is, at zTop; dopIn (100000 when In_n is 0) raises
        // the outer one, and dopOut the inner one.
        int sizeRef = d_dv_vx + Invariant.plechoperem * 2;
        int dopIn = 100000 * notIn;
        winds[21] = new Wind(sizeRef, elements[16].bD, elements[16].bH, x_centr - sizeRef / 2, y_kont - D_out, zTop + dopIn,
                app.getString(R.string.refper), app.getString(R.string.refper2), 1, 5);
        winds[22] = new Wind(sizeRef, elements[17].bD, elements[17].bH, x_centr - sizeRef / 2, y_kont - D_out - is - elements[17].bD,
                zTop + dopOut, app.getString(R.string.refper), app.getString(R.string.refper2in), 1, 5);

        int sizeOg2 = hside + Invariant.plechoperem * 2;
        int halfOg2 = sizeOg2 / 2;
        // Second set of lining lintels at Z 10000 plus the chet term, plus dopIn or dopOut; slot
        // 23 is also moved one yellow seam toward lower X.
        winds[23] = new Wind(sizeOg2, elements[16].bD, elements[16].bH, x_centr - warUgY[3] - halfOg2, y_kont - D_out,
                (int) (Invariant.chet(ChoiceKol_v) * 1E07 + 10000 + dopIn),
                app.getString(R.string.ogpershot) + " 2out", app.getString(R.string.ogper) + " " + app.getString(R.string.out2), 1, 5);
        winds[24] = new Wind(sizeOg2, elements[17].bD, elements[17].bH, x_centr - halfOg2, y_kont - D_out - is - elements[17].bD,
                (int) (Invariant.chet(ChoiceKol_v) * 1E07 + 10000 + dopOut),
                app.getString(R.string.ogpershot) + " 2in", app.getString(R.string.ogper) + " " + app.getString(R.string.in2kon), 1, 5);
        winds[25] = new Wind(sizeOg2, elements[4].bD, elements[4].bH, x_centr - halfOg2, y_kont - D_out - is - D_in + elements[4].bD - elements[17].bD,
                (int) (10000 + Invariant.chet(ChoiceKol_v) * 1E07),
                app.getString(R.string.ogpershot) + " 1in", app.getString(R.string.ogper) + " " + app.getString(R.string.in2kont), 1, 5);
    }


    //абсолютная высота слоя с учётом всех родительских слоёв
    public int absvis(Sloy[] sl, int kol_r){
        // Starts from the layer's own vis, finds the first lower slot named as its parent, and
        // recurses from there. The parent's vis is counted only when that parent has a parent
        // other than "no", so the root's height is left out. If the parent is not found at a lower
        // index, kol_r stays unchanged and the call repeats on the same slot.
        int p = sl[kol_r].vis;
        for (int i = 0; i < kol_r; i++){
            if (sl[i].nam.equals(sl[kol_r].parent)) {
                kol_r = i;
                break;
            }
        }
        // For slots 14 and 3, the chains share everything from y0 down, so their difference is the
        // raw sum of layers 4, 5, 6, 7, 12, 13 and 14.
        if (!sl[kol_r].parent.equals("no")) p = p + absvis(sl, kol_r);
        return p;
    }


    //высота ближайшего ряда красного кирпича
    private int vis_red(int pal){
        // Returns the start of the zhar-0 course nearest to pal by absolute distance, keeping the
        // earlier course on ties. If no zhar-0 course lies within 100000, the start of course 0 is
        // returned, so smallSloys must not be empty.
        int minDist = 100000;
        int x, nearest;

        nearest = 0;
        for (int st = 0; st < smallSloys.length; st++){
            x = smallSloys[st].nBr;
            if (elements[x].zhar == 0){
                if (Math.abs(pal - smallSloys[st].hAbs) < minDist) {
                    minDist = Math.abs(pal - smallSloys[st].hAbs);
                    nearest = st;
                }
            }
        }

        // nearest stays 0 unless some zhar-0 course was closer than 100000.
        return smallSloys[nearest].hAbs;
    }



    //высота начала слоя parent
    private int beginH(Sloy[] sl, String parent, Element[] elements, int margin){

        // Returns the top of the layer named parent. For each layer with that name, it adds hRyd
        // for the element height, seam and vis, plus that layer's own parent top measured with its
        // seam as margin, and finally adds margin less the last match's seam.
        int begin = 0;
        int shov = margin;
        // "no", or a name that matches nothing, leaves shov equal to margin and gives 0. For a
        // root layer whose hRyd is 150 with seam 10, asked with margin 2, the result is 150 + 0 +
        // (2 - 10) = 142.
        if (!parent.equals("no")) {
            for (int st = 0; st < sl.length; st++){
                if (parent.equals(sl[st].nam)){
                    int x = sl[st].nBr;
                    int h = elements[x].bH;
                    shov = elements[x].bS;
                    // Every slot is scanned, so all must be filled, and two layers sharing one
                    // name both add their sums.
                    begin += Invariant.hRyd(h, shov, sl[st].vis) + beginH(sl, sl[st].parent, elements, shov);
                }
            }

        }

        // The margin-minus-seam term shifts the result by the difference between the caller's seam
        // and the matched layer's seam.
        return begin + (margin - shov);
    }



    //высота начала слоя parent среди первых st слоёв
    private int beginH2(Sloy[] sl, String parent, Element[] elements, int margin, int st){
        // Same walk as beginH, but it looks only at slots below st and passes st unchanged into
        // the recursion. That lets heights be read while later slots are still empty; any layer at
        // st or above is ignored.
        int begin = 0;
        int shov = margin;
        if (!parent.equals("no")) {
            for (int q = 0; q < st; q++){
                if (parent.equals(sl[q].nam)){
                    int x = sl[q].nBr;
                    int h = elements[x].bH;
                    shov = elements[x].bS;
                    // The parent's own top is also limited to slots below st, so ancestors placed
                    // at or above st add nothing.
                    begin += Invariant.hRyd(h, shov, sl[q].vis) + beginH2(sl, sl[q].parent, elements, shov, st);
                }
            }

        }
        // With no match, or with "no", shov equals margin and the result is 0.
        return begin + (margin - shov);
    }




}
