package com.dravevio.masonry_heat_free;

import android.content.Context;

/*
//КЛАСС
//класс реализует параметры кирпичей, их количество и т.д.
 */

class Kirpich {
    public int l;                //длина, ширина, высота кирпича
    public int d;
    public int h;
    public int zhar;                  //жаропрочность
    public final String mark;            //Марка
    public int nMark;                 //Номер марки
    private int nElem;
    public int shtr;

    // Constructor
    public Kirpich(int lengthIn, int depthIn, int heightIn, int tepl, Context context)
    {
        l = lengthIn;
        d = depthIn;
        h = heightIn;                               // введенные с клавиатуры длина, ширина, высота
        // Sizes are reordered so that l is the largest, d the middle and h the smallest, e.g. 65,
        // 250, 120 becomes l=250, d=120, h=65.
        int max = Math.max(Math.max(l, d), h);         // наибольшее измерение
        int min = Math.min(Math.min(l, d), h);        // наименьшее измерение
        int midD = l + d + h - max - min;                      // среднее измерение
        l = max;
        h = min;
        d = midD;

        // This constructor takes no joint width, so shtr starts at 0 and nMark keeps its default
        // of 0.
        shtr = 0;
        // The mark is looked up from the sorted sizes and tepl.
        mark = Invariant.marka(max, midD, min, tepl, context);
    }

    /**
     * The sizes are sorted in the same way, but mark, mark number and joint width are taken as
     * given instead of being looked up.
     */
    public Kirpich(int lengthIn, int depthIn, int heightIn, int tepl, String markIn, int nMarkIn, int nElemIn, Context context, int jointWidth)
    {
        l = lengthIn;
        d = depthIn;
        h = heightIn;                               // введенные с клавиатуры длина, ширина, высота
        int max = Math.max(Math.max(l, d), h);         // наибольшее измерение
        int min = Math.min(Math.min(l, d), h);        // наименьшее измерение
        int midD = l + d + h - max - min;                      // среднее измерение
        l = max;
        h = min;
        d = midD;                           //перезаписываем в порядке убывания
        mark = markIn;
        nMark = nMarkIn;
        nElem = nElemIn;
        shtr = jointWidth;
    }
}
