/*
 * Static helpers shared by the stove calculations: clamping, an integer heat-output formula, field
 * validation, matching of row heights, picking a refractory brick from Invariant's table,
 * deduplication, ordered mark lists, file writing and rectangle tests. The class extends Activity,
 * but only SaveFile1 is an instance method. The statics offset and standartOg are overwritten from
 * Invariant at the start of every dKontur call, so they hold whatever Invariant held at that
 * moment.
 */
package com.dravevio.masonry_heat_free;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
//+Класс функции
//Общие вспомогательные функции
*/

public final class Lib extends Activity {

    public static List<String[]> standartK = new ArrayList<String[]>(); //k - kruglye
    private static List<String[]> standartOg = new ArrayList<String[]>(); //og - ogneupornye
    private static int offset; //зазор, берется из Invariant

    /**
     * Clamps vh into n1..n2; just(150, 0, 100) gives 100. If n1 exceeds n2, n1 is returned.
     */
    public static int just(int vh, int n1, int n2)
    {
    //ограничивает число диапазоном от n1 до n2
        return Math.max(n1, Math.min(vh, n2));
    }

    /**
     * Each term is divided separately with integer division, so each is truncated on its own. For
     * Tpechimid 100 the terms are 758 + 6 + 810 - 173 = 1401, and for 0 the result is -173.
     */
    public static int izlm2(int Tpechimid)
    {
    // Расчитываем тепловыделение в помещении на основе средней температуры печи
        return  (25 * Tpechimid * Tpechimid * Tpechimid) / 32967 + (20 * Tpechimid * Tpechimid) / 32967 + (267035 * Tpechimid) / 32967 - 173;
    }

    //каждое непустое поле - число (пустые поля проверяет или заменяет вызывающий)
    public static boolean numbersOrEmpty(TextView... fields)
    {
        // Empty fields pass, and the first non-numeric field returns false at once.
        // Float.parseFloat also accepts forms like "1e3" and surrounding spaces.
        for (TextView field : fields) {
            try {
                if (field.getText().length() > 0) Float.parseFloat(field.getText().toString());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    //число совпадающих пар (горизонталь-вертикаль)
    public static int inAr3(List<Integer> free_h, List<Integer> free_v)
    {
        // Both lists are modified: every matched value is set to 0 in both, so each element takes
        // part in at most one pair, and zeros never match. For h=[5,7] and v=[7,5,5] the result is
        // 2, leaving h=[0,0] and v=[0,0,5].
        Integer zero = 0;
        int countMatchedPairs = 0;

        for (int hor = 0; hor < free_v.size(); hor++)
        {                                                               //сравниваем высоты горизонталей и вертикалей
            for (int ver = 0; ver < free_h.size(); ver++)              //с проходом по обоим значениям
            {
                if (free_v.get(hor).equals(free_h.get(ver)) &          //если горизонталь вертикаль совпадают;
                        free_v.get(hor) > 0 & free_h.get(ver) > 0)      // и исключаем нулевые высоты
                {
                    countMatchedPairs++;
                    free_h.set(ver, zero);                     // Отмечаем совпадающий элемент как "0"
                    free_v.set(hor, zero);
                }
            }
        }
        return countMatchedPairs;
    }

    //если всего две пары и первая горизонталь меньше первой вертикали, то возвращаем истина
    public static boolean inAr2_1(List<Integer> free_h, List<Integer> free_v)
    {
        int countMatchedPairs = 0;
        Integer zero = 0;
        boolean ret = false;


        // Only the first three entries of free_v are read, so it needs at least three elements.
        // Matched entries are zeroed as in inAr3. The final free_h[0] < free_v[0] test therefore
        // sees the zeroed values, not the values passed in.
        for (int hor = 0; hor < 3; hor++)             //проходим три слоя

        {                                             //сравниваем высоты горизонталей и вертикалей
            int i = free_h.size();
            for (int ver = 0; ver <= i - 1; ver++)    //с проходом по обоим значениям
            {

                if (free_v.get(hor).equals(free_h.get(ver)) & free_v.get(hor) > 0 & free_h.get(ver) > 0) //если горизонталь вертикаль совпадают и эта высота не нулевая то
                {
                    countMatchedPairs++;      // значит найдена пара совпадающих элементов,
                    free_h.set(ver, zero);   // добавляем количество пар и удаляем из рассмотрения горизонталь,
                    free_v.set(hor, zero);   // то же делаем и с ее вертикалью
                }
            }
        }
        if (countMatchedPairs == 2 && free_h.get(0) < free_v.get(0)) ret = true;

        return ret;
    }


    /**
     * Among table rows marked "use", this looks for the brick side that, plus the gap offset and
     * iopara[1], comes closest to d. The other side must be at least 65. The result holds
     * iopara[0..3] and then the chosen row's first four values, with columns 1 and 2 swapped when
     * the third column was the fitting side. The starting cost is |iopara[1] - d|. Ties use <=, so
     * later rows win. If nothing comes as close, slots 4..7 stay 0. With d 250, iopara[1] 120,
     * offset 5 and row 230/114/65, the first test gives |114+5+120-250| = 11.
     */
    public static int[] dKontur(int d, int[] iopara){

        offset = Invariant.is;
        standartOg = Invariant.standartOg;
        int cost = Math.abs(iopara[1]-d);
        int ret[] = new int[8];
        ret[0] = iopara[0];
        ret[1] = iopara[1];
        ret[2] = iopara[2];
        ret[3] = iopara[3];
        ret[4] = 0;
        ret[5] = 0;
        ret[6] = 0;
        ret[7] = 0;

        for (int i = 0; i < standartOg.size(); i++) {
            if (standartOg.get(i)[6].contains("use"))
            {
                int from1 = Integer.parseInt(standartOg.get(i)[0]);
                int from2 = Integer.parseInt(standartOg.get(i)[1]);
                int from3 = Integer.parseInt(standartOg.get(i)[2]);
                int from4 = Integer.parseInt(standartOg.get(i)[3]);

                boolean t1 = (Math.abs(from2+offset+iopara[1]-d)<=cost);
                if (t1 & (from3>=65))
                {
                    cost= Math.abs(from2+offset+iopara[1]-d);
                    ret[0] = iopara[0];
                    ret[1] = iopara[1];
                    ret[2] = iopara[2];
                    ret[3] = iopara[3];
                    ret[4] = from1;
                    ret[5] = from2;
                    ret[6] = from3;
                    ret[7] = from4;
                }
                boolean t2 = (Math.abs((from3+offset)+iopara[1]-d)<=cost);
                if (t2 & (from2>=65))
                {
                    cost= Math.abs((from3+offset+iopara[1]-d));
                    ret[0] = iopara[0];
                    ret[1] = iopara[1];
                    ret[2] = iopara[2];
                    ret[3] = iopara[3];
                    ret[4] = from1;
                    ret[5] = from3;
                    ret[6] = from2;
                    ret[7] = from4;

                }
            }
        }
        return ret;
    }

    /**
     * The caller's array is sorted in place, then two passes count and copy the distinct values:
     * [3,1,3,2] becomes [1,2,3]. Null or empty input is returned unchanged.
     */
    public static int []justUniques(int array[]) //функция находит уникальные значения
    {
        //сортируем массив
        if (array == null || array.length == 0) {
            return array;
        }

        Arrays.sort(array);

        int uniqueCount = 1;
        for (int array_count = 1; array_count < array.length; array_count++) {
            if (array[array_count] != array[array_count - 1]) {
                uniqueCount++;
            }
        }

        int[] result = new int[uniqueCount];

        result[0] = array[0];
        int resultIndex = 1;
        for (int i = 1; i < array.length; i++) {
            if (array[i] != array[i - 1]) {
                result[resultIndex] = array[i];
                resultIndex++;
            }
        }

        return result;
    }

    /**
     * Same two-pass scheme as justUniques, using the strings' natural order and equals(). The
     * input array is also sorted in place.
     */
    public static String[] justUniquesStr(String array[]) //функция находит уникальные значения
    {
        //сортируем массив
        if (array == null || array.length == 0) {
            return array;
        }
        Arrays.sort(array);

        int uniqueCount = 1;
        for (int array_count = 1; array_count < array.length; array_count++) {
            if (!array[array_count].equals(array[array_count - 1])) {
                uniqueCount++;

            }
        }

        String[] result = new String[uniqueCount];
        result[0] = array[0];
        int resultIndex = 1;
        for (int i = 1; i < array.length; i++) {
            if (!array[i].equals(array[i - 1])) {
                result[resultIndex] = array[i];
                resultIndex++;
            }
        }

        return result;
    }

    /**
     * The same list object is modified and returned. An absent mark is appended at the end, so
     * positions of existing marks never change and numMark indexes stay stable.
     */
    public static List<String> UniqueMark(List<String> UsedMark, String checkMark){

        //Проверяем список, если такой марки нет, добавляем ее в список в конец
        int markIndex = -1;

        for(int indexMark=0; indexMark<UsedMark.size(); indexMark++){
            if(UsedMark.get(indexMark).equals(checkMark)){markIndex = indexMark; break;}
        }
        if(markIndex == -1) {
            markIndex = UsedMark.size();
            UsedMark.add(markIndex, checkMark);
        }
        return UsedMark;
    }

    /**
     * Returns the first matching index, or size() when the mark is absent: ["A","B"] with "C"
     * gives 2.
     */
    public static int numMark(List<String> UsedMark, String checkMark){
        //Проверяем список и возвращаем номер в списке соответствующий переданному аргументу
        int indexMark = 0;
        while (indexMark<UsedMark.size()){
            if(UsedMark.get(indexMark).equals(checkMark)) {break;}
            indexMark++;
        }
        return indexMark;
    }

    /* Проверяет доступность запоминающего устройства для записи и чтения */
    public static boolean isExternalStorageWritable() {
        // MEDIA_MOUNTED is the state reported when storage is mounted for both reading and
        // writing.
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }


    /**
     * Instance copy of SaveFile with the same behaviour.
     */
    public void SaveFile1(String path,String text)
    {
        File file = new File(path);
        try {
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter outWriter = new OutputStreamWriter(fos);
            outWriter.write(text);
            outWriter.close();
            fos.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Creates missing parent directories and truncates any existing file before writing with the
     * platform default charset. Any IOException is rethrown as an UncheckedIOException. Closing
     * the writer already closes fos, and the second close has no effect.
     */
    public static void SaveFile(String path,String text)
    {
        File file = new File(path);
        try {
            if(!file.getParentFile().exists()){
                file.getParentFile().mkdirs();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter outWriter = new OutputStreamWriter(fos);
            outWriter.write(text);
            outWriter.close();
            fos.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gives 1 for a positive value and 0 for zero or negative.
     */
    public static int nor(int a)
    {
        return (a >0)? 1 : 0;
    }
    //Проверяют пересекается ли нечто
    public static boolean iscros(float Ax1,float Ay1,float Ax2,float Ay2,float Bx1,float By1,float Bx2,float By2){
        // Strict overlap of two axis-aligned rectangles, each given as x1,y1 then x2,y2 with x1 <=
        // x2 and y1 <= y2. Shared edges do not count: A spanning x 0..10 and B spanning 10..20
        // fails because Bx1 >= Ax2.
        boolean cHor=!((Ax1>=Bx2)|(Bx1>=Ax2));//Пересечение Ах и Вх
        boolean cVert=!((Ay1>=By2)|(By1>=Ay2));//Пересечение Ау и Ву
        return (cHor)&(cVert);
    }

    /**
     * True when rectangle B lies wholly inside A, with edges counted as inside.
     */
    public static boolean isin(float Ax1,float Ay1,float Ax2,float Ay2,float Bx1,float By1,float Bx2,float By2){
        boolean iX=( (Bx2>=Ax1)&(Bx1<=Ax2)&(Bx1>=Ax1)&(Bx2<=Ax2) );
        boolean iY=( (By1>=Ay1)&(By1<=Ay2)&(By2>=Ay1)&(By2<=Ay2) );
        return (iX)&(iY);
    }

}
