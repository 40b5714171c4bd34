package com.dravevio.masonry_heat_free;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.app.AppCompatActivity;

public class HeatStove extends AppCompatActivity {
    /*** Работа с холстом ***/
    private int otrisovka=0, visibleH=0; // для правильной отрисовки подсказки при наведении и контроля исчезновения подсказки

    // координата Х начала текста: при napr=="r" - с выравниванием по правому краю ширины wid, иначе - по центру wid
    private float sentr(String str,int wid,int VelTex,String napr){
        // The text width is estimated as konstYvText*length*VelTex. A 10-character string at
        // VelTex 35 counts as 350*konstYvText wide.
        return (float) ((napr.equals("r"))? wid - Invariant.konstYvText * str.length() * VelTex - Invariant.otstup : wid/2-Invariant.konstYvText * str.length() * VelTex/2.0 );
    }

    // координата Х начала текста, отцентрованного относительно position; зависит от размера букв и длины строки
    private float sentrovka(String str,int position,int VelTex){
        // For example, position 500, 4 characters and VelTex 10 give 500-20*konstYvText.
        return (float) (position-Invariant.konstYvText*str.length()*VelTex/2.0);
    }

    // подпись вида/разреза по его номеру
    private String niz(int vid){
        // The conditions are mutually exclusive, so at most one label is added, with a trailing
        // space. Any vid outside 0..7 yields "".
        String obozn = (vid==0)?getString(R.string.vC)+" ":"";
        obozn+=(vid==1)?getString(R.string.vD)+" ":"";
        obozn+=(vid==2)?getString(R.string.vA)+" ":"";
        obozn+=(vid==3)?getString(R.string.vB)+" ":"";
        obozn+=(vid==4)?getString(R.string.rCA)+" ":"";
        obozn+=(vid==5)?getString(R.string.rAC)+" ":"";
        obozn+=(vid==6)?getString(R.string.rBD)+" ":"";
        obozn+=(vid==7)?getString(R.string.rDB)+" ":"";
        return obozn;
    }

    // пересечение кирпича ar с вертикалью tX для стороны side (3 или 1);
    // ar[0]-Xлев, ar[1]-Yниз, ar[2]-Xправ, ar[3]-Yверх
    // без пересечения во 2-м и 4-м элементах возвращаются большие числа
    private int[] peresX(int[]ar,double tX,int side,int aV,int bV){
        // & evaluates every operand, so all three tests always run. A hit carries -ar[4] and
        // -ar[4]-ar[5], which are never positive for non-negative type and layer. A miss carries
        // large positive marks instead.
        if ((ar[0]<=tX)&(ar[2]>=tX)&(side==3))
            return new int[]{
                    ar[1],-ar[4],
                    ar[3],-ar[4]-ar[5],
                    ar[6],side};
        else if ((ar[0]<=tX)&(ar[2]>=tX)&(side==1)) // отражение относительно bV
            return new int[]{
                    bV-ar[3],-ar[4],
                    bV-ar[1],-ar[4]-ar[5],
                    ar[6],side};
        else return new int[]{
                    bV-ar[3],1000000,
                    bV-ar[1],100000,
                    ar[6],side};
    }

    // пересечение кирпича ar с горизонталью tY для стороны side (2 или 0)
    private int[] peresY(int[]ar,double tY,int side,int aV,int bV){
        if ((ar[3]>=tY)&(ar[1]<=tY)&(side==2))
            return new int[]{
                    ar[0]      , -ar[4],
                    ar[2]      , -ar[4]-ar[5],
                    ar[6]               ,side};
        else if ((ar[3]>=tY)&(ar[1]<=tY)&(side==0)) // отражение относительно aV
            return new int[]{
                    aV-ar[2]      , -ar[4],
                    aV-ar[0]      , -ar[4]-ar[5],
                    ar[6]               ,side};
        else return new int[]{
                    aV-ar[3]      , 1000000,
                    aV-ar[0]      , 100000,
                    ar[6]        ,side};
    }

    // то же, что peresX, но дополнительно возвращает ar[7] и ширину кирпича ar[2]-ar[0]
    private int[] peresXbr(int[]ar,double tX,int side,int aV,int bV){
        if ((ar[0]<=tX)&(ar[2]>=tX)&(side==3))
            return new int[]{
                    ar[1], -ar[4],
                    ar[3], -ar[4]-ar[5],
                    ar[6],ar[7],ar[2]-ar[0],side};
        else if ((ar[0]<=tX)&(ar[2]>=tX)&(side==1))
            return new int[]{
                    bV-ar[3],-ar[4],
                    bV-ar[1],-ar[4]-ar[5],
                    ar[6],ar[7],ar[2]-ar[0],side};
        else return new int[]{
                    bV-ar[3],100000,
                    bV-ar[1],100000,
                    ar[6],ar[7],ar[2]-ar[0],side};
    }

    // то же, что peresY, но дополнительно возвращает ar[7] и высоту кирпича ar[3]-ar[1]
    // (для side==2 массив из 7 элементов, без side)
    private int[] peresYbr(int[]ar,double tY,int side,int aV,int bV){
        if ((ar[3]>=tY)&(ar[1]<=tY)&(side==2))
            return new int[]{
                    ar[0]      ,  -ar[4],
                    ar[2]      ,  -ar[4]-ar[5],
                    ar[6]                 ,ar[7],ar[3]-ar[1]};
        else if ((ar[3]>=tY)&(ar[1]<=tY)&(side==0))
            return new int[]{
                    aV-ar[2]      , -ar[4],
                    aV-ar[0]      , -ar[4]-ar[5],
                    ar[6]   ,ar[7],ar[3]-ar[1],side};
        else return new int[]{
                    aV-ar[2]      , 100000,
                    aV-ar[0]      , 100000,
                    ar[6]                 ,ar[7],ar[3]-ar[1],side};
    }

    // рисование кирпича; при касании его - подложка стикера и подписи с данными кирпича
    private void drawVid(Canvas c, Rect qR, Paint p, int []ar, int xOtr, int yOtr,double MK,double neX,double neY,
                         Element []elements,Kontur[]massKont,SmallSloy[]sloys,int shag){
        // ar[5] must be a valid index into sloys, and that layer's nBr must be a valid index into
        // elements.
        int dlin=ar[2]-ar[0],sloy=ar[5],polos=ar[6],height = elements[sloys[sloy].nBr].bH,ot=Invariant.brickStr,cvet;
        switch (ar[4]){// в 4 элементе хранится вид кирпича
            case 0:
                cvet = Invariant.redBrColor; break; // цвет красного кирпича
            case 1:
                cvet = Invariant.yelBrColor; break; // цвет желтого
            case 77:
                cvet = Invariant.isColor; break;
            case 3:
                cvet = Invariant.StrGrey; ot = Invariant.StrBlack; break;
            default:
                cvet = Invariant.virezColor; ot = Invariant.lightGrey;}
        int cv=(int)Invariant.col2(Color.red(cvet),Color.green(cvet),Color.blue(cvet));
        // Model coordinates are scaled by MK, shifted by the offset and truncated. For example,
        // xOtr=100, ar[0]=250, MK=0.5 gives 225.
        int yO=Invariant.polojStikY,xO=Invariant.polojStikX,masVidXl=(int)(xOtr+ar[0]*MK),masVidXpr=(int)(xOtr+ar[2]*MK),
                masVidYn=(int)(yOtr+ar[1]*MK),masVidYv=(int)(yOtr+ar[3]*MK);
        double uvelich;
        if (belong(masVidXl,masVidYv,masVidXpr,masVidYn,(int) neX,(int) neY)){// касание попало на кирпич - рисуем подложку стикера
            // Remembers which step drew the sticker and the layer height, so the tooltip can later
            // be checked for disappearing.
            otrisovka=shag;
            visibleH=sloys[sloy].hAbs;
            // The sticker has a fixed size and position whatever brick was touched. The text rows
            // sit at otstup*1.5 to otstup*6 below yO, so they stay inside only while otstup*6 <
            // 333.
            qR.set(xO,yO,xO+1680,yO+333);
            p.setStyle(Paint.Style.FILL);
            p.setColor(Invariant.stikerColor);
            c.drawRect(qR,p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(Invariant.StrGrey);
            p.setStrokeWidth(3);
            c.drawRect(qR,p);
            // uvelich is only compared with 1 below, so 2.2 acts as a "selected" flag and never as
            // a scale factor.
            uvelich = 2.2;// выбран кирпич для показа подсказки
            }
        else uvelich = 1;
        Paint pp = new Paint();
        pp.setAntiAlias(true);// сглаживание
        pp.setColor(Color.BLACK);
        pp.setTextSize(35.f);
        pp.setStrokeWidth(2.f);
        pp.setStyle(Paint.Style.STROKE);

        if (uvelich!=1){// выбранный кирпич рисуется светлее, с серым контуром
            cv=(int)Invariant.lightcol(Color.red(cv),Color.green(cv),Color.blue(cv));
            ot=Invariant.StrGrey;
        }
        // The name test is case-sensitive and covers both languages. The tee shape is drawn only
        // when the brick is no wider than it is tall on screen.
        if (((elements[sloys[sloy].nBr].prim.contains("тавр"))|
                (elements[sloys[sloy].nBr].prim.contains("brand"))|
                (elements[sloys[sloy].nBr].prim.contains("metal"))|
                (elements[sloys[sloy].nBr].prim.contains("металл")))&(masVidXpr-masVidXl<=masVidYn-masVidYv))
             {// рисуем таврик
            // Flange: a strip 10*MK high along the bottom edge.
            qR.set(masVidXl,(int)(masVidYn-10*MK),masVidXpr,masVidYn);
            p.setStyle(Paint.Style.FILL);
            p.setColor(cv);
            c.drawRect(qR,p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(ot);
            p.setStrokeWidth(2.f);
            c.drawRect(qR,p);
            // Web: 10*MK wide, centred, full height. It is drawn after the flange, so its outline
            // lies on top.
            qR.set((int) ((masVidXl+masVidXpr)/2-5*MK),masVidYv,(int) ((masVidXl+masVidXpr)/2+5*MK),masVidYn);
            p.setStyle(Paint.Style.FILL);
            p.setColor(cv);
            c.drawRect(qR,p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(ot);
            p.setStrokeWidth(2.f);
            c.drawRect(qR,p);
        }
        else {
            qR.set(masVidXl, masVidYv, masVidXpr, masVidYn);
            p.setStyle(Paint.Style.FILL);
            p.setColor(cv);
            c.drawRect(qR, p);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(ot);
            p.setStrokeWidth(2.f);
            c.drawRect(qR, p);// рисуем кирпич
        }
        // теперь рисуем текст
        Paint ppp = new Paint();
        ppp.setAntiAlias(true);// сглаживание
        ppp.setColor(Color.BLACK);
        ppp.setTextSize(35.f);
        ppp.setStrokeWidth(1.f);
        ppp.setStyle(Paint.Style.STROKE);
        // Brick data is printed only for the touched brick.
        if (uvelich!=1)
        {
            c.drawText(elements[sloys[sloy].nBr].prim,Invariant.otstup*2+xO,(float)( Invariant.otstup*1.5+yO),ppp);//name
            // размеры
            c.drawText(getString(R.string.DSH)+" "+dlin+" x "+polos+" x "+height,Invariant.otstup+xO,Invariant.otstup*3+yO,ppp);
        c.drawText(getString(R.string.kontur)+massKont[sloys[sloy].kont].prim,Invariant.otstup+xO,Invariant.otstup*4+yO,ppp);
        c.drawText(getString(R.string.sloi)+sloys[sloy].prim,Invariant.otstup+xO,Invariant.otstup*5+yO,ppp);
        c.drawText(getString(R.string.hotpola)+sloys[sloy].hAbs,Invariant.otstup+xO,Invariant.otstup*6+yO,ppp);
        }
    }
}
