package com.dravevio.masonry_heat_free;

//Инвариантные параметры
class Invar{

    private static int hPechi;        //высота печи в мм
    private static int sideMargin;
    private static int radiationBase;
    private static int channelMin;    //Минимальное сечение каналов
    /**
     * Every construction rewrites these shared static fields.
     */
    public Invar()
    {
        radiationBase = 300;
        sideMargin  = 20;
        channelMin  = 140;
        hPechi      = 2000;
    }

}
