package com.dravevio.masonry_heat_free;

public class Kwt {
    /*  Расчет мощности печи на основе вводимых данных
        (площадь помещения, потери тепла) */
    public final float ppolPechi;   //полезная теплоотдача печи
    public final float  pFund; //полезная теплоотдача фундамента после округления
    public float power;   //полезная теплоотдача топки
    public float temp;   //расчетный ∆t температура
    public int izl;
    private float polper; //сырая полезная теплоотдача
    public float sPechi;
    private static double squareArea, baseRate;

    public Kwt(float squareAreaIn,    // На основе площади помещения и delta t вычисляется излучение
               float yteplIn,         // и проектная мощность печи
               int Tpechimid)

    {
        squareArea =  squareAreaIn;         //площадь
        // baseRate is a sixth-degree polynomial in yteplIn, and squareArea / baseRate gives power.
        baseRate = 131.780464-7.24600901524*yteplIn+0.215764309149*Math.pow(yteplIn,2) -0.0037616812631*Math.pow(yteplIn,3)
                    +3.84328487897e-05*Math.pow(yteplIn,4) -2.13227345238e-07*Math.pow(yteplIn,5) +4.9584718254e-10*Math.pow(yteplIn,6);
        // Invariant is constructed before Invariant.hPechi is read below.
        new Invariant();
        izl = Lib.izlm2(Tpechimid);
        sPechi = (float) ((squareArea / baseRate) * 1000 / izl);
        power = (float) (squareArea / baseRate);

        // pFund is never below 250 in this constructor.
        pFund = Math.max(Math.round(sPechi* 1000000/(Invariant.hPechi *2)),250);
        ppolPechi = sPechi* 100000/(Invariant.hPechi *2);
    }


    /**
     * This works backwards from polper and height to area and power, and pFund is never below
     * 1000.
     */
    public Kwt(float polperIn, int hPechi, int izlIn)
    {
        new Invariant();
        izl = izlIn;
        polper = polperIn;
        sPechi = hPechi * polper * 2.0F / 1E06F;
        power = ((sPechi * izl ) / 1000);
        pFund = Math.max(Math.round(polperIn),1000);
        ppolPechi = pFund;
    }

    /**
     * This starts from a known power, with pFund never below 1000.
     */
    public Kwt(double powerIn, int Tpechimid)
    {
        power = (float) powerIn;
        izl = Lib.izlm2(Tpechimid);
        sPechi = (float) (powerIn * 1000 / izl);
        polper = sPechi*1000000 / (Invariant.hPechi*2);
        pFund = Math.max(Math.round(polper),1000);
        ppolPechi = pFund;
    }

}
