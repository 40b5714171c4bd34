/*
 * Holds brick dimensions as four int rows built from two eight-value arrays, an outer and an inner
 * set.
 */
package com.dravevio.masonry_heat_free;

import java.util.ArrayList;
import java.util.List;

//Структурный элемент - размеры кирпича
public class DimBr {//размеры кирпича
    public final List<int[]> matrBr = new ArrayList<>();
    /**
     * Each array needs at least eight entries; rows go outer 0-3, inner 0-3, outer 4-7, inner 4-7.
     */
    public DimBr(final int[] arOut,final int[] arIn) {
        matrBr.add(new int[]{arOut[0], arOut[1], arOut[2], arOut[3]});
        matrBr.add(new int[]{arIn[0], arIn[1], arIn[2], arIn[3]});
        matrBr.add(new int[]{arOut[4], arOut[5], arOut[6], arOut[7]});
        matrBr.add(new int[]{arIn[4], arIn[5], arIn[6], arIn[7]});
    }
}
