/*
 * Works out a stove's outer size on construction from the heated area, the brick, joint and door
 * sizes and Invariant settings. The constructor loads the brick, limit and door arrays into
 * fields, because setStoveDim reads them. It then overwrites every field from the 13-value result.
 * setStoveDim gets the power and useful heat from Kwt and the flue size from Truba. It then asks
 * Lay.kvant for brick counts on two sides, sizeA and sizeB, falling back through swapped limits
 * and swapped brick sides when the channel does not fit. The no-argument constructor leaves every
 * field at 0 or null.
 */
package com.dravevio.masonry_heat_free;

//Вычисление оптимального размера печи при создании класса
class StoveDim {
    public float[] ar_teplo;
    public int[] ar_kont;
    private int kanal;
    private int tolerance;
    private int thickness;
    private int length;
    private int depth;
    private int height;
    private int[] brickArray;
    private int thicknessLimit;
    private int lengthLimit;
    private int depthLimit;
    private int heightLimit;
    private int[] brickLimitArray;
    private int[] doorArray;
    private int doorDepth;
    private int doorHeight;
    private int sizeA;
    private int sizeB;
    private int power10;

    public StoveDim(int[] brickArrayA, int[] brickLimitArrayA, int[] doorsA, float square, float yteplIn) {

        this.brickArray = brickArrayA;
        this.brickLimitArray = brickLimitArrayA;
        this.doorArray = doorsA;

        length      = brickArrayA[0];
        depth       = brickArrayA[1];
        height      = brickArrayA[2];
        thickness   = brickArrayA[3];
        lengthLimit     = brickLimitArrayA[0];
        depthLimit      = brickLimitArrayA[1];
        heightLimit     = brickLimitArrayA[2];
        thicknessLimit  = brickLimitArrayA[3];
        doorDepth       = doorsA[0] ;
        doorHeight      = doorsA[1] ;



        // The area is truncated to int before the power calculation, and mode 0 is passed on to
        // Truba.
        int[] setStoveDim = setStoveDim((int) square, yteplIn, 0);//Узнали новые размеры печи и перезаписываем в переменные
        sizeA       = setStoveDim[0];
        sizeB       = setStoveDim[1];
        length      = setStoveDim[2];
        depth       = setStoveDim[3];
        height      = setStoveDim[4];
        thickness   = setStoveDim[5];
        lengthLimit     = setStoveDim[6];
        depthLimit      = setStoveDim[7];
        heightLimit     = setStoveDim[8];
        thicknessLimit  = setStoveDim[9];
        doorDepth       = setStoveDim[10];
        doorHeight      = setStoveDim[11];
        power10         = setStoveDim[12];
    }


    public StoveDim() {

    }

    //вспомогательный метод, вычисляет размеры печи
    private int[] setStoveDim(int square, float yteplIn, int mode)
    {
        Kwt kwt = new Kwt(square, yteplIn, Invariant.Tpechimid);
        Truba truba = new Truba(kwt.power, mode);
        int d = truba.d;
        float polPechi = kwt.pFund;                     //Полезная теплоотдача для заданной мощности
        tolerance = Invariant.is;        //зазор
        // The channel is the larger of the flue diameter and Invariant.kan.
        kanal = Math.max(d, Invariant.kan);           //размер канала
        int shortlimit = doorDepth - 50;

        // A side's length is computed from two counts q[0] and q[1]: q[0] pieces of brick length
        // and q[1] of brick depth, with one joint fewer than pieces. For length 250, depth 120,
        // thickness 10 and q = [2,1], that is 500 + 120 + 20 = 640.
        double[] q = Lay.kvant(length, depth, thickness, 2 * (depth + depthLimit + tolerance) + shortlimit);
        double rawA = length * q[0] + depth * q[1] + (q[0] + q[1] - 1) * thickness;
        sizeA = (int) rawA;

        // The first width target leaves room for two walls, half the tolerance, the channel and a
        // 100 margin.
        double[] fasade = Lay.kvant(length, depth, thickness, 2 * (depth + depthLimit) + 100 + tolerance / 2 + kanal);
        double rawB = length * fasade[0]
                + depth * (fasade[1])
                + (fasade[0] + fasade[1] - 1) * thickness;
        sizeB = (int) rawB;
        // When the useful heat figure covers both first sizes, sizeA stays as is and sizeB is
        // refitted to use the remaining polPechi minus sizeA.
        if (polPechi >= rawA + rawB)
        {
            sizeA = (int) rawA;
            fasade = Lay.kvant(length, depth, thickness, polPechi - sizeA);
            sizeB = (int) (length * fasade[0]
                    + depth * (fasade[1])
                    + (fasade[0] + fasade[1] - 1) * thickness);
        } else
        {
            // The swap leaves depthLimit as the smaller limit. Both fields stay swapped in the
            // returned array.
            int a = Math.min(depthLimit, heightLimit);
            int b = Math.max(depthLimit, heightLimit);
            depthLimit    = a;
            heightLimit    = b;                        //мы меняем лимит глубины с лимитом высоты для удобства вычислений
            double[] opt = Lay.kvant(length, depth, thickness, 2 * (depthLimit + depth + tolerance) + shortlimit);
            sizeA = (int) ((opt[0]) * length + (opt[1]) * depth + (opt[0] + opt[1] - 1) * thickness);
            opt = Lay.kvant(length, depth, thickness, (int) (polPechi - sizeA));
            sizeB = (int) ((opt[0]) * length + (opt[1]) * depth + (opt[0] + opt[1] - 1) * thickness);
            //Если места под канал не хватает, меняем глубину кирпича с высотой
            if (sizeB - 2 * (depthLimit + depth) - tolerance / 2 - kanal < 100)
            {
                a = Math.min(depth, height);
                b = Math.max(depth, height);
                depth    = a;
                height    = b;
                opt = Lay.kvant(length, depth, thickness, 2 * (depthLimit + depth + tolerance) + shortlimit);
                sizeA = (int) (length * opt[0] + depth * (opt[1]) + (opt[0] + opt[1] - 1) * thickness);
                opt = Lay.kvant(length, depth, thickness, (int) (polPechi - sizeA));
                sizeB = (int) (length * opt[0] + depth * (opt[1]) + (opt[0] + opt[1] - 1) * thickness);
                //Если и этого не хватает, задаем фасад по минимальному размеру канала
                if (sizeB - 2 * (depthLimit + depth) - tolerance / 2 - kanal < 100)
                {
                    opt = Lay.kvant(length, depth, thickness, 2 * (depthLimit + depth + tolerance) + shortlimit);
                    sizeA = (int) (length * opt[0] + depth * opt[1] + (opt[0] + opt[1] - 1) * thickness);
                    opt = Lay.kvant(length, depth, thickness, 2 * (depthLimit + depth) + 100 + tolerance / 2 + kanal);
                    sizeB = (int) (length * opt[0]
                            + depth * (opt[1])
                            + (opt[0] + opt[1] - 1) * thickness);
                }
            }
        }

        // The order must match the indexes the constructor reads. The last value is power times
        // ten, truncated, so 3.47 is stored as 34.
        return new int[]{sizeA, sizeB, length, depth, height, thickness, lengthLimit,
                depthLimit,
                heightLimit,
                thicknessLimit,
                doorDepth,
                doorHeight,
                (int) (kwt.power * 10.0)};
    }


}
