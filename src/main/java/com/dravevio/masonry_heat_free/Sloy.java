/*
 * Data record for one masonry row: name, contour index, brick count and two text fields. The first
 * constructor records the parent contour name and the second records a base height, so in each
 * case the other field stays null or 0. Apart from parent, vis is the only field that can change,
 * through set().
 */
package com.dravevio.masonry_heat_free;

/*
//КЛАСС
//Слои (кирпичи в ряду кладки)
 */

public class Sloy
{//описание ряда кладки
    public final String nam;
    public int vis;
    public String parent;     //название родительского контура
    public final int kont;
    /**
     * Set only by the second constructor and otherwise 0.
     */
    private int baseHeight;
    public final int nBr;
    public final String zal;
    public final String prim;


    public Sloy(String nameIn, int kontIn, String parentIn, int visIn, int n, String zalIn, String primIn) {
        this.nam = nameIn;
        this.kont = kontIn;
        this.parent = parentIn;
        this.vis = visIn;
        this.nBr = n;
        this.zal = zalIn;
        this.prim = primIn;
    }

    public Sloy(String nameIn, int kontIn, int baseHeightIn, int visIn, int n, String zalIn, String primIn) {
        this.nam = nameIn;
        this.kont = kontIn;
        this.baseHeight = baseHeightIn;
        this.vis = visIn;
        this.nBr = n;
        this.zal = zalIn;
        this.prim = primIn;
    }

    public void set(int np)
    {
        vis = np;
    }
}
