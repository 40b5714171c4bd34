package com.dravevio.masonry_heat_free;

import java.util.ArrayList;
import java.util.List;

class DNKP_FSKB {
    private List<int[]> brMatr = new ArrayList<>();
    private List<int[]> konMatr = new ArrayList<>();
    private List<String[]> sloyMatr = new ArrayList<>();
    private List<String[]> oknaMatr = new ArrayList<>();
    private final int shirina;
    private final int dlina;
    private final int shirinaOg;
    private final int dlinaOg;
    private final int hPechi = Invariant.hPechi;
    private final int[] ar_br;
    private final int[] ar_br_og;
    private final int ogSmX;
    private final int ogSmY;
    int rTr;
    double k;
    int h_dv;
    int d_dv;
    public DNKP_FSKB(int shir, int dli, int shirOg, int dliOg, int[] ar_br_vxod, int[] ar_br_vxod_og, int ogSmX_v, int ogSmY_v, int rTr_vx, int d_dv_vx, int h_dv_vx) {

        // The brick arrays must be set before addBrMatr, which copies the first four values of
        // each.
        ar_br = ar_br_vxod;
        ar_br_og = ar_br_vxod_og;
        brMatr = addBrMatr();
        // Sizes and offsets are assigned before addKonMatr, which builds its rows from them.
        shirina = shir;
        dlina = dli;
        shirinaOg = shirOg;
        dlinaOg = dliOg;
        ogSmX = ogSmX_v;
        ogSmY = ogSmY_v;
        rTr = rTr_vx;
        d_dv = d_dv_vx;
        h_dv = h_dv_vx;
        konMatr = addKonMatr();
        sloyMatr = addSloyMatr();
        oknaMatr = addOknaMatr();
    }
    private List<int[]> addBrMatr() {
        //Формируем список с измерениями кирпича для расчетов
        brMatr.add(new int[]{ar_br[0], ar_br[1], ar_br[2], ar_br[3]});
        brMatr.add(new int[]{ar_br_og[0], ar_br_og[1], ar_br_og[2], ar_br_og[3]});
        return brMatr;
    }
    private List<int[]> addKonMatr(){
        //формируем список с размерами других элементов и сдвигом от внутреннего контура
        //Внутренний периметр кладки
        konMatr.add(new int[]{0, 0, shirina, dlina});

        //Под огнеупорный материал
        konMatr.add(new int[]{ogSmX, ogSmY, shirinaOg, dlinaOg});

        //Под корпус
        konMatr.add(new int[]{-25, -25, shirina + 50, dlina + 50});
        return konMatr;
    }
    private List<String[]> addSloyMatr(){
        //формируем список с размерами камня под корпус
        int h1 = 175;//минимальная толщина стенки
        double z1 = kvant2(ar_br[2], ar_br[3], h1);
        h1 = 1800;//максимальная толщина стенки
        double z2 = kvant2(ar_br[2], ar_br[3], h1);
        // The cast truncates, so a ratio of 1.19 becomes 1.
        int i = (int) kvant2(ar_br_og[2], ar_br_og[3], 300);
        sloyMatr.add(new String[]{"s1", "1", "no", i + "", "1", "kon", "no", " корпус "});
        return sloyMatr;
    }
    private List<String[]> addOknaMatr(){
        //массив дверей и окон
        oknaMatr.add(new String[]{});
        return oknaMatr;
    }
    /**
     * (h + d)*2/(L + d)/2 reduces to (h + d)/(L + d); with h=300, d=10, L=250 it gives 310/260,
     * about 1.19.
     */
    private static double kvant2(double L, double d, double h){
        return ((h + d)*2/(L + d)/2);
    }
}
