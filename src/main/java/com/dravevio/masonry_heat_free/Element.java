/*
 * Describes one masonry element with its size, series and note text, and derives a fixed zone code
 * from keywords in the note.
 */
package com.dravevio.masonry_heat_free;

public class Element{
    public int bL;
    public int bD;
    public int bH;
    public int bS;
    public String prim;
    public int serija;
    public final int[] ar;
    public final int zhar;

    public Element(final int l, final int d, final int h, final int s, final int serija_v, final String prim_v) {
        bL = l;
        bD = d;
        bH = h;
        bS = s;
        prim = prim_v;
        // The refractory keywords are tested first, so a note that also contains "red" still gets
        // zone 1; a null note throws.
        if(prim_v.contains("ог") || prim_v.contains("жар") || prim_v.contains("fire") || prim_v.contains("yel") || prim_v.contains("Огн") || prim_v.contains("Жар")|| prim_v.contains("Fire")|| prim_v.contains("refr")){
            zhar = 1;
        }
        else if(prim_v.contains("кер") || prim_v.contains("крас")|| prim_v.contains("ker") || prim_v.contains("red")|| prim_v.contains("Кер") || prim_v.contains("Крас")|| prim_v.contains("Red") || prim_v.contains("cer")){
            zhar = 0;
        }
        else {
            // Metal keywords give zone 3; a note matching no list gets 2.
            if(prim_v.contains("тавр") || prim_v.contains("уголок") || prim_v.contains("brand") || prim_v.contains("metal")){
                //стояки/крепеж
                zhar = 3;
            }else{
                zhar = 2;
            }
        }
        serija = serija_v;
        // This array is built only here, so set and set2 leave its values and zhar unchanged.
        ar = new int[]{l,d, h, s, zhar, serija_v};//{зона, серия}
    }
    public void set (final int l, final int d, final int h, final int s, final int serija_v, final String prim_v){
        bL = l;
        bD = d;
        bH = h;
        bS = s;
        prim = prim_v;
        serija = serija_v;
    }
    public void set2 (final int h){
        bH = h;
    }
    public void set2 (final String prim_v){
    }
}
