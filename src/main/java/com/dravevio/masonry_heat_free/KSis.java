package com.dravevio.masonry_heat_free;

import java.util.List;

public class KSis
{
    // размеры зд
   private final int maxsize = 3620;

    private final int is=Invariant.is; // зазор и слой теплоизоляции

    int[] konturAdmin=new int[2];

    private List<int[]> matrBr;
    // возможные заранее запрограмированные варианты расположения топки ( измению для изменения ) простенков
    private int ChoiceDv;
    int ogranich_power;

    private int channelLeft; // наличие левых каналов возле топки1(да) 0(нет)
    private int channelUpper; // наличие верхних каналов возле топки1(да) 0(нет)
    private int channelRight; // наличие правых каналов возле топки1(да) 0(нет)

    private  double dvTop; // выбранный размер двери топки

    public double d; //толщина боковых стен 1 гр + 2 гр
    public double dOg; //толщина пода
    private int dopTop; // вылет погон - для опирание свода топки
    public double shirinaOg; // "свет" - размеры топки
    public double shirinaK; // размеры печи наружные
    private double dlinaOg_min; // | "свет" - размеры топки
    public double dlinaOg; // | // учитывает есть ли верхний канал
    private double dlinaK_min; //
    public double dlinaK; // учитывает есть ли коналы

    public  int ogSmX; // смещение топки по зоризонтали от левого края печи ( без учета облицовки)
    public  int ogSmY; // смещение топки по вертикали от края печи ( без учета облицовки)

    public double pFun; // сумма длины и ширины печи

    private double outerArea; // наружная площадь печи
    private final double sTop;  // усредненно реальная площадь зеркала топки
    private double sTop_min; // минимально возможная площадь зеркала топки
    private double sPlan; // площадь плана печи без боковых стен

    private double channelArea; // площадь занятая каналами

    public String name; // название KS выбранного для зд.

    private double fakt; // удобоинтерпретируемый параметр lLbBh
    public int type;
    public int dTr;
    public double kRt;
    public String sostav;

    public double isKv;
    public double isNeKv;

    private double shirinaOg_min; // минимальная ширина топки в свету

    public final double shirinaOgin;
    public double dlinaOgin;


    // конструктор - выбор параметров pechi для постройки на облом  (НАРА)
    KSis(float pFun_v, int dvTop_v, int hDvTop_v, List<int[]> matrBr_v, int rTr_v, int ChoiceDv_v, String name_fin, int type)
    {
        // The first instance only supplies the area for Topka, and the Topka instance is not
        // stored. All copied fields come from the second instance, which is built with the same
        // arguments.
        KSis siss = new KSis(pFun_v,dvTop_v, matrBr_v,rTr_v,ChoiceDv_v);
        double l_res = siss.sTop; // выбранная площадь зеркала топки
        new Topka((float) l_res,hDvTop_v,type); // создание ПРОТОТИПА топки вычисления на основе достигнутой площади
        this.dTr=rTr_v;

        siss = new KSis(pFun_v,dvTop_v, matrBr_v,dTr,ChoiceDv_v);
        this.matrBr=siss.matrBr;
        this.ChoiceDv=siss.ChoiceDv;
        this.channelLeft=siss.channelLeft;
        this.channelUpper=siss.channelUpper;
        this.channelRight=siss.channelRight;
        this.dvTop=siss.dvTop;
        this.d=siss.d;
        this.dOg=siss.dOg;
        this.dopTop=siss.dopTop;
        this.shirinaOg=siss.shirinaOg;
        this.shirinaK=siss.shirinaK;
        this.dlinaOg_min=siss.dlinaOg_min;
        this.dlinaOg=siss.dlinaOg;
        this.dlinaK_min=siss.dlinaK_min;
        this.dlinaK=siss.dlinaK;

        this.ogSmX=siss.ogSmX;
        this.ogSmY=siss.ogSmY;
        // Recomputed from the chosen dimensions, so it can differ from pFun_v.
        this.pFun=siss.dlinaK+siss.shirinaK;
        this.outerArea=siss.outerArea;

        this.sTop=siss.sTop;
        this.sTop_min=siss.sTop_min;



        this.name=siss.name;
        this.fakt=siss.fakt;
        // Holds the normalised side-wall thickness first and the hearth thickness second.
        konturAdmin=new int[]{Lib.nor(matrBr.get(0)[1]) + Lib.nor(matrBr.get(2)[1]), Lib.nor(matrBr.get(1)[1])+Lib.nor(matrBr.get(3)[1])};
        // Clear size with one hearth layer removed from each side.
        this.shirinaOgin=this.shirinaOg-dOg*2; // габариты переходного канала до цоколя и после опирания
        this.dlinaOgin=this.dlinaOg-dOg*2;

    }


    // ОСНОВНОЙ конструктор - выбор параметров печи для постройки

    KSis(float pFun_v, int dvTop_v, List<int[]> matrBr_v, int rTr_v, int ChoiceDv_v)
    {
        // размеры зд

        ogranich_power=0;
        // pFun is capped at maxsize. ogranich_power becomes 1 when the cap applies, including an
        // input exactly equal to it.
        float min=Math.min(maxsize,pFun_v);
        if(min==maxsize)ogranich_power=1;

        this.matrBr=matrBr_v;
        this.ChoiceDv=ChoiceDv_v;

        this.dvTop=Math.max(dvTop_v, Invariant.shirDvmin); //  Коректировка размера двери топки
        // The gap is added only when the second layer is present: Math.min(1, t) is 0 for
        // thickness 0 and 1 for any positive thickness. Row 0 of matrBr needs at least four
        // entries; rows 1-3 need at least two.
        this.d=matrBr.get(0)[1]+ matrBr.get(2)[1]+Math.min(1,matrBr.get(2)[1])*is; // толщина боковых стен
        this.dOg=matrBr.get(1)[1]+ matrBr.get(3)[1]+is*Math.min(1,matrBr.get(3)[1]); // толщина пода и покрытие !!!!!!!!!!!!!!!!!!!!!!!!!


        this.dTr=rTr_v;

        // Slot 8*dopTop + k holds layout k ("N","L","R","LR","U","LU","UR","LUR") for dopTop
        // 0..19. Only 160 slots are filled and the last slot stays null. The loop count here, this
        // array size and the selection bound below must change together.
        final KSis[] siss=new KSis[161]; // NОдин для каждой полезной площади топки

        for (int i=0;i<20;i++) {  // не забыть поставить 10 или 20 для коректного режима работы
            siss[8 * i + 0] = new KSis(min,dvTop_v,matrBr_v,dTr, 0,0,0,i,"N",ChoiceDv_v); // проверить и распределить поперечный канал для расширения топки
            siss[8 * i + 1] = new KSis(min,dvTop_v,matrBr_v,dTr, 1, 0, 0,i,"L",ChoiceDv_v);
            siss[8 * i + 2] = new KSis(min,dvTop_v,matrBr_v,dTr, 0, 0, 1,i,"R",ChoiceDv_v);
            siss[8 * i + 3] = new KSis(min,dvTop_v,matrBr_v,dTr, 1, 0, 1,i,"LR",ChoiceDv_v);
            siss[8 * i + 4] = new KSis(min,dvTop_v,matrBr_v,dTr, 0, 1, 0,i,"U",ChoiceDv_v);
            siss[8 * i + 5] = new KSis(min,dvTop_v,matrBr_v,dTr, 1, 1, 0,i,"LU",ChoiceDv_v);
            siss[8 * i + 6] = new KSis(min,dvTop_v,matrBr_v,dTr, 0, 1, 1,i,"UR",ChoiceDv_v);
            siss[8 * i + 7] = new KSis(min,dvTop_v,matrBr_v,dTr, 1, 1, 1,i,"LUR",ChoiceDv_v);
        }
        int j = siss[0].dopTop; // Максимальное количество дополнительных погонов ( если не загорожено каналами )
        double l_ost = -100; // наибольший lLbBh параметр среди подходящих вариантов
        int h_fakt = 0;

        for ( int i=0; i<160;i++)
        {
            // A variant wins only if its fakt strictly exceeds the best so far, so on a tie the
            // lower index (fewer dopTop courses, then earlier name) is kept. If no variant passes,
            // h_fakt stays 0, which is the "N" layout with dopTop 0.
            if (l_ost < siss[i].fakt && siss[i].dlinaOg >= siss[i].dlinaOg_min &&
                    siss[i].shirinaOg >= siss[i].dvTop+2* dOg // проверка на коректность изготовления конструкции (достаточность длины для двери)
                    && filter(siss[i].name,siss[i].ChoiceDv) && siss[i].shirinaOg>=siss[i].shirinaOg_min) {
                j = siss[i].dopTop;
                h_fakt = i;
                l_ost = siss[i].fakt;
            }

        }

        final KSis sis = siss[h_fakt];
        this.channelUpper = sis.channelUpper;
        this.channelLeft =  sis.channelLeft;
        this.channelRight = sis.channelRight;
        this.dopTop = j;// определение размера   "ПОКУПКИ"

        this.shirinaK=sis.shirinaK;// определяем боковые стены
        // The width is snapped before the clear width is derived from it, so shirinaOg matches the
        // laid courses.
        this.shirinaK=Lay.sideKonvert(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],(int) this.shirinaK);
        // Each side holds either a channel of dTr or a single gap. With shirinaK 1000, d 130, dTr
        // 140, a gap of 5 and only a left channel, the result is 1000-260-140-5 = 595.
        this.shirinaOg=this.shirinaK-2*d-(channelLeft+channelRight)*dTr-(2-channelLeft-channelRight)*is;  // ширина топки в свету


        // Uses three hearth thicknesses, one more than the per-layout constructors use for their
        // own minimum.
        this.dlinaOg_min=dTr+ dOg*3; // минимальная глубина проема для того чтобы грелась лежанка и был мимимальный уровень комфорта !!!!!!!!!!!!!!!!!!!!!!!!!
        this.dlinaK_min=dlinaOg_min+2*d+channelUpper* dTr; // минимальные габариты по глубине


        // Length is whatever remains of the capped sum after the width, but never below
        // dlinaK_min. Reaching that floor sets ogranich_power to -1, replacing a 1 set earlier.
        this.dlinaK=Math.max(min-shirinaK,dlinaK_min); // ОПРЕДЕЛЕНИЕ дпины "идеализированной" при максимальной характеристике Н.
        if(this.dlinaK==dlinaK_min)ogranich_power=-1;



        // The length is snapped to a course size from row 0. If the snapped value falls below
        // dlinaOg_min, the larger snap is tried. If neither passes, the unsnapped length stays.
        if(dlinaOg_min<=Lay.sideKonvert(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],(int) this.dlinaK)) // а вдруг экстремум между ыдлинами
            this.dlinaK=Lay.sideKonvert(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],(int) this.dlinaK);
        else if (dlinaOg_min<Lay.sideKonvertMax(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],(int)this.dlinaK))
            this.dlinaK=Lay.sideKonvertMax(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],(int)this.dlinaK);

        // Only the upper side can hold a channel; the opposite side always keeps its gap, hence 2
        // minus channelUpper.
        this.dlinaOg=dlinaK-2*d-channelUpper* dTr-(2- channelUpper)*is;
        this.ogSmX=(int) (d+ channelLeft * dTr+(1- channelLeft)*is);
        this.ogSmY=(int) (d+dTr* channelUpper+(1- channelUpper)*is);
        this.pFun=shirinaK+dlinaK;
        this.outerArea=shirinaK*dlinaK;


        // The mirror excludes one hearth layer on every side. With dlinaOg 600, shirinaOg 500 and
        // dOg 70, sTop is 460 * 360 = 165,600.
        this.sTop=(dlinaOg-2* dOg)*(shirinaOg-2* dOg); // реальное значение площади зеркала
        this.sTop_min=(dlinaOg_min-2* dOg)*(shirinaOg-2* dOg); // если лежанки нет (все в NOW Баги)


        this.name=filter2(siss[h_fakt].name,ChoiceDv);

        this.dopTop=siss[h_fakt].dopTop;
        this.ogSmX=siss[h_fakt].ogSmX;
        this.ogSmY=siss[h_fakt].ogSmY;
        this.fakt=siss[h_fakt].fakt;
        konturAdmin=new int[]{Lib.nor(matrBr.get(0)[1]) + Lib.nor(matrBr.get(2)[1]), Lib.nor(matrBr.get(1)[1])+Lib.nor(matrBr.get(3)[1])};
        this.shirinaOgin=this.shirinaOg-dOg*2; // габариты переходного канала до цоколя и после опирания
        this.dlinaOgin=this.dlinaOg-dOg*2;

    }



    // служебный конструктор - набор вариативностей для расчета номгого слоя
    // ( в этом случае "площадь" определяется по достижении минимальной длины  и если достижим минимальный обьем топки то по нему)
    // служебный конструктор - набор вариативностей для расчета номгого слоя (ключевой конструктор прорисовки)

    private KSis(float pFun_v, int dvTop_v, List<int[]> matrBr_v, int rTr_v, int kanL_v, int kanUp_v, int kanR_v, int dopTop_v,String name_v, int ChoiceDv_vx)
    {
        this.matrBr=matrBr_v;
        this.ChoiceDv=ChoiceDv_vx;

        this.channelLeft=kanL_v;
        this.channelUpper=kanUp_v;
        this.channelRight=kanR_v;

        this.pFun=pFun_v;
        this.dTr=rTr_v;
        this.dvTop=Math.max(dvTop_v,Invariant.shirDvmin); //  Коректировка размера двери топки
        this.d=matrBr.get(0)[1]+ matrBr.get(2)[1]+Math.min(1,matrBr.get(2)[1])*is; // толщина боковых стен
        this.dOg=matrBr.get(1)[1]+ matrBr.get(3)[1]+Math.min(1,matrBr.get(3)[1])*is; // толщина пода и покрытие !!!!!!!!!!!!!!!!!!!!!!!!!
        this.dopTop=dopTop_v;
        this.shirinaOg_min=dvTop+dOg*2;
        // For dopTop of 0 or more, the second term is never smaller, so the width is the door plus
        // (dopTop + 2) hearth thicknesses. With door 250, dOg 70 and dopTop 3, it is 600.
        this.shirinaOg=Math.max(shirinaOg_min, dvTop+dopTop_v* dOg +2* dOg);
        this.shirinaK=shirinaOg+2*(d+ dOg)+(channelLeft+ channelRight)*dTr+(2-channelLeft-channelRight)*is;
        this.dlinaOg_min=dTr+ dOg*2;
        this.dlinaK_min=dlinaOg_min+2*d+channelUpper* dTr;// минимальные размеры номера
        this.dlinaK=Math.max(pFun_v-shirinaK,dlinaK_min);
        this.pFun=dlinaK+shirinaK;


        this.dTr=rTr_v;
        this.shirinaOg=shirinaK-2*d-(channelLeft+channelRight)*dTr-(2-channelLeft-channelRight)*is;
        this.shirinaOg_min=dvTop+2* dOg;
        this.dlinaOg=dlinaK-2*d-channelUpper*dTr-(2-channelUpper)*is;

        this.dlinaOg_min=dTr+2* dOg;
        this.dlinaK_min=dlinaOg_min+2*d+channelUpper*dTr;

        this.ogSmX=(int) (d+ channelLeft * dTr+(1- channelLeft)*is);
        this.ogSmY=(int) (d+dTr* channelUpper+(1- channelUpper)*is);
        this.outerArea=shirinaK*dlinaK;

        this.sPlan=(dlinaK-2*d)*(shirinaK-2*d);
        this.sTop_min=(dlinaOg_min-2*dOg)*(shirinaOg-2*dOg); // если лежанки нет (все в NOW Баги)
        sTop=(dlinaOg-2* dOg)*(shirinaOg-2* dOg); // реальное значение площади зеркала НЕ В БОРДЮРАХ
        channelArea=sPlan-dlinaOg*shirinaOg;

        this.name=name_v;

        // The score multiplies three shares of sPlan: channel area, firebox mirror area, and their
        // sum. For example, with sPlan 1,000,000, an inner area of 400,000 and sTop 250,000, the
        // channel area is 600,000 and fakt is 0.6 * 0.25 * 0.85 = 0.1275. If sPlan is 0 the double
        // result is NaN, which never wins the strict comparison in the selection loops.
        this.fakt=(channelArea/ sPlan)*(this.sTop/ sPlan)*((sPlan-dlinaOg*shirinaOg+this.sTop)/ sPlan);

          konturAdmin=new int[]{Lib.nor(matrBr.get(0)[1]) + Lib.nor(matrBr.get(2)[1]), Lib.nor(matrBr.get(1)[1])+Lib.nor(matrBr.get(3)[1])};

        this.shirinaOgin=this.shirinaOg-dOg*2; // габариты переходного канала до цоколя и после опирания
        this.dlinaOgin=this.dlinaOg-dOg*2;

    }




    // выбор варианта расположения каналов по заданным сторонам печи
    KSis(int stor1, int stor2, int dvTop_v, List<int[]> matrBr_v, int rTr_v, int ChoiceDv_v) // ключевой конструктор для прикручивания послдеовательности и перехода
    {
        this.dvTop=Math.max(dvTop_v,Invariant.shirDvmin); //  Коректировка размера двери топки


        this.matrBr=matrBr_v;
        this.ChoiceDv=ChoiceDv_v;

        this.dTr=rTr_v;

        KSis[] siss = new KSis[9]; // NОдин для каждой полезной площади топки

        siss[0] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,0,0,0,"N",ChoiceDv_v); // проверить и распределить поперечный канал для расширения топки
        siss[1] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,1,0,0,"L",ChoiceDv_v);
        siss[2] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,0,0,1,"R",ChoiceDv_v);
        siss[3] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,1,0,1,"LR",ChoiceDv_v);
        siss[4] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,0,1,0,"U",ChoiceDv_v);
        siss[5] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,1,1,0,"LU",ChoiceDv_v); //усреднению поддаються!
        siss[6] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,0,1,1,"UR",ChoiceDv_v);
        siss[7] = new KSis(stor1,stor2, (int) dvTop,  matrBr_v, dTr,1,1,1,"LUR",ChoiceDv_v);

        double l_ost = -100; // наибольший lLbBh параметр среди подходящих вариантов
        int h_fakt = 0;

        for ( int i=0; i<8;i++)
        {
            if (l_ost < siss[i].fakt && siss[i].dlinaOg >= siss[i].dlinaOg_min &&
                    siss[i].shirinaOg >= siss[i].dvTop+2* siss[i].dOg // проверка на коректность изготовления конструкции (достаточность длины для двери)
                    && filter(siss[i].name,ChoiceDv) && siss[i].shirinaOg>=siss[i].shirinaOg_min) {
                l_ost = siss[i].fakt;
                h_fakt = i;
            }
        }

        this.dvTop=siss[h_fakt].dvTop;
        this.shirinaK=siss[h_fakt].shirinaK;
        this.dlinaK=siss[h_fakt].dlinaK;
        this.shirinaOg=siss[h_fakt].shirinaOg;
        this.dlinaOg=siss[h_fakt].dlinaOg;
        this.dlinaOg_min=siss[h_fakt].dlinaOg_min;
        this.sTop=siss[h_fakt].sTop;
        this.sTop_min=siss[h_fakt].sTop_min;
        this.sPlan=siss[h_fakt].sPlan;
        this.channelArea=siss[h_fakt].channelArea;
        this.outerArea=siss[h_fakt].outerArea;
        this.pFun=siss[h_fakt].pFun;
        this.fakt=siss[h_fakt].fakt;
        this.channelLeft=siss[h_fakt].channelLeft;
        this.channelUpper=siss[h_fakt].channelUpper;
        this.channelRight=siss[h_fakt].channelRight;
        this.dopTop=siss[h_fakt].dopTop;
        this.name=siss[h_fakt].name;
        this.name=filter2(name,ChoiceDv);

        this.ogSmX=siss[h_fakt].ogSmX;
        this.ogSmY=siss[h_fakt].ogSmY;
        this.konturAdmin=siss[h_fakt].konturAdmin;
        this.shirinaOgin=siss[h_fakt].shirinaOgin;
        this.dlinaOgin=siss[h_fakt].dlinaOgin;
        this.d=siss[h_fakt].d;
        this.dOg=siss[h_fakt].dOg;
    }





    private KSis(int st1, int st2, int dvTop_v, List<int[]> matrBr_v, int rTr_v, int kanL_v, int kanUp_v, int kanR_v,String name_v, int ChoiceDv_vx)
    {
        this.matrBr=matrBr_v;
        this.ChoiceDv=ChoiceDv_vx;
        this.channelLeft=kanL_v;
        this.channelUpper=kanUp_v;
        this.channelRight=kanR_v;

        // Replaced below once both sides are snapped to course sizes.
        this.pFun=st1+st2;
        this.dvTop=Math.max(dvTop_v,Invariant.shirDvmin);
        this.d=matrBr.get(0)[1]+ matrBr.get(2)[1]+Math.min(1,matrBr.get(2)[1])*is; // толщина боковых стен
        this.dOg=matrBr.get(1)[1]+ matrBr.get(3)[1]+Math.min(1,matrBr.get(3)[1])*is; // толщина пода и покрытие !!!!!!!!!!!!!!!!!!!!!!!!!

        this.dTr=rTr_v;
        // st2 sets the length and st1 sets the width; both are snapped with row 0 parameters.
        this.dlinaK=Lay.sideKonvert(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],st2);
        this.shirinaK=Lay.sideKonvert(matrBr.get(0)[0],matrBr.get(0)[1],matrBr.get(0)[3],st1);//MAX ATTENTION

        this.pFun=shirinaK+dlinaK;
        this.shirinaOg=shirinaK-2* d-(channelLeft+ channelRight)*dTr-(2- channelLeft-channelRight)*is;
        this.shirinaOg_min=dvTop+2* dOg;
        this.dlinaOg=dlinaK-2*d-channelUpper*dTr-(2- channelUpper)*is;
        this.dlinaOg_min=dTr+2* dOg;
        this.dlinaK_min=dlinaOg_min+2*d+channelUpper*dTr;// минимальные размеры номера
        this.ogSmX=(int) (d+ channelLeft * dTr+(1- channelLeft)*is);
        this.ogSmY=(int) (d+channelUpper*dTr+(1-channelUpper)*is);
        this.outerArea=shirinaK*dlinaK;

        this.sPlan=(dlinaK-2*d)*(shirinaK-2*d);
        this.sTop_min=(dlinaOg_min-2*dOg)*(shirinaOg-2*dOg); // если лежанки нет (все в NOW Баги)
        sTop=(dlinaOg-2* dOg)*(shirinaOg-2* dOg); // реальное значение площади зеркала НЕ В БОРДЮРАХ
        channelArea=sPlan-dlinaOg*shirinaOg;

        this.name=name_v;

        this.fakt=(channelArea/ sPlan)*(sTop/ sPlan)*((sPlan-dlinaOg*shirinaOg+ sTop)/ sPlan);

        konturAdmin=new int[]{Lib.nor(matrBr.get(0)[1]) + Lib.nor(matrBr.get(2)[1]), Lib.nor(matrBr.get(1)[1])+Lib.nor(matrBr.get(3)[1])};

        this.shirinaOgin=this.shirinaOg-dOg*2; // габариты переходного канала до цоколя и после опирания
        this.dlinaOgin=this.dlinaOg-dOg*2;
    }




    KSis(int[] dv, float powK, int type_vx)
    {
        // The perimeter sum comes from the requested power. A third of it is used as the starting
        // length for the sizing constructor.
        this.pFun=new Kwt(powK,Invariant.Tpechimid).pFund;
        this.shirinaK=this.pFun/3; // Геометрически подбираем наиболее выгодное значение для площади зеркала топки
        KSis sis= new KSis(dv,powK, type_vx,(int) shirinaK); // первичный подбор внешних габаритов

        this.pFun=sis.pFun;
        this.dlinaK=sis.dlinaK;
        this.shirinaK=sis.shirinaK;
        this.sTop=sis.sTop;
        this.shirinaOgin=sis.shirinaOgin;
        this.dOg=sis.dOg;
        this.d=sis.d;


    }

    KSis(int[] dv, float powK, int type_vx, int stor_min)
    {
        this.pFun=new Kwt(powK,Invariant.Tpechimid).pFund;
        this.dlinaK=stor_min; // Геометрически подбираем наиболее выгодное значение для площади зеркала топки
        this.shirinaK=this.pFun-dlinaK;
        this.sTop=new Topka(powK, type_vx, dv).s; // ключевое значение площадь огрланиивания зеркала топки

        int xL_d=(int)(dlinaK *shirinaK);
        // Smallest root of (L-2x)(W-2x) = sTop with L+W = pFun. This is the uniform border x that
        // leaves exactly sTop inside. It is capped so that the inner length keeps at least
        // Invariant.minTopIn. A negative discriminant gives NaN, and Math.min passes NaN through.
        double stor = Math.min(pFun / 4 - Math.sqrt(pFun * pFun - 4 * (xL_d - sTop)) / 4, stor_min / 2 - Invariant.minTopIn / 2);

        this.shirinaOgin= shirinaK - 2 * stor;
        // The border is split into hearth layer, gap and wall. With stor 250 and a gap of 10,
        // dOg is 80 and d is 250-80-10-60 = 100.
        this.dOg = (stor - is) / 3; // решение заоблачное резерв
        this.d = stor - dOg - is - (int) (0.75 * dOg);

    }

    /**
     * Ratio of the short side to the long side: 1 for a square, approaching 0 for a long strip.
     * Both sides 0 give NaN.
     */
    private double isKvadrat(double shirina,double dlina) // параметр определяющий вопрос про пирог
    {
        return(Math.min(shirina,dlina)/ Math.max(shirina,dlina));
    }


    private double isNeKvadrat(double shirina,double dlina) // параметр определяющий вопрос про пирог
    {
        return(1-Math.min(shirina,dlina)/ Math.max(shirina,dlina));
    }

    /**
     * Every check is evaluated because & and | do not short-circuit, and a null name throws.
     * ChoiceDv 0 admits L, LUR, LR, LU, N and U. ChoiceDv 1 admits R, LUR, LR, UR, N and U. Each
     * of 2..24 admits one name: 2-5 N, 6-7 L, 8-9 R, 10-11 LR, 12-14 LU, 15-17 UR, 18-19 U, 20-24
     * LUR. Values above 24 reject every layout.
     */
    private  boolean filter(String nameKS,int pol)
    {
        boolean flag=false;

        if (nameKS.equals("L")& (pol==0 |  (pol>=6 & pol<=7)))// ограничение на форму ряда
        {
            flag=true;
        }
        if (nameKS.equals("R")& (pol==1 |  (pol>=8 & pol<=9)))// ограничение на форму ряда
        {
            flag=true;
        }
        if (nameKS.equals("LUR")& ((pol>=20 & pol<=24) |  pol<=1))// ограничение на форму ряда
        {
            flag=true;
        }
        if (nameKS.equals("LR")& ((pol>=10 & pol<=11) |  pol<=1))// ограничение на форму ряда
        {
            flag=true;
        }
        if (nameKS.equals("UR")& ((pol>=15 & pol<=17) |  pol==1))// ограничение на форму ряда
        {
            flag=true;
        }
        if (nameKS.equals("LU")& ((pol>=12 & pol<=14) |  pol==0))// ограничение на форму ряда
        {
            flag=true;
        }if (nameKS.equals("N")& ((pol>=2 & pol<=5) |  pol<=1))// ограничение на форму ряда
        {
            flag=true;
        }
        if (nameKS.equals("U")& ((pol>=18 & pol<=19) |  pol<=1))// ограничение на форму ряда
        {
            flag=true;
        }
        return  flag;
    }


    /**
     * Turns the chosen layout and ChoiceDv into a label with a suffix. An unknown layout name
     * returns "N_T0", and an unlisted ChoiceDv takes each layout's default suffix.
     */
    private  String filter2(String nameKS,int pol)
    {
        String flag="N_T0";

        if (nameKS.equals("LUR"))
        {
            if (pol==20)
            {
                flag="LUR_T23";
            }
            else if (pol==21){
                flag="LUR_T03";
            }else if (pol==22){
                flag="LUR_T00";
            }else if (pol==23){
                flag="LUR_T01";
            }else if (pol==24){
                flag="LUR_T21";
            }else {
                flag="LUR_T00";
            }

        }
        else if (nameKS.equals("LR"))
        {
            if (pol==10)
            {
                flag="LR_T0";
            }
            else if (pol==11){
                flag="LR_T2";
            }else {
                flag="LR_T0";
            }
        }
        else if (nameKS.equals("LU"))
        {
            if (pol==12)
            {
                flag="LU_T03";
            }
            else if (pol==13){
                flag="LU_T01";
            }else if (pol==0){
                flag="LU_T01";
            }else if (pol==14){
                flag="LU_T2";
            }else {
                flag="LU_T01";
            }
        }
        else if (nameKS.equals("UR"))
        {
            if (pol==15 | pol==1 )
            {
                flag="UR_T03";
            }
            else if(pol==16){
                flag="UR_T01";
            }
            else if (pol==17){
                flag="UR_T2";
            }
            else {
                flag="UR_T03";
            }
        }
        else if (nameKS.equals("L"))
        {
            if (pol==6 | pol==0)
            {
                flag="L_T0";
            }
            else if (pol==7){
                flag="L_T2";
            }
            else {
                flag="L_T0";
            }
        }
        else if (nameKS.equals("R"))
        {
            if (pol==8 | pol==1)
            {
                flag="R_T0";
            }
            else if (pol==9){
                flag="R_T2";
            }
            else {
                flag="R_T0";
            }
        }
        else if (nameKS.equals("N"))
        {
            if (pol==2)
            {
                flag="N_T0";
            }
            else if (pol==3){
                flag="N_T1";
            }
            else if (pol==4){
                flag="N_T2";
            }
            else if (pol==5){
                flag="N_T3";
            }
            else {
                flag="N_T0";
            }
        }
        else if (nameKS.equals("U"))
        {
            if (pol==18)
            {
                flag="U_T3";
            }
            else
            {
                flag="U_T1"; // может быть выбор
            }
        }
        return  flag;
    }


    private double kanalRavenTopke(double shirina,  double dlina,double rTr, double shirinaOg, double dlinaOg, double hearthWall) // параметр определяющий эффективность каналов
    {
        return(shirinaOg * dlinaOg / ((shirina-2*rTr) * (dlina-3*rTr) - shirinaOg * dlinaOg));
    }








}
