package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HeatStove extends AppCompatActivity {
 private int d_dv;
 private int h_dv;//размеры дверцы
 private int l;
 private int d;
 private int h;
 private int s;//размеры кирпича
 private int l_og;
 private int d_og;
 private int h_og;
 private int s_og;//размеры огнеупора
 private int a;
 private int b;//габариты печи
 private int ag;
 private int bg;//габариты топки
private int ChoiceDr;
private int ChoiceKol;
private int ChoiceDv;
public int positionDv=0;
public int positionRed=0;
public int positionKol=0;
public int positionOg=1;
public int positionDr=0;


    final private String SAVED_TEXT_etYtepl= "42";
    public  List<float[]> base = new ArrayList<>();
    public  List<float[]> base2 = new ArrayList<>();
    private List<float[]> base1 = new ArrayList<>();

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
    private int otrisovka=1000000;
    private int visibleH=50000;
    final private int btTouch=115;


    public HeatStove(Canvas canvas) {
    }


    /**
     * Screen state lives in fas: 0 is title or menu (ogl), 1 is text tables (te), 2 is side views
     * (vyd) and 3 is row plans (ryd).
     */
    class DrawView extends View {
        int MAXRYD;
        float touchX=0;
        float touchY=0;

int te=0;
int ogl=0;
int ryd=0;
int vyd=0;
int fas=0;
int rasklad=0;


final Paint p = new Paint();
final Rect rect = new Rect();

        public DrawView(Context context) {
            super(context);
            p.setSubpixelText(true);
            p.setAntiAlias(true);

        }
        @Override
        public boolean onTouchEvent(MotionEvent event) {


            int MAXRYD= Invariant.hRoom/ Math.min(h,d)+(Invariant.hPechi-550)/ Math.min(h_og,d_og);

            if(event.getAction()==MotionEvent.ACTION_DOWN)
            {
                touchX=event.getX();
                touchY = event.getY();

                // Button zones are btTouch (115 px) squares in the top corners. buv and suv are
                // the strips below them, from 115 to 229 px.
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
                    rasklad=0;
                }
                // fas wraps over 0 to 3. lev from 0 gives 3, and pra from 3 gives 4 and then 0.
                // fas is changed before the per-mode blocks below, and lev/pra lie above the
                // buv/suv band, so one tap never both changes the mode and steps a counter.
                if(lev&(fas>=1))
                {
                    fas-=1;
                }
                else
                    if (lev&(fas<=0)){
                        fas=3;

                    }
                if(pra&(fas<4))
                {
                    fas+=1;
                }
                if(pra&(fas>=4))
                {
                    fas=0;
                }
                // Each counter is stepped by a pair of checks that run one after the other, so a
                // step past the end wraps in the same tap. ogl 1 plus one becomes 2 and then 0;
                // ogl 0 minus one becomes -1 and then 1. ogl therefore only ever holds 0 or 1
                // here.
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
                // te wraps the same way over 0 to 2: 2 up gives 3 and then 0, 0 down gives -1 and
                // then 2.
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
                        // Upper bound for ryd, which runs 0 to maxRyd-1. For example, hRoom 2600
                        // with min(h,d) 65, and hPechi 1850 with min(h_og,d_og) 65, give 40 +
                        // 1300*2/65 = 80 rows. A size that truncates to 0 makes these divisions
                        // throw ArithmeticException.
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
                // vyd wraps over 0 to 7, the same order as the eight view entries of the menu.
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
                // Every tap outside the four side buttons, including the bottom-right one and menu
                // text, sets these limits. Nothing in this class restores the start values 1000000
                // and 50000.
                if(!((pra)|(buv)|(suv)|(lev))) {
                    otrisovka = 777777;
                    visibleH = 77777;
                }


                invalidate();
            }

            // Consuming ACTION_DOWN keeps the gesture's later events coming to this view.
            return true;
        }


        @Override
        protected void onDraw(Canvas canvas) {


            // The whole drawing runs only when all eleven fields hold text; with any field empty
            // the canvas stays blank. Text that is not a number makes Float.parseFloat throw
            // NumberFormatException. textViewY is not part of this check.
            if(!(TextUtils.isEmpty(etSqwT.getText().toString())|TextUtils.isEmpty(etBr_d.getText().toString())| TextUtils.isEmpty(etBr_l.getText().toString())|
                    TextUtils.isEmpty(etBr_h.getText().toString())| TextUtils.isEmpty(etBr_s.getText().toString())|TextUtils.isEmpty(etBrOg_d.getText().toString())|
                    TextUtils.isEmpty(etBrOg_l.getText().toString())| TextUtils.isEmpty(etBrOg_h.getText().toString())| TextUtils.isEmpty(etBrOg_s.getText().toString())|
                    TextUtils.isEmpty(etDv_d.getText().toString())| TextUtils.isEmpty(etDv_h.getText().toString())))
            {
                // Sizes are made positive and truncated: "-65.7" becomes 65.
                d_dv = (int) Math.abs(Float.parseFloat(etDv_d.getText().toString()));
                h_dv = (int) Math.abs(Float.parseFloat(etDv_h.getText().toString()));
                int[] dv_razm = {d_dv, h_dv};
                l = (int) Math.abs(Float.parseFloat(etBr_l.getText().toString()));
                d = (int) Math.abs(Float.parseFloat(etBr_d.getText().toString()));
                h = (int) Math.abs(Float.parseFloat(etBr_h.getText().toString()));
                s = (int) Math.abs(Float.parseFloat(etBr_s.getText().toString()));
                int[] br_razm = {l, d, h, s};
                l_og = (int) Math.abs(Float.parseFloat(etBrOg_l.getText().toString()));
                d_og = (int) Math.abs(Float.parseFloat(etBrOg_d.getText().toString()));
                h_og = (int) Math.abs(Float.parseFloat(etBrOg_h.getText().toString()));
                s_og = (int) Math.abs(Float.parseFloat(etBrOg_s.getText().toString()));
                int[] og_razm = {l_og, d_og, h_og, s_og};

                // Area and the second input are truncated but not made positive.
                int SqwP = (int) Float.parseFloat(etSqwT.getText().toString());
                int Yinp=(int)Float.parseFloat(textViewY.getText().toString());

            DimBr dimBr = new DimBr(br_razm, og_razm);
            Kwt kwt = new Kwt(SqwP,Yinp);
            // Rounds to one decimal: 12.345 gives rint(123.45) = 123, then 12.3.
            float power=(float)(Math.rint(kwt.power*10)/10);
            float power_fun=kwt.pFund;

            Truba truba=new Truba(power, ChoiceDr);
            int dTrub_S= (int) Invariant.normalizeSizeTr(d, s, truba.d);

            // Takes d_dv, the first entry of dv_razm.
            int podTrub_H=dv_razm[0];


            KSis sis=new KSis(power_fun,podTrub_H,dimBr.matrBr,dTrub_S,ChoiceDv);

int stickW=getWidth();
int stickH=getHeight();
// Stickers are drawn before the drawing, so the plan and text go over them.
stikers(canvas,te,ogl,ryd,vyd,fas,stickW,stickH);

        a =(int) sis.shirinaK;
        b =(int) sis.dlinaK;

        Vid vid=new Vid(getWidth(),getHeight(),a,b);
        double k=vid.k;

        int ogSmX= sis.ogSmX;
        int ogSmY= sis.ogSmY;
        ag =(int) sis.shirinaOg;
        bg =(int) sis.dlinaOg;

        Context context=getBaseContext();
        // The new object is discarded. The code below reads DnkpOtopAll's static arrays (elements,
        // konturs, winds, smallSloys), so this call must stay before those reads.
        new DnkpOtopAll(a,b,ag,bg,dimBr.matrBr,ogSmX,ogSmY,
                dTrub_S,d_dv,h_dv,sis.name,ChoiceKol,context);

    int[] image_x = new int[DnkpOtopAll.elements.length];
    //вычисленное смещение чертежа на экране
    float stickerGo =(float)(stickW/2-a*k/2.0);
    // Places the plan's bottom edge driftVer px above the bottom of the view.
    float stickeHGo=(float)(stickH-b*k- Invariant.driftVer);

    //внешний контур печи и его внутренняя граница
    float rightX = (float)(a*k+stickerGo);
    float bottomY = (float)(b*k+stickeHGo);
    // The inner outline is inset by matrBr.get(0)[1] scaled by k on every side.
    float innerLeftX = (float)(dimBr.matrBr.get(0)[1]*k+stickerGo);
    float innerTopY = (float)(stickeHGo+dimBr.matrBr.get(0)[1]*k);
    float innerRightX = (float)(rightX-dimBr.matrBr.get(0)[1]*k);
    float innerBottomY = (float)(bottomY-dimBr.matrBr.get(0)[1]*k);

    //контур топки и его внутренняя граница
    float ogLeftX= (float)(stickerGo+ogSmX*k);
    float ogTopY= (float)(stickeHGo+ogSmY*k);
    float ogRightX= (float)(ag*k+ogLeftX);
    float ogBottomY= (float)(bg*k+ogTopY);

    double Dvline1= dimBr.matrBr.get(1)[1];
    // The firebox outline is inset by matrBr.get(1)[1] instead.
    float ogInnerLeftX= (float)(ogLeftX+Dvline1*k);
    float ogInnerTopY= (float)(ogTopY+Dvline1*k);
    float ogInnerRightX= (float)(ogRightX-Dvline1*k);
    float ogInnerBottomY= (float)(ogBottomY-Dvline1*k);


    Wind[] winds=DnkpOtopAll.winds;

    // base1 is rebuilt on every draw, so bricks from earlier inputs do not accumulate.
    base1=new ArrayList<>();
    ArrayList<float[]> base = new ArrayList<>();
    int[] indexRotate = DnkpOtopAll.elements[0].ar;
    int[] indexRotate_2 = DnkpOtopAll.konturs[0].ar;
    new Lay(indexRotate,indexRotate_2,"kon",0,base,0,"",0,0,winds,DnkpOtopAll.elements,context);

    int[] ryadCount = new int[DnkpOtopAll.elements.length];

        SmallSloy[] smallSloys=DnkpOtopAll.smallSloys;
        for(int j = 0; j< smallSloys.length; j++){


            int numberCikl= smallSloys[j].nBr;
            int inversInpLay= smallSloys[j].kont;
            String gorRyad= smallSloys[j].zal;


            // Incremented before Lay, so the first row built from an element gets count 1.
            ryadCount[numberCikl] += 1;


            indexRotate = DnkpOtopAll.elements[numberCikl].ar;
            indexRotate_2= DnkpOtopAll.konturs[inversInpLay].ar;

            Lay lay=new Lay(indexRotate,indexRotate_2,gorRyad,smallSloys[j].hAbs,base1,ryadCount[numberCikl],DnkpOtopAll.smallSloys[j].prim,numberCikl,j,winds,DnkpOtopAll.elements,context);
            // base1 is taken back from lay.base after each call, so the next Lay gets the list
            // this one left.
            base1=lay.base;

        }


        Paint p0=new Paint();
        p0.setAntiAlias(true);
        p0.setStrokeWidth(1f);
        p0.setStyle(Paint.Style.STROKE);
        p0.setColor(Invariant.brownCol);
        p0.setTextSize(60);
        p0.setStrokeWidth(3f);

        Paint p1=new Paint();
        p1.setAntiAlias(true);
        p1.setStrokeWidth(1f);
        p1.setStyle(Paint.Style.STROKE);
        p1.setColor(Color.BLACK);
        p1.setTextSize(35);
        p1.setStrokeWidth(2f);

        Paint p2=new Paint();
        p2.setAntiAlias(true);
        p2.setColor(Color.BLACK);
        p2.setTextSize(30);
        p2.setStrokeWidth(2f);
        p2.setStyle(Paint.Style.STROKE);

        Paint p2_1=new Paint();
        p2_1.setAntiAlias(true);
        p2_1.setColor(Color.BLACK);
        p2_1.setTextSize(28);
        p2_1.setStrokeWidth(1f);

        Paint p2_2=new Paint();
        p2_2.setAntiAlias(true);
        p2_2.setColor(Color.BLACK);
        p2_2.setTextSize(26);



// Title page, shown only at fas 0, ogl 0. An "N" in sis.name picks one pair of texts. Otherwise L,
// U and R add their words in that order.
if ((fas == 0) & (ogl == 0)) {
    String angl = getString(R.string.pechkamin);
    angl += " " + sis.name;
    String txt;
    String txt2;

    if (sis.name.contains("N")) {
        txt = getString(R.string.prjamotoch) + " ";
        txt2 = getString(R.string.rassech) + " ";
    } else {
        txt = getString(R.string.protivotoch) + " ";
        txt2 = getString(R.string.withchan) + " ";
        if (sis.name.contains("L")) {
            txt2 += getString(R.string.left) + " ";
        }
        if (sis.name.contains("U")) {
            txt2 += getString(R.string.til) + " ";
        }
        if (sis.name.contains("R")) {
            txt2 += getString(R.string.right) + " ";
        }
        txt2 += getString(R.string.fromfire);
    }
    String txt3;
    if (ChoiceKol == 0) {
        txt3 = getString(R.string.kolos) + " ";
    } else {
        txt3 = getString(R.string.poovvichr) + " ";
    }
    String txt4 = getString(R.string.podachavoz) + " ";
    txt4 += getString(R.string.ispomech);
    String stoveSize = a + " x " + b + " mm";

    Date currentDate = new Date();
    String timeFormat = getString(R.string.time);
    SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
    String dateText = dateFormat.format(currentDate);

    String s2 = getString(R.string.autor);

    Paint p3 = new Paint();
    p3.setAntiAlias(true);
    p3.setColor(Color.BLACK);
    p3.setTextSize(18);

    canvas.drawText(angl,  sentr(angl, stickW, 70, "s"), stickH / 3 - 100, p0);
    canvas.drawText(stoveSize, sentr(stoveSize, stickW, 35, "s"), stickH / 3, p1);
    canvas.drawText(txt, sentr(txt, stickW, 35, "s"), stickH / 3 + 100, p1);
    canvas.drawText(txt2, sentr(txt2, stickW, 35, "s"), stickH / 3 + 200, p1);
    canvas.drawText(txt3, sentr(txt3, stickW, 35, "s"), stickH / 3 + 300, p1);
    canvas.drawText(txt4, sentr(txt4, stickW, 35, "s"), stickH / 3 + 400, p1);
    // Keeps the date near the bottom but never above the last text line. For stickH 1800,
    // max(1100, 1550) gives 1550.
    canvas.drawText(dateText, sentr(dateText, stickW, 18, "s"), Math.max(stickH / 3 + 500, stickH - 250), p3);
    canvas.drawText(s2, sentr(s2, stickW, 18, "s"), Math.max(stickH / 3 + 500, stickH - 250) + 50, p3);
}

        int offsetTXT= Invariant.otstup;
        int packOffset= Invariant.otstup;
        // Menu page at fas 0, ogl 1. Each entry is hit-tested against the last ACTION_DOWN point.
        // Setting fas and calling invalidate inside onDraw switches the screen on the next frame.
        if((fas==0)&(ogl==1)) {
            String[] nameMenu=new String[]{getString(R.string.projekt),getString(R.string.detail),
            getString(R.string.vidi),getString(R.string.porjad)};

            List<String[]> menu=new ArrayList<>();
            menu.add( new String[]{"",""});//не используется фас 0
            menu.add( new String[]{getString(R.string.pasport),getString(R.string.rashod),
            getString(R.string.raskroi)});//фас1 меню
            menu.add( new String[]{getString(R.string.vA),getString(R.string.vB),
                    getString(R.string.vC),getString(R.string.vD),getString(R.string.rCA),
                    getString(R.string.rAC),getString(R.string.rBD),getString(R.string.rDB)});//фас2 видимой зоны
            // Number of row entries listed. It uses hPechi-850 without the factor 2, so it can
            // differ from the maxRyd bound used by the side buttons.
            int leyer=Invariant.hRoom/ Math.min(h,d)+(Invariant.hPechi-850)/ Math.min(h_og,d_og);
                menu.add( new String[leyer]);//фас3 слоев
            String[] listLay=new String[leyer];
            for (int i=0;i<listLay.length;i++){
                String numLay=getString(R.string.sloy);
                numLay+=" ";
                numLay+=i;
                listLay[i]=numLay;}
            menu.set(3,listLay);

            canvas.drawText(menu.get(0)[1], sentr(menu.get(0)[1], stickW, 30, "s"), 2*packOffset+offsetTXT, p2);//часть текста меню которая не выбирается

            canvas.drawText(nameMenu[1], 215, 4*packOffset+2*offsetTXT, p2_1);
                    if (TouchText(touchX, touchY, 215, 4*packOffset+2*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=0;
                        invalidate();
                    }
                    canvas.drawText(menu.get(1)[0], Invariant.otstup, 4*packOffset+3*offsetTXT, p2_2);
                    if (TouchText(touchX, touchY, Invariant.otstup, 4*packOffset+3*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=0;
                        invalidate();
                    }
                    canvas.drawText(menu.get(1)[1], Invariant.otstup, 4*packOffset+4*offsetTXT, p2_2);
                    if (TouchText(touchX, touchY, Invariant.otstup, 4*packOffset+4*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=1;
                        invalidate();
                    }
                    canvas.drawText(menu.get(1)[2], Invariant.otstup, 4*packOffset+5*offsetTXT, p2_2);
                    if (TouchText(touchX, touchY, Invariant.otstup, 4*packOffset+5*offsetTXT,offsetTXT)) {
                        fas=1;
                        te=2;
                        invalidate();
                    }
            canvas.drawText(nameMenu[2], 215, 5*packOffset+6*offsetTXT, p2_1);//переход к видам
            if (TouchText(touchX, touchY, 215, 5*packOffset+6*offsetTXT,offsetTXT)) {
                fas=2;
                vyd=0;
                invalidate();
            }
            int PocUl=stickW/4;
                    // Lays out a 4x2 grid in which entry i selects vyd = i: 0-1 go in column 0,
                    // 2-3 in column 1 (x + PocUl), 4-5 in column 2, and 6-7 in column 3.
                    for(int i=0;i<menu.get(2).length;i++)
                    {
                        if(i<2) {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup, 5 * packOffset + 7 * offsetTXT + i * offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup, 5 * packOffset + 7 * offsetTXT + i * offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                invalidate();
                            }
                        }
                       else if ((i>=4)&(i<6)) {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup+PocUl*2, 5*packOffset+7*offsetTXT+(i-4)*offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl*2, 5*packOffset+7*offsetTXT+(i-4)*offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                invalidate();
                            }
                        }
                        else if  (i<4)
                        {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup+PocUl, 5*packOffset+7*offsetTXT+(i-2)*offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl, 5*packOffset+7*offsetTXT+(i-2)*offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                invalidate();
                            }
                        }
                        else {
                            canvas.drawText(menu.get(2)[i], Invariant.otstup+PocUl*3, 5*packOffset+7*offsetTXT+(i-6)*offsetTXT, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl*3, 5*packOffset+7*offsetTXT+(i-6)*offsetTXT,offsetTXT)) {
                                fas=2;
                                vyd=i;
                                invalidate();
                            }
                        }
                    }

            // Equals 10*offsetTXT + 6*packOffset; with otstup 40 that is 640 px. The section title
            // sits one line above.
            int rowsTop=9*offsetTXT+6*packOffset+offsetTXT;
            canvas.drawText(nameMenu[3], 215, rowsTop-offsetTXT, p2_1);//переход к порядовкам
            if (TouchText(touchX, touchY, 215, rowsTop-offsetTXT,offsetTXT)) {
                fas=3;
                ryd=0;
                invalidate();
            }

            //ряды, не уместившиеся по высоте экрана, переносятся в следующие колонки
            int lastInColumn=0;
            for(int i=0;i<menu.get(3).length;i++) {
                int rowY=rowsTop+i*offsetTXT;
                int bottomLim=stickH-99;
                if (rowY<bottomLim) {
                    canvas.drawText(menu.get(3)[i], Invariant.otstup, rowY, p2_2);
                    if (TouchText(touchX, touchY, Invariant.otstup, rowY,offsetTXT)) {
                        fas=3;
                        ryd=i;
                        invalidate();
                    }
                    lastInColumn=i;
                } else {
                    // The wrapped columns assume each column holds lastInColumn+1 rows. If rows 0
                    // to 19 fit (lastInColumn 19), row 20 opens column 1, row 40 opens column 2
                    // (40 - 38 - 2 = 0) and row 60 opens column 3. Rows past the fourth column are
                    // not drawn.
                    int rowY2=rowsTop+(i-lastInColumn-1)*offsetTXT;
                    if (rowY2<bottomLim) {
                        canvas.drawText(menu.get(3)[i], Invariant.otstup+PocUl, rowY2, p2_2);
                        if (TouchText(touchX, touchY, Invariant.otstup+PocUl, rowY2,offsetTXT)) {
                            fas=3;
                            ryd=i;
                            invalidate();
                        }
                    } else {
                        int rowY3=rowsTop+(i-lastInColumn*2-2)*offsetTXT;
                        if (rowY3<bottomLim) {
                            canvas.drawText(menu.get(3)[i], Invariant.otstup+PocUl*2, rowY3, p2_2);
                            if (TouchText(touchX, touchY, Invariant.otstup+PocUl*2, rowY3,offsetTXT)) {
                                fas=3;
                                ryd=i;
                                invalidate();
                            }
                        } else {
                            int rowY4=rowsTop+(i-lastInColumn*3-3)*offsetTXT;
                            if (rowY4<bottomLim) {
                                canvas.drawText(menu.get(3)[i], Invariant.otstup+PocUl*3, rowY4, p2_2);
                                if (TouchText(touchX, touchY, Invariant.otstup+PocUl*3, rowY4,offsetTXT)) {
                                    fas=3;
                                    ryd=i;
                                    invalidate();
                                }
                            }
                        }
                    }
                }
            }

        }

        if (fas==1) {
            if (te == 0)//конструктив
            {
                Topka tks = new Topka(power, ChoiceDr, sis.dlinaOg, sis.shirinaOg);
                String[] KS = new String[30];
                // These slots start as "" because the += below would otherwise turn a null into
                // the text "null".
                KS[1] = "";
                KS[3] = "";
                KS[5] = "";
                KS[7] = "";
                KS[9] = "";
                KS[0] = getString(R.string.tyypeCS) + " ";
                if (sis.name.contains("N")) {
                    KS[1] = getString(R.string.pryamotok) + " ";
                } else {
                    KS[1] = getString(R.string.protiotok) + " ";
                }

                KS[2] = " ";
                KS[3] = "    ";
                if (sis.name.contains("N")) {
                    KS[3] += getString(R.string.rassechki) + " ";
                } else {
                    KS[3] += getString(R.string.cans) + " ";
                    if (sis.name.contains("L")) {
                        KS[3] += getString(R.string.left) + " ";
                    }
                    if (sis.name.contains("U")) {
                        KS[3] += getString(R.string.til) + " ";
                    }
                    if (sis.name.contains("R")) {
                        KS[3] += getString(R.string.right) + " ";
                    }
                    KS[3] += getString(R.string.fromfire) + " ";
                }
                KS[4] = getString(R.string.ustroipod) + " ";
                if (ChoiceKol == 0) {
                    KS[5] += getString(R.string.withkol) + " ";
                } else {
                    KS[5] += getString(R.string.pod) + " ";
                }
                KS[6] = getString(R.string.istokvozd) + " ";
                if (ChoiceKol == 0) {
                    KS[7] += getString(R.string.fromkolos) + " ";
                } else {
                    KS[7] += getString(R.string.vihr) + " ";
                }
                KS[8] = getString(R.string.resorsvozd) + " ";
                if (ChoiceKol == 0) {
                    KS[9] += getString(R.string.pomeshen) + " ";
                } else {
                    KS[9] += getString(R.string.ulitsa) + " ";
                }
                KS[10] = getString(R.string.dimSDH) + " ";
                KS[11] = a + " x " + b + " x " + Invariant.hPechi;
                KS[12] = getString(R.string.teploizl) + " ";
                KS[13] = (Math.rint(power * 10) / 10) + getString(R.string.kwt);
                KS[14] = getString(R.string.topSD) + " ";
                KS[15] = Math.round(sis.shirinaOg) + " х " + Math.round(sis.dlinaOg);
                KS[16] = getString(R.string.typedov) + " ";
                KS[17] = " ";
                if (tks.type == 2) {
                    KS[17] += getString(R.string.ugoli);
                }
                if (tks.type == 1) {
                    KS[17] += getString(R.string.zidkoe);
                }
                if (tks.type == 0) {
                    KS[17] += getString(R.string.drova);
                }
                KS[18] = getString(R.string.visslopliva) + " ";
                KS[19] = Math.round(tks.h) + "";
                KS[20] = getString(R.string.utrastopliv) + " ";
                KS[21] = Math.round(tks.wood) + " ";
                KS[22] = getString(R.string.sutrasvoz) + " ";
                KS[23] = Math.round(tks.air) + " ";
                KS[24] = getString(R.string.uslvkpd) + " ";
                // The efficiency is raised 15% when ChoiceKol is 1. tks.kpd 0.8 gives 92, or 80
                // when ChoiceKol is 0.
                KS[25] = Math.round((1 + 0.15 * ChoiceKol) * 100 * tks.kpd) + " ";
                KS[26] = getString(R.string.indtr) + " ";
                KS[27] = dTrub_S + " ";


                KS[28] = getString(R.string.vistrmin) + " ";
                KS[29] = (truba.hTrub / 100) + " ";
                // Rows where Invariant.chet(i) is 0 go at the left margin; the others are
                // right-aligned through sentr. Both use y from i - chet(i). Slot 2 is skipped.
                for (int i = 0; i < KS.length; i++) {
                    if (i != 2) {

                        if (Invariant.chet(i) == 0) {
                            double sm1 = i - Invariant.chet(i);
                            canvas.drawText(KS[i], Invariant.otstup, (float) (7 * packOffset + sm1 * packOffset / 2.0), p2_1);

                        } else {
                            double sm1 = i - Invariant.chet(i);
                            canvas.drawText(KS[i], sentr(KS[i], stickW, 28, "r"), (float) (7 * packOffset + sm1 * packOffset / 2.0), p2_1);

                        }

                    }

                }
            }
        }

            List<int[]> redBrEL=new ArrayList<>();
            List<int[]> elEL=new ArrayList<>();
            List<int[]> brEd=new ArrayList<>();

            List<int[]> indexBrHorRaskl=new ArrayList<>();
            List<int[]> indexElHorRaskl=new ArrayList<>();
            // Each list starts with a {0,0,0,0} entry, so every search loop has something to
            // compare against. The output filters on height > 0, which leaves that entry out.
            indexBrHorRaskl.add(new int[]{0,0,0,0});
            indexElHorRaskl.add(new int[]{0,0,0,0});


            if (fas == 1)//расход
            {
                List<int[]> indexBrElHorRaskl_temp=new ArrayList<>();
                // Base1 rows hold the brick extent in 0-3, rotate in 6 and the element index in 9.
                for (int numberIndex = 0; numberIndex < base1.size(); numberIndex++)//Распределяем по спискам
                {
int[] newI=new int[4];
int[] newB=new int[4];
                    int i_begin = (int) base1.get(numberIndex)[0];
                    int j_begin = (int) base1.get(numberIndex)[1];
                    int i_end = (int) base1.get(numberIndex)[2];
                    int j_end = (int) base1.get(numberIndex)[3];
                    float nomYear = base1.get(numberIndex)[5];
                    int rotate = (int) base1.get(numberIndex)[6];
                    float h_Abs = base1.get(numberIndex)[7];
                    float h_Rel = base1.get(numberIndex)[8];
                    int layer = (int) base1.get(numberIndex)[9];
                    float rB = base1.get(numberIndex)[10];
                                        // Plan extents in j and i plus the element height are
                                        // passed to Invariant.orientation. The rotate value is
                                        // carried through in slot 3.
                                        newB[0]=(int) Math.rint(j_end - j_begin);
                                        newB[1]=(int) Math.rint(i_end - i_begin);
                                        newB[2]=DnkpOtopAll.elements[layer].bH;
                                        newB[3]=rotate;
                    int[] oriented=Invariant.orientation(newB,0);
                    newI[0]=oriented[0];
                    newI[1]=oriented[1];
                    newI[2]=oriented[2];
                    newI[3]=rotate;
                    indexBrElHorRaskl_temp.add(newI);
                }

    // Sorts by rotate: 0 goes to redBrEL, 1 to elEL, and any other value to brEd.
    for (int i=0;i<indexBrElHorRaskl_temp.size();i++){
        if(indexBrElHorRaskl_temp.get(i)[3]==0)
        {
            redBrEL.add(new int[]{indexBrElHorRaskl_temp.get(i)[0],indexBrElHorRaskl_temp.get(i)[1],indexBrElHorRaskl_temp.get(i)[2]});}
        else if (indexBrElHorRaskl_temp.get(i)[3]==1)
        {elEL.add(new int[]{indexBrElHorRaskl_temp.get(i)[0],indexBrElHorRaskl_temp.get(i)[1],indexBrElHorRaskl_temp.get(i)[2]});}
        else
        {brEd.add(new int[]{indexBrElHorRaskl_temp.get(i)[0],indexBrElHorRaskl_temp.get(i)[1],indexBrElHorRaskl_temp.get(i)[2]});}
}

                for (int j=0;j<redBrEL.size();j++)
                {
boolean addEl=false;
                    for (int n=0;n<indexBrHorRaskl.size();n++)
                {
                // Identical size triples are merged and their count is kept in slot 3. A triple
                // not yet listed is added only if its height is positive.
                if ((redBrEL.get(j)[0]==indexBrHorRaskl.get(n)[0])&(redBrEL.get(j)[1]==indexBrHorRaskl.get(n)[1])&
                        (redBrEL.get(j)[2]==indexBrHorRaskl.get(n)[2]))
                {
                    indexBrHorRaskl.get(n)[3]+=1;
                    addEl=true;
                    break;
                }
            }

if(!addEl&(redBrEL.get(j)[2]>0))
                    indexBrHorRaskl.add(new int[]{redBrEL.get(j)[0],redBrEL.get(j)[1],redBrEL.get(j)[2],1});
                }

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
                    String[] headers=new String[28];
                    headers[0]=getString(R.string.redbr)+" ";
                    List<String[]> redList=new ArrayList<>();
                    for (int i=0;i<indexBrHorRaskl.size();i++)
                    {
                        // Keeps only groups with positive height and count.
                        if ((indexBrHorRaskl.get(i)[2]>0)&(indexBrHorRaskl.get(i)[3]>0))
                        {
                            redList.add(new String[]{indexBrHorRaskl.get(i)[0] + " x " + indexBrHorRaskl.get(i)[1] + " x " + indexBrHorRaskl.get(i)[2] + " (" + getString(R.string.mm)+")",
                                    indexBrHorRaskl.get(i)[3] + " " + getString(R.string.shtuk)});
                        }
                    }
                    headers[1]=getString(R.string.yelbr)+" ";
                    List<String[]> elList=new ArrayList<>();
                    for (int i=0;i<indexElHorRaskl.size();i++)
                    {
                        if ((indexElHorRaskl.get(i)[2]>0)&(indexElHorRaskl.get(i)[3]>0))
                        {
                            elList.add(new String[]{indexElHorRaskl.get(i)[0] + " x " + indexElHorRaskl.get(i)[1] + " x " + indexElHorRaskl.get(i)[2] + " (" + getString(R.string.mm)+")",
                                    indexElHorRaskl.get(i)[3] + " " + getString(R.string.shtuk)});
                        }
                    }

                    canvas.drawText(headers[0], Invariant.otstup*2, (float)(2.5*packOffset+230.0), p2);
                    // Stays 230 when there are no red groups, so the second header then follows
                    // the first.
                    int lastY=230;
                    for (int i=0;i<redList.size();i++)
                    {
                        lastY=packOffset*4+230+i*packOffset;
                        canvas.drawText(redList.get(i)[0], Invariant.otstup, lastY, p2_1);
                        canvas.drawText(redList.get(i)[1], sentr(redList.get(i)[1], stickW, 28, "r"), lastY, p2_1);
                    }
                    canvas.drawText(headers[1], Invariant.otstup*2, (float)(packOffset*1.5+lastY), p2);
                    for (int i=0;i<elList.size();i++)
                    {
                        int rowY=packOffset*3+i*packOffset+lastY;
                        canvas.drawText(elList.get(i)[0], Invariant.otstup, rowY, p2_1);
                        canvas.drawText(elList.get(i)[1], sentr(elList.get(i)[1], stickW, 28, "r"), rowY, p2_1);
                    }
                }

                if (te==1)//расход
                {

                    List<String[]> allR=new ArrayList<>();
                    allR.add(new String[]{getString(R.string.redbr)+" "+dimBr.matrBr.get(0)[0] + " x " + dimBr.matrBr.get(0)[1] + " x " + dimBr.matrBr.get(0)[2] + " (" + getString(R.string.mm)+")",
                            (redBrEL.size())+" "+getString(R.string.shtuk)});
                    allR.add(new String[]{getString(R.string.yelbr)+" "+dimBr.matrBr.get(1)[0] + " x " + dimBr.matrBr.get(1)[1] + " x " + dimBr.matrBr.get(1)[2] + " (" + getString(R.string.mm)+")",
                            (elEL.size())+" "+getString(R.string.shtuk)});
                    // Weight estimate from the piece count and matrBr row 0. For 100 pieces with
                    // sizes 250, 120, 65 and slot 3 = 10: 100*0.98*10*315*120/378000 = 98 kg.
                    int allRkg = (int) ((redBrEL.size()) * 0.98 * dimBr.matrBr.get(0)[3] * (dimBr.matrBr.get(0)[0] + dimBr.matrBr.get(0)[2]) * dimBr.matrBr.get(0)[1] / 378000.0);
                    int allEgk = (int) ((elEL.size()) * 0.98 * dimBr.matrBr.get(1)[3] * (dimBr.matrBr.get(1)[0] + dimBr.matrBr.get(1)[2]) * dimBr.matrBr.get(1)[1] / 378000.0);
                    allR.add(new String[]{getString(R.string.gps)+" ", allRkg+getString(R.string.kg)});
                    allR.add(new String[]{getString(R.string.mertel)+" ", allEgk+getString(R.string.kg)});
double allGabDr=0;
                    for (int i=0;i<brEd.size();i++)
                    {
                        allGabDr+=(brEd.get(i)[0]*brEd.get(i)[1]*brEd.get(i)[2]);
                    }
                    allR.add(new String[]{getString(R.string.termoisol)+" "+getString(R.string.tol1sm),
                            Math.rint(allGabDr/1e9*1e3)/10+getString(R.string.m2sm)});

                    //прочистки и задвижки суммируются и выводятся отдельными строками в конце
                    String cleanName="";
                    String gateName="";
                    String sizeHead="";
                    int cleanS=0;
                    int cleanH=0;
                    int gateCount=0;
                    int gateD=0;
                    int cleanCount=0;
                    int gateS=0;
                    int count=1;
                    // Windows are matched by Russian or English substrings of subject. Only
                    // entries with positive Zabs, wD, wS and wH count. Cleanouts and gates are
                    // tallied here and listed after the loop, not per item.
                    for (Wind wind : winds) {

                        if (((wind.subject.contains("двер"))|(wind.subject.contains("дв"))|(wind.subject.contains("door"))|(wind.subject.contains("ash"))
                                |(wind.subject.contains("зол"))|(wind.subject.contains("топ"))|(wind.subject.contains("fire"))|(wind.subject.contains("clean"))
                                |(wind.subject.contains("чис"))|(wind.subject.contains("колос"))|(wind.subject.contains("grate"))
                                |(wind.subject.contains("задв"))|(wind.subject.contains("gate")))
                                &(wind.Zabs > 0)&(wind.wD>0)&(wind.wS>0)&(wind.wH>0))
                        {
                            String sizeTail=" x "+wind.wH;
                            if ((wind.subject.contains("колос"))|(wind.subject.contains("grate"))|(wind.subject.contains("задв"))|(wind.subject.contains("gate")))
                            {
                                sizeHead=wind.wD+" x ";
                                sizeTail=" ";
                            }
                            if ((wind.subject.contains("топ"))|(wind.subject.contains("зол"))|(wind.subject.contains("fire"))|(wind.subject.contains("ash")))
                            {
                                sizeTail="x"+wind.wH+" ";
                                sizeHead=" ";
                            }
                            if ((wind.subject.contains("чис"))|(wind.subject.contains("clean")))
                            {
                                cleanName=wind.subject;
                                cleanS=wind.wS;
                                cleanH=wind.wH;
                                cleanCount++;
                                count=cleanCount;
                            }
                            if ((wind.subject.contains("задв"))|(wind.subject.contains("gate")))
                            {
                                gateName=wind.subject;
                                gateD=wind.wD;
                                gateS=wind.wS;
                                gateCount++;
                                count=gateCount;
                            }
                            if (!wind.subject.contains("чис")&!wind.subject.contains("clean")&!wind.subject.contains("gate")
                                    &!wind.subject.contains("задв")&!wind.subject.contains("пер")&!wind.subject.contains("jump"))
                            {
                                allR.add(new String[]{wind.subject + " " + sizeHead + wind.wS + sizeTail + " (" + getString(R.string.mm)+")",
                                        count + " " + getString(R.string.shtuk)});
                            }
                        }
                        // Jumpers come from prim and are listed as wS, then the larger and the
                        // smaller of wD and wH.
                        if (((((wind.prim.contains("кер"))&(wind.prim.contains("пер")))|((wind.prim.contains("cer"))&(wind.prim.contains("jumper")))))
                                &(wind.Zabs > 0)&(wind.wD>0)&(wind.wS>0)&(wind.wH>0))
                        {
                            allR.add(new String[]{getString(R.string.ceramicjumper)+" "+ wind.wS + " x " + Math.max(wind.wD,wind.wH) + " x " + Math.min(wind.wD,wind.wH) + " ("+ getString(R.string.mm)+")",
                                    "1 "+ getString(R.string.shtuk)});
                        }
                        if (((((wind.prim.contains("огн"))&(wind.prim.contains("пер")))|((wind.prim.contains("refr"))&(wind.prim.contains("jumper")))))
                                &(wind.Zabs > 0)&(wind.wD>0)&(wind.wS>0)&(wind.wH>0))
                        {
                            allR.add(new String[]{getString(R.string.refractperem)+" " + wind.wS + " x " + Math.max(wind.wD,wind.wH) + " x " + Math.min(wind.wD,wind.wH) + " ("+ getString(R.string.mm)+")",
                                    "1 "+ getString(R.string.shtuk)});
                        }
                    }
                    // These two rows are always added. With no cleanout or gate found, they show
                    // an empty name, 0 x 0 and 0 pieces.
                    allR.add(new String[]{cleanName + " " + cleanS + " x " + cleanH + " (" + getString(R.string.mm)+")",
                            cleanCount + " " + getString(R.string.shtuk)});
                    allR.add(new String[]{gateName + " " + gateD + " x " + gateS + " (" + getString(R.string.mm)+")",
                            gateCount + " " + getString(R.string.shtuk)});

                    int[] firstElem=new int[4];

                    firstElem[0]=dimBr.matrBr.get(0)[0];
                    firstElem[1]=dimBr.matrBr.get(0)[1];
                    firstElem[2]=dimBr.matrBr.get(0)[2];
                    int[] elDbl=Invariant.orientation(firstElem,0);

for (int i_el=0;i_el<indexBrHorRaskl.size();i_el++)
{

// Groups whose first oriented size exceeds that of the standard red element are also listed as
// ceramic jumpers.
if (indexBrHorRaskl.get(i_el)[0]>elDbl[0])
{
    allR.add(new String[]{getString(R.string.ceramicjumper)+" "+indexBrHorRaskl.get(i_el)[0] + " x " + indexBrHorRaskl.get(i_el)[1] + " x " + indexBrHorRaskl.get(i_el)[2] + " ("+ getString(R.string.mm)+")",
            indexBrHorRaskl.get(i_el)[3] + " "+ getString(R.string.shtuk)});
}
}
    int[] firstElem_ref=new int[4];

                    firstElem_ref[0]=dimBr.matrBr.get(1)[0];
                    firstElem_ref[1]=dimBr.matrBr.get(1)[1];
                    firstElem_ref[2]=dimBr.matrBr.get(1)[2];
                    // Unlike firstElem, slot 3 is set to 1 before orientation.
                    firstElem_ref[3]=1;

                    int[] firstElem_ref_ORD=Invariant.orientation(firstElem_ref,0);
                    for (int i_el=0;i_el<indexElHorRaskl.size();i_el++)
                    {

                        if (indexElHorRaskl.get(i_el)[0]>firstElem_ref_ORD[0])
                        {

                            allR.add(new String[]{getString(R.string.refractperem)+" " + indexElHorRaskl.get(i_el)[0] + " x " + indexElHorRaskl.get(i_el)[1] + " x " + indexElHorRaskl.get(i_el)[2] + " ("+ getString(R.string.mm)+")",
                                    indexElHorRaskl.get(i_el)[3] + " "+ getString(R.string.shtuk)});
                        }
                    }

                    for (int i=0;i<allR.size();i++)
                    {
    canvas.drawText(allR.get(i)[0], Invariant.otstup, packOffset * 4 + 115 + i * packOffset, p2_1);

    canvas.drawText(allR.get(i)[1], sentr(allR.get(i)[1], stickW, 28, "r"), packOffset * 4 + 115 + i * packOffset, p2_1);
                    }

                 }
            }

                //уникальные высоты рядов по возрастанию, повторы уходят в конец
                int[] arr=new int[DnkpOtopAll.smallSloys.length];
                int[] potolki=new int[DnkpOtopAll.smallSloys.length];
                for (int i=0;i<DnkpOtopAll.smallSloys.length;i++){
                    arr[i]=DnkpOtopAll.smallSloys[i].hAbs;}
                Arrays.sort(arr);
                // Builds the list of distinct row heights that ryd indexes. Slot 0 is never
                // written and stays 0. A height equal to the one before it becomes 100000, and
                // negative heights leave 0. After the second sort the distinct heights come first
                // and the 100000 fillers come last. Example: hAbs {0, 0, 65, 65, 130} gives {0,
                // 100000, 65, 100000, 130}, which sorts to {0, 65, 130, 100000, 100000}, so ryd 2
                // shows the 130 row.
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
                Arrays.sort(potolki);

                if (fas == 3)//порядовка
                {
if(rasklad!=1) {
    drawRast(canvas, (int)stickerGo, (int)stickeHGo, (int)rightX, (int)bottomY, (int)innerLeftX, (int)innerTopY, (int)innerRightX, (int)innerBottomY, (int)(dimBr.matrBr.get(0)[1]*k));
}
if(rasklad!=1) {
    drawRast(canvas, (int)ogLeftX, (int)ogTopY, (int)ogRightX, (int)ogBottomY, (int)ogInnerLeftX, (int)ogInnerTopY, (int)ogInnerRightX, (int)ogInnerBottomY, (int)(dimBr.matrBr.get(1)[1]*k));
}
// Sized 78 so the index 77 slot exists. Rotate values other than 0, 1, 3 and 77 are not counted.
int[] newPol=new int[78];
if(rasklad!=1) {
    for (int i = 0; i < base1.size(); i++)
    {
        int i_begin = (int) base1.get(i)[0];
        int j_begin = (int) base1.get(i)[1];
        int i_end = (int) base1.get(i)[2];
        int j_end = (int) base1.get(i)[3];
        float nomYear = base1.get(i)[5];
        int rotate = (int) base1.get(i)[6];
        int brNumber = (int) base1.get(i)[7];
        int hRow = (int) base1.get(i)[8];
        int layer = (int) base1.get(i)[9];
        int quarterNumber = (int) base1.get(i)[10];
        int quarterAngle = (int) base1.get(i)[11];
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


        // Only bricks on the selected row height are drawn. A ryd at or past the end of potolki
        // draws no bricks.
        if((ryd<potolki.length)&&(hRow==potolki[ryd]))
        {
                podpisHN(canvas, stickW, getString(R.string.vis)+" "+hRow+ getString(R.string.sm));

                image_x[brNumber]+=1;
                // Only the first otrisovka entries of base1 are drawn.
                if(i<otrisovka)
                {

                        brick(canvas,rect, p, image_x[layer], i_begin,  j_begin,  i_end,  j_end,  DnkpOtopAll
                          .elements[layer].bL,DnkpOtopAll.elements[layer].bD,DnkpOtopAll.elements[layer].bH
                                , (int)stickerGo,  (int)stickeHGo, k, touchX, touchY,rotate,DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, quarterNumber, newPol,quarterAngle,rB);
                }
        }
    }
}

    if (rasklad!=1)
    {
        for (Wind wind : winds) {

            // A window is drawn when the selected height lies in [Zabs, Zabs + visiblH).
            if((ryd<potolki.length)&&(wind.Zabs<=potolki[ryd])&(wind.Zabs+ wind.visiblH >potolki[ryd])) {
                drawWind(canvas, rect, p, wind,(int)stickerGo,(int)stickeHGo,k, touchX, touchY);
            }
        }
    }
    if (rasklad==1)

    {
        // If no row has the selected height, contour 0 is marked. Otherwise the first matching
        // row's kont is used.
        int inv=0;
        for (int i=0;i<DnkpOtopAll.smallSloys.length;i++)
        {
            if((potolki.length>ryd)&&(potolki[ryd]==DnkpOtopAll.smallSloys[i].hAbs))
            {
                inv=DnkpOtopAll.smallSloys[i].kont;
                break;
            }

        }
        Razmet( canvas,DnkpOtopAll.konturs[inv], k,(int)stickerGo, (int)stickeHGo);
    }

}


                if (fas == 2) {


                    int width1 = getWidth();
                    int height1 = getHeight();
                    // The scale for side views fits width a and room height hRoom, not the plan
                    // depth b.
                    Vid vid2=new Vid(width1,height1,a,Invariant.hRoom);
                    double k2=vid2 .k;

                    for (int nSV = 0; nSV < base1.size(); nSV++)
                    {
                        int i_begin = (int) base1.get(nSV)[0];
                        int j_begin = (int) base1.get(nSV)[1];
                        int i_end = (int) base1.get(nSV)[2];
                        int j_end = (int) base1.get(nSV)[3];
                        float nomInside = base1.get(nSV)[4];
                        float nomYear = base1.get(nSV)[5];
                        int rotate = (int) base1.get(nSV)[6];
                        float h_Abs = base1.get(nSV)[7];
                        int hRow = (int) base1.get(nSV)[8];
                        int layer = (int) base1.get(nSV)[9];
                        int quarterNumber = (int) base1.get(nSV)[10];

                        int[] indexRotate2 = {i_begin, j_begin, i_end, j_end, hRow, DnkpOtopAll.elements[layer].bH, rotate, quarterNumber};


                        int osn= b;

                        // Eight cuts: along y at b, 0, b/2-33 and b/2+33, and along x at a, 0 and
                        // twice at a/2+33 with different directions.
                        int[] x1 = peresYbr(indexRotate2, osn, 2,a,b);
                        int[] x2 = peresYbr(indexRotate2,0,0,a,b);
                        int[] x3 = peresXbr(indexRotate2,a,1,a,b);
                        int[] x4 = peresXbr(indexRotate2,0,3,a,b);
                        int[] x5 = peresYbr(indexRotate2,b/2-33,2,a,b);
                        int[] x6 = peresYbr(indexRotate2,b/2+33,0,a,b);
                        int[] x7 = peresXbr(indexRotate2,a/2+33,1,a,b);
                        int[] x8 = peresXbr(indexRotate2,a/2+33,3,a,b);


                        if (nSV<otrisovka)
                        {
                            // vyd picks the cut: 0 is x1, 1 is x4, 2 is x2, 3 is x3, and 4 to 7
                            // are x5 to x8.
                            if (vyd==0) { drawVid(canvas, rect, p, x1,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV);}
                            if (vyd==1) { drawVid(canvas, rect, p, x4,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,k2, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys,  nSV);}
                            if (vyd==2) { drawVid(canvas, rect, p, x2,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs,smallSloys,  nSV);}
                            if (vyd==3) { drawVid(canvas, rect, p, x3,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs,smallSloys,  nSV);}
                            if (vyd==4) { drawVid(canvas, rect, p, x5,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer, k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nSV);}
                            if (vyd==5) { drawVid(canvas, rect, p, x6,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY,DnkpOtopAll.elements, DnkpOtopAll.konturs,smallSloys,  nSV);}
                            if (vyd==6) { drawVid(canvas, rect, p, x7,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys,  nSV);}
                            if (vyd==7) { drawVid(canvas, rect, p, x8,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer, k2, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys,  nSV);}

                        }
                    }



                int nOgn=winds.length-1;
                    // Windows are walked from last to first, and only those starting below
                    // visibleH are drawn.
                    while (nOgn>=0)
                    {

                        int[] indexRotate2 = new int[]{winds[nOgn].Xabs, winds[nOgn].Yabs, winds[nOgn].Xabs + winds[nOgn].wS, winds[nOgn].Yabs + winds[nOgn].wD, winds[nOgn].Zabs, winds[nOgn].wH, winds[nOgn].zhar};

                        int osn= b;



                        int[] x1 = peresY(indexRotate2, osn, 2,a,b);
                        int[] x2 = peresY(indexRotate2,0,0,a,b);
                        int[] x3 = peresX(indexRotate2,a,1,a,b);
                        int[] x4 = peresX(indexRotate2,0,3,a,b);
                        int[] x5 = peresY(indexRotate2,b/2-33,2,a,b);
                        int[] x6 = peresY(indexRotate2,b/2+33,0,a,b);
                        int[] x7 = peresX(indexRotate2,a/2+33,1,a,b);
                        int[] x8 = peresX(indexRotate2,a/2+33,3,a,b);

                        if(visibleH>winds[nOgn].Zabs) {
                            if (vyd==0) { drawVidWind(canvas, winds[nOgn],rect, p, x1,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2, touchX, touchY);}
                            if (vyd==1) {drawVidWind(canvas, winds[nOgn],rect, p, x4,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,   k2, touchX, touchY);}
                            if (vyd==2) {drawVidWind(canvas, winds[nOgn],rect, p, x2,(int)(getWidth()/2-k2*a/2),getHeight()-Invariant.driftVer,   k2,  touchX,  touchY);}
                            if (vyd==3) {drawVidWind(canvas, winds[nOgn],rect, p, x3,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,   k2,  touchX,  touchY);}
                            if (vyd==4) {drawVidWind(canvas, winds[nOgn],rect, p, x5,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX,  touchY);}
                            if (vyd==5) {drawVidWind(canvas, winds[nOgn],rect, p, x6,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX, touchY);}
                            if (vyd==6) {drawVidWind(canvas, winds[nOgn],rect, p, x7,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX,  touchY);}
                            if (vyd==7) {drawVidWind(canvas, winds[nOgn],rect, p, x8,(int)(getWidth()/2-a*k2/2),getHeight()-Invariant.driftVer,  k2,  touchX,  touchY);}
                        }

                        nOgn--;
                    }
                }

// Drawn last, so it lies over everything else.
stikers2(canvas,te,ogl,ryd,vyd,fas,stickW,stickH);
            }


        }

    }
    }
