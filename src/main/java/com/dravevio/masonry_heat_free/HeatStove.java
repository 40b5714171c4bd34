/*
 * An activity that fills a form of eleven numeric inputs and one text value from its saved
 * preferences, saves them again when the draw button passes Lib.numbersOrEmpty, and then replaces
 * its layout with a DrawView. On every frame DrawView parses the form again. It builds DimBr, Kwt,
 * Truba and KSis objects from the parsed values, constructs DnkpOtopAll and reads its static
 * elements, konturs, smallSloys and winds arrays. It then runs Lay over each small layer to fill
 * base1, a list of float rows for the placed pieces. The fas field picks the page: 0 for a title
 * or menu, 1 for the te sub-pages, 2 for the vyd cuts and 3 for the ryd row plans. onTouchEvent
 * changes these indices and calls invalidate, and the form views, sizes and page state are all
 * shared through fields of the activity.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The form EditTexts stay referenced by fields after goNewView replaces the layout, so onDraw can
 * still read their text while the view is on screen.
 */
public class HeatStove extends AppCompatActivity {
 private int d_dv;
 private int h_dv;//размеры дверцы
 /**
  * The size fields are overwritten on every onDraw from the form. onTouchEvent divides by min(h,
  * d) and min(h_og, d_og) on the row page, so those values must be nonzero by then or the integer
  * division throws.
  */
 private int l;
 private int d;
 private int h;
 private int s;//размеры кирпича
 private int l_og;
 private int d_og;
 private int h_og;
 private int s_og;//размеры огнеупора
 /**
  * Set in onDraw from sis.shirinaK and sis.dlinaK, truncated to int. They give the scaled width
  * and height of the plan and the positions of the cuts.
  */
 private int a;
 private int b;//габариты печи
 /**
  * Set in onDraw from sis.shirinaOg and sis.dlinaOg; together with sis.ogSmX and ogSmY they place
  * the inner contour on the plan.
  */
 private int ag;
 private int bg;//габариты топки
/**
 * These private fields are assigned nowhere in this class, so ChoiceDr, ChoiceKol and ChoiceDv
 * reach Truba, KSis, DnkpOtopAll and Topka with Java's default 0.
 */
private int ChoiceDr;
private int ChoiceKol;
private int ChoiceDv;
    private int ChoiceOg;
    private int ChoiceRed;
public int positionDv=0;
public int positionRed=0;
public int positionKol=0;
public int positionOg=1;
public int positionDr=0;


    /**
     * The string is a preference key, not a value: loadText reads this key with the fallback "22".
     */
    final private String SAVED_TEXT_etYtepl= "42";
    public  List<float[]> base = new ArrayList<>();
    public  List<float[]> base2 = new ArrayList<>();
    /**
     * Rebuilt at the start of every onDraw and filled by Lay. As onDraw reads each row, indices 0
     * to 3 are the start and end cells, 6 is a rotate code, 8 is the row height and 9 is an
     * element index.
     */
    private List<float[]> base1 = new ArrayList<>();

    /**
     * Each SAVED_TEXTn key pairs with etTextn in saveText and loadText. The defaults actually used
     * are the literals in loadText, which do not always equal the key strings, for example key
     * "40" falls back to "65".
     */
    private final String SAVED_TEXT1="36";
    private final String SAVED_TEXT4="250";
    private final String SAVED_TEXT5="120";
    private final String SAVED_TEXT6="65";
    private final String SAVED_TEXT7="10";
    private final String SAVED_TEXT8="230";
    private final String SAVED_TEXT9="40";
    private final String SAVED_TEXT10="114";
    private final String SAVED_TEXT11="2";
    private final String SAVED_TEXT12="420";
    private final String SAVED_TEXT13="410";

    private TextView textViewY;
    private EditText etDv_d;
    private EditText etDv_h;
    private EditText etBr_d;
    private EditText etBr_l;
    private EditText etBr_h ;
    private EditText etBr_s ;
    private EditText etBrOg_d;
    private EditText etBrOg_l;
    private EditText etBrOg_h;
    private EditText etBrOg_s;
    private EditText etSqwT;
    /**
     * Drawing limits. Brick loops on pages 2 and 3 run only while the index is below otrisovka,
     * and page 2 cuts a window only when visibleH exceeds its Zabs. Both start high and drop to
     * 777777 and 77777 after any touch that misses the navigation zones.
     */
    private int otrisovka=1000000;
    private int visibleH=50000;
    /**
     * Size in pixels of the square corner zones. The side strips below them run from y = 115 to y
     * = 229.
     */
    final private int btTouch=115;
    Button btnFSKB;
    Button btnTep;
    TextView tv_h, tv_l, tv_h_og, tv_s, tv_a, tv_b, tv_l_og, tv_d, tv_s_og, tv_d_og, tvTep5,tvY;
private SeekBar sbYtepl;
/**
 * onCreate binds each etTextn to the same EditText as one named field, for example etText1 to
 * etSqwT, so text written through one name shows through the other.
 */
private EditText etText1;
private EditText etText4;
private EditText etText5;
private EditText etText6;
private EditText etText7;
private EditText etText8;
private EditText etText9;
private EditText etText10;
private EditText etText11;
private EditText etText12;
private EditText etText13;

/**
 * Each of these gets getPreferences(MODE_PRIVATE), the activity's own preferences file, so all of
 * them point at one store.
 */
private SharedPreferences sPref1;
private SharedPreferences sPref4;
private SharedPreferences sPref5;
private SharedPreferences sPref6;
private SharedPreferences sPref7;
private SharedPreferences sPref8;
private SharedPreferences sPref9;
private SharedPreferences sPref10;
private SharedPreferences sPref11;
private SharedPreferences sPref12;
private SharedPreferences sPref13;
private SharedPreferences sPref_etYtepl;
    public float ytepl;
    public float sqw;


    /**
     * Neither constructor sets any state, and this one ignores its canvas, so the fields keep
     * their declared initial values until onCreate runs.
     */
    public HeatStove(Canvas canvas) {
    }

    public HeatStove() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teplopoteri_otop_pech);

        // findViewById finds these views only after setContentView has set the layout. sbYtepl and
        // textViewY must be bound before loadText, which writes to both.
        sbYtepl = findViewById(R.id.etYtepl);
        textViewY = findViewById(R.id.txtView);
        tvY = findViewById(R.id.tvY);
        tvTep5 = findViewById(R.id.tvTep5);
        btnTep = findViewById(R.id.btnTep);
        btnFSKB = findViewById(R.id.btnFSKB);
        tv_h = findViewById(R.id.tv_h);
        tv_l = findViewById(R.id.tv_l);
        tv_h_og = findViewById(R.id.tv_h_og);
        tv_s = findViewById(R.id.tv_s);
        tv_a = findViewById(R.id.tv_a);
        tv_b = findViewById(R.id.tv_b);
        tv_l_og = findViewById(R.id.tv_l_og);
        tv_d = findViewById(R.id.tv_d);
        tv_s_og = findViewById(R.id.tv_s_og);
        tv_d_og = findViewById(R.id.tv_d_og);

        // Chained assignment: each pair of fields ends up holding the same EditText.
        etText1 = etSqwT = findViewById(R.id.etSqwT);
        etText4 = etBr_l = findViewById(R.id.etBr_l);
        etText5 = etBr_d = findViewById(R.id.etBr_d);
        etText6 = etBr_h = findViewById(R.id.etBr_h);
        etText7 = etBr_s = findViewById(R.id.etBr_s);
        etText8 = etBrOg_l = findViewById(R.id.etBrOg_l);
        etText9 = etBrOg_d = findViewById(R.id.etBrOg_d);
        etText10 = etBrOg_h = findViewById(R.id.etBrOg_h);
        etText11 = etBrOg_s = findViewById(R.id.etBrOg_s);
        etText12 = etDv_d = findViewById(R.id.etDv_d);
        etText13 = etDv_h = findViewById(R.id.etDv_h);

        // Runs last because it fills the views bound above.
        loadText();
    }

    // сохраняет поля и показывает чертёж
    public void goNewView(View v) {
        // Only a click on btnFSKB goes on, and only when Lib.numbersOrEmpty accepts all eleven
        // fields. The values are then saved before the layout is swapped.
        if (v.getId() == R.id.btnFSKB && Lib.numbersOrEmpty(etSqwT, etBr_d, etBr_l, etBr_h, etBr_s, etBrOg_d, etBrOg_l,
                etBrOg_h, etBrOg_s, etDv_d, etDv_h)) {
            saveText();
            // The form leaves the screen, but its EditTexts keep their text, which every onDraw
            // parses again.
            setContentView(new DrawView(this));
        }
    }



    /**
     * Renders the current page from fas and the sub-page indices. All geometry is recomputed from
     * the form on every frame, so nothing computed survives between frames except the touch point,
     * the page state and base1.
     */
    class DrawView extends View {
        int MAXRYD;
        /**
         * Last ACTION_DOWN point, kept between frames. onDraw hands it to the Invariant drawing
         * helpers, so a touched element stays selected until the next touch.
         */
        float touchX=0;
        float touchY=0;

/**
 * Page state. fas runs 0 to 3, ogl 0 or 1 on page 0, te 0 to 2 on page 1, vyd 0 to 7 on page 2 and
 * ryd is the row on page 3. rasklad is 1 when page 3 shows the row markup instead of pieces.
 */
int te=0;
int ogl=0;
int ryd=0;
int vyd=0;
int fas=0;
int rasklad=0;


/**
 * Shared by every draw call of this view; rect is reset before each Invariant.brick call.
 */
final Paint p = new Paint();
final Rect rect = new Rect();

        public DrawView(Context context) {
            super(context);
            p.setSubpixelText(true);
            p.setAntiAlias(true);

        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {



            // Only ACTION_DOWN changes state. Other actions are consumed by the true return
            // without any effect.
            if(event.getAction()==MotionEvent.ACTION_DOWN)
            {
                touchX=event.getX();
                touchY = event.getY();

                // lev and pra are the top-left and top-right squares, buv and suv the strips below
                // them, and sels the bottom-right square, live only on page 3 while markup is off.
                // The non-short-circuit & evaluates every operand.
                boolean lev=(touchY<btTouch)&(touchX<btTouch)&(fas>=0);
                boolean pra=(touchY<btTouch)&(touchX>getWidth()-btTouch);
                boolean buv=((touchY<229)&(touchY>btTouch))&(touchX<btTouch);
                boolean suv=((touchY>btTouch)&(touchY<229))&(touchX>getWidth()-btTouch);
                boolean sels=(touchY>getHeight()-btTouch)&(touchX>getWidth()-btTouch)&(fas==3)&(rasklad==0);

                //кнопка в правом нижнем углу включает и выключает разметку ряда
                if(sels)
                {
                    rasklad=1;
                }
                else
                {
                    // Any other touch clears rasklad. While rasklad is 1, sels is false, so a
                    // second tap on the same corner also switches the markup off.
                    rasklad=0;
                }
                // lev steps fas down with wraparound: 3, 2, 1, 0, then back to 3.
                if(lev&(fas>=1))
                {
                    fas-=1;
                }
                else
                    if (lev&(fas<=0)){
                        fas=3;

                    }
                // pra steps fas up. From 3 it reaches 4, and the next test resets that to 0 within
                // the same touch, so fas cycles 0, 1, 2, 3.
                if(pra&(fas<4))
                {
                    fas+=1;
                }
                if(pra&(fas>=4))
                {
                    fas=0;
                }
                // On page 0 both strips toggle ogl between 0 and 1. suv takes 1 to 2, which the
                // next test turns into 0; buv takes 0 to -1, which becomes 1.
                if(fas==0) {
                    if (suv & (ogl < 2)) {
                        ogl += 1;
                    }
                    if (suv & (ogl == 2)) {
                        ogl = 0;
                    }
                    if (buv & (ogl >= 0)) {
                        ogl -= 1;
                    }
                    if (buv & (ogl == -1)) {
                        ogl = 1;
                    }
                }
                // Same increment-then-wrap pattern, so te cycles through 0, 1 and 2 in both
                // directions.
                if(fas==1) {
                        if (suv & (te < 3)) {
                            te += 1;
                        }
                        if (suv & (te == 3)) {
                            te = 0;
                        }
                        if (buv & (te >= 0)) {
                            te -= 1;
                        }
                        if (buv & (te == -1)) {
                            te = 2;
                        }
                }
                if(fas==3) {
                        // Sets the wrap point for ryd. For example, with Invariant.hRoom at 2600,
                        // Invariant.hPechi at 2100 and both minimums at 65: 2600/65 + 1550*2/65 =
                        // 40 + 47 = 87, so ryd cycles 0 to 86. The result can exceed the number of
                        // distinct heights, which onDraw guards with ryd < potolki.length.
                        int maxRyd = (Invariant.hRoom)/Math.min(h, d) + (Invariant.hPechi - 550)*2/Math.min(h_og, d_og);
                        if (suv & (ryd < maxRyd)) {
                            ryd += 1;
                        }
                        if (suv & (ryd == maxRyd)) {
                            ryd = 0;
                        }
                        if (buv & (ryd >= 0)) {
                            ryd -= 1;
                        }
                        if (buv & (ryd == -1)) {
                            ryd =  maxRyd-1;
                        }
                }
                // vyd cycles 0 to 7, one value for each of the eight cuts drawn on page 2.
                if(fas==2) {
                        if (suv & (vyd < 8)) {
                            vyd += 1;
                        }
                        if (suv & (vyd == 8)) {
                            vyd = 0;
                        }
                        if (buv & (vyd >= 0)) {
                            vyd -= 1;
                        }
                        if (buv & (vyd == -1)) {
                            vyd = 7;
                        }
                }
                // Only a touch outside all four navigation zones lowers the limits; sels does not
                // count as a zone here. The touch point itself is kept for onDraw's hit tests.
                if(!((pra)|(buv)|(suv)|(lev))) {
                    otrisovka = 777777;
                    visibleH = 77777;
                }


                // Schedules onDraw, which rebuilds the page from the new state.
                invalidate();
            }

            // Returning true keeps later events of the same gesture coming to this view.
            return true;
        }


        @Override
        protected void onDraw(Canvas canvas) {


            // The whole drawing runs only when all eleven fields hold text; with any field empty
            // the canvas stays blank. goNewView lets only numbers through. textViewY is not part of
            // this check.
            if(!(TextUtils.isEmpty(etSqwT.getText().toString())|TextUtils.isEmpty(etBr_d.getText().toString())| TextUtils.isEmpty(etBr_l.getText().toString())|
                    TextUtils.isEmpty(etBr_h.getText().toString())| TextUtils.isEmpty(etBr_s.getText().toString())|TextUtils.isEmpty(etBrOg_d.getText().toString())|
                    TextUtils.isEmpty(etBrOg_l.getText().toString())| TextUtils.isEmpty(etBrOg_h.getText().toString())| TextUtils.isEmpty(etBrOg_s.getText().toString())|
                    TextUtils.isEmpty(etDv_d.getText().toString())| TextUtils.isEmpty(etDv_h.getText().toString())))
            {
                // Each size passes through Math.abs and an int cast, so "-65" gives 65 and "65.9"
                // gives 65. Float.parseFloat throws NumberFormatException on text that is not a
                // number.
                d_dv = (int) Math.abs(Float.parseFloat(etDv_d.getText().toString()));
                h_dv = (int) Math.abs(Float.parseFloat(etDv_h.getText().toString()));
                int[] dv_razm = {d_dv, h_dv};
                l = (int) Math.abs(Float.parseFloat(etBr_l.getText().toString()));
                d = (int) Math.abs(Float.parseFloat(etBr_d.getText().toString()));
                h = (int) Math.abs(Float.parseFloat(etBr_h.getText().toString()));
                s = (int) Math.abs(Float.parseFloat(etBr_s.getText().toString()));
                // Four sizes followed by four zeros, the eight-entry form passed to DimBr; og_razm
                // has the same layout.
                int[] br_razm = {l, d, h, s, 0, 0, 0, 0};
                l_og = (int) Math.abs(Float.parseFloat(etBrOg_l.getText().toString()));
                d_og = (int) Math.abs(Float.parseFloat(etBrOg_d.getText().toString()));
                h_og = (int) Math.abs(Float.parseFloat(etBrOg_h.getText().toString()));
                s_og = (int) Math.abs(Float.parseFloat(etBrOg_s.getText().toString()));
                int[] og_razm = {l_og, d_og, h_og, s_og, 0, 0, 0, 0};

                // Truncated but not made absolute, unlike the sizes. Yinp is parsed from
                // textViewY, which loadText fills with an integer string.
                int SqwP = (int) Float.parseFloat(etSqwT.getText().toString());
                int Yinp=(int)Float.parseFloat(textViewY.getText().toString());

            DimBr dimBr = new DimBr(br_razm, og_razm);
            Kwt kwt = new Kwt(SqwP, (float) Yinp, Invariant.Tpechimid);
            // Rounds to one decimal place with Math.rint, for example 3.46 * 10 = 34.6, which
            // rounds to 35 and gives 3.5.
            float power=(float)(Math.rint(kwt.power*10)/10);
            float power_fun=kwt.pFund;

            Truba truba=new Truba(power, ChoiceDr);
            // Uses the brick's d and s together with the diameter from Truba.
            int dTrub_S= Invariant.normalizeSizeTr(d, s, truba.d);

            // The first door size, d_dv, is what KSis receives here.
            int podTrub_H=dv_razm[0];


            KSis sis=new KSis(power_fun,podTrub_H,dimBr.matrBr,dTrub_S,ChoiceDv);

int stickW=getWidth();
int stickH=getHeight();
// Drawn before everything else, so the later drawing covers it; stikers2 at the end draws on top.
Invariant.stikers(canvas,te,ogl,ryd,vyd,fas,stickW,stickH);

        a =(int) sis.shirinaK;
        b =(int) sis.dlinaK;

        // vid.k is the scale used for the plan of a by b in the view's pixel size.
        Vid vid=new Vid(getWidth(),getHeight(),a,b);
        double k=vid.k;

        int ogSmX= sis.ogSmX;
        int ogSmY= sis.ogSmY;
        ag =(int) sis.shirinaOg;
        bg =(int) sis.dlinaOg;

        Context context=getBaseContext();
        // The instance is not kept. Everything after this reads DnkpOtopAll's static elements,
        // konturs, smallSloys and winds, so this construction comes first.
        new DnkpOtopAll(a,b,ag,bg,dimBr.matrBr,ogSmX,ogSmY,
                dTrub_S,d_dv,h_dv,sis.name,ChoiceKol,context);

    int[] image_x = new int[DnkpOtopAll.elements.length];
    //вычисленное смещение чертежа на экране
    float stickerGo =(float)(stickW/2-a*k/2.0);
    float stickeHGo=(float)(stickH-b*k- Invariant.driftVer);

    //внешний контур печи и его внутренняя граница
    float rightX = (float)(a*k+stickerGo);
    float bottomY = (float)(b*k+stickeHGo);
    // The inner border is inset on all four sides by matrBr row 0, element 1, scaled by k.
    float innerLeftX = (float)(dimBr.matrBr.get(0)[1]*k+stickerGo);
    float innerTopY = (float)(stickeHGo+dimBr.matrBr.get(0)[1]*k);
    float innerRightX = (float)(rightX-dimBr.matrBr.get(0)[1]*k);
    float innerBottomY = (float)(bottomY-dimBr.matrBr.get(0)[1]*k);

    //контур топки и его внутренняя граница
    float ogLeftX= (float)(stickerGo+ogSmX*k);
    float ogTopY= (float)(stickeHGo+ogSmY*k);
    float ogRightX= (float)(ag*k+ogLeftX);
    float ogBottomY= (float)(bg*k+ogTopY);

    // Inset of the inner contour, taken from matrBr row 1, element 1.
    double Dvline1= dimBr.matrBr.get(1)[1];
    float ogInnerLeftX= (float)(ogLeftX+Dvline1*k);
    float ogInnerTopY= (float)(ogTopY+Dvline1*k);
    float ogInnerRightX= (float)(ogRightX-Dvline1*k);
    float ogInnerBottomY= (float)(ogBottomY-Dvline1*k);


    Wind[] winds=DnkpOtopAll.winds;

    // A fresh list on each frame, so the rows from Lay do not pile up across redraws.
    base1=new ArrayList<>();
    // A local list that hides the public field base. The "kon" pass with element 0 and contour 0
    // writes into it.
    ArrayList<float[]> base = new ArrayList<>();
    int[] indexRotate = DnkpOtopAll.elements[0].ar;
    int[] indexRotate_2 = DnkpOtopAll.konturs[0].ar;
    new Lay(indexRotate,indexRotate_2,"kon",0,base,0,"",0,0,winds,DnkpOtopAll.elements,context);

    // Per element index, counts how many small layers have used it so far.
    int[] ryadCount = new int[DnkpOtopAll.elements.length];

        SmallSloy[] smallSloys=DnkpOtopAll.smallSloys;
        for(int j = 0; j< smallSloys.length; j++){


            int numberCikl= smallSloys[j].nBr;
            int inversInpLay= smallSloys[j].kont;
            String gorRyad= smallSloys[j].zal;


            // The count goes into Lay, so the first two small layers with nBr 2 get 1 and 2.
            ryadCount[numberCikl] += 1;


            indexRotate = DnkpOtopAll.elements[numberCikl].ar;
            indexRotate_2= DnkpOtopAll.konturs[inversInpLay].ar;

            Lay lay=new Lay(indexRotate,indexRotate_2,gorRyad,smallSloys[j].hAbs,base1,ryadCount[numberCikl],DnkpOtopAll.smallSloys[j].prim,numberCikl,j,winds,DnkpOtopAll.elements,context);
            // base1 is handed in and replaced by lay.base, so each pass continues from the list
            // left by the previous pass.
            base1=lay.base;

        }


// Title page, shown only at fas 0, ogl 0.
if ((fas == 0) & (ogl == 0)) {
    Invariant.oglavlenie00(canvas, context, sis, ChoiceKol, a, b, stickW, stickH);
}

        // Menu page at fas 0, ogl 1. Each entry is hit-tested against the last ACTION_DOWN point.
        // A hit sets fas, te, vyd or ryd and calls invalidate, so the screen switches on the next
        // frame.
        if((fas==0)&(ogl==1)) {
            // Built like maxRyd in onTouchEvent, but with 850 instead of 550 and no doubling;
            // oglavlenie01 receives it as leyer.
            int leyer=Invariant.hRoom/ Math.min(h,d)+(Invariant.hPechi-850)/ Math.min(h_og,d_og);
            int[] ret=Invariant.oglavlenie01(canvas, context, touchX, touchY, fas, te, h, d, h_og, d_og, stickW, stickH, vyd, ryd, leyer);
            // ret[5] == 1 marks a hit. ret[0], ret[1], ret[2] and ret[4] then become the new fas,
            // vyd, ryd and te, while ret[3] is not read here.
            if (ret[5]==1) {
                fas=ret[0];
                vyd=ret[1];
                ryd=ret[2];
                te=ret[4];
                invalidate();
            }
        }

        if (fas==1) {
            if (te == 0)//конструктив
            {
                // Page 1, part 0: Topka uses the firebox size from sis together with the rounded
                // power.
                Topka tks = new Topka(power, ChoiceDr, sis.dlinaOg, sis.shirinaOg);
                Invariant.oglavlenie10(canvas, context, sis, tks, power, dTrub_S, truba, ChoiceKol, a, b, stickW, Invariant.hPechi, Invariant.Tpechimid);
            }
        }

            // Pieces with rotate 0 go into redBrEL, those with rotate 1 into elEL and all others
            // into brEd. brEd is passed on ungrouped.
            List<int[]> redBrEL=new ArrayList<>();
            List<int[]> elEL=new ArrayList<>();
            List<int[]> brEd=new ArrayList<>();

            List<int[]> indexBrHorRaskl=new ArrayList<>();
            List<int[]> indexElHorRaskl=new ArrayList<>();
            // Seeded with a zero row, so a piece whose three sizes are all 0 is counted in that
            // seed instead of being dropped.
            indexBrHorRaskl.add(new int[]{0,0,0,0});
            indexElHorRaskl.add(new int[]{0,0,0,0});


            if (fas == 1)//расход
            {
                List<int[]> indexBrElHorRaskl_temp=new ArrayList<>();
                // Runs on page 1 whatever te is, although only te 1 and 2 use the result.
                for (int numberIndex = 0; numberIndex < base1.size(); numberIndex++)//Распределяем по спискам
                {
int[] newI=new int[4];
int[] newB=new int[4];
                    int i_begin = (int) base1.get(numberIndex)[0];
                    int j_begin = (int) base1.get(numberIndex)[1];
                    int i_end = (int) base1.get(numberIndex)[2];
                    int j_end = (int) base1.get(numberIndex)[3];
                    float nomRyad = base1.get(numberIndex)[5];
                    int rotate = (int) base1.get(numberIndex)[6];
                    float elemIdx = base1.get(numberIndex)[7];
                    float hAbs = base1.get(numberIndex)[8];
                    int layer = (int) base1.get(numberIndex)[9];
                    float rB = base1.get(numberIndex)[10];
                                        // newB holds the j extent, the i extent, the element's bH
                                        // and rotate. Invariant.orientation turns the first three
                                        // into oriented sizes, and rotate is copied unchanged.
                                        newB[0]=j_end - j_begin;
                                        newB[1]=i_end - i_begin;
                                        newB[2]=DnkpOtopAll.elements[layer].bH;
                                        newB[3]=rotate;
                    int[] oriented=Invariant.orientation(newB,0);
                    newI[0]=oriented[0];
                    newI[1]=oriented[1];
                    newI[2]=oriented[2];
                    newI[3]=rotate;
                    indexBrElHorRaskl_temp.add(newI);
                }

    for (int i=0;i<indexBrElHorRaskl_temp.size();i++){
        if(indexBrElHorRaskl_temp.get(i)[3]==0)
        {
            redBrEL.add(new int[]{indexBrElHorRaskl_temp.get(i)[0],indexBrElHorRaskl_temp.get(i)[1],indexBrElHorRaskl_temp.get(i)[2]});}
        else if (indexBrElHorRaskl_temp.get(i)[3]==1)
        {elEL.add(new int[]{indexBrElHorRaskl_temp.get(i)[0],indexBrElHorRaskl_temp.get(i)[1],indexBrElHorRaskl_temp.get(i)[2]});}
        else
        {brEd.add(new int[]{indexBrElHorRaskl_temp.get(i)[0],indexBrElHorRaskl_temp.get(i)[1],indexBrElHorRaskl_temp.get(i)[2]});}
}

                // Groups identical size triples by linear search, so two rotate-0 pieces of {250,
                // 120, 65} end up as one row {250, 120, 65, 2}.
                for (int j=0;j<redBrEL.size();j++)
                {
boolean addEl=false;
                    for (int n=0;n<indexBrHorRaskl.size();n++)
                {
                if ((redBrEL.get(j)[0]==indexBrHorRaskl.get(n)[0])&(redBrEL.get(j)[1]==indexBrHorRaskl.get(n)[1])&
                        (redBrEL.get(j)[2]==indexBrHorRaskl.get(n)[2]))
                {
                    indexBrHorRaskl.get(n)[3]+=1;
                    addEl=true;
                    break;
                }
            }

// A new triple is added with count 1 only when its third size is positive, so unmatched pieces of
// zero height are left out.
if(!addEl&(redBrEL.get(j)[2]>0))
                    indexBrHorRaskl.add(new int[]{redBrEL.get(j)[0],redBrEL.get(j)[1],redBrEL.get(j)[2],1});
                }

                // The same grouping as above, for the rotate-1 pieces into indexElHorRaskl.
                for (int j=0;j<elEL.size();j++)
                {
boolean addEl=false;
                    for (int n=0;n<indexElHorRaskl.size();n++)
                    {
                        if ((elEL.get(j)[0]==indexElHorRaskl.get(n)[0])&(elEL.get(j)[1]==indexElHorRaskl.get(n)[1])&
                                (elEL.get(j)[2]==indexElHorRaskl.get(n)[2]))
                        {
                            indexElHorRaskl.get(n)[3]+=1;
                            addEl=true;

                            break;
                        }
                    }

                    if(!addEl&(elEL.get(j)[2]>0))
                        indexElHorRaskl.add(new int[]{elEL.get(j)[0],elEL.get(j)[1],elEL.get(j)[2],1});
                }

                if (te==2)//раскрой
                {
                    Invariant.wrightrashod2(canvas, dimBr.matrBr, redBrEL, elEL, brEd, indexBrHorRaskl, indexElHorRaskl, winds, stickW, context);
                }

                if (te==1)//расход
                {
                    Invariant.wrightrashod(canvas, dimBr.matrBr, redBrEL, elEL, brEd, indexBrHorRaskl, indexElHorRaskl, winds, stickW, context, null, null);
                 }
            }

                //уникальные высоты рядов по возрастанию, повторы уходят в конец
                int[] arr=new int[DnkpOtopAll.smallSloys.length];
                // Index 0 stays 0 whatever the lowest height is, and negative heights also leave
                // 0. For example, heights {0, 65, 65, 130} give {0, 65, 100000, 130}, which sorts
                // to {0, 65, 130, 100000}; ryd then picks 65 when it is 1.
                int[] potolki=new int[DnkpOtopAll.smallSloys.length];
                for (int i=0;i<DnkpOtopAll.smallSloys.length;i++){
                    arr[i]=DnkpOtopAll.smallSloys[i].hAbs;}
                Arrays.sort(arr);
                for (int i = 0; i < DnkpOtopAll.smallSloys.length; i++) {
                        if(i>0) {
                            if (arr[i] >= 0) {
                                if (arr[i] == arr[i - 1]) {
                                    potolki[i] = 100000;
                                } else {
                                    potolki[i] = arr[i];
                                }
                            }
                        }
                    }
                // After sorting, the zeros come first, then the distinct heights rising, then the
                // 100000 markers for repeated heights.
                Arrays.sort(potolki);

                if (fas == 3)//порядовка
                {
// Without markup, the outer and inner contours are drawn as two framed outlines before any pieces.
if(rasklad!=1) {
    Invariant.drawRast(canvas, (int)stickerGo, (int)stickeHGo, (int)rightX, (int)bottomY, (int)innerLeftX, (int)innerTopY, (int)innerRightX, (int)innerBottomY, (int)(dimBr.matrBr.get(0)[1]*k));
}
if(rasklad!=1) {
    Invariant.drawRast(canvas, (int)ogLeftX, (int)ogTopY, (int)ogRightX, (int)ogBottomY, (int)ogInnerLeftX, (int)ogInnerTopY, (int)ogInnerRightX, (int)ogInnerBottomY, (int)(dimBr.matrBr.get(1)[1]*k));
}
// Counts pieces by rotate code at indices 0, 1, 3 and 77. Index 4 is set to 1 before each
// Invariant.brick call, which returns the array.
int[] newPol=new int[78];
if(rasklad!=1) {
    for (int i = 0; i < base1.size(); i++)
    {
        int i_begin = (int) base1.get(i)[0];
        int j_begin = (int) base1.get(i)[1];
        int i_end = (int) base1.get(i)[2];
        int j_end = (int) base1.get(i)[3];
        float nomRyad = base1.get(i)[5];
        int rotate = (int) base1.get(i)[6];
        int brNumber = (int) base1.get(i)[7];
        int hRow = (int) base1.get(i)[8];
        int layer = (int) base1.get(i)[9];
        int sloyIndex = (int) base1.get(i)[10];
        int side = (int) base1.get(i)[11];
        int rB = (int) base1.get(i)[12];

                if ((rotate ==0))
                {newPol[0] += 1;
                }
                else if(rotate ==1){
                    newPol[1] += 1;}
                else if(rotate ==3){
                    newPol[3] += 1;}

                else if(rotate ==77){
                    newPol[77] += 1;}


        // Only pieces whose height equals the height chosen by ryd are labelled and drawn. If ryd
        // is past the end of potolki, nothing is drawn.
        if((ryd<potolki.length)&&(hRow==potolki[ryd]))
        {
                Invariant.podpisHN(canvas, stickW, getString(R.string.vis)+" "+hRow+ getString(R.string.sm), context);

                // Counts the drawn pieces of the current row for each element number.
                image_x[brNumber]+=1;
                if(i<otrisovka)
                {
                        // The sticker of a touched brick is a 1680 x 333 pixel box at the Invariant
                        // position; a touched brick stops the loop.
                        rect.set(Invariant.polojStikX, Invariant.polojStikY, Invariant.polojStikX + 1680, Invariant.polojStikY + 333);
                        newPol[4] = 1;
                        newPol = Invariant.brick(canvas,rect, p, image_x[layer], i_begin,  j_begin,  i_end,  j_end,  DnkpOtopAll
                          .elements[layer].bL,DnkpOtopAll.elements[layer].bD,DnkpOtopAll.elements[layer].bH
                                , (int)stickerGo,  (int)stickeHGo, k, touchX, touchY,rotate,DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, sloyIndex, newPol,side,rB, context, null, i, 0);
                        if (newPol[4] != 1) break;
                }
        }
    }
}

    if (rasklad!=1)
    {
        for (Wind wind : winds) {

            // A window shows on a row when that row's height falls within [Zabs, Zabs + visiblH).
            // For example, with Zabs 130 and visiblH 260, it appears from height 130 to 389.
            if((ryd<potolki.length)&&(wind.Zabs<=potolki[ryd])&(wind.Zabs+ wind.visiblH >potolki[ryd])) {
                Invariant.drawWind(canvas, rect, p, wind,(int)stickerGo,(int)stickeHGo,k, touchX, touchY, context);
            }
        }
    }
    if (rasklad==1)

    {
        // Stays 0 when no small layer has the chosen height, so the markup then falls back to
        // contour 0.
        int inv=0;
        for (int i=0;i<DnkpOtopAll.smallSloys.length;i++)
        {
            if((potolki.length>ryd)&&(potolki[ryd]==DnkpOtopAll.smallSloys[i].hAbs))
            {
                inv=DnkpOtopAll.smallSloys[i].kont;
                break;
            }

        }
        Invariant.Razmet( canvas,DnkpOtopAll.konturs[inv], k,(int)stickerGo, (int)stickeHGo, context);
    }

}


                if (fas == 2) {


                    // k2 fits the width a and the height Invariant.hRoom into the view, so the
                    // cuts use a different scale from the plan.
                    Vid vid2=new Vid(getWidth(),getHeight(),a,Invariant.hRoom);
                    double k2=vid2 .k;
                    double transparent = 1.0;

                    for (int nSV = 0; nSV < base1.size(); nSV++)
                    {
                        int i_begin = (int) base1.get(nSV)[0];
                        int j_begin = (int) base1.get(nSV)[1];
                        int i_end = (int) base1.get(nSV)[2];
                        int j_end = (int) base1.get(nSV)[3];
                        float nomInside = base1.get(nSV)[4];
                        float nomRyad = base1.get(nSV)[5];
                        int rotate = (int) base1.get(nSV)[6];
                        float elemIdx = base1.get(nSV)[7];
                        int hRow = (int) base1.get(nSV)[8];
                        int layer = (int) base1.get(nSV)[9];
                        int sloyIndex = (int) base1.get(nSV)[10];

                        // Eight entries: the cell extent, the row height, the element's bH, rotate
                        // and the layer index from the row.
                        int[] indexRotate2 = {i_begin, j_begin, i_end, j_end, hRow, DnkpOtopAll.elements[layer].bH, rotate, sloyIndex};



                        // Eight cuts: along y at b, 0 and b/2 ∓ koord_rez, and along x at a, 0 and
                        // twice at a/2 + koord_rez with different directions.
                        int[] sectYb = Invariant.peresYbr(indexRotate2, b, 2,a,b,layer);
                        int[] sectY0 = Invariant.peresYbr(indexRotate2,0,0,a,b,layer);
                        int[] sectXa = Invariant.peresXbr(indexRotate2,a,1,a,b,layer);
                        int[] sectX0 = Invariant.peresXbr(indexRotate2,0,3,a,b,layer);
                        int[] sectYmid1 = Invariant.peresYbr(indexRotate2,b/2 - Invariant.koord_rez,2,a,b,layer);
                        int[] sectYmid2 = Invariant.peresYbr(indexRotate2,b/2 + Invariant.koord_rez,0,a,b,layer);
                        int[] sectXmid1 = Invariant.peresXbr(indexRotate2,a/2 + Invariant.koord_rez,1,a,b,layer);
                        int[] sectXmid2 = Invariant.peresXbr(indexRotate2,a/2 + Invariant.koord_rez,3,a,b,layer);


                        // All eight cuts are computed for every piece, but only the one chosen by
                        // vyd is drawn.
                        if (nSV<otrisovka)
                        {
                            // vyd picks the cut: 0 is sectYb, 1 is sectX0, 2 is sectY0, 3 is sectXa,
                            // and 4 to 7 are sectYmid1 to sectXmid2.
                            if (vyd==0) { transparent = Invariant.drawVid(canvas, rect, p, sectYb,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV, context, 0);}
                            if (vyd==1) { transparent = Invariant.drawVid(canvas, rect, p, sectX0,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,k2, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV, context, 0);}
                            if (vyd==2) { transparent = Invariant.drawVid(canvas, rect, p, sectY0,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs,smallSloys, nSV, context, 0);}
                            if (vyd==3) { transparent = Invariant.drawVid(canvas, rect, p, sectXa,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs,smallSloys, nSV, context, 0);}
                            if (vyd==4) { transparent = Invariant.drawVid(canvas, rect, p, sectYmid1,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer, k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV, context, 1);}
                            if (vyd==5) { transparent = Invariant.drawVid(canvas, rect, p, sectYmid2,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs,smallSloys, nSV, context, 1);}
                            if (vyd==6) { transparent = Invariant.drawVid(canvas, rect, p, sectXmid1,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV, context, 1);}
                            if (vyd==7) { transparent = Invariant.drawVid(canvas, rect, p, sectXmid2,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer, k2, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV, context, 1);}
                            // A touched brick (result other than 1.0) stops the loop.
                            if (transparent != 1.0) break;

                        }
                    }



                // Windows are cut from the last to the first, after all the pieces.
                int nOgn=winds.length-1;
                    while (nOgn>=0)
                    {

                        // Seven entries: the window's x and y span, Zabs, wH and zhar.
                        int[] indexRotate2 = new int[]{winds[nOgn].Xabs, winds[nOgn].Yabs, winds[nOgn].Xabs + winds[nOgn].wS, winds[nOgn].Yabs + winds[nOgn].wD, winds[nOgn].Zabs, winds[nOgn].wH, winds[nOgn].zhar};




                        int[] sectYb = Invariant.peresY(indexRotate2, b, 2,a,b);
                        int[] sectY0 = Invariant.peresY(indexRotate2,0,0,a,b);
                        int[] sectXa = Invariant.peresX(indexRotate2,a,1,a,b);
                        int[] sectX0 = Invariant.peresX(indexRotate2,0,3,a,b);
                        int[] sectYmid1 = Invariant.peresY(indexRotate2,b/2 - Invariant.koord_rez,2,a,b);
                        int[] sectYmid2 = Invariant.peresY(indexRotate2,b/2 + Invariant.koord_rez,0,a,b);
                        int[] sectXmid1 = Invariant.peresX(indexRotate2,a/2 + Invariant.koord_rez,1,a,b);
                        int[] sectXmid2 = Invariant.peresX(indexRotate2,a/2 + Invariant.koord_rez,3,a,b);

                        // visibleH acts as a height limit here: windows starting at or above it
                        // are skipped.
                        if(visibleH>winds[nOgn].Zabs) {
                            if (vyd==0) { Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectYb,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY, context);}
                            if (vyd==1) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectX0,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,   k2, touchX, touchY, context);}
                            if (vyd==2) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectY0,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,   k2,  touchX,  touchY, context);}
                            if (vyd==3) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectXa,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,   k2,  touchX,  touchY, context);}
                            if (vyd==4) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectYmid1,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX,  touchY, context);}
                            if (vyd==5) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectYmid2,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX, touchY, context);}
                            if (vyd==6) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectXmid1,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX,  touchY, context);}
                            if (vyd==7) {Invariant.drawVidWind(canvas, winds[nOgn],rect, p, sectXmid2,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX,  touchY, context);}
                        }

                        nOgn--;
                    }
                }

// Drawn last, so it sits on top of every page.
Invariant.stikers2(canvas,te,ogl,ryd,vyd,fas,stickW,stickH, context);
            }


        }

    }

/**
 * Writes the eleven fields and textViewY to the activity's preferences. Each apply queues an
 * asynchronous write, and all of them target the same file.
 */
void saveText() {
    sPref1 = getPreferences(MODE_PRIVATE);
    SharedPreferences.Editor ed = sPref1.edit();
    ed.putString(SAVED_TEXT1, etText1.getText().toString());
    ed.apply();
    sPref4 = getPreferences(MODE_PRIVATE);
    ed = sPref4.edit();
    ed.putString(SAVED_TEXT4, etText4.getText().toString());
    ed.apply();
    sPref5 = getPreferences(MODE_PRIVATE);
    ed = sPref5.edit();
    ed.putString(SAVED_TEXT5, etText5.getText().toString());
    ed.apply();
    sPref6 = getPreferences(MODE_PRIVATE);
    ed = sPref6.edit();
    ed.putString(SAVED_TEXT6, etText6.getText().toString());
    ed.apply();
    sPref7 = getPreferences(MODE_PRIVATE);
    ed = sPref7.edit();
    ed.putString(SAVED_TEXT7, etText7.getText().toString());
    ed.apply();
    sPref8 = getPreferences(MODE_PRIVATE);
    ed = sPref8.edit();
    ed.putString(SAVED_TEXT8, etText8.getText().toString());
    ed.apply();
    sPref9 = getPreferences(MODE_PRIVATE);
    ed = sPref9.edit();
    ed.putString(SAVED_TEXT9, etText9.getText().toString());
    ed.apply();
    sPref10 = getPreferences(MODE_PRIVATE);
    ed = sPref10.edit();
    ed.putString(SAVED_TEXT10, etText10.getText().toString());
    ed.apply();
    sPref11 = getPreferences(MODE_PRIVATE);
    ed = sPref11.edit();
    ed.putString(SAVED_TEXT11, etText11.getText().toString());
    ed.apply();
    sPref12 = getPreferences(MODE_PRIVATE);
    ed = sPref12.edit();
    ed.putString(SAVED_TEXT12, etText12.getText().toString());
    ed.apply();
    sPref13 = getPreferences(MODE_PRIVATE);
    ed = sPref13.edit();
    ed.putString(SAVED_TEXT13, etText13.getText().toString());
    ed.apply();
    sPref_etYtepl = getPreferences(MODE_PRIVATE);
    ed = sPref_etYtepl.edit();
    // The text of textViewY is stored as well, and loadText restores it first.
    ed.putString(SAVED_TEXT_etYtepl, textViewY.getText().toString());
    ed.apply();
}

/**
 * Must run after the views are bound in onCreate. Because each etTextn shares its EditText with a
 * named field, setText fills the visible form.
 */
void loadText() {
    sPref_etYtepl = getPreferences(MODE_PRIVATE);
    textViewY.setText(sPref_etYtepl.getString(SAVED_TEXT_etYtepl, "22"));
    // Integer.parseInt throws NumberFormatException if the stored text is not a whole number, so
    // textViewY is expected to hold an integer string.
    sbYtepl.setProgress(Integer.parseInt(textViewY.getText().toString()));
    sPref1 = getPreferences(MODE_PRIVATE);
    String savedText = sPref1.getString(SAVED_TEXT1, "36");
    etText1.setText(savedText);
    sPref4 = getPreferences(MODE_PRIVATE);
    savedText = sPref4.getString(SAVED_TEXT4, "250");
    etText4.setText(savedText);
    sPref5 = getPreferences(MODE_PRIVATE);
    savedText = sPref5.getString(SAVED_TEXT5, "120");
    etText5.setText(savedText);
    sPref6 = getPreferences(MODE_PRIVATE);
    savedText = sPref6.getString(SAVED_TEXT6, "65");
    etText6.setText(savedText);
    sPref7 = getPreferences(MODE_PRIVATE);
    savedText = sPref7.getString(SAVED_TEXT7, "10");
    etText7.setText(savedText);
    sPref8 = getPreferences(MODE_PRIVATE);
    savedText = sPref8.getString(SAVED_TEXT8, "230");
    etText8.setText(savedText);
    sPref9 = getPreferences(MODE_PRIVATE);
    savedText = sPref9.getString(SAVED_TEXT9, "65");
    etText9.setText(savedText);
    sPref10 = getPreferences(MODE_PRIVATE);
    savedText = sPref10.getString(SAVED_TEXT10, "114");
    etText10.setText(savedText);
    sPref11 = getPreferences(MODE_PRIVATE);
    savedText = sPref11.getString(SAVED_TEXT11, "2");
    etText11.setText(savedText);
    sPref12 = getPreferences(MODE_PRIVATE);
    savedText = sPref12.getString(SAVED_TEXT12, "420");
    etText12.setText(savedText);
    sPref13 = getPreferences(MODE_PRIVATE);
    savedText = sPref13.getString(SAVED_TEXT13, "420");
    etText13.setText(savedText);
}


// Maps a value in the 380..760 range to a half-intensity spectrum color.
public double colSpectr(int polz) {
    // Starts from yellow; each channel is then set by disjoint ranges. For example, at 500 Red is
    // 0, Blue is 255 and Green is rint(127.5*5/15) = 42, giving Color.rgb(0, 21, 127). Values
    // outside 380 to 760 stay at 255, 255, 0, which halves to (127, 127, 0).
    int Red = 255;
    int Green = 255;
    int Blue = 0;
    if ((polz > 495) & (polz <= 555)) Red = 0;
    // Between 555 and 580, Red climbs from 0 to 255 in two linear steps, for example 575 gives
    // rint(63.75 + 127.5) = 191.
    if ((polz > 570) & (polz <= 580)) Red = (int) Math.rint(127.500 * (polz - 570) / 10d + 127.500);
    if ((polz <= 570) & (polz > 555)) Red = (int) Math.rint(127.500 * (polz - 555) / 15d);
    if ((polz > 480) & (polz <= 495)) Red = (int) Math.rint(127.500 - 127.500 * (polz - 480) / 15d);
    if ((polz > 380) & (polz <= 480)) Red = (int) Math.rint(255.000 - 127.500 * (polz - 380) / 100d);
    if ((polz > 380) & (polz <= 525)) Blue = 255;
    if ((polz > 540) & (polz <= 555)) Blue = (int) Math.rint(127.500 - 127.500 * (polz - 540) / 15d);
    if ((polz <= 540) & (polz > 525)) Blue = (int) Math.rint(255.000 - 127.500 * (polz - 525) / 15d);
    if ((polz > 380) & (polz <= 495)) Green = 0;
    // From 580 to 760, Green falls in steps of 63.5: to 191 by 590, 127 by 600, 63.5 by 610, then
    // to 0 at 760.
    if ((polz > 610) & (polz <= 760)) Green = (int) Math.rint(63.500 - 63.500 * (polz - 610) / 150d);
    if ((polz <= 610) & (polz > 600))
        Green = (int) Math.rint(127.500 - 63.500 * (polz - 600) / 10d);
    if ((polz <= 600) & (polz > 590))
        Green = (int) Math.rint(190.500 - 63.500 * (polz - 590) / 10d);
    if ((polz <= 590) & (polz > 580))
        Green = (int) Math.rint(255.000 - 63.500 * (polz - 580) / 10d);

    if ((polz > 495) & (polz <= 510)) Green = (int) Math.rint(127.500 * (polz - 495) / 15d);
    if ((polz > 510) & (polz <= 525)) Green = (int) Math.rint(127.500 * (polz - 510) / 15d + 127.500);
    // Every channel is halved by integer division. The int color is widened to double on return.
    return ( Color.rgb(Red / 2, Green / 2, Blue / 2));
}

/**
 * Integer bands map to string resources: 15 to 29 gives R.string.ideal, 30 to 38 prev, 39 to 43
 * otl, 44 to 49 very_w, 50 to 55 wel, 56 to 65 sat and 66 to 75 bad. Anything else keeps the ideal
 * default.
 */
public String sbTeplo(int ytepl) {
    String teplo = getString(R.string.ideal);
    if ((ytepl >= 15) & (ytepl <= 29)) {
        teplo = getString(R.string.ideal);
    }
    if ((ytepl > 29) & (ytepl <= 38)) {
        teplo = getString(R.string.prev);
    }
    if ((ytepl > 38) & (ytepl <= 43)) {
        teplo = getString(R.string.otl);
    }
    if ((ytepl > 43) & (ytepl <= 49)) {
        teplo = getString(R.string.very_w);
    }
    if ((ytepl > 49) & (ytepl <= 55)) {
        teplo = getString(R.string.wel);
    }
    if ((ytepl > 55) & (ytepl <= 65)) {
        teplo = getString(R.string.sat);
    }
    if ((ytepl > 65) & (ytepl <= 75)) {
        teplo = getString(R.string.bad);
    }
    return teplo;
}


/**
 * A private no-argument overload. The inner startActivity(i) call resolves to the Intent version,
 * so it does not call itself.
 */
private void startActivity() {
    Intent i = new Intent(this, teplopoteriOtopPech.class);
    // FLAG_ACTIVITY_NEW_TASK asks Android to start teplopoteriOtopPech as the root of a new task.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
}

 /**
  * Overwrites the file with the Arrays.toString form, for example "[a, b]". An IOException is only
  * printed; the file is closed either way.
  */
 public void writeFile(String path, String[] str) {
        // FileWriter writes in the platform's default charset. A relative path resolves against
        // the process's working directory.
        try (FileWriter out = new FileWriter(path)) {
            out.write(Arrays.toString(str));
            out.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

}
