package com.dravevio.masonry_heat_free;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.app.AppCompatActivity;

public class HeatStove extends AppCompatActivity {

    /**
     * Draws one opening or inset of a stove view. The x extent comes from yzl[0] and yzl[2], the y
     * extent from yzl[3] and yzl[1], and all are scaled by koefPer. When the touch point falls
     * inside the element, it is highlighted and its sizes are shown on the sticker.
     */
    private void drawVidWind(Canvas canvas, Wind wind, Rect rk, Paint pe, int[] yzl, int startXWind, int startYWind, double koefPer, double event0X, double event0Y){
        int brnorCol = Invariant.virezColor, strStr = Invariant.StlightGrey;
        // yzl[4] picks the fill and stroke colours. Any value other than 0, 1, 77 or 3 keeps the
        // defaults set above.
        if (yzl[4] == 0) {brnorCol = Invariant.redBrColor;strStr = Invariant.brickStr;} //Кладка красным кирпичом
        else if (yzl[4] == 1) {brnorCol = Invariant.yelBrColor;strStr = Invariant.brickStr;} //Кладка желтым кирпичом
        else if (yzl[4] == 77) {brnorCol = Invariant.isColor;strStr = Invariant.konisColor;}
        else if (yzl[4] == 3) {brnorCol = Invariant.StlightGrey;strStr = Invariant.StrBlack;} //Метал
        // Doors, grates, gates and metal parts always get the metal colours, whatever yzl[4] says.
        if (wind.subject.contains("дв")||wind.subject.contains("кол")||wind.subject.contains("grate")||wind.subject.contains("door")||wind.subject.contains("gate")||wind.subject.contains("задвижка")||wind.subject.contains("тавр")||wind.subject.contains("brand")||wind.subject.contains("metal")||wind.subject.contains("металл")) {
            strStr = Invariant.StrBlack;
            brnorCol = Invariant.StlightGrey;
        }
        // Despite their names, ya and yb are horizontal (left and right) and xa and xb are
        // vertical (top and bottom), matching rk.set(ya, xa, yb, xb). With startXWind 100, yzl[0]
        // 40 and koefPer 0.5, ya is 120.
        int ya= (int) (startXWind + yzl[0]*koefPer);
        int yb=(int) (startXWind + yzl[2]*koefPer);
        int xa=(int) (startYWind+yzl[3]*koefPer);
        int xb=(int) (startYWind+yzl[1]*koefPer);
        int shirina=yb-ya;
        int glybina=xb-xa;
        // The smaller side is checked against 100*koefPer in the cleaning-door branch, so only
        // openings large enough in both directions get a framed door.
        int men=Math.min(shirina,glybina);
        int bol=Math.max(shirina,glybina);
        int xStik=Invariant.polojStikX;
        int yStik=Invariant.polojStikY;
        //Если выбрано, показать стикер с размерами и подсветить элемент
        double flagVybor=1;
        // The hit test is inset by one pixel on every side, so a touch exactly on the border does
        // not select the element. Any flagVybor above 1 means the element is selected.
        if(belong(ya+1,xa+1,yb-1,xb-1,(int) event0X,(int) event0Y)) {flagVybor=2.2; rk.set(xStik,yStik,xStik+1680,yStik+333);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.stikerColor);canvas.drawRect(rk, pe);pe.setStyle(Paint.Style.STROKE);pe.setColor(Invariant.StrGrey);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);}
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true); textPaint.setColor(Color.BLACK);textPaint.setTextSize(35);textPaint.setStrokeWidth(2);textPaint.setStyle(Paint.Style.STROKE);
        // A selected element is drawn lighter with a grey outline. This must run after the colour
        // choice above, or it would be overwritten.
        if(flagVybor>1) {brnorCol=(int)Invariant.lightcol(Color.red(brnorCol),Color.green(brnorCol),Color.blue(brnorCol));strStr=Invariant.StrGrey;}
        // The branches are tried in order, and the first match wins. A door flush with the left
        // edge gets its hinge plate and knob on the left. A door further right, with yzl[5] other
        // than 0 or 2, gets them mirrored on the right. Other doors, fireboxes, ash pits and
        // cleanouts get a frame 9*koefPer wide all round, with a knob on a side picked by
        // Math.random(), so that side can change from one draw to the next. Passages are only cut
        // out. Gates and grates get a bar across the top edge with a block at each end. Anything
        // else is filled with the material colour. A prim containing jumper or refractory words
        // skips all door branches.
        if (!wind.prim.contains("jumper")&!wind.prim.contains("перем")&!wind.prim.contains("refr")&!wind.prim.contains("огн") && (wind.subject.contains("door")||((wind.subject.contains("дв")&!wind.subject.contains("air")&!wind.subject.contains("воз")))) && ((ya==startXWind)&(ya!=yb)&(xa!=startYWind)&(xb!=startYWind))) {rk.set(ya,xa,yb,xb);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);rk.set((int) (ya-koefPer*20),(int) (xa-koefPer*9),ya,(int) (xb+koefPer*9));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawCircle((float)(ya-koefPer*33), (xb/2+xa/2),(float) (koefPer*13), pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawCircle((float)(ya-koefPer*33), (xb/2+xa/2),(float) (koefPer*13), pe);rk.set(ya,xa,(int)(ya+koefPer*100),xb);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawRect( rk,pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawRect(rk, pe);} else if ((!wind.prim.contains("jumper")&!wind.prim.contains("перем")&!wind.prim.contains("refr")&!wind.prim.contains("огн")) && (((wind.subject.contains("door")||wind.subject.contains("дв"))&(!wind.subject.contains("gate")&!wind.subject.contains("зад"))) && ((ya>startXWind)&(xb!=startYWind)&(yzl[5]!=0)&((yzl[5]!=2)&(xa!=0)) ))){rk.set(ya,xa,yb,xb);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);rk.set(yb,(int) (xa-koefPer*9),(int)(yb+koefPer*20),(int) (xb+koefPer*9));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect( rk,pe);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawCircle((float)(yb+koefPer*33), (xb/2+xa/2),(float) (koefPer*13), pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawCircle((float)(yb+koefPer*33), (xb/2+xa/2),(float) (koefPer*13), pe);rk.set((int)(yb-koefPer*100),xa,yb,xb);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawRect(rk, pe);} else if ((!wind.prim.contains("jumper")&!wind.prim.contains("перем")&!wind.prim.contains("refr")&!wind.prim.contains("огн")&!wind.prim.contains("valve")&!wind.prim.contains("задвижка")) && ((wind.subject.contains("двер")||wind.subject.contains("дв")||wind.subject.contains("door")||wind.subject.contains("ash")||wind.subject.contains("зол")||wind.subject.contains("топ")||wind.subject.contains("fire")||wind.subject.contains("clean")) || (wind.subject.contains("чис") && ((!wind.subject.contains("jumper")&!wind.subject.contains("перем")&!wind.subject.contains("gate")&!wind.subject.contains("зад") &!wind.subject.contains("grate") &!wind.subject.contains("колосник")) & (men > 100*koefPer & (yzl[3] != 0 & yzl[1]!=0)) & ((yzl[5]==0) |(yzl[5]==2))))))  {rk.set(ya,xa,yb,xb);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect( rk,pe);rk.set((int) (ya-koefPer*9),(int) (xa-koefPer*9),(int) (yb+koefPer*9),(int) (xb+koefPer*9));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect( rk,pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);rk.set(ya,xa,yb,xb);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.lightGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawRect(rk, pe);int vybS= (int) Math.rint(Math.random());  float ecx=(float) (vybS*(yb-koefPer*30)+Math.abs(vybS-1)*(ya+koefPer*30));float ecy= (xb/2+xa/2);pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StlightGrey);canvas.drawCircle(ecx, ecy,(float) (koefPer*13), pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(2);canvas.drawCircle(ecx, ecy,(float) (koefPer*13), pe);xa=(int) randomInteger((int) (ecx-koefPer*7),(int) (ecx+koefPer*7)); yb=(int) randomInteger((int) (ecy-koefPer*7),(int) (ecy+koefPer*7));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.thisBrColor);canvas.drawCircle(ecx, ecy,(float) (koefPer*3), pe);} else if(wind.prim.contains("passage")||wind.prim.contains("проход")){rk.set(ya,xa,yb,xb);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);}
        else if(wind.prim.contains("задвижк")||wind.prim.contains("gate") || wind.prim.contains("колосн")||wind.prim.contains("grate")){rk.set(ya,xa,yb,xb);pe.setColor(Invariant.virezColor);pe.setStyle(Paint.Style.FILL);canvas.drawRect(rk, pe);rk.set(ya,(int)(xa-koefPer*10),yb,(int)(xa+koefPer*10));pe.setStyle(Paint.Style.FILL);pe.setColor(Invariant.StrGrey);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(3);canvas.drawRect(rk, pe);rk.set((int)(ya-koefPer*10),(int)(xa-koefPer*20),(int)(ya+koefPer*10),(int)(xa+koefPer*20));pe.setStyle(Paint.Style.FILL);pe.setColor(brnorCol);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(1.5f);canvas.drawRect(rk, pe);rk.set((int)(yb-koefPer*10),(int)(xa-koefPer*20),(int)(yb+koefPer*10),(int)(xa+koefPer*20));pe.setStyle(Paint.Style.FILL);pe.setColor(brnorCol);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(1.5f);canvas.drawRect(rk, pe);} else {rk.set(ya,xa,yb,xb);pe.setStyle(Paint.Style.FILL);pe.setColor(brnorCol);canvas.drawRect(rk, pe);pe.setColor(strStr);pe.setStyle(Paint.Style.STROKE);pe.setStrokeWidth(1.5f);canvas.drawRect( rk,pe);}
        String mmm=wind.subject+"- ";
        Paint tx = new Paint();tx.setAntiAlias(true); tx.setColor(Color.BLACK);tx.setTextSize(35);tx.setStrokeWidth(1);tx.setStyle(Paint.Style.STROKE);
        if(flagVybor>1) {
            // Sticker rows sit at multiples of Invariant.otstup below yStik.
            canvas.drawText(wind.prim,xStik+2*Invariant.otstup,(float) (yStik+Invariant.otstup*1.5),tx);
            canvas.drawText(getString(R.string.dlinamm)+wind.wS,xStik+Invariant.otstup,yStik+Invariant.otstup*3,tx);
            // Width is left off the sticker for doors, fireboxes, ash pits and cleanouts.
            if(!(wind.subject.contains("дв.")||wind.subject.contains("двер")||wind.subject.contains("door")||wind.subject.contains("топ")||wind.subject.contains("зол")||wind.subject.contains("чис")||wind.subject.contains("clean")||wind.subject.contains("fire")||wind.subject.contains("ash"))) canvas.drawText(getString(R.string.shirmm)+" "+wind.wD,xStik+Invariant.otstup,yStik+Invariant.otstup*4,tx);
            canvas.drawText(getString(R.string.hmm)+" "+wind.wH,xStik+Invariant.otstup,yStik+Invariant.otstup*5,tx);
        }
    }

    /**
     * Returns a whole number from min to max inclusive, as a double. For min 3 and max 5,
     * floor(random*3) is 0, 1 or 2, giving 3 to 5.
     */
    private double randomInteger(int min, int max){
        double rand = Math.floor(Math.random() * (max - min + 1));
        return rand + min;
    }


    /**
     * Only clears the whole canvas to white.
     */
    private void stikers(Canvas canv, int proeState, int cheOtkryt, int raychem, int nizhTekush, int menuType, int shi, int vi) {Paint fon=new Paint();Paint textPaint = new Paint();textPaint.setAntiAlias(true); textPaint.setColor(Color.BLACK);textPaint.setTextSize(35);textPaint.setStrokeWidth(2);textPaint.setStyle(Paint.Style.STROKE);Paint textPaintg = new Paint();textPaintg.setAntiAlias(true); textPaintg.setColor(Color.BLACK);textPaintg.setTextSize(26);

        fon.setColor(Color.WHITE);canv.drawPaint(fon);}

    private void stikers2(Canvas canv, int proeState, int cheOtkryt, int raychem, int nizhTekush, int menuType, int shi, int vi) {Paint fon=new Paint();Paint textPaint = new Paint();textPaint.setAntiAlias(true); textPaint.setColor(Color.BLACK);textPaint.setTextSize(35);textPaint.setStrokeWidth(2);textPaint.setStyle(Paint.Style.STROKE);Paint textPaintg = new Paint();textPaintg.setAntiAlias(true); textPaintg.setColor(Color.BLACK);textPaintg.setTextSize(26);
        // The button circles are centred on the canvas corners, so only a quarter of each shows. A
        // radius of 115 is used for the < and > buttons and 57 for - and +. The extra button at
        // the bottom right appears only when menuType is 3.
        fon.setStrokeWidth(10);fon.setColor(Invariant.stikerColor);textPaint.setTextSize(75);canv.drawCircle(0,0,115,fon);canv.drawText("<",27,57,textPaint); canv.drawCircle(shi,0,115,fon);canv.drawText(">",shi-57,57,textPaint);canv.drawCircle(0,172,57,fon);canv.drawText("-",10,202,textPaint); canv.drawCircle(shi,172,57,fon);canv.drawText("+",shi-30,202,textPaint);if (menuType==3){canv.drawCircle(shi,vi,115,fon);canv.drawText("Р",shi-72,vi-27,textPaint);}
        // The size goes back to 35 after the size-75 button glyphs.
        textPaint.setTextSize(35);String s= getString(R.string.list)+" ";String s2= getString(R.string.razdel);
        // If cheOtkryt is neither 0 nor 1, the sheet name gets nothing added.
        if(menuType==0){if(cheOtkryt==1) {s=s+ getString(R.string.glavlen) +" ";} if(cheOtkryt==0) {s=s+ getString(R.string.titles)+" ";}s2=s2+ getString(R.string.proj)+" ";}//Проект
        if(menuType==1) {
            s2=s2+ getString(R.string.details)+" ";if(proeState==0){s=s+ getString(R.string.pasportcharakt)+" ";}else if(proeState==1){s=s+ getString(R.string.rashodmat)+" ";}else{s=s+ getString(R.string.raskroipoelkladri)+" ";}}
        if(menuType==3){if(raychem==0){s=s+ getString(R.string.sloiuphidro);}else{s=s+ getString(R.string.sloy)+" "+raychem;} s2=s2+ getString(R.string.por)+" ";}
        if(menuType==2){
            s=s+niz(nizhTekush) ;s2=s2+ getString(R.string.vidrz)+" ";}
        // The section title goes on the y=57 row beside the < and > buttons, and the sheet title
        // on the y=202 row beside - and +.
        canv.drawText(s,sentr(s,shi,35,"s"),202,textPaint);canv.drawText(s2,sentr(s2,shi,35,"s"),57,textPaint);
    }

}
