/*
 * Cuts one rectangle with a height band (bricks_scheme: plan corners at indices 0–3, base at 4,
 * height at 5) around a second rectangle in the same layout (winract), keeping the pieces of the
 * first that lie beside, below and above the second. The full constructor sets the static shov and
 * isol from the inputs. It then runs brickCut5, which splits the first rectangle's height into
 * three bands, uses brickByWindow's four framing rectangles for some bands, and stores the list in
 * rezultat. brickCut2, brickCut3 and brickCut4 are alternative splitters with their own output
 * layouts, and each also overwrites the static shov, so the shorter constructor works with
 * whichever value was written last. The remaining methods are interval, corner, containment and
 * segment-crossing predicates on such rectangles.
 */
package com.dravevio.masonry_heat_free;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is a one-shot computation: the other fields are final and set once, and rezultat
 * is filled before the constructor returns, so callers read it straight after construction.
 */
class ObjWind{
    /**
     * Starts as an empty ArrayList but both constructors replace it with brickCut5's list. When
     * the two rectangles do not overlap, that list is Collections.singletonList, which rejects add
     * and remove, so callers must not modify it in place.
     */
    public List<int[]> rezultat=new ArrayList<int[]>();
    /**
     * Corners are taken without min/max in the order ([0],[1]), ([2],[1]), ([2],[3]), ([0],[3]) of
     * bricks_scheme, so the order follows the raw inputs.
     */
    private final int[][] brickCorners;
    /**
     * Same corner order for winract, plus a fifth one-element row holding winract[6], so the rows
     * have unequal lengths.
     */
    private final int[][] windCorners;

    /**
     * Point copies of the brickCorners coordinates, in the same corner order.
     */
    private final Point objCorner0;
    private final Point objCorner1;
    private final Point objCorner2;
    private final Point objCorner3;


    /**
     * Point copies of the first four windCorners rows; winract[6] has no Point counterpart.
     */
    private final Point windCorner0;
    private final Point windCorner1;
    private final Point windCorner2;
    private final Point windCorner3;


    /**
     * Static, so all instances and calls share one value. The full constructor resets it to 0 or
     * Invariant.isol, and brickCut5 reads it for xplus and the band limits. brickByWindow and
     * brickCut4 use a local of the same name instead, and brickCut2 and brickCut3 use
     * Invariant.isol directly.
     */
    private static float isol;//изоляция
    /**
     * Static and shared. It is written by the full constructor (10, 2 or 0), brickCut4
     * (bricks_scheme[6]), brickCut3 (obj[6]) and brickCut2 (2), and read by brickCut5 and
     * brickByWindow, so a result depends on which writer ran last. Being a float, its int mixes
     * below are cast back with truncation.
     */
    private static float shov;//шов кладки
    /**
     * Needs bricks_scheme of length at least 8 and winract of length at least 9, since index 7 of
     * each is read here and brickCut5 reads winract[8]. Both statics are set before brickCut5
     * runs, which is why the cut is the last statement.
     */
    public ObjWind(
            int[] bricks_scheme,//квадрат цепочки
            int[] winract) {


        // Only 0 and 1 are matched exactly; the final else catches every other value.
        int typechain = bricks_scheme[7];
        //  1 - верстовая
        //  0 - ложковая
        //  2 - плавление
        if (typechain == 0) {
            //ложковая
            shov = 10;
        } else if (typechain == 1) {
            //верстовая
            shov = 2;
        } else{
            // Values such as 2, 5 or -1 all give shov 0, so cut pieces are not spaced apart by
            // shov.
            shov=0;
        }


        // Reset on each construction so a value left by an earlier instance does not carry over.
        // Mode winract[7] 0 selects Invariant.isol; any other mode, e.g. 10 or 17, leaves 0.
        isol =0;
        if (winract[7] == 0){
            isol = Invariant.isol;
        }


        objCorner0 = new Point(bricks_scheme[0], bricks_scheme[1]);
        objCorner1 = new Point(bricks_scheme[2], bricks_scheme[1]);
        objCorner2 = new Point(bricks_scheme[2], bricks_scheme[3]);
        objCorner3 = new Point(bricks_scheme[0], bricks_scheme[3]);


        windCorner0 = new Point(winract[0], winract[1]);
        windCorner1 = new Point(winract[2], winract[1]);
        windCorner2 = new Point(winract[2], winract[3]);
        windCorner3 = new Point(winract[0], winract[3]);


        brickCorners = new int[][]{
                new int[]{bricks_scheme[0], bricks_scheme[1]},//лв
                new int[]{bricks_scheme[2], bricks_scheme[1]},//пв
                new int[]{bricks_scheme[2], bricks_scheme[3]},//пн
                new int[]{bricks_scheme[0], bricks_scheme[3]},//лн
        };
        windCorners = new int[][]{
                new int[]{winract[0], winract[1]},//лв
                new int[]{winract[2], winract[1]},//пв
                new int[]{winract[2], winract[3]},//пн
                new int[]{winract[0], winract[3]},//лн
                new int[]{winract[6]}//упак
        };


        rezultat=brickCut5(bricks_scheme,winract);


    }


    /**
     * p is never read. shov and isol keep whatever the last writer stored. If nothing has written
     * them yet, they hold the float default 0.0, which makes xplus equal plechoperem and removes
     * the isol and shov offsets from the bands.
     */
    public ObjWind(//сокращенный конструктор, шов и изоляция не меняются
                    int[] bricks_scheme,//квадрат цепочки
                    int[] winract,
                   int p) {

        objCorner0 = new Point(bricks_scheme[0], bricks_scheme[1]);
        objCorner1 = new Point(bricks_scheme[2], bricks_scheme[1]);
        objCorner2 = new Point(bricks_scheme[2], bricks_scheme[3]);
        objCorner3 = new Point(bricks_scheme[0], bricks_scheme[3]);


        windCorner0 = new Point(winract[0], winract[1]);
        windCorner1 = new Point(winract[2], winract[1]);
        windCorner2 = new Point(winract[2], winract[3]);
        windCorner3 = new Point(winract[0], winract[3]);


        brickCorners = new int[][]{
                new int[]{bricks_scheme[0], bricks_scheme[1]},//лв
                new int[]{bricks_scheme[2], bricks_scheme[1]},//пв
                new int[]{bricks_scheme[2], bricks_scheme[3]},//пн
                new int[]{bricks_scheme[0], bricks_scheme[3]},//лн
        };
        windCorners = new int[][]{
                new int[]{winract[0], winract[1]},//лв
                new int[]{winract[2], winract[1]},//пв
                new int[]{winract[2], winract[3]},//пн
                new int[]{winract[0], winract[3]},//лн
                new int[]{winract[6]}//упак
        };

        // Same cut as the full constructor but with inherited statics, so two instances built from
        // identical arrays can produce different pieces.
        rezultat=brickCut5(bricks_scheme,winract);

    }


    /**
     * Returns either bricks_scheme itself or a header followed by 8-int pieces: x1, y1, x2, y2,
     * base height, band height, winact[6], flag. The chain's height range is split into a band
     * under the opening, one level with it and one above. Each band contributes either the whole
     * chain footprint or the four frames brickByWindow builds around a narrowed, exact or widened
     * opening. The flag is 1 when that band is thinner than the chain.
     */
    private List<int[]> brickCut5(int[] bricks_scheme,//квадрат цепочки
                            int[] winact) {

        // On the early-exit path this is replaced by an immutable singleton, so rezult.add is only
        // used in the else branch, where it is still this ArrayList.
        List<int[]> rezult = new ArrayList<>();

        // rr0 and rr1 are the chain's bottom and top heights; the chain height rr1 - rr0 is the
        // reference for every band flag.
        int rr0 = bricks_scheme[4];
        int rr1 = bricks_scheme[4] + bricks_scheme[5];
        // chsl weights the axis that takes the xplus offset: with 0 only the x bounds of winact1
        // and winact2 move, with 1 only the y bounds. It is also passed to brickByWindow to pick
        // the frame layout.
        int chsl = Invariant.chet(winact[8]);

        // The int cast truncates the float sum. With isol 0 and shov 10, xplus is plechoperem +
        // 10; a nonzero isol reduces it by that amount.
        int xplus = (int) (Invariant.plechoperem - isol+shov);


        //окно, расширенное на плечо
        int[] winact1 = new int[] {winact[0] - (1 - chsl) * xplus, winact[1] - chsl * xplus,
                winact[2] + (1 - chsl) * xplus, winact[3] + chsl * xplus,
                winact[4], winact[5], winact[6], winact[7], winact[8]};

        //окно, суженное на плечо
        int[] winact2 = new int[] {winact[0] + (1 - chsl) * xplus, winact[1] + chsl * xplus,
                winact[2] - (1 - chsl) * xplus, winact[3] - chsl * xplus,
                winact[4], winact[5], winact[6], winact[7], winact[8]};

        //границы по высоте: ниже окна, на уровне окна, выше окна
        int rw0 = Math.min(rr0, winact[4]);
        // The lower band runs from rw0 to rw1 and ends isol + shov under the opening base.
        // Example: rr0 0, winact[4] 900, isol 0 and shov 10 give rw0 0 and rw1 890.
        int rw1 = (int) (winact[4] - isol - shov);
        // The middle band starts shov above rw1, that is at winact[4] - isol, but never below the
        // chain base: 900 in the example.
        int rw2 = (int) Math.max(rr0, rw1 + shov);
        // The middle band ends isol above the opening top or at the chain top, whichever is lower:
        // with winact[5] 1400 and rr1 3000, this is 2300.
        int rw3 = (int) Math.min(rr1, winact[4]+winact[5] + isol);
        // The upper band starts one shov above the middle band's top: 2310 in the example.
        int rw4 = (int) (winact[4]+winact[5] + isol + shov);
        // The upper band ends at the chain top, 3000, so it is 690 high. If the chain ends below
        // rw4, rw5 equals rw4 and the band has height 0, which the > 5 test later drops.
        int rw5 = Math.max(rr1, rw4);

        // True when the chain starts at or above the opening top or ends at or below its base. up
        // and bot are inclusive, so bands that only touch count as separate.
        boolean po1 = up(rr0, winact[4], winact[4] + winact[5])
                || bot(rr1, winact[4], winact[4] + winact[5]);
        // True unless the plan rectangles overlap with positive area. No min/max is applied here,
        // so the test relies on index 0 < 2 and 1 < 3 in both arrays; rectangles sharing only an
        // edge count as not overlapping.
        boolean po2 = !(bricks_scheme[0] < winact[2] && winact[0] < bricks_scheme[2]
                && bricks_scheme[1] < winact[3] && winact[1] < bricks_scheme[3]);
        // Either kind of separation returns the chain as the only element, with no header.
        if (po1 || po2) {
            rezult = Collections.singletonList(bricks_scheme);
        } else {

            // Header with a zero rectangle, base 100000, height 0 and winact[6]; real pieces start
            // at index 1.
            rezult.add(new int[]{0, 0, 0, 0, 100000, 0,winact[6],0});


            // Mode 17 sets rw0 = rw1 and rw4 = rw5, so the lower and upper bands have height 0 and
            // fail the > 5 tests. The middle band then covers the whole chain from rr0 to rr1, and
            // its flag is 0 because the band equals the chain height.
            if(winact[7]==17){//раскладка под бетон по всей площади
                rw0 =11111;
                rw2 =rr0;
                rw3 =rr1;
                rw1 =11111;
                rw4 =11111;
                rw5 =11111;
            }

            // tyyy flags the lower band: it is 1 when the band is shorter than the chain, e.g. 890
            // < 3000 in the example.
            int tyyy=0;

            if (rw1 - rw0 < rr1 - rr0){//разметка по дуге
                tyyy = 1;
            }


            // Frames around the opening shrunk by xplus. They are built in every case, but only
            // the lower band in mode 10 uses them.
            List<int[]> rezult1 = brickByWindow(bricks_scheme, winact2, chsl);
            // A lower band of 5 or less, including zero or negative heights, adds nothing.
            if (rw1 - rw0 > 5){
                // Mode 10 emits the four frames around the narrowed opening at the lower band's
                // heights; every other mode emits the whole chain footprint for that band.
                if(winact[7]==10){//разметка под арматуру
                    for (int i = 0; i < rezult1.size(); i++) {
                        rezult.add(new int[]{rezult1.get(i)[0],
                                rezult1.get(i)[1],
                                rezult1.get(i)[2],
                                rezult1.get(i)[3],
                                rw0,
                                rw1 - rw0,
                                winact[6],//цвет проема
                                tyyy});
                    }
                }else{
                    rezult.add(new int[]{bricks_scheme[0],
                            bricks_scheme[1],
                            bricks_scheme[2],
                            bricks_scheme[3],
                            rw0,
                            rw1 - rw0,
                            winact[6],//цвет проема
                            tyyy});
                }

            }

            int dut = 0;//на лицо разметка по дуге

            // Frames around the exact opening, used for the middle band. Unlike the other two
            // bands, this one has no minimum-height test, so its four frames are always added.
            List<int[]> rezult2 = brickByWindow(bricks_scheme, winact, chsl);

            // In the example, 2300 - 900 = 1400 is less than the chain's 3000, so dut becomes 1.
            if (rw3 - rw2 < rr1 - rr0){//разметка дуги по окну
                dut = 1;
            }

            for (int i = 0; i < rezult2.size(); i++) {
                if (rw3 - rw2 < rr1 - rr0){//разметка дуги по окну
                    dut = 1;
                }
                rezult.add(new int[]{rezult2.get(i)[0],
                        rezult2.get(i)[1],
                        rezult2.get(i)[2],
                        rezult2.get(i)[3],
                        rw2,
                        rw3 - rw2,
                        winact[6],//цвет проема
                        dut});
            }

            // Reset so the upper band's flag is not inherited from the middle band.
            dut=0;


            // Frames around the opening widened by xplus; only the upper band uses them.
            List<int[]> rezult3 = brickByWindow(bricks_scheme, winact1, chsl);
            if (rw5 - rw4 < rr1 - rr0){
                dut = 1;
            }
            // Same > 5 rule as the lower band; the example's 690 keeps the upper band.
            if (rw5 - rw4 > 5){
                // Here mode 0, not mode 10, splits the band into frames. Any other mode, including
                // 10, emits the whole chain footprint above the opening.
                if(winact[7]==0){
                    for (int i = 0; i < rezult3.size(); i++) {

                        rezult.add(new int[]{rezult3.get(i)[0],
                                rezult3.get(i)[1],
                                rezult3.get(i)[2],
                                rezult3.get(i)[3],
                                rw4,
                                rw5 - rw4,
                                winact[6],//цвет проема
                                dut});
                    }
                }else{
                    rezult.add((new int[]{bricks_scheme[0],
                            bricks_scheme[1],
                            bricks_scheme[2],
                            bricks_scheme[3],
                            rw4,
                            rw5 - rw4,
                            winact[6],//цвет проема
                            dut}));
                }

            }
        }
        return rezult;
    }


    /**
     * Returns four [x1, y1, x2, y2] frames around wind inside the chain. With chsl 1, the left and
     * right frames take the chain's full y range and the top and bottom frames fit between them.
     * With any other chsl, the top and bottom frames take the full x range and the side frames fit
     * between. Frames are not filtered, so an opening past a chain edge can yield a frame with
     * zero or negative extent.
     */
    private List<int[]> brickByWindow(int[] bricks_scheme,//квадрат цепочки
                                                int[] wind,//квадрат окна
                                                              int chsl) {
        List<int[]> cutcha = new ArrayList<int[]>();

        // This local shadows the static field. It starts at Invariant.isol, and only mode 10
        // replaces it with shov truncated to an int, e.g. 10 or 2.
        int isol = Invariant.isol;
        if (wind[7] == 0) {
            isol = Invariant.isol;
        }
        if (wind[7] == 10) { //анкер под арматуру
            isol = (int) shov;
        }


        // Each axis gets four cut lines: the outer edge, the strip start shov past wind[0] - isol,
        // the strip end shov before wind[2] + isol, and the far edge. Example: chain x 0..3000,
        // opening 1000..2000, isol 50 and shov 10 give 0, 960, 2040 and 3000. The left frame then
        // ends at 950, leaving a 10-wide gap before the middle strip at 960.
        int objcut0 = Math.min(bricks_scheme[0], wind[0]);
        int objcut1 = (int) Math.max(bricks_scheme[0], wind[0] - isol + shov);
        int objcut2 = (int) Math.min(bricks_scheme[2], wind[2] + isol - shov);
        int objcut3 = Math.max(bricks_scheme[2], wind[2] + isol);


        // The same four cut lines on the y axis, from indices 1 and 3.
        int objcut4 = Math.min(bricks_scheme[1], wind[1]);
        int objcut5 = (int) Math.max(bricks_scheme[1], wind[1] - isol + shov);
        int objcut6 = (int) Math.min(bricks_scheme[3], wind[3] + isol - shov);
        int objcut7 = Math.max(bricks_scheme[3], wind[3] + isol);

        // The side frames stop isol short of the opening, and the strips between objcut1 and
        // objcut2 cover the area above and below it.
        if (chsl == 1) {
            cutcha.add((new int[]{objcut0, bricks_scheme[1], wind[0] - isol, bricks_scheme[3]}));//лв
            cutcha.add((new int[]{objcut1, objcut4, objcut2, wind[1] - isol}));//вв
            cutcha.add((new int[]{objcut1, wind[3] + isol, objcut2, objcut7}));//вн
            cutcha.add((new int[]{wind[2] + isol, bricks_scheme[1], objcut3, bricks_scheme[3]}));//пв
        } else {
            // The top and bottom frames span the chain's full width, and the side frames lie
            // between objcut5 and objcut6.
            cutcha.add((new int[]{bricks_scheme[0], objcut4, bricks_scheme[2], wind[1] - isol}));//вв
            cutcha.add((new int[]{objcut0, objcut5, wind[0] - isol, objcut6}));//лв
            cutcha.add((new int[]{wind[2] + isol, objcut5, objcut3, objcut6}));//пв
            cutcha.add((new int[]{bricks_scheme[0], wind[3] + isol, bricks_scheme[2], objcut7}));//вн
        }


        return cutcha;
    }


    /**
     * An alternative splitter that returns a six-zero header followed by 8-int entries (x1, y1,
     * x2, y2, base, height, wind[6], flag). Where a side does not apply, a filler entry
     * {1,1,1,10,100000,1,...} is added. Each emitted piece shrinks a working box ho1..ho4, so
     * later pieces start shov beyond the opening edge. Mode wind[7] 0, and otherwise the box's
     * aspect rd, choose one of three cut orders.
     */
    private List<int[]> brickCut4(int[] bricks_scheme,//квадрат цепочки
                             int[] wind) {

        List<int[]> rezult = new ArrayList<int[]>();

        rezult.add(new int[]{0, 0, 0, 0, 0, 0});

        // Overwrites the static shov with bricks_scheme[6]; a later brickCut5 from the shorter
        // constructor, and brickByWindow, will use this value.
        shov = bricks_scheme[6];

        // The chain box is normalized with min/max, so corner order in the input does not matter
        // here.
        int ho1 = Math.min(bricks_scheme[0],bricks_scheme[2]);//0
        int ho2 = Math.min(bricks_scheme[1],bricks_scheme[3]);//1
        int ho3 = Math.max(bricks_scheme[0],bricks_scheme[2]);//2
        int ho4 = Math.max(bricks_scheme[1],bricks_scheme[3]);//3
        int rr0 = bricks_scheme[4];
        int rr1 = bricks_scheme[4] + bricks_scheme[5];
        // sss is shov truncated to an int. isolt is taken before mode 17 clears sss, so it keeps
        // isol minus the original shov.
        int sss = (int) shov;
        int isol = Invariant.isol;


        int isolt = isol-sss;
        // Mode 17 sets sss to 0, so the opening box and its height band are used without
        // enlargement.
        if (wind[7]==17){
            sss=0;
        }
        // The opening box grows by sss on each side. Its height band objr0..objr1 grows only
        // downward: with wind[4] 900, wind[5] 1400 and sss 10, objr0 is 890 and objr1 is 2300, the
        // unenlarged top.
        int obl1 = Math.min(wind[0],wind[2]) - sss;//0
        int obl2 = Math.min(wind[1],wind[3]) - sss;//1
        int obl3 = Math.max(wind[0],wind[2]) + sss;//2
        int obl4 = Math.max(wind[1],wind[3]) + sss;//3
        int objr0 = wind[4] - sss;//4
        int objr1 = objr0 + wind[5] + sss;//5

        // The non-short-circuit & evaluates all four comparisons. After negation, po2 is true when
        // the boxes do not overlap with positive area.
        boolean po2 = (ho1 < obl3) & (obl1 < ho3) & (ho2 < obl4) & (obl2 < ho4) ;//пересечение в плоскости стен
        po2 = !po2;

        // True when the chain lies wholly at or above the opening's top or wholly at or below its
        // base, ends inclusive.
        boolean po1 = up(rr0, objr0, objr1) || bot(rr1, objr0, objr1);//пересечение по высоте
        // rd is 1 when the x extent is at least the y extent. In the mode 0 branch it is reused
        // further down as a height.
        int rd = 0;//размеры больше
        if (ho3-ho1 >= ho4-ho2){
            rd = 1;
        }


        // objrast is the reach beside the opening where a lower-height piece is cut. It drops to 0
        // when wind[6] or wind[7] is 1 or 11.
        int objrast = Invariant.plechoperem;  //предел по расстоянию до окна
        if (wind[6]==1||wind[6]==11){
            objrast = 0;
        }
        if (wind[7]==11||wind[7]==1){
            objrast = 0;
        }
        // Cuts happen only when plan and height both overlap and wind[6] is neither 100 nor 8;
        // otherwise the header is the only element.
        if (!po1 && !po2 && wind[6]!=100 && wind[6]!=8) {

            // Mode 0 cuts top, bottom, left, right, then a piece under the opening, whatever the
            // box's aspect.
            if (wind[7] == 0){
                // The top strip spans the full working width down to obl2; ho2 then moves to obl2
                // + shov, so the side pieces start below it.
                if (obl2>ho2){
                    rezult.add(new int[]{ho1,ho2,ho3,obl2,
                            rr0,rr1-rr0,wind[6],0});
                    ho2 = (int) (obl2 + shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
                // The bottom strip mirrors the top one; ho4 moves to obl4 - shov.
                if (ho4>obl4){
                    rezult.add(new int[]{ho1,obl4,ho3,ho4,
                            rr0,rr1-rr0,wind[6],0});
                    ho4 = (int) (obl4 - shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }

                //вправо
                if (obl1>ho1) {
                    // aaa lies objrast left of the opening, and bbb is the opening's top height
                    // less sss. Example: obl1 1000 and objrast 300 give aaa 700.
                    int aaa = obl1 - objrast;
                    int bbb = objr1 - sss;
                    // Three cases. If the chain reaches left of aaa and above bbb, there is a
                    // full-height piece up to aaa - shov. If that leaves a gap wider than isol +
                    // shov, a flag-1 piece also runs from aaa to shov short of the opening, with
                    // height objr1 - rr0 + isolt. If the chain starts inside the reach, only that
                    // lower piece is added, from ho1. If the chain is not above bbb, one
                    // full-height piece runs to obl1.
                    if (ho1 < aaa & rr1 > bbb){
                        rezult.add(new int[]{ho1, ho2, (int) (aaa - shov), ho4,
                                rr0, rr1 - rr0, wind[6], 0});
                        if (Math.min(ho3, obl1 - shov) - aaa > isol+shov){
                            rezult.add(new int[]{aaa, ho2, (int) Math.min(ho3, obl1 - shov), ho4,
                                    rr0, objr1 - rr0 + isolt, wind[6], 1});
                        }
                    }else if (ho1 >= aaa & rr1 > bbb){
                        if (Math.min(ho3, obl1 - shov) - aaa > isol+shov){
                            rezult.add(new int[]{ho1, ho2, (int) Math.min(ho3, obl1 - shov), ho4,
                                    rr0, objr1 - rr0 + isolt, wind[6], 1});
                        }
                    }else{
                        rezult.add(new int[]{ho1, ho2, obl1, ho4,
                                rr0, rr1 - rr0, wind[6], 0});
                    }
                    // The working box's left edge moves shov past the opening's left edge.
                    ho1 = (int) (obl1 + shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }


                // Mirror of the left side: aaa lies objrast right of the opening, the lower piece
                // runs from the opening to aaa, and a full-height piece starts shov beyond aaa.
                if (ho3>obl3){
                    int aaa = obl3 + objrast;
                    int bbb = objr1 - sss;
                    if (ho3 > aaa & rr1 > bbb){
                        if (aaa - Math.max(ho1, obl3) > isol+shov){
                            rezult.add(new int[]{Math.max(ho1, obl3), ho2, aaa, ho4,
                                    rr0, objr1 - rr0 + isolt, wind[6], 1});//вставка между окнами
                        }
                        rezult.add(new int[]{(int) (aaa + shov), ho2, ho3, ho4,
                                rr0, rr1 - rr0, wind[6], 0});
                    }else if (ho3 <= aaa & rr1 > bbb){
                        if (ho3 - Math.max(ho1, obl3) > isol+shov){
                            rezult.add(new int[]{Math.max(ho1, obl3), ho2, ho3, ho4,
                                    rr0, objr1 - rr0 + isolt, wind[6], 1});//вставка между окнами
                        }
                    }else{
                        rezult.add(new int[]{obl3, ho2, ho3, ho4,
                                rr0, rr1 - rr0, wind[6], 0});
                    }


                    // The working box's right edge moves to shov short of obl3.
                    ho3 = (int) (obl3 - shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }


               if(rr1>objr1){
                   rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                           100000,1,wind[6],0});
               }else{
                   rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                           100000,1,wind[6],0});
               }

                // Height of the piece under the opening. Example: objr0 890, rr0 0, isol 50 and
                // shov 10 give isolt 40 and rd 930, which passes the > isol * 2 test (100).
                rd= objr0-rr0+isolt;
                if(rd>isol*2 & rr0 < objr0){
                    rezult.add(new int[]{ho1,ho2,ho3,ho4,
                            rr0,rd,wind[6],1});
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }


            }else if (rd == 0) {
                //вправо
                if (obl1 - ho1 > 0){
                    // With rd 0 the y extent is the larger one, so the left and right pieces take
                    // the full y range first, and the top and bottom pieces fit between the shrunk
                    // x bounds.
                    rezult.add(new int[]{ho1,ho2,obl1,ho4,
                            rr0,rr1-rr0,wind[6],0});
                    ho1 = (int) (obl1 + shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
                if (ho3 - obl3 > 0){
                    rezult.add(new int[]{obl3,ho2,ho3,ho4,
                            rr0,rr1-rr0,wind[6],0});
                    ho3 = (int) (obl3 - shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
                // The top and bottom pieces here use the already-shrunk ho1 and ho3.
                if (obl2>ho2){
                    rezult.add(new int[]{ho1,ho2,ho3,obl2,
                            rr0,rr1-rr0,wind[6],0});
                    ho2 = (int) (obl2 + shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
                if (obl4<ho4){
                    rezult.add(new int[]{ho1,obl4,ho3,ho4,
                            rr0,rr1-rr0,wind[6],0});
                    ho4 = (int) (obl4 - shov);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }

                // Adds a flag-1 piece above the opening over the whole remaining box, from objr1
                // to the chain top. It is skipped when wind[6] is 17 or the chain ends at or below
                // objr1.
                if (wind[6] != 17 & rr1 > objr1 & wind[7] != 0){
                    rezult.add(new int[]{ho1,ho2,ho3,ho4,
                            objr1,rr1-objr1,wind[6],1});
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }

                // Adds a flag-1 piece under the opening from rr0 to objr0. It is skipped in mode
                // 10 or when the chain starts at or above objr0.
                if (rr0 < objr0 & wind[7] != 10){
                    rezult.add(new int[]{ho1,ho2,ho3,ho4,
                            rr0,objr0-rr0,wind[6],1});
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
            }else{
                // With rd 1 and a mode other than 0, top and bottom come first. The Math.min and
                // Math.max clamps keep ho2 from passing ho4 and ho4 from dropping below ho2, so
                // the box never inverts.
                if (obl2>ho2){
                    rezult.add(new int[]{ho1,ho2,ho3,Math.min(obl2, ho4),
                            rr0,rr1-rr0,wind[6],0});
                    ho2 = (int) Math.min(obl2 + shov, ho4);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
                if (ho4>obl4){
                    rezult.add(new int[]{ho1,Math.max(obl4, ho2),ho3,ho4,
                            rr0,rr1-rr0,wind[6],0});
                    ho4 = (int) Math.max(obl4 - shov, ho2);
                }else{
                    rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                            100000,1,wind[6],0});
                }
                // Side pieces are cut only while the working box still has positive area on both
                // axes.
                if (ho3 > ho1 && ho4 > ho2){
                    if (obl1>ho1){
                        rezult.add(new int[]{ho1,ho2,Math.min(obl1, ho3),ho4,
                                rr0,rr1-rr0,wind[6],0});
                        ho1 = (int) Math.min(obl1 + shov, ho3);
                    }else{
                        rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                                100000,1,wind[6],0});
                    }
                    // Unlike the other sides, no filler is added when the chain does not reach
                    // past the opening's right edge.
                    if (ho3>obl3){
                        if (ho3>ho1){
                            rezult.add(new int[]{Math.max(obl3, ho1),ho2,ho3,ho4,
                                    rr0,rr1-rr0,wind[6],0});
                            ho3 = (int) Math.max(obl3 - shov, ho1);
                        }else{
                            rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                                    100000,1,wind[6],0});
                        }
                    }

                    // The piece above the opening is limited to the opening's x range within the
                    // box; rr1 is then lowered to objr0.
                    if (wind[6] != 17 & rr1 > objr1 & wind[7] != 0){
                        if (ho3>ho1){
                            rezult.add(new int[]{Math.max(ho1, obl1),ho2,Math.min(ho3, obl3),ho4,
                                    objr1,rr1-objr1,wind[6],1});
                            rr1 = objr0;
                        }else{
                            rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                                    100000,1,wind[6],0});
                        }
                    }

                    // The piece under the opening covers the same clipped x range, from rr0 to
                    // objr0.
                    if (rr0 < objr0 & wind[7] != 10){
                        if (ho3>ho1){
                            rezult.add(new int[]{Math.max(ho1, obl1),ho2,Math.min(ho3, obl3),ho4,
                                    rr0,objr0-rr0,wind[6],1});
                        }else if (rr0 < objr0 & rr1 > objr0 & wind[7] == 10){
                            if (ho3>ho1){
                                // aaa lies objrast right of the opening's left edge. A piece from
                                // ho1 to min(ho3, aaa) is added when ho1 lies in [obl1, aaa) and
                                // the piece is wider than sss + 10; rr0 then moves to objr1.
                                int aaa = obl1 + objrast;
                                if ((ho1 >= obl1 & ho1 < aaa) && Math.min(ho3, aaa) - ho1 > sss + 10){
                                    rezult.add(new int[]{ho1,ho2,Math.min(ho3, aaa),ho4,
                                            rr0,objr0-rr0,wind[6],1});
                                    rr0 = objr1;
                                }
                                // bbb lies objrast left of the opening's right edge. The piece
                                // from max(bbb, ho1) to ho3 needs ho3 in (bbb, obl3] and more than
                                // sss + 10 between ho3 and max(bbb, 1).
                                int bbb = obl3 - objrast;
                                if ((ho3 <= obl3 & ho3 > bbb) && ho3 - Math.max(bbb, 1) > sss + 10){
                                    rezult.add(new int[]{Math.max(bbb, ho1),ho2,ho3,ho4,
                                            rr0,objr0-rr0,wind[6],1});
                                }
                            }else{
                                rezult.add(new int[]{1,1,1,10,//окно не входит до этого
                                        100000,1,wind[6],0});
                            }
                        }
                    }
                }
            }
        }

        return rezult;
    }


    /**
     * Splits obj around wind into 6-int pieces (x1, y1, x2, y2, base, height). On every path these
     * sit between a 7-int header carrying wind[6] and a 6-zero trailer. Overlap tests use
     * normalized coordinates, but the pieces are built from the raw obj and wind corners. Which
     * sides are cut depends on the chain's height relative to the opening (inside, from below,
     * from above) and on whether it is wide. Offsets use Invariant.isol or the shov read from
     * obj[6].
     */
    public List<int[]> brickCut3(int[] obj, int[] wind, int bot) {
        List<int[]> rezult = new ArrayList<int[]>();
        rezult.add(new int[]{0, 0, 0, 0, 0, 0, wind[6]});
        // Overwrites the static shov with obj[6], which affects later brickCut5 calls from the
        // shorter constructor and brickByWindow.
        shov = obj[6];
        int ox1 = obj[0];
        int oy1 = obj[1];
        int ox2 = obj[2];
        int oy2 = obj[3];
        int rr0 = obj[4];
        int rr1 = obj[5] + rr0;
        int wx1 = wind[0];
        int wy1 = wind[1];
        int wx2 = wind[2];
        int wy2 = wind[3];
        int wr0 = wind[4];
        int wr1 = wr0 + wind[5];
        // wrMin and wrMax order the opening's height band even when wind[5] is negative.
        int wrMin = Math.min(wr0, wr1);
        int wrMax = Math.max(wr0, wr1);
        int ho1 = Math.min(obj[0], obj[2]);
        int ho3 = Math.max(obj[0], obj[2]);
        int ho2 = Math.min(obj[1], obj[3]);
        int ho4 = Math.max(obj[1], obj[3]);
        int obl1 = Math.min(wind[0], wind[2]);
        int obl3 = Math.max(wind[0], wind[2]);
        int obl2 = Math.min(wind[1], wind[3]);
        int obl4 = Math.max(wind[1], wind[3]);
        int width = ho3 - ho1;
        int height = ho4 - ho2;
        int windWidth = obl3 - obl1;
        boolean po2 = !(ho1 < obl3 && obl1 < ho3 && ho2 < obl4 && obl2 < ho4);//нет пересечения в плоскости стен
        boolean po1 = up(rr0, wr0, wr1) || bot(rr1, wr0, wr1);//нет пересечения по высоте
        // inside means the chain's height band lies within the opening's, ends included. fromBelow
        // means the chain starts at or below the opening base and ends within its band. fromAbove
        // means it starts within the band and ends at or above the top.
        boolean inside = mejdu(rr0, wr0, wr1) & mejdu(rr1, wr0, wr1);//цепочка внутри окна по высоте
        boolean fromBelow = mejdu(rr1, wr0, wr1) & bot(rr0, wr0, wr1);
        boolean fromAbove = mejdu(rr0, wr0, wr1) & up(rr1, wr0, wr1);
        // elongated is true when one side is at least three times the other: width 3000 and height
        // 900 give 3000 < 2700 false, so elongated is true.
        boolean elongated = !(width < height * 3 && height < width * 3);
        int orient = wind[8];
        // wide comes from the orientation code wind[8] (0 or 2, or 5 with width >= height) or from
        // a width of at least three heights.
        boolean wide = orient == 2 || orient == 0 || (width >= height & orient == 5) || width >= height * 3;
        // The side flags use raw coordinates and a strict > 0, so an opening edge flush with the
        // chain edge leaves that flag false.
        boolean left = wx1 - ox1 > 0;
        boolean right = ox2 - wx2 > 0;
        boolean bottom = oy2 - wy2 > 0;
        boolean top = wy1 - oy1 > 0;
        boolean none = !left && !right && !top && !bottom;
        // enclosed needs the opening strictly inside the chain on all four sides. oneSided is true
        // when exactly one of left/right, or exactly one of top/bottom, is set.
        boolean enclosed = ho1 < obl1 & ho3 > obl3 & ho2 < obl2 & ho4 > obl4;//окно целиком внутри цепочки
        boolean oneSided = left != right || top != bottom;
        // Cutting requires obj[7] at most 2, an opening not wholly enclosed, overlap in plan and
        // height, and not an elongated chain overrun on one side only. Otherwise only the header
        // and trailer are returned.
        if (obj[7] <= 2 && !enclosed && !po1 && !po2 && !(elongated & oneSided)) {
            int color = wind[6];
            // Cutting is also skipped when the chain lies inside the opening's height band, is
            // wide, and wind[6] is 100 with a top or bottom overrun.
            if (!(inside & wide & (color == 100 & (top || bottom)))) {
                if (inside) {
                    if (none) {
                        // With no overrun on any side, the chain is represented by the filler {1,
                        // 1, 1, 10, 100000, 1}.
                        rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                    } else if (wide) {
                        if (!(color == 100 & (top || bottom))) {
                            // Wide chain: the left and right pieces take the chain's full y range
                            // and stop isol from the opening; the top and bottom pieces lie
                            // between the opening's x edges, clipped to the chain.
                            if (left) {
                                rezult.add(new int[]{ox1, oy1, wx1 - Invariant.isol, oy2, obj[4], obj[5]});
                            }
                            if ((left || right) & top) {
                                rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), wy1, obj[4], obj[5]});
                            }
                            if ((left || right) & bottom) {
                                rezult.add(new int[]{Math.max(wx1, ox1), wy2, Math.min(ox2, wx2), oy2, obj[4], obj[5]});
                            }
                            if (right) {
                                rezult.add(new int[]{wx2 + Invariant.isol, oy1, ox2, oy2, obj[4], obj[5]});
                            }
                        }
                    } else {
                        // Narrow chain: the top and bottom pieces take the full width and stop
                        // isol from the opening; the side pieces fit between the clipped y edges.
                        if (top) {
                            rezult.add(new int[]{ox1, oy1, ox2, wy1 - Invariant.isol, obj[4], obj[5]});
                        }
                        if ((top || bottom) & right) {
                            rezult.add(new int[]{Invariant.isol + wx2, Math.max(wy1, oy1), ox2, Math.min(oy2, wy2), obj[4], obj[5]});
                        }
                        if (left & (top || bottom)) {
                            rezult.add(new int[]{ox1, Math.max(wy1, oy1), wx1 - Invariant.isol, Math.min(oy2, wy2), obj[4], obj[5]});
                        }
                        if (bottom) {
                            rezult.add(new int[]{ox1, Invariant.isol + wy2, ox2, oy2, obj[4], obj[5]});
                        }
                    }
                } else if (color == 100) {
                    rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                } else {
                    // hTop is how far the chain rises above the opening's top height.
                    int hTop = rr1 - wr1;
                    // Math.abs(x) <= 0 holds only when x is exactly 0. The filler is therefore
                    // used when there are no overruns and the smaller of hTop and wr0 - ox1 equals
                    // 0.
                    if (none & Math.abs(Math.min(hTop, wr0 - ox1)) <= 0) {
                        rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                    } else if (fromBelow) {
                        if (wide) {
                            if ((left || right) & top) {
                                // Right and top overruns give three pieces. The first is a
                                // full-width strip ending shov short of wy1. The second starts
                                // right of the opening at obl3 + isol. The third runs from ox1 to
                                // obl3 + isol - shov, with its height stopping at the opening base
                                // (wrMin - obj[4], e.g. 900 - 0 = 900). When left is also set, the
                                // next block adds its own three pieces as well.
                                if (right) {
                                    rezult.add(new int[]{ox1, oy1, ox2, (int) (wy1 - shov), obj[4], obj[5]});
                                    rezult.add(new int[]{Invariant.isol + obl3, wy1, ox2, oy2, obj[4], obj[5]});
                                    rezult.add(new int[]{ox1, wy1, (int) (obl3 + Invariant.isol - shov), wy2, obj[4],
                                            wrMin - obj[4]});
                                }
                                if (left) {
                                    rezult.add(new int[]{ox1, oy1, ox2, (int) (wy1 - shov), obj[4], obj[5]});
                                    rezult.add(new int[]{ox1, wy1, obl1 - Invariant.isol, wy2, obj[4], obj[5]});
                                    rezult.add(new int[]{(int) (obl1 - Invariant.isol + shov), wy1, ox2, oy2, obj[4],
                                            wrMin - obj[4]});
                                }
                            } else if ((left || right) & bottom) {
                                // A bottom overrun gives one piece below the opening, spanning the
                                // opening's x range widened by isol - shov on each side and
                                // clipped to the chain.
                                rezult.add(new int[]{(int) Math.max(obl1 - Invariant.isol + shov, ox1), wy2,
                                        (int) Math.min(ox2, obl3 + Invariant.isol - shov), oy2, obj[4], obj[5]});
                            } else if (right) {
                                // A right overrun alone gives a full-height piece right of the
                                // opening plus a piece across the rest, up to the opening base.
                                rezult.add(new int[]{Invariant.isol + obl3, oy1, ox2, oy2, obj[4], obj[5]});
                                rezult.add(new int[]{ox1, oy1, (int) (obl3 + Invariant.isol - shov), oy2, obj[4],
                                        wrMin - obj[4]});
                            } else if (left) {
                                // A left overrun alone gives a full-height left piece built from
                                // the normalized ho values, with the rest capped at the opening
                                // base less isol.
                                rezult.add(new int[]{ho1, ho2, obl1 - Invariant.isol, ho4, obj[4], obj[5]});
                                rezult.add(new int[]{(int) (obl1 - Invariant.isol + shov), oy1, ox2, oy2, obj[4],
                                        wrMin - Invariant.isol - obj[4]});
                            } else {
                                // With no side overrun, the whole footprint is kept up to isol
                                // below the opening base; e.g. obj[4] 0, wrMin 900 and isol 50
                                // give height 850.
                                rezult.add(new int[]{ox1, oy1, ox2, oy2, obj[4], wrMin - Invariant.isol - obj[4]});
                            }
                            rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                        }
                    } else if (fromAbove) {
                        if (wide) {
                            // Wide chain from above: side pieces at full height, then, when left
                            // or right is set, one piece over the opening's x range from wrMax +
                            // isol to the chain top. Example: obj[4] 0, obj[5] 3000, wrMax 2300
                            // and isol 50 give base 2350 and height 650.
                            if (left) {
                                rezult.add(new int[]{ox1, oy1, wx1 - Invariant.isol, oy2, obj[4], obj[5]});
                            }
                            if (right) {
                                rezult.add(new int[]{Invariant.isol + wx2, oy1, ox2, oy2, obj[4], obj[5]});
                            }
                            if ((left || right) & top) {
                                rezult.add(new int[]{(int) Math.max(wx1 - Invariant.isol + shov, ox1), oy1,
                                        Math.min(ox2, wx2), wy1, wrMax + Invariant.isol,
                                        obj[5] + obj[4] - wrMax - Invariant.isol});
                            } else if ((left || right) & bottom) {
                                rezult.add(new int[]{(int) Math.max(wx1 - Invariant.isol + shov, ox1), wy2,
                                        Math.min(ox2, wx2), oy2, wrMax + Invariant.isol,
                                        obj[5] + obj[4] - wrMax - Invariant.isol});
                            } else if (left || right) {
                                rezult.add(new int[]{(int) Math.max(wx1 - Invariant.isol + shov, ox1), oy1,
                                        Math.min(ox2, wx2), oy2, wrMax + Invariant.isol,
                                        obj[5] + obj[4] - wrMax - Invariant.isol});
                            }
                            // With a nonzero bot and an opening wider than 120, one more piece
                            // covers the opening's x range from wr1, with height hTop - shov.
                            if (bot != 0 & windWidth > 120) {
                                rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), oy2, wr1,
                                        (int) (hTop - shov)});
                            }
                        } else {
                            // Narrow chain from above: the same layout as the narrow inside case,
                            // but offset by shov instead of isol.
                            if (top) {
                                rezult.add(new int[]{ox1, oy1, ox2, (int) (wy1 - shov), obj[4], obj[5]});
                            }
                            if ((top || bottom) & right) {
                                rezult.add(new int[]{(int) (wx2 + shov), Math.max(wy1, oy1), ox2, Math.min(oy2, wy2),
                                        obj[4], obj[5]});
                            }
                            if (left & (top || bottom)) {
                                rezult.add(new int[]{ox1, Math.max(wy1, oy1), (int) (wx1 - shov), Math.min(oy2, wy2),
                                        obj[4], obj[5]});
                            }
                            if (bottom) {
                                rezult.add(new int[]{ox1, (int) (wy2 + shov), ox2, oy2, obj[4], obj[5]});
                            }
                        }
                    }
                }
            }
        }
        // The trailer is appended on every path, so the list always holds at least the 7-int
        // header and this 6-int trailer.
        rezult.add(new int[]{0, 0, 0, 0, 0, 0});
        return rezult;
    }


    /**
     * A variant of brickCut3 with a fixed shov of 2 and a 6-int header. Side overruns must exceed
     * Invariant.minbr rather than 0, and wide is simply width >= height from raw coordinates. No
     * obj[7] or enclosure test gates the cut. A chain entering from below can also get a piece
     * under the opening of height hBottom.
     */
    public List<int[]> brickCut2(int[] obj, int[] wind, int bot) {
        List<int[]> rezult = new ArrayList<int[]>();
        rezult.add(new int[]{0, 0, 0, 0, 0, 0});
        // Sets the static shov to 2, so later brickCut5 and brickByWindow calls see 2.
        shov = 2;
        int minbr = Invariant.minbr;
        int ox1 = obj[0];
        int oy1 = obj[1];
        int ox2 = obj[2];
        int oy2 = obj[3];
        int rr0 = obj[4];
        int rr1 = rr0 + obj[5];
        int wx1 = wind[0];
        int wy1 = wind[1];
        int wx2 = wind[2];
        int wy2 = wind[3];
        int wr0 = wind[4];
        int wr1 = wr0 + wind[5];
        int ho1 = Math.min(obj[0], obj[2]);
        int ho3 = Math.max(obj[0], obj[2]);
        int ho2 = Math.min(obj[1], obj[3]);
        int ho4 = Math.max(obj[1], obj[3]);
        int obl1 = Math.min(wind[0], wind[2]);
        int obl3 = Math.max(wind[0], wind[2]);
        int obl2 = Math.min(wind[1], wind[3]);
        int obl4 = Math.max(wind[1], wind[3]);
        int width = obj[2] - obj[0];
        int height = obj[3] - obj[1];
        boolean po2 = !(ho1 < obl3 && obl1 < ho3 && ho2 < obl4 && obl2 < ho4);//нет пересечения в плоскости стен
        boolean po1 = up(rr0, wr0, wr1) || bot(rr1, wr0, wr1);//нет пересечения по высоте
        boolean fromBelow = mejdu(rr1, wr0, wr1) & bot(rr0, wr0, wr1);
        boolean fromAbove = mejdu(rr0, wr0, wr1) & up(rr1, wr0, wr1);
        boolean inside = mejdu(rr0, wr0, wr1) & mejdu(rr1, wr0, wr1);
        boolean wide = width >= height;
        // An overrun of minbr or less counts as none: with minbr 100, an opening 100 in from ox1
        // leaves left false.
        boolean left = wx1 - ox1 > minbr;
        boolean right = ox2 - wx2 > minbr;
        boolean bottom = oy2 - wy2 > minbr;
        boolean top = wy1 - oy1 > minbr;
        boolean none = !left & !right & !top & !bottom;
        // Outside this gate, only the header and trailer are returned.
        if (!po1 && !po2) {
            if (inside) {
                if (none) {
                    rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                } else if (wide) {
                    if (left) {
                        rezult.add(new int[]{ox1, oy1, wx1 - Invariant.isol, oy2, obj[4], obj[5]});
                    }
                    if ((left || right) & top) {
                        rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), wy1, obj[4], obj[5]});
                    }
                    if ((left || right) & bottom) {
                        rezult.add(new int[]{Math.max(wx1, ox1), wy2, Math.min(ox2, wx2), oy2, obj[4], obj[5]});
                    }
                    if (right) {
                        rezult.add(new int[]{Invariant.isol + wx2, oy1, ox2, oy2, obj[4], obj[5]});
                    }
                } else {
                    if (top) {
                        rezult.add(new int[]{ox1, oy1, ox2, wy1 - Invariant.isol, obj[4], obj[5]});
                    }
                    if ((top || bottom) & right) {
                        rezult.add(new int[]{Invariant.isol + wx2, Math.max(wy1, oy1), ox2, Math.min(oy2, wy2), obj[4], obj[5]});
                    }
                    if ((top || bottom) & left) {
                        rezult.add(new int[]{ox1, Math.max(wy1, oy1), wx1 - Invariant.isol, Math.min(oy2, wy2), obj[4], obj[5]});
                    }
                    if (bottom) {
                        rezult.add(new int[]{ox1, wy2 + Invariant.isol, ox2, oy2, obj[4], obj[5]});
                    }
                }
            } else {
                int hTop = rr1 - wr1;
                // The filler is used when there is no overrun and neither hTop nor wr0 - rr0
                // exceeds minbr: e.g. hTop 80 and wr0 - rr0 of -50 with minbr 100 give a max of
                // 80.
                if (none & Math.max(hTop, wr0 - rr0) <= minbr) {
                    rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                } else if (fromBelow) {
                    // hBottom is the chain height below the opening base, less isol.
                    int hBottom = wr0 - Invariant.isol - obj[4];
                    // With no side overrun, a positive hBottom and bot other than 10, the whole
                    // footprint is kept up to the opening base; bot 10 gives the filler instead.
                    if (none & hBottom > 0 & bot != 10) {
                        rezult.add(new int[]{ox1, oy1, ox2, oy2, obj[4], hBottom});
                    } else if (bot == 10 & fromBelow) {
                        rezult.add(new int[]{1, 1, 1, 10, 100000, 1});
                    } else if (wide) {
                        if (left) {
                            rezult.add(new int[]{ox1, oy1, wx1 - Invariant.isol, oy2, obj[4], obj[5]});
                        }
                        if ((left || right) & top) {
                            rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), wy1, obj[4], obj[5]});
                        }
                        if ((left || right) & bottom) {
                            rezult.add(new int[]{Math.max(wx1, ox1), wy2, Math.min(ox2, wx2), oy2, obj[4], obj[5]});
                        }
                        if (right) {
                            rezult.add(new int[]{Invariant.isol + wx2, oy1, ox2, oy2, obj[4], obj[5]});
                        }
                        if (hBottom > 0) {
                            rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), oy2, obj[4], hBottom});
                        }
                    } else {
                        // Narrow chain from below: the narrow inside layout plus a hBottom piece
                        // over the opening's y range, clipped to the chain.
                        if (top) {
                            rezult.add(new int[]{ox1, oy1, ox2, wy1 - Invariant.isol, obj[4], obj[5]});
                        }
                        if ((top || bottom) & right) {
                            rezult.add(new int[]{Invariant.isol + wx2, Math.max(wy1, oy1), ox2, Math.min(oy2, wy2), obj[4], obj[5]});
                        }
                        if ((top || bottom) & left) {
                            rezult.add(new int[]{ox1, Math.max(wy1, oy1), wx1 - Invariant.isol, Math.min(oy2, wy2), obj[4],
                                    obj[5]});
                        }
                        if (bottom) {
                            rezult.add(new int[]{ox1, wy2 + Invariant.isol, ox2, oy2, obj[4], obj[5]});
                        }
                        if (hBottom > 0) {
                            rezult.add(new int[]{ox1, Math.max(wy1, oy1), ox2, Math.min(oy2, wy2), obj[4], hBottom});
                        }
                    }
                } else if (fromAbove) {
                    if (wide) {
                        // Wide chain from above: side pieces offset by shov (2), and a piece over
                        // the opening, always added here, from wr1 with height hTop - shov; e.g.
                        // hTop 700 gives 698.
                        if (left) {
                            rezult.add(new int[]{ox1, oy1, (int) (wx1 - shov), oy2, obj[4], obj[5]});
                        }
                        if ((left || right) & top) {
                            rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), wy1, obj[4], obj[5]});
                        }
                        if ((left || right) & bottom) {
                            rezult.add(new int[]{Math.max(wx1, ox1), wy2, Math.min(ox2, wx2), oy2, obj[4], obj[5]});
                        }
                        if (right) {
                            rezult.add(new int[]{(int) (wx2 + shov), oy1, ox2, oy2, obj[4], obj[5]});
                        }
                        rezult.add(new int[]{Math.max(wx1, ox1), oy1, Math.min(ox2, wx2), oy2, wr1, (int) (hTop - shov)});
                    } else {
                        // Narrow chain from above: a shov-offset layout with no piece over the
                        // opening.
                        if (top) {
                            rezult.add(new int[]{ox1, oy1, ox2, (int) (wy1 - shov), obj[4], obj[5]});
                        }
                        if ((top || bottom) & right) {
                            rezult.add(new int[]{(int) (wx2 + shov), Math.max(wy1, oy1), ox2, Math.min(oy2, wy2),
                                    obj[4], obj[5]});
                        }
                        if ((top || bottom) & left) {
                            rezult.add(new int[]{ox1, Math.max(wy1, oy1), (int) (wx1 - shov), Math.min(oy2, wy2), obj[4],
                                    obj[5]});
                        }
                        if (bottom) {
                            rezult.add(new int[]{ox1, (int) (wy2 + shov), ox2, oy2, obj[4], obj[5]});
                        }
                    }
                }
            }
        }
        // The trailer is appended on every path.
        rezult.add(new int[]{0, 0, 0, 0, 0, 0});
        return rezult;
    }


    //проверка полного попадания в диапазон
    private boolean mejdu(int xxx, int miny, int maxy) {
        // Inclusive at both ends, with miny and maxy in either order: mejdu(5, 10, 0) is true, and
        // so is mejdu(10, 0, 10).
        return xxx <= Math.max(miny, maxy) & xxx >= Math.min(miny, maxy);
    }

    //проверка выше диапазона
    private boolean up(int xxx, int miny, int maxy) {
        // Inclusive: a value equal to the range's top counts as above, which is why a chain
        // starting exactly at an opening's top is treated as separate from it.
        return xxx >= Math.max(miny, maxy);
    }

    //проверка ниже диапазона
    private boolean bot(int xxx, int miny, int maxy) {
        // Inclusive: a value equal to the range's bottom counts as below.
        return xxx <= Math.min(miny, maxy);
    }

    /**
     * True when both points lie inside or on the box spanned by the two window corners, which may
     * be given in any order.
     */
    public boolean pojiratel(int ox, int oy, int px, int py,
                             int wx1, int wy1, int wx2, int wy2) {
        boolean pop1 = lejitInbl(ox, oy, wx1, wy1, wx2, wy2);
        boolean pop2 = lejitInbl(px, py, wx1, wy1, wx2, wy2);
        return pop1 & pop2;
    }


    /**
     * checkLineInter returns true for non-crossing segments. So this is true only when diagonal
     * A-B of the first box misses the window's opposite diagonal C-D, and diagonal M-N misses O-P.
     */
    public boolean impot(int ox, int oy, int px, int py,
                         int wx1, int wy1, int wx2, int wy2) {
        Point A = new Point(ox, oy);
        Point B = new Point(px, py);
        Point C = new Point(wx2, wy1);
        Point D = new Point(wx1, wy2);


        Point M = new Point(px, oy);
        Point N = new Point(ox, py);
        Point O = new Point(wx1, wy1);
        Point P = new Point(wx2, wy2);


        return checkLineInter(A, B, C, D) & checkLineInter(M, N, O, P);
    }


    /**
     * An AND over checkLineInter tests between segments joining the eight points, so it is true
     * only when every listed pair is reported as not crossing; & evaluates every test.
     */
    public boolean impot2(Point A, Point B, Point C, Point D,
                          Point E, Point F, Point G, Point H) {
        return checkLineInter(A, C, F, H) & checkLineInter(B, D, E, G)
               & checkLineInter(B, D, F, H) & checkLineInter(B, D, E, G)
               & checkLineInter(F, H, B, D) & checkLineInter(F, H, A, C)
               & checkLineInter(A, B, E, G) & checkLineInter(A, B, F, H)
               & checkLineInter(D, C, E, G) & checkLineInter(D, C, F, H)
               & checkLineInter(E, F, A, C) & checkLineInter(E, F, B, D)
               & checkLineInter(H, G, A, C) & checkLineInter(H, G, B, D);
    }


    /**
     * ygol picks a corner of obj's normalized box: 0 is min x/min y, 1 is max x/min y, 2 is max
     * x/max y, 3 is min x/max y. The result is true when that corner lies in the window box shrunk
     * by shov on every side, ends included; other ygol values give false. Example: a window of
     * 0..1000 on both axes, shov 10 and corner 0 at (10, 500) passes.
     */
    private boolean ygolin2(int[] obj, int[] wind, int ygol, float shov) {
        int obra0 = Math.min(obj[0], obj[2]);//0
        int obra1 = Math.max(obj[0], obj[2]);//2
        int obra2 = Math.min(obj[1], obj[3]);//1
        int obra3 = Math.max(obj[1], obj[3]);//3

        int oknaa0 = Math.min(wind[0], wind[2]);//0
        int oknaa1 = Math.max(wind[0], wind[2]);//2
        int oknaa2 = Math.min(wind[1], wind[3]);//1
        int oknaa3 = Math.max(wind[1], wind[3]);//3
        boolean bl = (ygol == 0) & (obra0 >= oknaa0 + shov) & (obra0 + shov <= oknaa1) & (obra2 >= oknaa2 + shov) & (obra2 + shov <= oknaa3);
        if (bl) {
            return true;
        }
        bl = (obra2 + shov <= oknaa3) & (obra1 + shov <= oknaa1) & (ygol == 1) & (obra1 >= oknaa0 + shov) & (obra2 >= oknaa2 + shov);
        if (bl) {
            return true;
        }

        bl = (ygol == 2) & (obra1 >= oknaa0 + shov) & (obra1 + shov <= oknaa1) & (obra3 >= oknaa2 + shov) & (obra3 + shov <= oknaa3);

        if (bl) {
            return true;
        }
        bl = (ygol == 3) & (obra0 >= oknaa0 + shov) & (obra0 + shov <= oknaa1) & (obra3 >= oknaa2 + shov) & (obra3 + shov <= oknaa3);

        return bl;
    }

    /**
     * The same corner test with zero margin, so a corner lying on the window edge passes.
     */
    private boolean ygolin(int[] obj, int[] wind, int ygol) {
        int obra0 = Math.min(obj[0], obj[2]);//0
        int obra1 = Math.max(obj[0], obj[2]);//2
        int obra2 = Math.min(obj[1], obj[3]);//1
        int obra3 = Math.max(obj[1], obj[3]);//3

        int oknaa0 = Math.min(wind[0], wind[2]);//0
        int oknaa1 = Math.max(wind[0], wind[2]);//2
        int oknaa2 = Math.min(wind[1], wind[3]);//1
        int oknaa3 = Math.max(wind[1], wind[3]);//3
        float zap = 0;
        boolean bl = (ygol == 0) & (obra0 >= oknaa0 + zap) & (obra0 + zap <= oknaa1) & (obra2 >= oknaa2 + zap) & (obra2 + zap <= oknaa3);
        if (bl) {
            return true;
        }
        bl = (obra2 + zap <= oknaa3) & (obra1 + zap <= oknaa1) & (ygol == 1) & (obra1 >= oknaa0 + zap) & (obra2 >= oknaa2 + zap);
        if (bl) {
            return true;
        }

        bl = (ygol == 2) & (obra1 >= oknaa0 + zap) & (obra1 + zap <= oknaa1) & (obra3 >= oknaa2 + zap) & (obra3 + zap <= oknaa3);

        if (bl) {
            return true;
        }
        bl = (ygol == 3) & (obra0 >= oknaa0 + zap) & (obra0 + zap <= oknaa1) & (obra3 >= oknaa2 + zap) & (obra3 + zap <= oknaa3);

        return bl;
    }

    /**
     * A corner test with strict inequalities against the shov-shrunk window, except for corner 3,
     * whose min-x lower bound and max-y upper bound are inclusive. The int casts truncate the obj
     * floats toward zero.
     */
    public boolean ygolinstrogo(float[] obj, int[] wind, int ygol, float shov) {
        int obra0 = (int) Math.min(obj[0], obj[2]);//0
        int obra1 = (int) Math.max(obj[0], obj[2]);//2
        int obra2 = (int) Math.min(obj[1], obj[3]);//1
        int obra3 = (int) Math.max(obj[1], obj[3]);//3

        int oknaa0 = Math.min(wind[0], wind[2]);//0
        int oknaa1 = Math.max(wind[0], wind[2]);//2
        int oknaa2 = Math.min(wind[1], wind[3]);//1
        int oknaa3 = Math.max(wind[1], wind[3]);//3
        boolean bl = (ygol == 0) & (obra0 > oknaa0 + shov) & (obra0 + shov < oknaa1) & (obra2 > oknaa2 + shov) & (obra2 + shov < oknaa3);
        if (bl) {
            return true;
        }
        bl = (obra2 + shov < oknaa3) & (obra1 + shov < oknaa1) & (ygol == 1) & (obra1 > oknaa0 + shov) & (obra2 > oknaa2 + shov);
        if (bl) {
            return true;
        }
        bl = (ygol == 2) & (obra1 > oknaa0 + shov) & (obra1 + shov < oknaa1) & (obra3 > oknaa2 + shov) & (obra3 + shov < oknaa3);
        if (bl) {
            return true;
        }
        bl = (ygol == 3) & (obra0 >= oknaa0 + shov) & (obra0 + shov < oknaa1) & (obra3 > oknaa2 + shov) & (obra3 + shov <= oknaa3);
        return bl;
    }

    /**
     * The same as ygolinstrogo with the float and int arrays swapped; here the window coordinates
     * are truncated.
     */
    public boolean ygolinstrogo2(int[] obj, float[] wind, int ygol, float shov) {
        int obra0 = Math.min(obj[0], obj[2]);//0
        int obra1 = Math.max(obj[0], obj[2]);//2
        int obra2 = Math.min(obj[1], obj[3]);//1
        int obra3 = Math.max(obj[1], obj[3]);//3

        int oknaa0 = (int) Math.min(wind[0], wind[2]);//0
        int oknaa1 = (int) Math.max(wind[0], wind[2]);//2
        int oknaa2 = (int) Math.min(wind[1], wind[3]);//1
        int oknaa3 = (int) Math.max(wind[1], wind[3]);//3
        boolean bl = (ygol == 0) & (obra0 > oknaa0 + shov) & (obra0 + shov < oknaa1) & (obra2 > oknaa2 + shov) & (obra2 + shov < oknaa3);
        if (bl) {
            return true;
        }
        bl = (obra2 + shov < oknaa3) & (obra1 + shov < oknaa1) & (ygol == 1) & (obra1 > oknaa0 + shov) & (obra2 > oknaa2 + shov);
        if (bl) {
            return true;
        }
        bl = (ygol == 2) & (obra1 > oknaa0 + shov) & (obra1 + shov < oknaa1) & (obra3 > oknaa2 + shov) & (obra3 + shov < oknaa3);
        if (bl) {
            return true;
        }
        bl = (ygol == 3) & (obra0 >= oknaa0 + shov) & (obra0 + shov < oknaa1) & (obra3 > oknaa2 + shov) & (obra3 + shov <= oknaa3);
        return bl;
    }

    /**
     * Tests, with zero margin, whether obj's normalized box covers a window edge. Side 0 needs obj
     * to span the window's x range and reach its max y. Sides 1 and 2 both need obj to contain the
     * window's min x and its whole y range. Side 3 needs it to contain the max x and the whole y
     * range. Other side values give false.
     */
    public boolean sideinonly(int[] obj, float[] wind, int side) {
        int obra0 = Math.min(obj[0], obj[2]);//0
        int obra1 = Math.max(obj[0], obj[2]);//2
        int obra2 = Math.min(obj[1], obj[3]);//1
        int obra3 = Math.max(obj[1], obj[3]);//3

        int oknaa0 = (int) Math.min(wind[0], wind[2]);//0
        int oknaa1 = (int) Math.max(wind[0], wind[2]);//2
        int oknaa2 = (int) Math.min(wind[1], wind[3]);//1
        int oknaa3 = (int) Math.max(wind[1], wind[3]);//3

        int zap = 0;
        boolean bl = (side == 0) & (obra0 <= oknaa0 + zap) & (obra1 + zap >= oknaa1) & (obra2 <= oknaa3 + zap) & (obra3 + zap >= oknaa3);
        if (bl) {
            return true;
        }
        bl = (obra3 + zap >= oknaa3) & (side == 1) & (obra1 + zap >= oknaa0) & (obra0 <= oknaa0 + zap) & (obra2 <= oknaa2 + zap);
        if (bl) {
            return true;
        }

        bl = (side == 2) & (obra1 + zap >= oknaa0) & (obra0 <= oknaa0 + zap) & (obra3 + zap >= oknaa3) & (obra2 <= oknaa2 + zap);
        if (bl) {
            return true;
        }
        bl = (side == 3) & (obra0 <= oknaa1 + zap) & (obra1 + zap >= oknaa1) & (obra3 + zap >= oknaa3) & (obra2 <= oknaa2 + zap);

        return bl;
    }

    /**
     * Returns a one-element list holding a new 6-int array copied from obj[0] to obj[5]. Both
     * branches build the same array, so wind only feeds the ob1 test.
     */
    public List<int[]> born(int[] obj,
                                    float wind[]) {
        List<int[]> rezult = new ArrayList<int[]>();
        int obra0 = Math.min(obj[0], obj[2]);//0
        int obra1 = Math.max(obj[0], obj[2]);//2

        int oknaa0 = (int) Math.min(wind[0], wind[2]);//0
        int oknaa1 = (int) Math.max(wind[0], wind[2]);//2

        boolean ob1 = obra0 <= oknaa1 & obra0 >= oknaa0 & obra1 > oknaa1;
        if (ob1) {
            rezult.add(new int[]{obj[0], obj[1], //0 1
                    obj[2], obj[3],//2 3
                    obj[4], obj[5]});// 4 5

        } else {
            rezult.add(new int[]{obj[0], obj[1], obj[2], obj[3],
                    obj[4], obj[5]});
        }
        return rezult;
    }


    /**
     * True when the normalized boxes overlap with positive area; shared edges return false.
     * Example: [0, 0, 100, 100] and [100, 0, 200, 100] give oknaa0 100 >= obra1 100, so false.
     */
    private boolean checPerRec(int[] bricks_scheme,
                                     int[] winact) {
        int obra0 = Math.min(bricks_scheme[0], bricks_scheme[2]);//0//обрамление
        int obra1 = Math.max(bricks_scheme[0], bricks_scheme[2]);//2
        int obra2 = Math.min(bricks_scheme[1], bricks_scheme[3]);//1
        int obra3 = Math.max(bricks_scheme[1], bricks_scheme[3]);//3

        int oknaa0 = Math.min(winact[0], winact[2]);//0//окна
        int oknaa1 = Math.max(winact[0], winact[2]);//2
        int oknaa2 = Math.min(winact[1], winact[3]);//1
        int oknaa3 = Math.max(winact[1], winact[3]);//3
        //true, если прямоугольники пересекаются

        int pro = 0;
        if (obra0 >= oknaa1 + pro) {
            return false;
        } else if (oknaa0 >= obra1 + pro) {
            return false;
        } else if (obra2 >= oknaa3 + pro) {
            return false;
        } else if (oknaa2 >= obra3 + pro) {
            return false;
        } else {
            return true;
        }
    }

    //true, если отрезки p1-p2 и p3-p4 не пересекаются
    private boolean checkLineInter(Point p1, Point p2, Point p3, Point p4) {
        // Copies of the endpoints are swapped so that each segment runs in increasing x: c1-d1 for
        // the first segment, a1-b1 for the second.
        Point c1 = new Point(p1);
        Point d1 = new Point(p2);

        if (d1.x < c1.x) {
            c1 = new Point(p2);
            d1 = new Point(p1);
        }
        Point a1 = new Point(p3);
        Point b1 = new Point(p4);
        if (b1.x < a1.x) {
            a1 = new Point(p4);
            b1 = new Point(p3);
        }

        // A first segment ending strictly left of the second's start cannot cross it.
        if (d1.x < a1.x) {
            return true;
        }

        // When both segments are vertical, they cross only on the same x with overlapping y
        // ranges, ends included.
        if (c1.x - d1.x == 0 && b1.x - a1.x == 0) {
            return c1.x != b1.x || Math.max(c1.y, d1.y) < Math.min(a1.y, b1.y) || Math.min(c1.y, d1.y) > Math.max(a1.y, b1.y);
        }
        // When the first segment is vertical, the second's line is evaluated at that x, and the
        // point must lie within both segments. Example: (5,0)-(5,10) against (0,0)-(10,10) gives y
        // 5, so they cross and false is returned.
        if (c1.x - d1.x == 0) {
            double x = c1.x;


            double ky = (double) (b1.y - a1.y) / (b1.x - a1.x);
            double y = a1.y - a1.x * ky + x * ky;
            if (a1.x <= x && b1.x >= x && Math.min(c1.y, d1.y) <= y && Math.max(c1.y, d1.y) >= y) {
                return false;
            }
            return true;
        } else {


            // When the second segment is vertical, this mirrors the case above.
            if (b1.x - a1.x == 0) {
                double x = b1.x;
                double ky = (double) (c1.y - d1.y) / (c1.x - d1.x);


                double y = c1.y - c1.x * ky + x * ky;
                if (c1.x <= x && d1.x >= x && Math.min(a1.y, b1.y) <= y && Math.max(a1.y, b1.y) >= y) {
                    return false;
                }
                return true;
            }
            // Segments with equal slopes, whether parallel or collinear, are reported as not
            // crossing.
            double kc = (double) (c1.y - d1.y) / (c1.x - d1.x);
            double ka = (double) (a1.y - b1.y) / (a1.x - b1.x);
            double yc = c1.y - c1.x * kc;
            double ya = a1.y - a1.x * ka;
            if (kc == ka) {
                return true;
            }
            // The x of the lines' intersection must fall inside both x ranges. Example:
            // (0,0)-(10,10) and (0,10)-(10,0) give kc 1, ka -1, yc 0, ya 10 and x 5, so they
            // cross.
            double x = ((ya) - (yc)) / (kc - ka);
            if (x < Math.max(c1.x, a1.x) || x > Math.min(d1.x, b1.x)) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * An inclusive range test with a zero margin and bounds in either order.
     */
    private boolean lejitIn(int ox, int px, int kpv) {
        float razmerwei = 0;
        return kpv >= Math.min(ox, px) + razmerwei & kpv <= Math.max(ox, px) - razmerwei;
    }

    /**
     * True when the point lies inside or on the box on both axes.
     */
    private boolean lejitInbl(int ox, int oy, int wx1, int wy1, int wx2, int wy2) {

        return lejitIn(wx1, wx2, ox) & lejitIn(wy1, wy2, oy);
    }

    /**
     * True when [ox, px] lies within [wx1, wx2] widened by pog at both ends: 95..150 fits 100..200
     * with pog 5.
     */
    private boolean peresechDv(int ox, int px, int wx1, int wx2, float pog) {

        return Math.min(ox, px) >= Math.min(wx1, wx2) - pog & Math.max(ox, px) <= Math.max(wx1, wx2) + pog;
    }

    /**
     * A containment test with 10 units of slack below the range only: 95..150 fits 100..200, but
     * 100..205 does not.
     */
    private boolean peresech(int ox, int px, int wx1, int wx2) {

        return Math.min(ox, px) + 10 >= Math.min(wx1, wx2) & Math.max(ox, px) <= Math.max(wx1, wx2);
    }


}
