/*
 * Reads two side lengths, a temperature, door sizes, two brick-set sizes and five spinner choices,
 * keeps them in SharedPreferences, and turns them into a masonry stove plan. Both buttons run
 * calk, which saves the fields, re-parses them in init, works out power and flue in calk00, then
 * builds ksis, DnkpOtopAll and the row list base1, and stores the results in static fields. The
 * calculate button prints a summary line. The other button fills kirpichi and replaces the form
 * with DrawView, which redraws from those fields on every frame. Touches in the corners page
 * DrawView through contents, material totals, side views and row layouts, and one row-layout
 * corner emails an export file.
 */
package com.dravevio.masonry_heat_free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * onClick serves btnTep, the only view that init registers with this listener. goNewView takes a
 * View and acts on either button id, so both buttons end in calk.
 */
public class StoroniOtop extends AppCompatActivity implements View.OnClickListener {

    /**
     * Flue size from Invariant.normalizeSizeTr in calk00. The summary prints it with an "mm"
     * suffix, and it is passed on to KSis, DnkpOtopAll and the drawing helpers.
     */
    public static int rTr;
    private EditText etStor1;
    private EditText etStor2;
    private EditText etTextTemp;
    /**
     * Temperature limits copied from Invariant in init. The middle value replaces an empty
     * temperature field, the minimum is a floor for temp, and the maximum bounds the field's input
     * filter.
     */
    private int Tpechimin;
    private int Tpechimax;
    private int Tpechimid;


    /**
     * Set to Polper in calk00, then overwritten in calk with pechiWidth + pechiDepth of the final
     * layout. After calk it holds the layout's side sum, not the typed one.
     */
    public static float pfund;
    /**
     * Sum of the two clamped sides, cast to int before it is stored: sides 770 and 640 give 1410.
     * calk00 turns it into the first power estimate.
     */
    public float Polper;

    /**
     * Power rounded to one decimal. calk00 sets it from Polper, and calk sets it again from the
     * final layout size. The second value is the one onClick prints and DrawView passes to Topka
     * and to the contents page.
     */
    private static float power;
    /**
     * Spinner positions, written by the listeners in onCreate, each saved in its own preferences
     * file. ChoiceDr reaches Truba, Topka and KSis. ChoiceDv reaches KSis with the door sizes.
     * ChoiceKol reaches DnkpOtopAll and the contents pages. ChoiceOg and ChoiceRed reach
     * Invariant.orientation for the two brick sets.
     */
    private int ChoiceDr;
    private int ChoiceDv;
    private int ChoiceKol;
    private int ChoiceOg;
    private int ChoiceRed;
    public Canvas canvas;
    /**
     * When checked, calk00 rebuilds ksis from door, power and the smaller side, and derives dimbr
     * from the resulting contour widths. calk00 reads the box itself, not the optim field.
     */
    public CheckBox CheckBoxOptim;
    /**
     * Main brick sizes in the order length, depth, height, joint, reordered by
     * Invariant.orientation with ChoiceRed. ar_br_og below is the second set, reordered with
     * ChoiceOg. calk00 feeds both into DimBr.
     */
    public static int[] ar_br;
    public static DimBr dimbr;

    public static int[] ar_br_og;
    /**
     * Brick matrix taken from dimbr in calk. onDraw uses element 1 of rows 0 to 3 as inward
     * offsets between the nested outlines, so it expects at least four rows.
     */
    public static List<int[]> matrBr;
    /**
     * Layout built in calk from the final sizes. DrawView reads its hPechi for the second contents
     * page.
     */
    public static DnkpOtopAll dnkotop;
    public int temp;
    /**
     * One mark string per base1 row, built from the row's three sizes, sorted largest first, and
     * its type.
     */
    public static String[] arM;
    /**
     * Distinct values of arH. DrawView uses rydIndex as an index into this array, and the row
     * screen draws only rows and windows whose height equals arH2[rydIndex].
     */
    public static int[] arH2;
    /**
     * Heights of every base1 row followed by the heights of the windows, sorted ascending before
     * arH2 is taken from it.
     */
    public static int[] arH;

    /**
     * Number of distinct heights. rydIndex wraps within 0..MAXRYD-1.
     */
    public static int MAXRYD;
    /**
     * Number of distinct marks. markIndex runs over 0..MAXMark+1: 0 and 1 are general pages, and
     * i+2 is the page for uniqueMarks[i].
     */
    public static int MAXMark;
    private static String[] uniqueMarks;
    /**
     * Counters sized to DnkpOtopAll.elements. The row screen increments the entry for each drawn
     * row's element number and hands Invariant.brick the entry for the row's element index.
     */
    public static int[] arBr;
    /**
     * Offset of the inner outline from the outer corner, copied from ksis in calk. onDraw scales
     * it and adds it to the outer origin to place the second group of outlines.
     */
    public static int ogSmX;
    public static int ogSmY;
    /**
     * Openings from DnkpOtopAll. Their Zabs heights join arH. They are drawn on the row screen
     * whose height matches, shown in side views after the bricks, and exported when below
     * Invariant.hRoom + 200.
     */
    public static Wind[] winds;
    /**
     * Mirrors the checkbox: 1 when checked, 0 when not.
     */
    public int optim = 1;

    private EditText etT;
    private EditText etDv_d;
    private EditText etDv_h;
    private EditText etBr_l;
    private EditText etBr_d;
    private EditText etBr_h;
    private EditText etBr_s;
    private EditText etBrOg_l;
    private EditText etBrOg_d;
    private EditText etBrOg_h;
    private EditText etBrOg_s;
    /**
     * Sizes parsed in init from the fields above: door depth and height, main brick length, depth,
     * height and joint, and the same four for the Og set. Each is an absolute, truncated value
     * passed through Lib.just with the bounds written beside it.
     */
    private int dDv;
    private int hDv;
    private int lBr;
    private int dBr;
    private int hBr;
    private int sBr;
    private int lOg;
    private int dOg;
    private int hOg;
    private int sOg;

    /**
     * Final outer size, taken from ksis.shirinaK and ksis.dlinaK in calk. These set the drawing
     * scale and appear in the summary and in the email subject.
     */
    private int pechiWidth;
    private int pechiDepth;
    /**
     * Inner outline size from ksis.shirinaOg and ksis.dlinaOg, placed at ogSmX, ogSmY.
     */
    private int ogWidth;
    private int ogDepth;
    /**
     * Contour system. calk00 may build one from door and power; calk then always replaces it with
     * one built from both sides and dimbr.matrBr, and everything after calk reads that second one.
     */
    public static KSis ksis;
    /**
     * Layers from DnkpOtopAll. Each has an element number nBr, a contour index kont, a mortar
     * string zal and a height hAbs, and calk passes them to Lay in array order.
     */
    public static SmallSloy[] smallSloys;
    /**
     * Each SAVED_* string is used only as a key in getPreferences. loadText passes its own default
     * values, which need not match the key text: the key "65.0" is read with the default "65.".
     */
    private final String SAVED_TEXTTemp = "40.";
    /**
     * The etTextN fields are aliases that init points at the real input fields, so saveText and
     * loadText move text in and out of those fields.
     */
    private EditText etText101;
    private SharedPreferences sPref101;
    private EditText etText1_2;
    private SharedPreferences sPref1_2;
    private final String SAVED_TEXT101 = "770";
    private EditText etText4;
    private SharedPreferences sPref4;
    private EditText etText5;
    private SharedPreferences sPref5;
    private EditText etText6;
    private SharedPreferences sPref6;
    private EditText etText7;
    private SharedPreferences sPref7;
    private EditText etText8;
    private SharedPreferences sPref8;
    private EditText etText9;
    private SharedPreferences sPref9;
    private EditText etText10;
    private SharedPreferences sPref10;
    private EditText etText11;
    private SharedPreferences sPref11;
    private EditText etText12;
    private SharedPreferences sPref12;
    private EditText etText13;
    private SharedPreferences sPref13;
    private SharedPreferences sPrefTemp;
    private SharedPreferences sPrefMail;


    /**
     * Further preference keys, one per aliased field: 1_2 for side 2, 4 to 7 for the main brick, 8
     * to 11 for the Og brick, 12 and 13 for the door. saveText writes them and loadText reads
     * them.
     */
    private final String SAVED_TEXT1_2 = "640";
    private final String SAVED_MAIL = "";
    private final String SAVED_TEXT4 = "250";
    private final String SAVED_TEXT5 = "120";
    private final String SAVED_TEXT6 = "65";
    private final String SAVED_TEXT7 = "10";
    private final String SAVED_TEXT8 = "250.";
    private final String SAVED_TEXT9 = "65.0";
    private final String SAVED_TEXT10 = "124";
    private final String SAVED_TEXT11 = "2";
    private final String SAVED_TEXT12 = "270";
    private final String SAVED_TEXT13 = "215";


    /**
     * Kirpich objects. calk empties the list, and goNewView fills it with one entry per base1 row
     * at the row's index. The mark pages and the row drawing read it.
     */
    private static List<Kirpich> kirpichi;
    public static List<String> UsedMarks = new ArrayList<>();
    /**
     * Flue built from kwt.power and ChoiceDr. Its d feeds normalizeSizeTr to give rTr.
     */
    public static Truba truba;

    /**
     * Prefix for the summary line. init sets it to the min or max string plus " /" when a side
     * sits on 500 or 1800, and to empty otherwise.
     */
    private static String ogranich = "";
    /**
     * Power model. calk00 builds it from the side sum and rebuilds it from the rounded power; calk
     * builds it again from the final size.
     */
    public static Kwt kwt;
    /**
     * Copied from Invariant.is when the class is initialised.
     */
    public static int is = Invariant.is;
    public List<float[]> base = new ArrayList<>();
    public List<float[]> base2 = new ArrayList<>();
    /**
     * Read by index: 0,1 and 2,3 are start and end corners, 6 the type, 7 and 9 element numbers, 8
     * the height, 10 a row number checked against Invariant.ryd_max_csv, 11,12 absolute x and y,
     * 13 the third size, 14 a zoom value, and 15 is passed to Kirpich.
     */
    private List<float[]> base1 = new ArrayList<>();// samoe glav
    /**
     * Side of each touch zone in pixels. The paging bands lie between 2 and 4 times this from the
     * top, that is 230 to 460 pixels.
     */
    private final int btTouch = 115;
    /**
     * Side views draw a window only when its Zabs is below this. A touch outside the paging zones
     * sets it to 777777.
     */
    private int visibleH = 50000;
    /**
     * Rows are drawn only while their index is below this. A touch outside the paging zones sets
     * it to 777777.
     */
    private int otrisovka = 1000000;
    private final int positionDv = 0;
    private final int positionRed = 0;
    private final int positionKol = 0;
    private final int positionOg = 1;
    private final int positionDr = 0;

    private TextView tvTep5;
    private Button btnTep;
    private Button btnFSKB;
    TextView textViewY;
    TextView tv_a;
    TextView tv_b;
    TextView tv_d;
    TextView tv_d_og;
    TextView tv_h;
    TextView tv_h_og;
    TextView tv_l;
    TextView tv_l_og;
    TextView tv_s;
    TextView tv_s_og;
    /**
     * Side lengths after readSides and the clamps in init. Side 1 is at least the door width plus
     * two walls.
     */
    protected float stor1;
    protected float stor2;
    // макет экрана; poluperOtopPech задаёт свой, с полупериметром вместо двух сторон
    protected int layoutId = R.layout.activity_storoni_otop;

    public final String LOG_TAG = "myLogs";
    /**
     * Name of the private file that writeFile fills with the export text and sendEmail attaches.
     */
    final String FILENAME = Invariant.FILENAME;
    final String DIR_SD = "SQP_DraveVio";
    final String FILENAME_SD = "masonry_dnkp_DraveVioCom_SD.csv";
    /**
     * Export text, built on the row screen in mode 2, one line per exported row or window.
     */
    private String sqp_text = "";


    /**
     * Menu from menu_main; returning true keeps it shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;


    }
    /**
     * Home, the first stove screen and the tools screen open other activities and return true
     * after the switch. The up arrow finishes this screen. The oboz item opens the link in the
     * obozn string and, having no break, continues into default, which returns the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {// Handle item selection
           switch (item.getItemId()) {
               case R.id.action_home:
                   startActivity(new Intent(this, MainActivity.class));
                   break;
               case R.id.action_heatstoves1p1:
                   startActivity(new Intent(this, HeatStoves1Plus1.class));
                   break;
               case R.id.action_instruments:
                   startActivity(new Intent(this, Instruments.class));
                   break;
               case android.R.id.home:
                   finish();
                   return true;
               case R.id.oboz:
                   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.obozn))));
               default:
                   return super.onOptionsItemSelected(item);
           }
        return true;
    }



    /**
     * Order matters here. setContentView must run before init looks up views. init sets the
     * etTextN aliases that loadText writes into, and loadText runs last so stored text replaces
     * the layout's text. init parses the layout's own text at this point, so the stored values
     * only take effect when calk runs init again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Binds views and aliases; the spinner code and loadText below depend on them.
        init();




        // Twenty-five door positions. The chosen index becomes ChoiceDv and reaches KSis together
        // with the door height and depth.
        String[] dataDv = { getString(R.string.dataDv0), getString(R.string.dataDv1), getString(R.string.dataDv2), getString(R.string.dataDv3),getString(R.string.dataDv4),getString(R.string.dataDv5),getString(R.string.dataDv6), getString(R.string.dataDv7), getString(R.string.dataDv8), getString(R.string.dataDv9),getString(R.string.dataDv10),getString(R.string.dataDv11),getString(R.string.dataDv12)
                ,getString(R.string.dataDv13),getString(R.string.dataDv14), getString(R.string.dataDv15),getString(R.string.dataDv16),getString(R.string.dataDv17),getString(R.string.dataDv18),getString(R.string.dataDv19),getString(R.string.dataDv20),getString(R.string.dataDv21),getString(R.string.dataDv22),getString(R.string.dataDv23),getString(R.string.dataDv24)};
        final String[] dataRed = { getString(R.string.dataRed0), getString(R.string.dataRed1) };
        final String[] dataog = {  getString(R.string.dataOg0),getString(R.string.dataOg1)};
        final String[] dataDr = {   getString(R.string.dataDr0),  getString(R.string.dataDr1),  getString(R.string.dataDr2) };
        // Three options; the third joins the first label with the vortex label. The index becomes
        // ChoiceKol.
        final String[] dataKol = {   getString(R.string.dataKol0),  getString(R.string.dataKol1), getString(R.string.dataKol0) + " + " + getString(R.string.vortex) };


        // стандартный адаптер
        ArrayAdapter<String> adapterKol = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,  dataKol);
        adapterKol.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerKol = findViewById(R.id.spinnerKol);

        spinnerKol.setAdapter(adapterKol);

        // заголовок
        spinnerKol.setPrompt(getString(R.string.KolPod));
        // выделяем элемент
        spinnerKol.setSelection(0);

        // устанавливаем обработчик нажатия
        spinnerKol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Each spinner listener saves its position in its own preferences file under its
                // own key. onCreate reads these back after all listeners are set.
                SharedPreferences sharedPrefKol = getSharedPreferences("FileNameKol", 0);
                final SharedPreferences.Editor editorKol = sharedPrefKol.edit();
                // Записываем в переменную выбор пользователя
                ChoiceKol = spinnerKol.getSelectedItemPosition();
                // Сохраняем в настройках выбор
                editorKol.putInt("spinnerChoiceKol", ChoiceKol);
                editorKol.apply();



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }

        });


        // стандартный адаптер
        ArrayAdapter<String> adapterDv = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,  dataDv);
        adapterDv.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerDv = findViewById(R.id.spinnerDv);
        spinnerDv.setAdapter(adapterDv);
        // заголовок
        spinnerDv.setPrompt(getString(R.string.polojdoor));
        // выделяем элемент
        spinnerDv.setSelection(0);
        // устанавливаем обработчик нажатия


        spinnerDv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ChoiceDv = spinnerDv.getSelectedItemPosition();
                SharedPreferences sharedPrefDv = getSharedPreferences("FileNameDv", 0);
                final SharedPreferences.Editor editorDv = sharedPrefDv.edit();
                editorDv.putInt("spinnerChoiceDv", ChoiceDv);
                editorDv.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // стандартный адаптер
        ArrayAdapter<String> adapterRed = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,  dataRed);
        adapterRed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerRed = findViewById(R.id.spinnerRed);
        spinnerRed.setAdapter(adapterRed);
        // заголовок
        spinnerRed.setPrompt(getString(R.string.orientvneshbr));
        // выделяем элемент
        spinnerRed.setSelection(0);
        // устанавливаем обработчик нажатия

        spinnerRed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positionRed, long idRed) {
                SharedPreferences sharedPref = getSharedPreferences("FileNameRed", 0);
                final SharedPreferences.Editor editor = sharedPref.edit();
                // The main brick orientation takes effect in the next init, through
                // Invariant.orientation.
                ChoiceRed = spinnerRed.getSelectedItemPosition();
                // Сохраняем в настройках выбор
                editor.putInt("spinnerChoiceRed", ChoiceRed);
                editor.apply();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // стандартный адаптер
        ArrayAdapter<String> adapterOg = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,  dataog);
        adapterOg.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerog = findViewById(R.id.spinnerOg);
        spinnerog.setAdapter(adapterOg);
        // заголовок
        spinnerog.setPrompt(getString(R.string.orientjadra));
        // выделяем элемент
        spinnerog.setSelection(1);

        // устанавливаем обработчик нажатия
        spinnerog.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positionOg, long idOg) {
                SharedPreferences sharedPref = getSharedPreferences("FileNameOg", 0);
                final SharedPreferences.Editor editor = sharedPref.edit();


                // ChoiceOg orients the second brick set on the next calculation.
                ChoiceOg = spinnerog .getSelectedItemPosition();


                // Сохраняем в настройках выбор
                editor.putInt("spinnerChoiceOg", ChoiceOg);
                editor.apply();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }

        });


        // стандартный адаптер
        ArrayAdapter<String> adapterDr = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,  dataDr);
        adapterDr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinnerDr = findViewById(R.id.spinnerDr);
        spinnerDr.setAdapter(adapterDr);
        // заголовок
        spinnerDr.setPrompt(getString(R.string.vibortopl));
        // выделяем элемент
        spinnerDr.setSelection(0);

        // устанавливаем обработчик нажатия
        spinnerDr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int positionDr, long idDr) {
                SharedPreferences sharedPrefDr = getSharedPreferences("FileNameDr", 0);
                final SharedPreferences.Editor editorDr = sharedPrefDr.edit();

                // Записываем в переменную выбор пользователя
                ChoiceDr = spinnerDr.getSelectedItemPosition();

                // ChoiceDr reaches Truba, KSis and Topka on the next calculation.
                editorDr.putInt("spinnerChoiceDr", ChoiceDr);
                editorDr.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the Optim box. The listener is attached only after this block, so these
        // setChecked calls do not write back to preferences. Both ifs run in turn. A box that
        // starts checked takes the stored value with default true, and if that unchecks it the
        // second if runs too. A box that starts unchecked takes the stored value with default
        // false. optim is set from the state seen before each restore.
        CheckBoxOptim = findViewById(R.id.checkBoxOptim);
        final SharedPreferences sharedPrefCh = getSharedPreferences("FileNameChek", 0);
        final SharedPreferences.Editor editorCh = sharedPrefCh.edit();

        if (CheckBoxOptim.isChecked()) {
            optim = 1;
            CheckBoxOptim.setChecked(sharedPrefCh.getBoolean("checked", true));

        }

        if (!CheckBoxOptim.isChecked()){
            optim = 0;
            CheckBoxOptim.setChecked(sharedPrefCh.getBoolean("checked", false));
        }


        // Saves every change under "checked" in FileNameChek and mirrors it into optim.
        CheckBoxOptim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {



                if (CheckBoxOptim.isChecked()){
                    editorCh.putBoolean("checked", true);
                    editorCh.apply();
                }
                else
                {
                    editorCh.putBoolean("checked", false);
                    editorCh.apply();
                }
                if (buttonView.isChecked()) {
                    optim = 1;
                }
                if (!buttonView.isChecked()) {
                    optim = 0;

                }

            }
        });




        // заполняем переменные из файла конфигурации:
        int spinnerChoiceDv = getSharedPreferences("FileNameDv", 0).getInt("spinnerChoiceDv", 0); //если пусто,то 0
        // Positions are restored only after the adapters are set. The getInt defaults are 0 for
        // door, brick orientation and flue, and 1 for Og and Kol. -1 is
        // AdapterView.INVALID_POSITION and is the only value skipped.
        if (spinnerChoiceDv!=-1) {
            spinnerDv.setSelection(spinnerChoiceDv);}


        int spinnerChoiceRed = getSharedPreferences("FileNameRed", 0).getInt("spinnerChoiceRed", 0); //если пусто,то 0
        if (spinnerChoiceRed!=-1) {
            spinnerRed.setSelection(spinnerChoiceRed);}

        int spinnerChoiceOg = getSharedPreferences("FileNameOg", 0).getInt("spinnerChoiceOg", 1);
        if (spinnerChoiceOg!=-1) {
            spinnerog.setSelection(spinnerChoiceOg);}

        int spinnerChoiceDr = getSharedPreferences("FileNameDr", 0).getInt("spinnerChoiceDr", 0); //если пусто,то 0
        if (spinnerChoiceDr!=-1) {
            spinnerDr.setSelection(spinnerChoiceDr);}

        // Kol defaults to 1 here, so without a stored value the earlier setSelection(0) is
        // replaced by position 1.
        int spinnerChoiceKol = getSharedPreferences("FileNameKol", 0).getInt("spinnerChoiceKol", 1);
        if (spinnerChoiceKol!=-1) {
            spinnerKol.setSelection(spinnerChoiceKol);}


        // Fills the fields from preferences; the text is parsed on the next calk.
        loadText();

    }

    /**
     * Calculate button. Checks the fields, runs the full calculation and shows one summary line in
     * tvTep5. The line contains ogranich, the power with the kwt label, the outer and inner
     * contour counts from ksis.konturAdmin, the ksis name, the final width x depth, and rTr.
     */
    @Override
    public void onClick(View v) {

        // A non-numeric entry would make Float.parseFloat in init throw, so the click is dropped
        // instead.
        if (!numbersEntered()) {
            return;
        }
        calk();

        String text = "";

        // ogranich is empty unless a side sat on a clamp bound in the init that calk just ran.
        text = text + "/ " + ogranich;

        text = text + getString(R.string.teppered) + " " + power + "  " + getString(R.string.kwt) + " /";

        // konturAdmin[0] is printed with the outkont label and konturAdmin[1] with the inkont
        // label.
        text = text + getString(R.string.kontursostav)+ksis.konturAdmin[0]+getString(R.string.outkont)+" + "+ksis.konturAdmin[1]+getString(R.string.inkont)+"  / ";
        text = text + "  " + ksis.name + "  / ";
        text = text + getString(R.string.dimpechi) + " " + pechiWidth + " x " + pechiDepth + "  / ";
        text = text + "rtr " + rTr + " mm   / ";
        tvTep5.setText(text);

    }

    // каждое заполненное поле - число
    private boolean numbersEntered() {
        // Covers the temperature field, the door fields and both brick-set fields.
        return Lib.numbersOrEmpty(etT, etDv_d, etDv_h, etBr_l, etBr_d, etBr_h, etBr_s, etBrOg_l, etBrOg_d, etBrOg_h, etBrOg_s);
    }

    /**
     * Reads every input field, uses a default when a field is empty, and passes the value through
     * its bounds. A non-empty field that is not a number makes Float.parseFloat throw, so the
     * buttons check numbersEntered first. Runs from onCreate before loadText, and again from calk
     * after saveText.
     */
    private void init() {
        etT = findViewById(R.id.etT);

        // Binds the side fields through an overridable method. The alias block below reads etStor1
        // and etStor2, so this call must come first.
        findSides();

        btnTep = findViewById(R.id.btnTep);
        btnFSKB = findViewById(R.id.btnFSKB);
        tvTep5 = findViewById(R.id.tvTep5);
        // Registered again further down; the second call replaces the first with the same
        // listener.
        btnTep.setOnClickListener(this);

        etBrOg_s= findViewById(R.id.etBrOg_s);
        etBrOg_d= findViewById(R.id.etBrOg_d);
        etBrOg_h= findViewById(R.id.etBrOg_h);
        etBrOg_l= findViewById(R.id.etBrOg_l);

        etBr_s= findViewById(R.id.etBr_s);
        etBr_d= findViewById(R.id.etBr_d);
        etBr_h= findViewById(R.id.etBr_h);
        etBr_l= findViewById(R.id.etBr_l);

        etDv_d = findViewById(R.id.etDv_d);
        etDv_h = findViewById(R.id.etDv_h);

        // Aliases: saveText and loadText reach the input fields only through these names.
        etText101 = etStor1;
        etText1_2 = etStor2;
        etText4 = etBr_l;
        etText5 = etBr_d;
        etText6 = etBr_h;
        etText7 = etBr_s;

        etText8 = etBrOg_l;
        etText9 = etBrOg_d;
        etText10 = etBrOg_h;
        etText11 = etBrOg_s;

        etText12 = etDv_d;
        etText13 = etDv_h;

        btnTep.setOnClickListener(this);

        // Constructed before the static temperature limits are read.
        new Invariant();
        Tpechimin = Invariant.Tpechimin;
        Tpechimax = Invariant.Tpechimax;
        Tpechimid = Invariant.Tpechimid;

        // An empty temperature field takes Tpechimid. Otherwise the field gets a 0..Tpechimax
        // filter and becomes etTextTemp, the field that saveText and loadText use for the
        // temperature.
        if (etT.getText().toString().equals("")) {
            temp = Tpechimid;
        } else {
            etT.setFilters(new InputFilter[]{new InputFilterIntRange(0, Tpechimax)});
            etTextTemp = etT;
            // Sign and fraction are dropped: "-37.8" gives 37.
            temp =   (int) Math.abs(Float.parseFloat(etT.getText().toString()));
        }


        // Only the lower bound is applied here: a typed 10 with Tpechimin above 10 becomes
        // Tpechimin.
        temp = Math.max(Tpechimin, temp);


        // Empty fields fall back to the defaults in each branch: door 250 and 215, brick 250, 120,
        // 65 with joint 10, the same for both sets. These differ from loadText's defaults for the
        // Og set and the door depth.
        if (etDv_d.getText().toString().equals("")) {
            dDv = 250;
        } else {
            dDv =   (int) Math.abs(Float.parseFloat(etDv_d.getText().toString()));
        }
        // Both door sizes get the bounds 130 and 550.
        dDv = Lib.just(dDv,130,550);

        if (etDv_h.getText().toString().equals("")) {
            hDv = 215;
        } else {
            hDv =   (int) Math.abs(Float.parseFloat(etDv_h.getText().toString()));
        }
        hDv = Lib.just(hDv,130,550);

        if (etBr_l.getText().toString().equals("")) {
            lBr = 250;
        } else {
            lBr =   (int) Math.abs(Float.parseFloat(etBr_l.getText().toString()));
        }
        // Lengths get 40..900, depths and heights 40..250, and joints 0..20; the Og set below uses
        // the same bounds.
        lBr = Lib.just(lBr,40,900);

        if (etBr_d.getText().toString().equals("")) {
            dBr = 120;
        } else {
            dBr =   (int) Math.abs(Float.parseFloat(etBr_d.getText().toString()));
        }
        dBr = Lib.just(dBr,40,250);

        if (etBr_h.getText().toString().equals("")) {
            hBr = 65;
        } else {
            hBr =   (int) Math.abs(Float.parseFloat(etBr_h.getText().toString()));
        }
        hBr = Lib.just(hBr,40,250);

        if (etBr_s.getText().toString().equals("")) {
            sBr = 10;
        } else {
            sBr =   (int) Math.abs(Float.parseFloat(etBr_s.getText().toString()));
        }
        sBr = Lib.just(sBr,0,20);

        if (etBrOg_l.getText().toString().equals("")) {
            lOg = 250;
        } else {
            lOg =   (int) Math.abs(Float.parseFloat(etBrOg_l.getText().toString()));
        }
        lOg = Lib.just(lOg,40,900);

        if (etBrOg_d.getText().toString().equals("")) {
            dOg = 120;
        } else {
            dOg =   (int) Math.abs(Float.parseFloat(etBrOg_d.getText().toString()));
        }
        dOg = Lib.just(dOg,40,250);

        if (etBrOg_h.getText().toString().equals("")) {
            hOg = 65;
        } else {
            hOg =   (int) Math.abs(Float.parseFloat(etBrOg_h.getText().toString()));
        }
        hOg = Lib.just(hOg,40,250);

        if (etBrOg_s.getText().toString().equals("")) {
            sOg = 10;
        } else {
            sOg =   (int) Math.abs(Float.parseFloat(etBrOg_s.getText().toString()));
        }
        sOg = Lib.just(sOg,0,20);
        // Orientation runs after parsing, so the spinner choice sets the order of length, depth
        // and height in the stored array.
        ar_br_og = Invariant.orientation(new int[]{lOg, dOg, hOg, sOg}, ChoiceOg);
        ar_br = Invariant.orientation(new int[]{lBr, dBr, hBr, sBr}, ChoiceRed);

        // readSides is overridable; the clamps below apply to whatever it produced.
        readSides();
        // стороны в пределах 500..1800
        stor1 = (int) Math.max(500,   Math.min(stor1, 1800 ));
        // Side 1 must fit the door plus, on each side, a main brick depth, an Og depth and
        // Invariant.isol. With door 250, depths 120 and 120 and isol 30, the floor is 250 +
        // (120+120+30)*2 = 790. This runs after the 1800 cap, so large door and brick sizes can
        // lift side 1 past 1800.
        stor1 = (int) Math.max(dDv + (dBr + dOg+Invariant.isol)*2,  stor1);
        stor2 = (int) Math.max(500,   Math.min(stor2, 1800 ));
        // With sides 770 and 640, Polper is 1410.
        Polper = (int) (stor1 + stor2);

        // The min message is checked first, so sides 500 and 1800 together show only the min
        // message. A side 1 raised by the door rule to any other value shows no message.
        if ((stor1 == 500) || (stor2 == 500))
        {
            ogranich = getString(R.string.ogranmin)+" /";
        }
        else if ((stor1 == 1800) || (stor2 == 1800))
        {
            ogranich = getString(R.string.maximum)+" /";
        }
        else
        {
            ogranich = "";
        }

    }
    // поля сторон печи
    protected void findSides() {
        etStor1 = findViewById(R.id.etStor1);
        // The field filter uses 0..1600, while init clamps the value to 500..1800.
        etStor1.setFilters(new InputFilter[]{new InputFilterIntRange(0, 1600)});

        etStor2 = findViewById(R.id.etStor2);
        etStor2.setFilters(new InputFilter[]{new InputFilterIntRange(0, 1600)});
    }

    /**
     * Empty sides read as 770 each, and a decimal entry is truncated: "640.9" gives 640. There is
     * no Math.abs here, so init lifts a negative side to 500.
     */
    protected void readSides() {
        if (etStor1.getText().toString().equals("")) {
            stor1 = 770;
        } else {
            stor1 =   (int) Float.parseFloat(etStor1.getText().toString());
        }
        if (etStor2.getText().toString().equals("")) {
            stor2 = 770;
        } else {
            stor2 =   (int) Float.parseFloat(etStor2.getText().toString());
        }
    }

    /**
     * Builds Kwt models for the lower and upper power at temp and limits polper to their pFund
     * values. With pFund 1000 and 1800, 2100 gives 1800 and 900 gives 1000.
     */
    private int polperToNorm(int polper, double kwtmin, double kwtmax) {
        // Преобразуем в мощность
        Kwt p00min = new Kwt(kwtmin, temp);

        Kwt p00max = new Kwt(kwtmax, temp);

        return(Math.max((int) p00min.pFund, Math.min(polper, (int) p00max.pFund)));

    }

    /**
     * First pass. Estimates power from the side sum at Invariant.hPechi and Lib.izlm2(temp),
     * rounds it, then rebuilds kwt from the rounded power and temp. The flue, rTr and, when the
     * box is checked, a contour-based ksis and dimbr follow from that power. calk keeps dimbr and
     * rTr from here.
     */
    private void calk00() {
        pfund = Polper;
        // Преобразуем в мощность
        kwt = new Kwt(Polper, Invariant.hPechi, Lib.izlm2(temp));
        // Rounding to one decimal: 3.46 becomes rint(34.6) / 10 = 3.5.
        power =  (float) (Math.rint(kwt.power * 10) / 10.);//round до 1 знака после запятой

        kwt = new Kwt(power, temp);
        // Default matrix from the two oriented brick sets, each padded to eight entries with
        // zeros; the checked branch replaces it.
        dimbr = new DimBr(new int[]{ar_br[0], ar_br[1], ar_br[2], ar_br[3], 0, 0, 0, 0},
                new int[]{ar_br_og[0], ar_br_og[1], ar_br_og[2], ar_br_og[3], 0, 0, 0, 0});

        truba = new Truba(kwt.power, ChoiceDr);

        // Combines the main brick depth and joint with the flue diameter.
        rTr = Invariant.normalizeSizeTr(dBr, sBr, truba.d);


        if (CheckBoxOptim.isChecked()) {

            // The door is passed as height, depth and position, and the smaller of the two sides
            // is passed last.
            ksis = new KSis(new int[]{hDv, dDv, ChoiceDv},power, ChoiceDr,(int) Math.min(stor1,stor2));

            // Contour widths for both brick sets, from the depths d and dOg of the new ksis.
            int[] brContur = Lib.dKontur((int) ksis.d, ar_br);
            int[] brGroundContur = Lib.dKontur((int) ksis.dOg, ar_br_og);
            dimbr = new DimBr(brContur, brGroundContur);

        }
    }


    /**
     * Shared by both buttons. It saves the field text, re-parses it in init, runs calk00 for dimbr
     * and rTr, then builds the final ksis from the sides and dimbr.matrBr. Power is recomputed
     * from that final size, so the printed power belongs to the final layout, not to calk00's
     * estimate. The remaining steps fill matrBr, winds, smallSloys, base1, arH, arH2, arM and the
     * unique marks.
     */
    private void calk() {
        saveText();
        init();
        calk00();
        ksis = new KSis((int) (stor1), (int) (stor2),dDv, dimbr.matrBr, rTr, ChoiceDv );
        pechiWidth = (int) ksis.shirinaK;
        pechiDepth = (int) ksis.dlinaK;
        // A final width of 800 and depth of 640 give a side sum of 1440.
        pfund = pechiWidth+pechiDepth;

        kwt = new Kwt(pfund, Invariant.hPechi,Lib.izlm2(temp));

        power = (float) (Math.rint(kwt.power * 10) / 10.);//round до 1 знака после запятой

        ogSmX = ksis.ogSmX;
        ogSmY = ksis.ogSmY;
        ogWidth = (int) ksis.shirinaOg;
        ogDepth = (int) ksis.dlinaOg;

        final Context baseContext = getBaseContext();
        matrBr = dimbr.matrBr;


        // The lines below read DnkpOtopAll's static elements, winds, smallSloys and konturs right
        // after this construction, so it must come first.
        dnkotop = new DnkpOtopAll(pechiWidth, pechiDepth, ogWidth, ogDepth, matrBr, ogSmX, ogSmY, rTr, dDv, hDv, ksis.name, ChoiceKol, baseContext);


        // One counter per element, starting at zero for each calculation.
        arBr = new int[DnkpOtopAll.elements.length];
        winds = DnkpOtopAll.winds;

        // Each calculation starts from an empty plan.
        base1 = new ArrayList<>();


        // How many layers so far used each element: the first layer of an element passes 1 to Lay,
        // the second passes 2.
        int[] LayerIndex = new int[DnkpOtopAll.elements.length];
        smallSloys = DnkpOtopAll.smallSloys;

        // заполнение base1 - основного списка кирпичей для постройки
        for (int i = 0; i < smallSloys.length; i++) {

            int elementNum = smallSloys[i].nBr;
            int kont = smallSloys[i].kont;
            String mortar = smallSloys[i].zal;
            LayerIndex[elementNum]++;


            // Lay receives the list built so far, and its base replaces base1, so rows follow
            // smallSloys order.
            base1 = new Lay(DnkpOtopAll.elements[elementNum].ar, DnkpOtopAll.konturs[kont].ar, mortar, smallSloys[i].hAbs, base1, LayerIndex[elementNum], DnkpOtopAll.smallSloys[i].prim, elementNum, i, winds, DnkpOtopAll.elements, baseContext).base;
        }
        // высоты рядов кирпичей и проёмов, марки кирпичей
        arH = new int[base1.size() + winds.length];
        // arH above was sized for every base1 row plus every window. Window slots whose Zabs
        // exceeds Invariant.hRoom stay 0.
        arM = new String[base1.size()];
        kirpichi = new ArrayList<>();
        // Index of the last filled base1 slot. The window loop continues after it, and starts at 0
        // when base1 is empty.
        int ki = -1;

        // Sizes are sorted so that the mark does not depend on orientation. A 120, B 250, C 65
        // give max 250, min 65 and med 435 - 250 - 65 = 120.
        for (int k = 0; k < base1.size(); k++) {
            arH[k] = (int) base1.get(k)[8];

            int A = (int) (base1.get(k)[2] - (int) base1.get(k)[0]);
            int B = (int) (base1.get(k)[3] - (int) base1.get(k)[1]);
            int C = (int) base1.get(k)[13];

            int max = Math.max(Math.max(A, B), C);
            int min = Math.min(Math.min(A, B), C);
            int med = A + B + C - max - min;

            arM[k] = Invariant.marka(max, med, min, (int) base1.get(k)[6],getBaseContext());
            ki = k;

        }

        // Windows take the slots after the rows, in winds order.
        for (Wind wind : winds) {
            ki++;
            if (wind.Zabs <= Invariant.hRoom) {
                arH[ki] = wind.Zabs;
            }
        }
        // наконец, выбираем уникальные высоты ряда:
        Arrays.sort(arH);
        // DrawView uses rydIndex as an index into this array, and its length sets MAXRYD.
        arH2 = Lib.justUniques(arH);
        MAXRYD = arH2.length;

        // Each distinct mark gets one page in DrawView, at markIndex i+2.
        uniqueMarks = Lib.justUniquesStr(arM);
        MAXMark = uniqueMarks.length;


    }


    /**
     * Layout button. When the fields are numeric, it runs calk, fills kirpichi and replaces the
     * form with DrawView. The loop recomputes arH and arM exactly as calk did; its new work is the
     * Kirpich list. For btnTep it only invalidates the view.
     */
    public void goNewView(View v) {
        if (v.getId() == R.id.btnFSKB && numbersEntered()) {// расчитать и создать экран раскладки
            calk();

            for (int k = 0; k < base1.size(); k++) {
                arH[k] = (int) base1.get(k)[8];

                int A = (int) (base1.get(k)[2] - (int) base1.get(k)[0]);
                int B = (int) (base1.get(k)[3] - (int) base1.get(k)[1]);
                int C = (int) base1.get(k)[13];

                int elType = (int) base1.get(k)[6];
                int max = Math.max(Math.max(A, B), C);
                int min = Math.min(Math.min(A, B), C);
                int med = A + B + C - max - min;

                arM[k] = Invariant.marka(max, med, min, elType,getBaseContext());

                int flago = 0; // сколько раз эта марка уже встречалась
                for (int i = 0; i < kirpichi.size(); i++) {
                    if (arM[k].equals(kirpichi.get(i).mark)) {
                        flago++;
                    }
                }
                // calk emptied kirpichi, so index k equals its size and the entry goes to the end.
                // flago + 1 numbers the repeats of a mark: the third brick of one mark gets 3.
                kirpichi.add(k, new Kirpich(max, med, min, (int) base1.get(k)[6], arM[k], flago + 1, k,getBaseContext(),(int) base1.get(k)[15]));

            }

            // The form's views are gone after this. DrawView reads only the static and activity
            // fields set by calk.
            DrawView newView = new DrawView(this);
            setContentView(newView);

        }

        if (v.getId() == R.id.btnTep) {
            v.invalidate();
        }
    }

    /**
     * Full-screen view that draws every page of the result. phase picks the screen: 0 contents, 1
     * materials, 2 side views, 3 rows. ogIndex picks contents page 0 or 1, markIndex the materials
     * page, vydIndex one of eight views, rydIndex the row height, and rasklad the mode of the row
     * screen.
     */
    public class DrawView extends View {
        /**
         * Last touch position. The drawing helpers receive it, and the link panels reset touchY to
         * 0 after opening the link.
         */
        float touchX = 0;
        float touchY = 0;
        int markIndex = 0;
        int ogIndex = 0;
        int rydIndex = 0;
        int vydIndex = 0;
        int phase = 0;
        /**
         * 0 draws rows, 1 draws marking for the current contour, 2 exports and emails.
         */
        int rasklad = 0;

        /**
         * Paint and Rect shared by every draw call and set again by each helper that uses them.
         */
        final Paint paint;
        final Rect rect;


        public DrawView(Context context) {
            super(context);
            Typeface face=Typeface.createFromAsset(getAssets(), "antarctic.otf");
            paint = new Paint();
            paint.setTypeface(face);
            rect = new Rect();
            paint.setSubpixelText(true);
            paint.setAntiAlias(true);
        }

        /**
         * Handles only ACTION_DOWN, and always returns true so the view keeps receiving the
         * gesture.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();

                // зоны нажатия: верхние углы листают экраны, средние края листают страницы экрана
                boolean isVisibleNext = (touchY <= btTouch) & (touchX <= btTouch * 2) & (phase >= 0);
                // With btTouch 115, the top-left zone of 230 x 115 steps phase down and the
                // top-right one steps it up. The band from 230 to 460 pixels down pages backwards
                // on the left and forwards on the right.
                boolean isVisiblePrev = (touchY <= btTouch) & (touchX >= getWidth() - btTouch * 2);
                boolean isNumNext = (touchY < btTouch * 4) & (touchY >= btTouch * 2) & (touchX <= btTouch * 2);
                boolean isNumPrev = (touchY >= btTouch * 2) & (touchY < btTouch * 4) & (touchX >= getWidth() - btTouch * 2);

                // Bottom corners of 115 x 115 act only on the row screen in mode 0: the right
                // corner switches to marking, the left to export. Any other touch returns the mode
                // to 0, so marking and export last only until the next touch.
                boolean isRazmetPrev = (touchY > getHeight() - btTouch) & (touchX > getWidth() - btTouch) & (phase == 3) & (rasklad == 0);
                boolean isRazmetNext = (touchX < btTouch) & (touchY > getHeight() - btTouch) & (phase == 3) & (rasklad == 0);

                if (isRazmetPrev) {
                    rasklad = 1;
                } else if (isRazmetNext) {
                    rasklad = 2;
                } else {
                    rasklad = 0;
                }

                // Phase steps down from the top-left, with 0 wrapping to 3.
                if (isVisibleNext & (phase >= 1)) {
                    phase = phase - 1;
                } else if (isVisibleNext & (phase <= 0)) {
                    phase = 3;
                }
                // The two ifs run in turn, so stepping up from 3 reaches 4 and is reset to 0 in
                // the same touch.
                if (isVisiblePrev & (phase < 4)) {
                    phase = phase + 1;
                }
                if (isVisiblePrev & (phase >= 4)) {
                    phase = 0;
                }

                // ogIndex toggles between 0 and 1 from either side, because the step and the wrap
                // run in the same touch.
                if (phase == 0) {
                    if ((ogIndex < 2) & (isNumPrev)) {
                        ogIndex = ogIndex + 1;
                    }
                    if ((ogIndex == 2) & (isNumPrev)) {
                        ogIndex = 0;
                    }
                    if ((ogIndex >= 0) & (isNumNext)) {
                        ogIndex = ogIndex - 1;
                    }
                    if ((ogIndex == -1) & (isNumNext)) {
                        ogIndex = 1;
                    }

                }
                if (phase == 1) {

                    // markIndex wraps within 0..MAXMark+1. With 3 marks, 4 forwards becomes 5 and
                    // then 0, and 0 backwards becomes -1 and then 4.
                    if (((markIndex < MAXMark + 2)) & (isNumPrev)) {
                        markIndex = markIndex + 1;
                    }
                    if ((markIndex == MAXMark + 2) & (isNumPrev)) {
                        markIndex = 0;
                    }
                    if ((markIndex >= 0) & (isNumNext)) {
                        markIndex = markIndex - 1;
                    }
                    if ((markIndex == -1) & (isNumNext)) {
                        markIndex = MAXMark + 1;
                    }

                }
                if (phase == 3) {
                    // rydIndex wraps within 0..MAXRYD-1 the same way: with MAXRYD 5, 4 forwards
                    // becomes 0.
                    if ((rydIndex < MAXRYD) & (isNumPrev)) {
                        rydIndex = rydIndex + 1;
                    }
                    if ((rydIndex == MAXRYD) & (isNumPrev)) {
                        rydIndex = 0;
                    }
                    if ((rydIndex >= 0) & (isNumNext)) {
                        rydIndex = rydIndex - 1;
                    }
                    if ((rydIndex == -1) & (isNumNext)) {
                        rydIndex = MAXRYD - 1;
                    }

                }
                if (phase == 2) {
                    // Eight views, 0 to 7.
                    if ((vydIndex < 8) & (isNumPrev)) {
                        vydIndex = vydIndex + 1;
                    }
                    if ((vydIndex == 8) & (isNumPrev)) {
                        vydIndex = 0;
                    }
                    if ((vydIndex >= 0) & (isNumNext)) {
                        vydIndex = vydIndex - 1;
                    }
                    if ((vydIndex == -1) & (isNumNext)) {
                        vydIndex = 7;
                    }

                }
                // Any touch outside the four paging zones, bottom corners included, sets both draw
                // limits to 777777.
                if (!isNumNext & !isNumPrev & !isVisibleNext & !isVisiblePrev) {
                    otrisovka = 777777;
                    visibleH = 777777;
                }

                // Each touch redraws with the new state.
                invalidate();
            }
            return true;
        }


        /**
         * Rebuilds the whole frame each time from the results: scale and outline corners first,
         * then the content of the current phase and page. stikers is drawn before the content and
         * stikers2 after it, both given the current indices.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            final Context baseContext = getBaseContext();
            // Fits pechiWidth x pechiDepth into the view minus the drift margins. k is the pixel
            // scale for the plan drawings.
            Vid vScale = new Vid(getWidth() - Invariant.driftHor, getHeight() - Invariant.driftVer, pechiWidth, pechiDepth);

            double scale = vScale.k;
            Invariant.stikers(canvas, markIndex, ogIndex, rydIndex, vydIndex, phase, w, h);

            // начало координат расположения кирпичей
            float drawP0R0X = (float) (w / 2 - pechiWidth * scale / 2);
            // The plan is centred horizontally, with its far edge driftVer above the bottom. With
            // width 1080, pechiWidth 800 and scale 1, x starts at 540 - 400 = 140.
            float drawP0R0Y = (float) (h - pechiDepth * scale - Invariant.driftVer);

            // Opposite corner of the outer outline.
            float drawP1R0X = (float) (drawP0R0X + pechiWidth * scale);
            float drawP1R0Y = (float) (drawP0R0Y + pechiDepth * scale);

            // Nested corner pairs: each inner pair is the previous pair moved inward by a matrBr
            // thickness or by Invariant.is, scaled. drawRast later fills the band between each
            // outer and inner pair.
            float drawP0R1X = (float) (drawP0R0X + matrBr.get(0)[1] * scale);
            float drawP0R1Y = (float) (drawP0R0Y + matrBr.get(0)[1] * scale);

            float drawP1R1X = (float) (drawP1R0X - matrBr.get(0)[1] * scale);
            float drawP1R1Y = (float) (drawP1R0Y - matrBr.get(0)[1] * scale);

            float drawP0R2X = (float) (drawP0R1X + Invariant.is * scale);
            float drawP0R2Y = (float) (drawP0R1Y + Invariant.is * scale);

            float drawP1R2X = (float) (drawP1R1X - Invariant.is * scale);
            float drawP1R2Y = (float) (drawP1R1Y - Invariant.is * scale);

            float drawP0R2InX = (float) (drawP0R2X + matrBr.get(2)[1] * scale);
            float drawP0R2InY = (float) (drawP0R2Y + matrBr.get(2)[1] * scale);
            float drawP1R2InX = (float) (drawP1R2X - matrBr.get(2)[1] * scale);
            float drawP1R2InY = (float) (drawP1R2Y - matrBr.get(2)[1] * scale);

            // The second outline group starts at the inner rectangle, offset by ogSmX and ogSmY
            // and sized ogWidth x ogDepth.
            float drawSmall0X = (float) (drawP0R0X + ogSmX * scale);
            float drawSmall0Y = (float) (drawP0R0Y + ogSmY * scale);

            float drawSmall1X = (float) (drawSmall0X + ogWidth * scale);
            float drawSmall1Y = (float) (drawSmall0Y + ogDepth * scale);

            float drawP0R3X = (float) (drawSmall0X + matrBr.get(3)[1] * scale);
            float drawP0R3Y = (float) (drawSmall0Y + matrBr.get(3)[1] * scale);
            float drawP1R3X = (float) (drawSmall1X - matrBr.get(3)[1] * scale);
            float drawP1R3Y = (float) (drawSmall1Y - matrBr.get(3)[1] * scale);

            // The gap after row 3 is Lib.nor of that row's thickness times Invariant.is.
            float drawP0R4X = (float) (drawP0R3X + Lib.nor(matrBr.get(3)[1]) * Invariant.is * scale);
            float drawP0R4Y = (float) (drawP0R3Y + Lib.nor(matrBr.get(3)[1]) * Invariant.is * scale);
            int brOfsetGroundX = Lib.nor(matrBr.get(3)[1]) * Invariant.is;
            int brOfsetGroundY = Lib.nor(matrBr.get(3)[1]) * Invariant.is;
            float drawP1R4X = (float) (drawP1R3X - brOfsetGroundX * scale);
            float drawP1R4Y = (float) (drawP1R3Y - brOfsetGroundY * scale);
            float drawP0R1OgX = (float) (drawP0R4X + matrBr.get(1)[1] * scale);//позиции кирпичей на уровне пола
            float drawP0R1OgY = (float) (drawP0R4Y + matrBr.get(1)[1] * scale);
            float drawP1R1OgX = (float) (drawP1R4X - matrBr.get(1)[1] * scale);
            float drawP1R1OgY = (float) (drawP1R4Y - matrBr.get(1)[1] * scale);


            // Contents page 0.
            if (((phase == 0) & (ogIndex == 0))) {
                Invariant.oglavlenie00(canvas, baseContext, ksis, ChoiceKol, pechiWidth, pechiDepth, w, h);
            }


            int otstup = Invariant.otstup;
            if (((phase == 0) & (ogIndex == 1))) {
                // Contents page 1 may return a jump. When ret[5] is 1, phase and the view, row and
                // mark indices come from ret[0], ret[1], ret[2] and ret[4], and invalidate asks
                // for another frame showing the new page.
                int[] ret = Invariant.oglavlenie01(canvas, baseContext, touchX, touchY, phase, markIndex, hBr, dBr, hOg, dOg, w, h, vydIndex, rydIndex, MAXRYD);
                if (ret[5] == 1) {
                    phase = ret[0];
                    vydIndex = ret[1];
                    rydIndex = ret[2];
                    markIndex = ret[4];
                    invalidate();
                }
            }

            // Firebox built for every frame from power, the flue choice and the inner sizes of
            // ksis.
            Topka man_top = new Topka(power, ChoiceDr, ksis.dlinaOgin, ksis.shirinaOgin);


            if ((phase == 1) & (markIndex == 0)) {
                Invariant.oglavlenie10(canvas, baseContext, ksis, man_top, power, rTr, truba, ChoiceKol, pechiWidth, pechiDepth, w, dnkotop.hPechi, temp);
            }


            // Grouping lists for the materials page. The Hor lists start with a {0,0,0,0} entry
            // and collect entries of the form {size, size, size, count}.
            List<int[]> redBrEL = new ArrayList<>();
            List<int[]> elEL = new ArrayList<>();
            List<int[]> brEd = new ArrayList<>();
            List<int[]> indexBrHorRaskl = new ArrayList<>();
            indexBrHorRaskl.add(new int[]{0, 0, 0, 0});
            List<int[]> indexElHorRaskl = new ArrayList<>();
            indexElHorRaskl.add(new int[]{0, 0, 0, 0});


            if (phase == 1) {
                //передача маркировки
                List<int[]> base2 = new ArrayList<>();
                // This local base2 hides the field of the same name. Each row becomes y-extent,
                // x-extent, third size and type, passed through orientation with rotation 0.
                for (int i = 0; i < base1.size(); i++) {

                    int[] smallBr = new int[4];
                    int x1 = (int) base1.get(i)[0];
                    int y1 = (int) base1.get(i)[1];
                    int lX = (int) base1.get(i)[2];
                    int lY = (int) base1.get(i)[3];
                    int type = (int) base1.get(i)[6];
                    int[] el_r = {(int) Math.rint(lY - y1), (int) Math.rint(lX - x1), (int) base1.get(i)[13], type};

                    int rot = 0;

                    int[] mas = Invariant.orientation(el_r, rot);
                    smallBr[0] = mas[0];
                    smallBr[1] = mas[1];
                    smallBr[2] = (int) base1.get(i)[13];
                    smallBr[3] = type;
                    base2.add(smallBr);

                }
                // Types 0 and 1 go to lists that are grouped and counted below. Every other type
                // goes to brEd as it is, without grouping.
                for (int i = 0; i < base2.size(); i++) {
                    if (base2.get(i)[3] == 0) {
                        redBrEL.add(new int[]{base2.get(i)[0], base2.get(i)[1], base2.get(i)[2]});
                    } else if (base2.get(i)[3] == 1) {
                        elEL.add(new int[]{base2.get(i)[0], base2.get(i)[1], base2.get(i)[2]});
                    } else {
                        brEd.add(new int[]{base2.get(i)[0], base2.get(i)[1], base2.get(i)[2]});
                    }
                }

                // Counts identical sizes: three type-0 rows with equal sizes make one entry with
                // count 3. A new size set is added only if its third size is above 0, and an
                // all-zero row increments the starting entry.
                for (int i = 0; i < redBrEL.size(); i++) {
                    boolean obraz = false;
                    for (int j = 0; j < indexBrHorRaskl.size(); j++) {
                        if ((redBrEL.get(i)[0] == indexBrHorRaskl.get(j)[0]) & (redBrEL.get(i)[1] == indexBrHorRaskl.get(j)[1]) & (redBrEL.get(i)[2] == indexBrHorRaskl.get(j)[2])) {
                            indexBrHorRaskl.get(j)[3] = indexBrHorRaskl.get(j)[3] + 1;
                            obraz = true;
                            break;

                        }

                    }
                    if (!obraz & (redBrEL.get(i)[2] > 0)) {
                        indexBrHorRaskl.add(new int[]{redBrEL.get(i)[0], redBrEL.get(i)[1], redBrEL.get(i)[2], 1});
                    }
                }


                // Same grouping for type 1.
                for (int i = 0; i < elEL.size(); i++) {
                    boolean obraz = false;
                    for (int j = 0; j < indexElHorRaskl.size(); j++) {
                        if ((elEL.get(i)[0] == indexElHorRaskl.get(j)[0]) & (elEL.get(i)[1] == indexElHorRaskl.get(j)[1]) & (elEL.get(i)[2] == indexElHorRaskl.get(j)[2])) {
                            indexElHorRaskl.get(j)[3] = indexElHorRaskl.get(j)[3] + 1;
                            obraz = true;
                            break;
                        }

                    }
                    if (!obraz & (elEL.get(i)[2] > 0)) {
                        indexElHorRaskl.add(new int[]{elEL.get(i)[0], elEL.get(i)[1], elEL.get(i)[2], 1});
                    }
                }


                // Mark page i+2 shows the totals for uniqueMarks[i], then a panel that opens the
                // url_pro link when the last touch fell inside it.
                for (int i = 0; i < uniqueMarks.length; i++) {


                    if (markIndex == i + 2) {
                        Invariant.clear(canvas);
                        Invariant.wrightrashod_mark(canvas, kirpichi, uniqueMarks[i], w,baseContext);
                        otstup = (int) (otstup * 1.5);
                        // hbeg and hend lie 25 % of the height above the centre and 39 % below it:
                        // with height 2000 that is 500 to 1780.
                        int hbeg = (int) (getHeight()/2-getHeight()*0.25);
                        int hend = (int) (getHeight()/2+getHeight()*0.39);
                        // Invariant.shadowPaint1 is one shared Paint. The size and colour set here
                        // stay in place for later drawing, which is why the colour is set back to
                        // black at the end.
                        Paint shadowPaint1 = Invariant.shadowPaint1;
                        shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.big));
                        shadowPaint1.setColor(Invariant.perehodProColor);

                        int d=getResources().getDimensionPixelSize(R.dimen.big);
                        rect.set(0, hbeg, d*596, hend);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setColor(Invariant.perehodProColor);
                        canvas.drawRect(rect, paint);
                        canvas.drawText(getString(R.string.perehodpro), Invariant.sentr(getString(R.string.perehodpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.big) * 1.3), "s"), hbeg + otstup * 2, shadowPaint1);

                        shadowPaint1 = Invariant.shadowPaint1;
                        shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.mid2));
                        shadowPaint1.setColor(Invariant.redBrColor);
                        canvas.drawText(baseContext.getString(R.string.action), Invariant.sentr(baseContext.getString(R.string.action), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 - otstup, shadowPaint1);
                        canvas.drawText(getString(R.string.costpro),Invariant.sentr(baseContext.getString(R.string.costpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2, shadowPaint1);
                        canvas.drawText(getString(R.string.is90),Invariant.sentr(baseContext.getString(R.string.is90), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + otstup, shadowPaint1);
                        canvas.drawText(getString(R.string.for100),Invariant.sentr(baseContext.getString(R.string.for100), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + 2*otstup, shadowPaint1);
                        if (touchY >= hbeg & touchY <= hend) {
                            // Cleared so the next frame does not open the link again.
                            touchY = 0;
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pro))); // сайт
                            startActivity(intent1);

                        }
                        shadowPaint1.setColor(Color.BLACK);
                    }
                }


                // Page 1 shows the totals for all rows from the grouped lists, followed by the
                // same panel.
                if (markIndex == 1) {


                    Invariant.clear(canvas);
                    // Receives the raw split lists as well as the grouped ones, together with the
                    // windows and the marks.
                    Invariant.wrightrashod(canvas, matrBr, redBrEL, elEL, brEd, indexBrHorRaskl, indexElHorRaskl, winds, w,baseContext, kirpichi,uniqueMarks);
                    otstup = (int) (otstup * 1.5);
                    int hbeg = (int) (getHeight()/2-getHeight()*0.25);
                    int hend = (int) (getHeight()/2+getHeight()*0.39);
                    Paint shadowPaint1 = Invariant.shadowPaint1;


                    shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.big));
                    shadowPaint1.setColor(Invariant.perehodProColor);


                    int d=getResources().getDimensionPixelSize(R.dimen.big);
                    rect.set(0, hbeg, d*596, hend);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Invariant.perehodProColor);
                    canvas.drawRect(rect, paint);
                    canvas.drawText(getString(R.string.perehodpro), Invariant.sentr(getString(R.string.perehodpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.big) * 1.3), "s"), hbeg + otstup * 2, shadowPaint1);

                    shadowPaint1 = Invariant.shadowPaint1;
                    shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.mid2));
                    shadowPaint1.setColor(Invariant.redBrColor);
                    canvas.drawText(baseContext.getString(R.string.action), Invariant.sentr(baseContext.getString(R.string.action), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 - otstup, shadowPaint1);
                    canvas.drawText(getString(R.string.costpro),Invariant.sentr(baseContext.getString(R.string.costpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2, shadowPaint1);
                    canvas.drawText(getString(R.string.is90),Invariant.sentr(baseContext.getString(R.string.is90), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + otstup, shadowPaint1);
                    canvas.drawText(getString(R.string.for100),Invariant.sentr(baseContext.getString(R.string.for100), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + 2*otstup, shadowPaint1);
                    if (touchY >= hbeg & touchY <= hend) {
                        touchY = 0;
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pro))); // сайт
                        startActivity(intent1);
                    }
                    shadowPaint1.setColor(Color.BLACK);



                }
            }


            // вывод раскладки рядов
            int[] rasklad1 = new int[77];
            // Row screen, drawn only when Invariant.checkSignature accepts this context. rasklad1
            // above holds the last Invariant.brick result. It stays all zero if no brick is drawn,
            // which hides the counts below.
            if ((phase == 3) && Invariant.checkSignature(baseContext)) {

                // 78 slots, so type 77 is counted at its own index.
                int[] typeCounts = new int[78];
                Invariant.clear(canvas);
                // Fills the band between each of four outer and inner corner pairs, each with its
                // own matrBr or gap thickness.
                Invariant.drawRast(canvas, (int) drawP0R0X, (int) drawP0R0Y, (int) drawP1R0X, (int) drawP1R0Y, (int) drawP0R1X, (int) drawP0R1Y, (int) drawP1R1X, (int) drawP1R1Y, (int) (matrBr.get(0)[1] * scale));
                Invariant.drawRast(canvas, (int) drawP0R2X, (int) drawP0R2Y, (int) drawP1R2X, (int) drawP1R2Y, (int) drawP0R2InX, (int) drawP0R2InY, (int) drawP1R2InX, (int) drawP1R2InY, (int) (matrBr.get(2)[1] * scale));
                Invariant.drawRast(canvas, (int) drawSmall0X, (int) drawSmall0Y, (int) drawSmall1X, (int) drawSmall1Y, (int) drawP0R3X, (int) drawP0R3Y, (int) drawP1R3X, (int) drawP1R3Y, (int) (matrBr.get(3)[1] * scale));
                Invariant.drawRast(canvas, (int) drawP0R4X, (int) drawP0R4Y, (int) drawP1R4X, (int) drawP1R4Y, (int) drawP0R1OgX, (int) drawP0R1OgY, (int) drawP1R1OgX, (int) drawP1R1OgY, (int) (matrBr.get(1)[1] * scale));

                // shadowPaint12 is the same object as Invariant.shadowPaint1, so the small size
                // set on the next lines replaces small2 for both.
                Paint shadowPaint12 = Invariant.shadowPaint1;
                shadowPaint12.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.small2));
                Invariant.shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.small));


                String NEWTXT2;

                otstup = getResources().getDimensionPixelSize(R.dimen.nor);
                float txtsize = getResources().getDimensionPixelSize(R.dimen.big);

                // textTop is four big text heights, the top of the text area; with a 40 px dimension it
                // is 160 px.
                int textTop = (int) (txtsize) * 4;

                // Mode 0 draws the rows at the height arH2[rydIndex].
                if (rasklad == 0) {

                    float briknado47 = 0;
                    int kolons = 0;


                    for (int i = 0; i < base1.size(); i++) {
                        // The rect and typeCounts[4] are reset for every row, because
                        // Invariant.brick receives both.
                        rect.set(0, textTop, (int)txtsize*99, textTop+(int)txtsize*6);
                        typeCounts[4] = 1;

                        int x1 = (int) base1.get(i)[0];
                        int y1 = (int) base1.get(i)[1];
                        int lX = (int) base1.get(i)[2];
                        int lY = (int) base1.get(i)[3];
                        int type = (int) base1.get(i)[6];
                        int elnum = (int) base1.get(i)[7];
                        int height = (int) base1.get(i)[8];
                        int num_r = (int) base1.get(i)[9];
                        int nomer = (int) base1.get(i)[10];
                        int Xabs = (int) base1.get(i)[11];
                        int Yabs = (int) base1.get(i)[12];

                        // Types 0, 1, 3 and 77 are counted; other types are not.
                        if (type == 0) {
                            typeCounts[0] += 1;
                        } else if (type == 1) {
                            typeCounts[1] += 1;
                        } else if (type == 3) {
                            typeCounts[3] += 1;
                        } else if (type == 77) {
                            typeCounts[77] += 1;
                        }
                        int midpi = (int) base1.get(i)[13];
                        int zoom = (int) base1.get(i)[14];

                        if (rydIndex < arH2.length) {

                            // Only rows at the selected height are drawn. Types 0 and 1 add to the
                            // count and to the brick estimate from Invariant.uchet.
                            if (height == arH2[rydIndex]) {
                                String vysha = getString(R.string.vis);

                                // The height caption is drawn once for each matching row.
                                Invariant.podpisHN(canvas, w, vysha + " " + height + getString(R.string.mm), baseContext);

                                if (type < 2) {
                                    kolons++;
                                    briknado47 = briknado47 + Invariant.uchet(Math.abs(lX - x1), Math.abs(lY - y1), DnkpOtopAll.elements[num_r].bL, DnkpOtopAll.elements[num_r].bD);
                                }

                                arBr[elnum] ++;
                                // A row is drawn only below otrisovka and when rydIndex is at most
                                // Invariant.ryd_max. A result whose element 4 is not 1 ends the
                                // loop.
                                if (i < otrisovka & rydIndex <= Invariant.ryd_max) {
                                    rasklad1 = Invariant.brick(canvas, rect, paint, arBr[num_r], x1, y1, lX, lY, DnkpOtopAll.elements[num_r].bL, DnkpOtopAll.elements[num_r].bD, midpi, (int) drawP0R0X, (int) drawP0R0Y, scale, touchX, touchY, type, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, nomer, typeCounts, Xabs, Yabs, baseContext, kirpichi, i, zoom);
                                    if (rasklad1[4] != 1) {
                                        break;
                                    }
                                }

                            }
                        }

                    }
                    // The count lines appear when the last brick result has element 4 equal to 1.
                    // The brick estimate is rounded up: 11.3 gives 12.
                    if (rasklad1[4] == 1) {
                        shadowPaint12.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.mid2));
                        NEWTXT2 = baseContext.getString(R.string.kolinsl) + " " + kolons + " " + baseContext.getString(R.string.shtuk);
                        canvas.drawText(NEWTXT2, (float) (0 + otstup * 1.2), textTop + otstup * 5, shadowPaint12);
                        canvas.drawText(getString(R.string.brinsloy) + " " + (int) Math.ceil(briknado47) + " " + baseContext.getString(R.string.shtuk), (float) (0 + otstup * 1.2), textTop + otstup * 6, shadowPaint12);
                    }
                    // Windows at the selected height are drawn over the rows.
                    for (Wind wind : winds) {

                        if (rydIndex < arH2.length) {

                            if ((rydIndex <= 400000) && (wind.Zabs == arH2[rydIndex])) {//вывести окно
                                Invariant.drawWind(canvas, rect, paint, wind, (int) drawP0R0X, (int) drawP0R0Y, scale, touchX, touchY,baseContext);
                            }

                        }
                    }


                } else if (rasklad == 1) {

                    // контур ряда на текущей высоте
                    int konts = 2;

                    // Mode 1 uses the contour of the first layer whose hAbs equals the selected
                    // height, or contour 2 when none matches.
                    for (int i = 0; i < DnkpOtopAll.smallSloys.length; i++) {

                        if ((arH2.length > rydIndex)) {
                            if (arH2[rydIndex] == DnkpOtopAll.smallSloys[i].hAbs) {
                                konts = DnkpOtopAll.smallSloys[i].kont;
                                break;
                            }

                        }
                    }


                    // Razmet draws that contour from the plan origin at plan scale.
                    Invariant.Razmet(canvas, DnkpOtopAll.konturs[konts], scale, (int) (drawP0R0X), (int) (drawP0R0Y),baseContext);

                } else if (rasklad == 2) {//sqp-файл

                    // Mode 2 runs inside onDraw. The export text is rebuilt from scratch, rows
                    // whose element 10 is above Invariant.ryd_max_csv are skipped, and each kept
                    // row or window adds one line unless its text is empty, ";" or ",".
                    sqp_text="";
                    for (int i = 0; i < base1.size(); i++) {
                        if (base1.get(i)[10] > Invariant.ryd_max_csv)
                            continue;

                        int x1 = (int) base1.get(i)[0];
                        int y1 = (int) base1.get(i)[1];
                        int lX = (int) base1.get(i)[2];
                        int lY = (int) base1.get(i)[3];
                        int type = (int) base1.get(i)[6];
                        int height = (int) base1.get(i)[8];
                        int num_r = (int) base1.get(i)[9];
                        int nomer = (int) base1.get(i)[10];
                        int Xabs = (int) base1.get(i)[11];
                        int Yabs = (int) base1.get(i)[12];

                        if (type == 0) {
                            typeCounts[0] += 1;
                        } else if (type == 1) {
                            typeCounts[1] += 1;
                        } else if (type == 3) {
                            typeCounts[3] += 1;
                        } else if (type == 77) {
                            typeCounts[77] += 1;
                        }
                        int midpi = (int) base1.get(i)[13];

                        String[] t = Invariant.brick_sqp(x1, y1, lX, lY, DnkpOtopAll.elements[num_r].bL, DnkpOtopAll.elements[num_r].bD, midpi, height, drawP0R0X, drawP0R0Y, type, DnkpOtopAll.elements, smallSloys, nomer, typeCounts, Xabs, Yabs, baseContext, kirpichi, i);
                        if (!t[5].equals(";") & !t[5].equals(",") & !t[5].equals("")) {
                            sqp_text += t[5] + "\n";
                        }

                    }
                    for (Wind wind : winds) {

                        // Windows are exported up to 200 above Invariant.hRoom.
                        if (wind.Zabs < Invariant.hRoom+200) {
                            String t = Invariant.drawWind_sqp(wind, (int) drawP0R0X, (int) drawP0R0Y, baseContext);
                            if (!t.equals(";") & !t.equals(",") & !t.equals("")) {
                                sqp_text += t + "\n";
                            }
                        }
                    }
                    File exportFile = new File(FILENAME);
                    // Writes sqp_text to the private file before sendEmail attaches it.
                    writeFile();

                    // The text appended to the email body is the text of the two summary pages;
                    // both calls also draw on this canvas.
                    String urlText = Invariant.oglavlenie10(canvas, baseContext, ksis, man_top, power, rTr, truba, ChoiceKol, pechiWidth, pechiDepth, w, dnkotop.hPechi, temp)
                            + Invariant.wrightrashod(canvas, matrBr, redBrEL, elEL, brEd, indexBrHorRaskl, indexElHorRaskl, winds, w, baseContext, kirpichi, uniqueMarks);
                    // sendEmail finishes the activity in its finally block, so the screen closes
                    // after the export.
                    sendEmail(urlText);

                    exportFile.delete();



                }

                // Panel over rows from the seventh distinct height on (rydIndex above 5), or when
                // this second checkSignature call returns false.
                if ((Invariant.checkSignature(baseContext) == false) || (rydIndex > 5)) {


                    otstup = (int) (otstup * 1.5);
                    int hbeg = (int) (getHeight()/2-getHeight()*0.25);
                    int hend = (int) (getHeight()/2+getHeight()*0.39);
                    Paint shadowPaint13 = Invariant.shadowPaint1;


                    shadowPaint13.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.big));
                    shadowPaint13.setColor(Invariant.perehodProColor);


                    int d=getResources().getDimensionPixelSize(R.dimen.big);
                    rect.set(0, hbeg, d*596, hend);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Invariant.perehodProColor);
                    canvas.drawRect(rect, paint);
                    canvas.drawText(getString(R.string.perehodpro), Invariant.sentr(getString(R.string.perehodpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.big) * 1.3), "s"), hbeg + otstup * 2, shadowPaint13);

                    shadowPaint13 = Invariant.shadowPaint1;
                    shadowPaint13.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.mid2));
                    shadowPaint13.setColor(Invariant.redBrColor);
                    canvas.drawText(baseContext.getString(R.string.action), Invariant.sentr(baseContext.getString(R.string.action), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 - otstup, shadowPaint13);
                    canvas.drawText(getString(R.string.costpro),Invariant.sentr(baseContext.getString(R.string.costpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2, shadowPaint13);
                    canvas.drawText(getString(R.string.is90),Invariant.sentr(baseContext.getString(R.string.is90), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + otstup, shadowPaint13);
                    canvas.drawText(getString(R.string.for100),Invariant.sentr(baseContext.getString(R.string.for100), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + 2*otstup, shadowPaint13);
                    if (touchY >= hbeg & touchY <= hend) {
                        touchY = 0;
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pro))); // сайт
                        startActivity(intent1);
                    }
                    shadowPaint13.setColor(Color.BLACK);

                }

            }

            // виды сбоку и разрезы
            if (phase == 2) {
                Invariant.clear(canvas);
                // Side views use their own scale, fitting the larger side by Invariant.hRoom.
                double hhScale = new Vid(getWidth(), getHeight(), Math.max(pechiDepth,pechiWidth), Invariant.hRoom).k;
                // Stays 1.0 while drawVid returns 1.0. Any other result ends the loop and also
                // keeps the windows from being drawn.
                double transparent = 1.0;

                for (int i = 0; i < base1.size(); i++) {
                    // Skips rows whose height is at least 400 times their y-extent: a row 120 deep
                    // is skipped from height 48000.
                    if (base1.get(i)[8] >= ((base1.get(i)[3] - base1.get(i)[1]) * 400.0F))
                        continue;


                    int x1 = (int) base1.get(i)[0];
                    int y1 = (int) base1.get(i)[1];
                    int lX = (int) base1.get(i)[2];
                    int lY = (int) base1.get(i)[3];
                    int type = (int) base1.get(i)[6];
                    int height = (int) base1.get(i)[8];
                    int lKont = (int) base1.get(i)[9];
                    int elementNum = (int) base1.get(i)[10];

                    int[] kirpich_razmetka = new int[]{x1, y1, lX, lY, height, (int) base1.get(i)[13], type, elementNum};
                    // Eight projections are computed for every element and vydIndex picks one.
                    // Views 0..3 pass 0 as the last drawVid argument. Sections 4..7, cut at koord_rez
                    // from the centre, pass 1.
                    int[] kirpichV = Invariant.peres1_br(base1, pechiDepth, 2, pechiWidth, i);
                    // All eight projections are computed even though only one is drawn. peres1_br
                    // takes the whole list and the row index; the others take the local row array
                    // and element 9.
                    int[] kirpichOv = Invariant.peres1_br(base1, 0.0, 0, pechiWidth, i);
                    int[] kirpichI00 = Invariant.peresXbr(kirpich_razmetka, pechiWidth, 1, pechiWidth, pechiDepth, lKont);
                    int[] kirpichI11 = Invariant.peresXbr(kirpich_razmetka, 0.0, 3, pechiWidth, pechiDepth, lKont);
                    int[] kirpichVP = Invariant.peresYbr(kirpich_razmetka, (pechiDepth / 2 - Invariant.koord_rez), 2, pechiWidth, pechiDepth, lKont);

                    int[] kirpichZV = Invariant.peresYbr(kirpich_razmetka, (pechiDepth / 2 + Invariant.koord_rez), 0, pechiWidth, pechiDepth, lKont);

                    int[] kirpichI22 = Invariant.peresXbr(kirpich_razmetka, (pechiWidth / 2 + Invariant.koord_rez), 1, pechiWidth, pechiDepth, lKont);
                    int[] kirpichI33 = Invariant.peresXbr(kirpich_razmetka, (pechiWidth / 2 - Invariant.koord_rez), 3, pechiWidth, pechiDepth, lKont);

                    // Rows at or past otrisovka are not drawn.
                    if (i < otrisovka) {
                        if (vydIndex == 0) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichV, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,0);
                            if (transparent != 1.0) break;
                        }
                        if (vydIndex == 1) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichI11, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,0);
                            if (transparent != 1.0) break;
                        }
                        if (vydIndex == 2) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichOv, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,0);
                            if (transparent != 1.0) break;
                        }
                        if (vydIndex == 3) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichI00, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,0);
                            if (transparent != 1.0) break;
                        }
                        if (vydIndex == 4) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichVP, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,1);
                            if (transparent != 1.0) break;
                        }
                        if (vydIndex == 5) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichZV, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,1);
                            if (transparent != 1.0) break;
                        }

                        if (vydIndex == 6) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichI22, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,1);
                            if (transparent != 1.0) break;
                        }

                        if (vydIndex == 7) {
                            transparent = Invariant.drawVid(canvas, rect, paint, kirpichI33, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.),
                                    getHeight() - Invariant.driftVer, hhScale, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i, baseContext,1);
                            if (transparent != 1.0) break;

                        }
                    }


                }

                // проёмы рисуются, только если кирпичи отрисованы полностью
                if (transparent == 1.0) {
                    // Windows are drawn from last to first, each only when its Zabs is below
                    // visibleH.
                    for (int j = winds.length - 1; j >= 0; j--) {


                        // A window as a box: x, y, far x, far y, Zabs, height wH and zhar. It gets
                        // the same eight projections as the rows.
                        int[] kirpich_razmetka = new int[]{winds[j].Xabs, winds[j].Yabs, (winds[j].Xabs + winds[j].wS), (winds[j].Yabs + winds[j].wD), winds[j].Zabs, winds[j].wH, winds[j].zhar};
                        int[] kirpichV = Invariant.peresY(kirpich_razmetka, pechiDepth, 2, pechiWidth, pechiDepth);
                        int[] kirpichOv = Invariant.peresY(kirpich_razmetka, 0.0, 0, pechiWidth, pechiDepth);
                        int[] kirpichI00 = Invariant.peresX(kirpich_razmetka, pechiWidth, 1, pechiWidth, pechiDepth);
                        int[] kirpichI11 = Invariant.peresX(kirpich_razmetka, 0.0, 3, pechiWidth, pechiDepth);

                        int[] kirpichVP = Invariant.peresY(kirpich_razmetka, (pechiDepth / 2 - Invariant.koord_rez), 2, pechiWidth, pechiDepth);
                        int[] kirpichZV = Invariant.peresY(kirpich_razmetka, (pechiDepth / 2 + Invariant.koord_rez), 0, pechiWidth, pechiDepth);
                        int[] kirpichI22 = Invariant.peresX(kirpich_razmetka, (pechiWidth / 2 + Invariant.koord_rez), 1, pechiWidth, pechiDepth);
                        int[] kirpichI33 = Invariant.peresX(kirpich_razmetka, (pechiWidth / 2 - Invariant.koord_rez), 3, pechiWidth, pechiDepth);
                        if (visibleH > winds[j].Zabs) {

                            if (vydIndex == 0) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichV, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY,baseContext);
                            if (vydIndex == 1) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichI11, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);
                            if (vydIndex == 2) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichOv, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);
                            if (vydIndex == 3) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichI00, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);
                            if (vydIndex == 4) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichVP, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);
                            if (vydIndex == 5) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichZV, (int) (getWidth() / 2 - pechiWidth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);
                            if (vydIndex == 6) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichI22, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);
                            if (vydIndex == 7) Invariant.drawVidWind(canvas, winds[j], rect, paint, kirpichI33, (int) (getWidth() / 2 - pechiDepth * hhScale / 2.), getHeight() - Invariant.driftVer, hhScale, touchX, touchY, baseContext);


                        }


                    }
                }


                // Views 1 to 7 get the panel; view 0 is drawn without it.
                if (vydIndex > 0) {
                    otstup = (int) (otstup * 1.5);
                    int hbeg = (int) (getHeight()/2-getHeight()*0.25);
                    int hend = (int) (getHeight()/2+getHeight()*0.39);
                    Paint shadowPaint1 = Invariant.shadowPaint1;
                    shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.big));
                    shadowPaint1.setColor(Invariant.perehodProColor);


                    int d=getResources().getDimensionPixelSize(R.dimen.big);
                    rect.set(0, hbeg, d*596, hend);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setColor(Invariant.perehodProColor);
                    canvas.drawRect(rect, paint);
                    canvas.drawText(getString(R.string.perehodpro), Invariant.sentr(getString(R.string.perehodpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.big) * 1.3), "s"), hbeg + otstup * 2, shadowPaint1);

                    shadowPaint1 = Invariant.shadowPaint1;
                    shadowPaint1.setTextSize(baseContext.getResources().getDimensionPixelSize(R.dimen.mid2));
                    shadowPaint1.setColor(Invariant.redBrColor);
                    canvas.drawText(baseContext.getString(R.string.action), Invariant.sentr(baseContext.getString(R.string.action), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 - otstup, shadowPaint1);
                    canvas.drawText(getString(R.string.costpro),Invariant.sentr(baseContext.getString(R.string.costpro), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2, shadowPaint1);
                    canvas.drawText(getString(R.string.is90),Invariant.sentr(baseContext.getString(R.string.is90), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + otstup, shadowPaint1);
                    canvas.drawText(getString(R.string.for100),Invariant.sentr(baseContext.getString(R.string.for100), w, (int) (baseContext.getResources().getDimensionPixelSize(R.dimen.mid2) * 1.3), "s"), (hend + hbeg)/2 + 2*otstup, shadowPaint1);
                    if (touchY >= hbeg & touchY <= hend) {
                        touchY = 0;
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_pro))); // сайт
                        startActivity(intent1);

                    }
                    shadowPaint1.setColor(Color.BLACK);
                }
            }

            // Drawn last, so it lies over the page.
            Invariant.stikers2(canvas, markIndex, ogIndex, rydIndex, vydIndex, phase, w, h,baseContext);


        }
    }

    // цвет спектра по длине волны nm (380..760 нм), с половинной яркостью
    public double colSpectr(int nm) {

        // Each channel starts at a default, and the ranges below overwrite it; the ranges for one
        // channel do not overlap. At 450 nm, red is 255 - 70 * 1.275 = 165.75, rounded to 166,
        // blue is 255 and green 0, giving rgb(83, 0, 127) after halving. Outside 380..760 the
        // result is rgb(127, 127, 0).
        int g;
        int b;
        int r;

        // red
        r = 255;
        if ((nm > 495) & (nm <= 555)) {
            r = 0;
        }
        if ((nm > 570) & (nm <= 580)) {
            // At 575 nm: 5 * 12.75 + 127.5 = 191.25, rounded to 191.
            r = (int) Math.rint((nm - 570) * 127.5 / 10.0 + 127.5);
        }
        if ((nm <= 570) & (nm > 555)) {
            r = (int) Math.rint((nm - 555) * 127.5 / 15.0);
        }
        if ((nm > 480) & (nm <= 495)) {
            r = (int) Math.rint(127.5 - (nm - 480) * 127.5 / 15.0);
        }
        if ((nm > 380) & (nm <= 480)) {
            r = (int) Math.rint(255.0 - (nm - 380) * 127.5 / 100.0);
        }

        // blue
        b = 0;
        if ((nm > 380) & (nm <= 525)) {
            b = 255;
        }
        if ((nm > 555) & (nm <= 760)) {
            b = 0;
        }
        if ((nm > 540) & (nm <= 555)) {
            b = (int) Math.rint(127.5 - (nm - 540) * 127.5 / 15.0);
        }
        if ((nm <= 540) & (nm > 525)) {
            b = (int) Math.rint(255.0 - (nm - 525) * 127.5 / 15.0);
        }

        // green
        g = 255;
        if ((nm > 380) & (nm <= 495)) {
            g = 0;
        }
        if ((nm <= 760) & (nm > 610)) {
            g = (int) Math.rint(63.5 - (nm - 610) * 63.5 / 150.0);
        }
        if ((nm <= 610) & (nm > 600)) {
            g = (int) Math.rint(127.5 - (nm - 600) * 63.5 / 10.0);
        }
        if ((nm <= 600) & (nm > 590)) {
            g = (int) Math.rint(190.5 - (nm - 590) * 63.5 / 10.0);
        }
        if ((nm <= 590) & (nm > 580)) {
            g = (int) Math.rint(255.0 - (nm - 580) * 63.5 / 10.0);
        }
        if ((nm > 495) & (nm <= 510)) {
            g = (int) Math.rint((nm - 495) * 127.5 / 15.0);
        }
        if ((nm > 510) & (nm <= 525)) {
            g = (int) Math.rint((nm - 510) * 127.5 / 15.0 + 127.5);
        }
        // Integer halving gives half brightness. Color.rgb returns an int, which is widened to
        // double.
        return (Color.rgb(r / 2, g / 2, b / 2));
    }

    /**
     * Opens poluperOtopPech as a new task. This method takes no parameters, so the
     * startActivity(intent) inside it resolves to the platform method, not to itself.
     */
    private void startActivity() {
        Intent intent = new Intent(this, poluperOtopPech.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Writes sqp_text into the private file FILENAME, replacing any earlier content. Errors are
     * printed and the method returns.
     */
    void writeFile() {
        try {
            // отрываем поток для записи
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
                    openFileOutput(FILENAME, MODE_PRIVATE)));
            // пишем данные
            bw.write(sqp_text);
            // закрываем поток
            bw.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * getFilesDir()/../files/ resolves back to the files directory itself, so file is the one
     * writeFile created. The file is sent as a FileProvider URI under the authority in the
     * provider string, with read and write grants. The ACTION_SENDTO mailto: selector limits the
     * choice to mail apps. finish runs in both branches and again in finally.
     */
    private void sendEmail (String text) {
        File dir= new File(getFilesDir(), "../files/");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, FILENAME);
        // создание интента
        Intent intent = new Intent(Intent.ACTION_SENDTO);

        intent.setData(Uri.parse("mailto:"));
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        emailIntent.setSelector(intent);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, ksis.name +" "+ pechiWidth+" x "+pechiDepth +  " - "+  getString(R.string.mail_title));
        DateFormat.getDateInstance().format(Calendar.getInstance().getTime());
        Calendar now = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy HH:mm:ss");
        // Timestamp for the body, in the default locale with the pattern above.
        String strDate = formatter.format(now.getTime());
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.instruction3d)        +"\n\n"+    getString(R.string.mail0) + " \"" +  getString(R.string.app_name) + "\" " + strDate +"\n"+ getString(R.string.mail1) + "\n"+ getString(R.string.mail1_0) + "\n" + getString(R.string.mail2) + " "+FILENAME +", "+getString(R.string.mail2_1) +", "+ getString(R.string.mail3) + "  " + getString(R.string.mail4) + "\n\n" + getString(R.string.mail5) + "\n  " + getString(R.string.mail6) + "  "  +FILENAME + "  "+ getString(R.string.mail6_1) + "\n  " + getString(R.string.mail7) + "\n" + getString(R.string.mail8) + "\n  " + getString(R.string.mail9) + "\n" + getString(R.string.mail10) + "\n  " + getString(R.string.mail11) + "\n  " + getString(R.string.mail12) + "\n  " + getString(R.string.mail13)+  " "+FILENAME + "\n" + getString(R.string.mail14) +     "\n\n" + getString(R.string.mail15) + "\n  " + "\n  " + getString(R.string.mail16) + "\n"+  getString(R.string.mail17) + "\n  " + getString(R.string.dravevio_com) + "\n\n\n" +   text);

        emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getString(R.string.provider), file));

        try {

            // resolveActivity checks that some app can take the intent; otherwise a toast reports
            // that nothing was sent.
            if (emailIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(emailIntent);
                finish();
                System.out.println(getString(R.string.issend));

            } else {
                Toast.makeText(this, getString(R.string.donotsend), Toast.LENGTH_SHORT).show();
            }
        } finally {
            finish();
        }
    }

    /**
     * Joins the lines with \n and writes them to the given path, replacing the file.
     * Try-with-resources closes the writer, and errors are printed.
     */
    public void writeFile(String fileName, String[] text) {
        try (FileWriter fileWriter = new FileWriter(fileName)) {
            fileWriter.write(String.join("\n", text));
            fileWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Stores both side texts in the activity's own preferences under keys "770" and "640". It is
     * protected, as are findSides, readSides and loadSides, so a subclass can override the four
     * together.
     */
    protected void saveSides() {
        sPref101 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref101.edit();
        ed.putString(SAVED_TEXT101, etText101.getText().toString());
        ed.apply();

        sPref1_2 = getPreferences(MODE_PRIVATE);
        ed = sPref1_2.edit();
        ed.putString(SAVED_TEXT1_2, etText1_2.getText().toString());
        ed.apply();
    }

    /**
     * Stored side texts, with defaults 770 and 640. readSides, by contrast, reads an empty field
     * as 770 for both sides.
     */
    protected void loadSides() {
        sPref101 = getPreferences(MODE_PRIVATE);
        String savedText101 = sPref101.getString(SAVED_TEXT101, "770");
        etText101.setText(savedText101);


        sPref1_2 = getPreferences(MODE_PRIVATE);
        String savedText1_2 = sPref1_2.getString(SAVED_TEXT1_2, "640");
        etText1_2.setText(savedText1_2);
    }

    /**
     * Every sPrefN is the same activity-private file from getPreferences, with each value under
     * its own key. apply writes in the background.
     */
    private void saveText() {

        saveSides();

        sPref4 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref4.edit();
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

        sPrefTemp = getPreferences(MODE_PRIVATE);
        ed = sPrefTemp.edit();
        ed.putString(SAVED_TEXTTemp, etTextTemp.getText().toString());
        ed.apply();

    }


    /**
     * Puts each stored string, or the default given here, back into its field. Nothing is parsed
     * until calk runs init again.
     */
    private void loadText() {

        loadSides();

        sPref4 = getPreferences(MODE_PRIVATE);
        String savedText4 = sPref4.getString(SAVED_TEXT4, "250");
        etText4.setText(savedText4);

        sPref5 = getPreferences(MODE_PRIVATE);
        String savedText5 = sPref5.getString(SAVED_TEXT5, "120");
        etText5.setText(savedText5);

        sPref6 = getPreferences(MODE_PRIVATE);
        String savedText6 = sPref6.getString(SAVED_TEXT6, "65");
        etText6.setText(savedText6);


        sPref7 = getPreferences(MODE_PRIVATE);
        String savedText7 = sPref7.getString(SAVED_TEXT7, "10");
        etText7.setText(savedText7);

        sPref8 = getPreferences(MODE_PRIVATE);
        String savedText8 = sPref8.getString(SAVED_TEXT8, "250.");
        etText8.setText(savedText8);

        sPref9 = getPreferences(MODE_PRIVATE);
        String savedText9 = sPref9.getString(SAVED_TEXT9, "65.");
        etText9.setText(savedText9);

        sPref10 = getPreferences(MODE_PRIVATE);
        String savedText10 = sPref10.getString(SAVED_TEXT10, "124");
        etText10.setText(savedText10);


        sPref11 = getPreferences(MODE_PRIVATE);
        String savedText11 = sPref11.getString(SAVED_TEXT11, "2");
        etText11.setText(savedText11);

        sPref12 = getPreferences(MODE_PRIVATE);
        String savedText12 = sPref12.getString(SAVED_TEXT12, "270");
        etText12.setText(savedText12);

        sPref13 = getPreferences(MODE_PRIVATE);
        String savedText13 = sPref13.getString(SAVED_TEXT13, "215");
        etText13.setText(savedText13);

        sPrefTemp = getPreferences(MODE_PRIVATE);
        String savedTextTemp = sPrefTemp.getString(SAVED_TEXTTemp, "40");
        etTextTemp.setText(savedTextTemp);

    }





}
