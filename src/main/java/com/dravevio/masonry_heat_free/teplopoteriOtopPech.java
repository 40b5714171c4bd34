/*
 * Turns room area, an insulation value from the slider, two brick size sets, a Dv depth and height
 * and five spinner choices into a stove design. onClick runs DimBr, Kwt, Truba, Topka and KSis and
 * prints power and sizes; goNewView swaps the form for DrawView, whose onDraw repeats that chain,
 * builds DnkpOtopAll and stacks Lay results into base1 before drawing one row, its contour or a
 * section. The Choice fields are set only by spinner listeners and read by both paths. Text inputs
 * persist in the activity's preferences, spinners in their own files, and loadText must follow the
 * etTextN aliasing.
 */
package com.dravevio.masonry_heat_free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Form for room area, insulation level and brick sizes. onClick prints the calculated figures, and
 * goNewView swaps in DrawView to draw the layer plan. Spinner choices are kept in their own
 * preference files; text fields go in the activity's preference file.
 */
public class teplopoteriOtopPech extends AppCompatActivity implements View.OnClickListener {
    private Button btnTep, btnFSKB;
    private TextView textViewY, tvTep5, tvY;
    private SeekBar sbYtepl;
    /**
     * Written only by the spinner listeners in onCreate and read by onClick and onDraw; each stays
     * 0 until its spinner delivers its first selection, which arrives after onCreate has returned.
     */
    private int ChoiceDv, ChoiceRed, ChoiceOg, ChoiceDr, ChoiceKol;
    TextView tvStoveWidth, tvStoveLength, tvBrickDepth, tvOgDepth, tvBrickHeight, tvOgHeight, tvBrickLength, tvOgLength, tvBrickSpan, tvOgSpan;
    /**
     * onDraw declares a local smallSloys taken from DnkpOtopAll.smallSloys, so the drawing neither
     * reads nor writes this field.
     */
    public static SmallSloy[] smallSloys;
    public static int MAXRYD;
    public static int[] arH;

    public static int[] arH2;
    public static String[] arM;
    private static String[] markArray2;
    public static int[] ar_br_og;
    public static DnkpOtopAll dnkotop;
    public static DimBr dimbr;
    public static KSis ksis;
    public static int[] ar_br;
    public static List<int[]> matrBr;
    /**
     * stoveWidth, stoveLength, ogWidth and ogLength are set in onDraw from the KSis result, while
     * the brick and og sizes are rewritten from the text fields by both onClick and onDraw on
     * every run.
     */
    private int stoveWidth, stoveLength, ogWidth, ogLength, brickLength, brickHeight, brickSeam, ogBrLength, ogSeam;
    /**
     * Set when the slider is released and again in onClick; onDraw parses its own local copies of
     * both values instead.
     */
    private float ytepl, squareArea;
    private int brickDepth, ogDepth, ogHeight, dvDepth, dvHeight;
    /**
     * The final locals of the same names in onDraw shadow these, so the drawing leaves them as
     * they were.
     */
    public static int ogSmX, ogSmY;
    /**
     * onDraw builds a local Truba of the same name, so this field is not what the drawing passes
     * on.
     */
    public static Truba truba;
    public static int[] arBr;
    public static Wind[] winds;
    /**
     * These strings are preference keys, not default values; the first-start defaults are the
     * literals in loadText. Renaming a key leaves whatever was stored under the old key unread.
     */
    private final String SAVED_TEXT_etYtepl = "42", SAVED_TEXT1 = "36", SAVED_TEXT4 = "250", SAVED_TEXT5 = "120",
            SAVED_TEXT6 = "65", SAVED_TEXT7 = "10", SAVED_TEXT8 = "230", SAVED_TEXT9 = "40",
            SAVED_TEXT10 = "114", SAVED_TEXT11 = "2", SAVED_TEXT12 = "420", SAVED_TEXT13 = "215";
    public Canvas canvas;
    public static int MAXMark, rTr;
    public static float pfund;
    /**
     * onClick builds a local Kwt named kwt, so that calculation leaves this field as it was.
     */
    public static Kwt kwt;
    public static List<String> UsedMarks = new ArrayList<>();
    public CheckBox CheckBoxOptim;
    /**
     * In this class it starts at 40 in onCreate and becomes Invariant.Tpechimid when the slider is
     * first released; onClick passes it to Kwt, so its result can differ before and after the
     * slider is touched, while onDraw always passes Invariant.Tpechimid.
     */
    public int temp;
    private EditText etText1, etText4, etText5, etText6, etText7, etText8, etText9,
            etText10, etText11, etText12, etText13, etSqwT, etBrOg_d, etBrOg_h,
            etBrOg_l, etBrOg_s, etBr_d, etBr_h, etBr_l, etBr_s, etDv_h, etDv_d;
    private SharedPreferences sPref1, sPref4, sPref5, sPref6, sPref7, sPref8,
            sPref9, sPref10, sPref11, sPref12, sPref13, sPref_etYtepl;

    public List<float[]> base = new ArrayList<>();
    public List<float[]> base2 = new ArrayList<>();
    /**
     * Rebuilt on every onDraw from the chain of Lay results; each row is one brick entry whose
     * slots are read by index in the drawing loops.
     */
    private List<float[]> base1 = new ArrayList<>();

    /**
     * Handed as it is to Invariant.wrightrashod and Invariant.brick; this class does not assign
     * it.
     */
    private static List<Kirpich> kirpichi;

    // позиции спиннеров по умолчанию
    private final int positionDv = 0, positionRed = 0, positionKol = 0, positionOg = 1, positionDr = 0;
    /**
     * otrisovka caps how many base1 entries are drawn; visibleH is the height that windows must
     * start below.
     */
    private int otrisovka = 1000000, visibleH = 50000;
    /**
     * Side in pixels of the square touch zones.
     */
    private final int btTouch = 95;
    public int optim = 1;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main into the action bar; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * The up arrow closes this screen, and action_home and action_MainActivity both open
     * MainActivity. Handled items return true; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish closes this activity, so the screen below it in the back stack shows
                // again.
                finish();
                return true;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                // The breaks fall through to the shared return true after the switch, which marks
                // the item as handled.
                break;
            case R.id.action_MainActivity:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.action_instruments:
                startActivity(new Intent(this, Instruments.class));
                break;
            case R.id.action_heatstoves1p1:
                startActivity(new Intent(this, HeatStoves1Plus1.class));

                break;
            default:
                // Any other id goes to AppCompatActivity's own handling.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    //инициализация при создании

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teplopoteri_otop_pech);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        sbYtepl = findViewById(R.id.etYtepl);//инициализация SeekBar
        textViewY = findViewById(R.id.txtView);
        tvY = findViewById(R.id.tvY);
        // Moving the thumb only mirrors the number into textViewY; colour, wording and the power
        // hint are recomputed once the thumb is released.
        sbYtepl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also fires for setProgress calls made from code, such as the one in loadText,
                // with fromUser false.
                textViewY.setText(String.valueOf(progress));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            //рекомендации по расчету системы отопления
            public void onStopTrackingTouch(SeekBar seekBar) {
                // temp is set to Invariant.Tpechimid before each Kwt calculation.
                temp = Invariant.Tpechimid;

                // textViewY mirrors the progress, so this reads the value where the thumb stopped.
                ytepl = Float.parseFloat(textViewY.getText().toString());

                // Maps the insulation value to a wavelength-like number for colSpectr; a higher
                // ytepl gives a shorter wavelength. The int cast truncates toward zero. Example:
                // ytepl 42 gives 0.9*42*380/51 = 281.6, cast to -281, so 619, which colSpectr
                // turns into rgb(127, 30, 0). Any ytepl up to 20 gives more than 760 (20 gives
                // 766), which is painted rgb(127, 127, 0).
                int TemperaturaSveta = 900 + (int) (-0.9 * ytepl * 380 / 51);
                // colSpectr returns a packed ARGB colour; the same value tints both the track and
                // the thumb, and SRC_ATOP keeps each drawable's own shape.
                int colorSb = (int) colSpectr(TemperaturaSveta);
                sbYtepl.getProgressDrawable().setColorFilter(colorSb, PorterDuff.Mode.SRC_ATOP);
                sbYtepl.getThumb().setColorFilter(colorSb, PorterDuff.Mode.SRC_ATOP);
                // The int cast drops nothing because textViewY only holds String.valueOf of an int
                // progress or the saved text.
                String teplo = sbTeplo((int) ytepl);
                tvY.setText("   " + teplo + " ");


                // уточнение кВт, если площадь задана числом
                if (TextUtils.isEmpty(etSqwT.getText().toString()) || !Lib.numbersOrEmpty(etSqwT)) {
                    return;
                }
                // Example: an area typed as 36.9 becomes 36 before it reaches Kwt.
                squareArea = (int) Float.parseFloat(etSqwT.getText().toString());

                // squareArea was truncated to a whole number just above.
                Kwt raschetTeply = new Kwt(squareArea, ytepl, temp);
                float pFund = raschetTeply.pFund;

                // Only pFund is shown here; the power figure that onClick prints is not part of
                // this hint.
                tvTep5.setText(getString(R.string.recomend) + pFund);
            }
        });

        // инициализация передачи виджетов в Activity
        temp = 40;
        etSqwT = findViewById(R.id.etSqwT);
        sbYtepl = findViewById(R.id.etYtepl);
        btnTep = findViewById(R.id.btnTep);
        btnFSKB = findViewById(R.id.btnFSKB);
        tvTep5 = findViewById(R.id.tvTep5);
        // Only btnTep gets a listener here; btnFSKB is looked up and goNewView tests for its id.
        btnTep.setOnClickListener(this);


        // Each brick set has seam, depth, height and length fields, which onClick and onDraw pack
        // as length, depth, height, seam for DimBr.
        etBrOg_s = findViewById(R.id.etBrOg_s);
        etBrOg_d = findViewById(R.id.etBrOg_d);
        etBrOg_h = findViewById(R.id.etBrOg_h);
        etBrOg_l = findViewById(R.id.etBrOg_l);

        etBr_s = findViewById(R.id.etBr_s);
        etBr_d = findViewById(R.id.etBr_d);
        etBr_h = findViewById(R.id.etBr_h);
        etBr_l = findViewById(R.id.etBr_l);

        // Dv depth and height end up in dvArray; DnkpOtopAll receives both, while KSis receives
        // only the depth.
        etDv_d = findViewById(R.id.etDv_d);
        etDv_h = findViewById(R.id.etDv_h);

        // The etTextN names are aliases of the input widgets that saveText and loadText use, so
        // etTextN pairs with SAVED_TEXTN. 1 is area; 4 to 7 are Br length, depth, height and seam;
        // 8 to 11 are the same four for BrOg; 12 and 13 are Dv depth and height.
        etText1 = etSqwT;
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


        // списки для спиннеров
        String[] dataDv = {
                getString(R.string.dataDv0),
                getString(R.string.dataDv1),
                getString(R.string.dataDv2),
                getString(R.string.dataDv3),
                getString(R.string.dataDv4),
                getString(R.string.dataDv5),
                getString(R.string.dataDv6),
                getString(R.string.dataDv7),
                getString(R.string.dataDv8),
                getString(R.string.dataDv9),
                getString(R.string.dataDv10),
                getString(R.string.dataDv11),
                getString(R.string.dataDv12),
                getString(R.string.dataDv13),
                getString(R.string.dataDv14),
                getString(R.string.dataDv15),
                getString(R.string.dataDv16),
                getString(R.string.dataDv17),
                getString(R.string.dataDv18),
                getString(R.string.dataDv19),
                getString(R.string.dataDv20),
                getString(R.string.dataDv21),
                getString(R.string.dataDv22),
                getString(R.string.dataDv23),
                getString(R.string.dataDv24)};
        String[] dataRed = {
                getString(R.string.dataRed0),
                getString(R.string.dataRed1)};
        String[] dataOg = {
                getString(R.string.dataOg0),
                getString(R.string.dataOg1)};
        // Three entries; the selected index becomes ChoiceDr, which is passed to Truba and Topka
        // in both calculations.
        String[] dataDr = {
                getString(R.string.dataDr0),
                getString(R.string.dataDr1),
                getString(R.string.dataDr2)};
        // The third entry joins the first entry's text with the vortex string; the index becomes
        // ChoiceKol, which DnkpOtopAll and the Invariant headings receive.
        String[] dataKol = {
                getString(R.string.dataKol0),
                getString(R.string.dataKol1),
                getString(R.string.dataKol0) + " + " + getString(R.string.vortex)};

        // All five spinners follow one pattern: an ArrayAdapter over the strings with the
        // platform's simple spinner layouts, a prompt, a default selection and a listener that
        // stores the index.
        ArrayAdapter<String> adapterKol = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataKol);
        adapterKol.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerKol = findViewById(R.id.spinnerKol);

        spinnerKol.setAdapter(adapterKol);
        spinnerKol.setPrompt(getString(R.string.KolPod));
        // This default is replaced further down by the saved position whenever one is found.
        spinnerKol.setSelection(0);
        spinnerKol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Each spinner has its own preference file, so clearing one file resets only that
                // spinner; the write happens on every selection, including the one delivered at
                // startup.
                SharedPreferences layersKol = getSharedPreferences("FileNameKol", MODE_PRIVATE);
                SharedPreferences.Editor layersColEd = layersKol.edit();
                // Inside this callback getSelectedItemPosition equals the position argument.
                ChoiceKol = spinnerKol.getSelectedItemPosition();
                layersColEd.putInt("spinnerChoiceKol", ChoiceKol);
                layersColEd.apply();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ArrayAdapter<String> adapterDv = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataDv);
        adapterDv.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerDv = findViewById(R.id.spinnerDv);

        spinnerDv.setAdapter(adapterDv);
        spinnerDv.setPrompt(getString(R.string.polojdoor));
        spinnerDv.setSelection(0);
        spinnerDv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ChoiceDv = spinnerDv.getSelectedItemPosition();
                SharedPreferences layersDv = getSharedPreferences("FileNameDv", MODE_PRIVATE);
                SharedPreferences.Editor layersDvEd = layersDv.edit();
                layersDvEd.putInt("spinnerChoiceDv", ChoiceDv);
                layersDvEd.apply();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ArrayAdapter<String> adapterRed = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataRed);
        adapterRed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerRed = findViewById(R.id.spinnerRed);

        spinnerRed.setAdapter(adapterRed);
        spinnerRed.setPrompt(getString(R.string.orientvneshbr));
        spinnerRed.setSelection(0);
        spinnerRed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                SharedPreferences layersRed = getSharedPreferences("FileNameRed", MODE_PRIVATE);
                SharedPreferences.Editor layersRedEd = layersRed.edit();
                ChoiceRed = spinnerRed.getSelectedItemPosition();
                layersRedEd.putInt("spinnerChoiceRed", ChoiceRed);
                layersRedEd.apply();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapterOg = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataOg);
        adapterOg.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerOg = findViewById(R.id.spinnerOg);

        spinnerOg.setAdapter(adapterOg);
        spinnerOg.setPrompt(getString(R.string.orientjadra));
        // Starts on index 1, the same as positionOg, so a first start without saved data keeps
        // this entry.
        spinnerOg.setSelection(1);
        spinnerOg.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                SharedPreferences layersOg = getSharedPreferences("FileNameOg", MODE_PRIVATE);
                SharedPreferences.Editor layersOgEd = layersOg.edit();
                ChoiceOg = spinnerOg.getSelectedItemPosition();
                layersOgEd.putInt("spinnerChoiceOg", ChoiceOg);
                layersOgEd.apply();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        ArrayAdapter<String> adapterDr = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dataDr);
        adapterDr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerDr = findViewById(R.id.spinnerDr);

        spinnerDr.setAdapter(adapterDr);
        spinnerDr.setPrompt(getString(R.string.vibortopl));
        spinnerDr.setSelection(0);
        spinnerDr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                SharedPreferences layersDr = getSharedPreferences("FileNameDr", MODE_PRIVATE);
                SharedPreferences.Editor layersDrEd = layersDr.edit();
                ChoiceDr = spinnerDr.getSelectedItemPosition();
                layersDrEd.putInt("spinnerChoiceDr", ChoiceDr);
                layersDrEd.apply();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Saved positions are applied after the listeners are attached. The listener that fires
        // for the restored selection is what sets ChoiceDv and the other Choice fields, which
        // nothing else assigns. A stored -1 is skipped, and the spinner keeps the selection set
        // above.
        SharedPreferences layersDv = getSharedPreferences("FileNameDv", MODE_PRIVATE);
        // With nothing stored, getInt returns positionDv, so the spinner is set to 0 once more;
        // the other four spinners work the same way with their own fallbacks.
        int SelectedPositionDv = layersDv.getInt("spinnerChoiceDv", positionDv);
        if (SelectedPositionDv != -1) {
            spinnerDv.setSelection(SelectedPositionDv);
        }
        SharedPreferences layersRed = getSharedPreferences("FileNameRed", MODE_PRIVATE);
        int SelectedPositionRed = layersRed.getInt("spinnerChoiceRed", positionRed);
        if (SelectedPositionRed != -1) {
            spinnerRed.setSelection(SelectedPositionRed);
        }
        SharedPreferences layersOg = getSharedPreferences("FileNameOg", MODE_PRIVATE);
        int SelectedPositionOg = layersOg.getInt("spinnerChoiceOg", positionOg);
        if (SelectedPositionOg != -1) {
            spinnerOg.setSelection(SelectedPositionOg);
        }
        SharedPreferences layersDr = getSharedPreferences("FileNameDr", MODE_PRIVATE);
        int SelectedPositionDr = layersDr.getInt("spinnerChoiceDr", positionDr);
        if (SelectedPositionDr != -1) {
            spinnerDr.setSelection(SelectedPositionDr);
        }
        SharedPreferences layersKol = getSharedPreferences("FileNameKol", MODE_PRIVATE);
        int SelectedPositionKol = layersKol.getInt("spinnerChoiceKol", positionKol);
        if (SelectedPositionKol != -1) {
            spinnerKol.setSelection(SelectedPositionKol);
        }
        // Runs last so the etTextN aliases and the slider listener already exist; setProgress in
        // loadText fires onProgressChanged but not onStopTrackingTouch, so temp stays 40 after
        // startup.
        loadText();
    } //end OnCreate


    // обработчик нажатия на кнопку расчёта
    public void onClick(View v) {
        // If any field is empty or not a number, the result text stays unchanged and nothing is
        // calculated.
        if (TextUtils.isEmpty(etSqwT.getText().toString()) || TextUtils.isEmpty(etBr_d.getText().toString()) ||
                TextUtils.isEmpty(etBr_l.getText().toString()) || TextUtils.isEmpty(etBr_h.getText().toString()) ||
                TextUtils.isEmpty(etBr_s.getText().toString()) || TextUtils.isEmpty(etBrOg_d.getText().toString()) ||
                TextUtils.isEmpty(etBrOg_l.getText().toString()) || TextUtils.isEmpty(etBrOg_h.getText().toString()) ||
                TextUtils.isEmpty(etBrOg_s.getText().toString()) || TextUtils.isEmpty(etDv_d.getText().toString()) ||
                TextUtils.isEmpty(etDv_h.getText().toString()) || !numbersEntered()) {
            // если не все заранее заполнено числами - то ничего
        } else {
            // Math.abs before the int cast makes a negative entry positive and drops the fraction,
            // so -12.7 becomes 12.
            dvDepth = (int) Math.abs(Float.parseFloat(etDv_d.getText().toString()));
            // Only dvArray[0] is used in this method, as the KSis argument.
            dvHeight = (int) Math.abs(Float.parseFloat(etDv_h.getText().toString()));
            final int[] dvArray = {dvDepth, dvHeight};

            brickLength = (int) (Math.abs(Float.parseFloat(etBr_l.getText().toString())));
            brickDepth = (int) (Math.abs(Float.parseFloat(etBr_d.getText().toString())));
            brickHeight = (int) (Math.abs(Float.parseFloat(etBr_h.getText().toString())));
            brickSeam = (int) (Math.abs(Float.parseFloat(etBr_s.getText().toString())));
            // Layout handed to DimBr: length, depth, height and seam, followed by four zero slots.
            final int[] brickArray = {brickLength, brickDepth, brickHeight, brickSeam, 0, 0, 0, 0};


            ogBrLength = (int) (Math.abs(Float.parseFloat(etBrOg_l.getText().toString())));
            ogDepth = (int) (Math.abs(Float.parseFloat(etBrOg_d.getText().toString())));
            ogHeight = (int) (Math.abs(Float.parseFloat(etBrOg_h.getText().toString())));
            ogSeam = (int) (Math.abs(Float.parseFloat(etBrOg_s.getText().toString())));
            // Same layout for the og brick; DimBr takes both arrays and exposes matrBr, which KSis
            // receives.
            final int[] brickArrayOg = {ogBrLength, ogDepth, ogHeight, ogSeam, 0, 0, 0, 0};

            // Truncated to a whole number even though Kwt takes a float, so 36.9 counts as 36.
            squareArea = (int) Float.parseFloat(etSqwT.getText().toString());
            // The slider text is always an integer, so this cast drops nothing.
            ytepl = (int) Float.parseFloat(textViewY.getText().toString());
            // Inputs are saved before the calculation, so they persist even if a later step fails.
            saveText();//сохраняю данные

            //создание кирпичей

            DimBr br = new DimBr(brickArray, brickArrayOg);
            // Uses temp, which is 40 until the slider has been released once and
            // Invariant.Tpechimid afterwards.
            Kwt kwt = new Kwt(squareArea, ytepl, temp);
            // Rounds power to one decimal for the text and for Truba and Topka. Example: 3.46
            // gives rint(34.6) = 35, then 3.5. Math.rint sends an exact half to the even
            // neighbour.
            float p = (float) (Math.rint(kwt.power * 10) / 10);
            // pFund is taken straight from Kwt without rounding; it is this value, not p, that
            // KSis receives.
            float pfund = kwt.pFund;
            // Here d is the Truba diameter as returned, and Kwt gets temp. onDraw uses the
            // same Kwt from area but passes the diameter through Invariant.normalizeSizeTr, so the
            // text shown here and the drawn plan come from separate calculations.
            final int d = new Truba(p, ChoiceDr).d;
            new Topka(p, ChoiceDr);
            // KSis takes pfund, not the rounded p.
            KSis ksis = new KSis(pfund, dvArray[0], br.matrBr, d, ChoiceDv);
//рисуем расположение топки
            new Topka(p, ChoiceDr, ksis.dlinaOg, ksis.shirinaOg);
            // The summary is one string of slash-separated parts: power p, ksis.dTr, then the
            // stove width and length and the plan name, all from KSis.
            String prt = getString(R.string.techdat);
            prt += getString(R.string.respow) + p + " kWt /";
            prt += getString(R.string.dimtr) + ksis.dTr + " mm/";
            prt += getString(R.string.shirpech) + ksis.shirinaK + " mm/";
            prt += getString(R.string.dlinpech) + ksis.dlinaK + " mm/";
            prt += getString(R.string.plan) + ksis.name + " /";
            tvTep5.setText(prt);
        }
    }

    // жёлтая рамка из четырёх прямоугольников толщиной dk
    public void drawRastYel(Canvas canvas, int smX, int smY, int smXE, int smYE, int smX1, int smY1, int smXE1,
                            int smYE1, int dk) {
        // Fills four strips dk wide along the inside of the box (smX, smY) to (smXE, smYE), so the
        // corners are painted twice in the same colour. Example: a box from 0,0 to 100,50 with dk
        // 5 gives strips at x 0 to 5 and 95 to 100, and at y 0 to 5 and 45 to 50.
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Invariant.yelBrColor);
        // With FILL_AND_STROKE a stroke of 4 adds 2 px outside each rectangle, so the frame
        // reaches slightly past the box edges.
        paint.setStrokeWidth(4.0F);
        // Left strip first; the next three are the top, right and bottom strips.
        rect.set(smX, smY, smX + dk, smYE);
        canvas.drawRect(rect, paint);
        rect.set(smX, smY, smXE, smY + dk);
        canvas.drawRect(rect, paint);
        rect.set(smXE - dk, smY, smXE, smYE);
        canvas.drawRect(rect, paint);
        rect.set(smX, smYE - dk, smXE, smYE);
        canvas.drawRect(rect, paint);
    }

    // каждое заполненное поле - число
    private boolean numbersEntered() {
        // Checks the same eleven fields that onClick and onDraw parse; onClick also tests each of
        // them for empty text separately.
        return Lib.numbersOrEmpty(etSqwT, etBr_d, etBr_l, etBr_h, etBr_s, etBrOg_d, etBrOg_l, etBrOg_h, etBrOg_s, etDv_d, etDv_h);
    }

    /**
     * Inputs are saved before the form is replaced. DrawView keeps reading the EditText fields
     * after they leave the screen, so their text must stay as entered.
     */
    public void goNewView(View v) {
        // Unlike onClick, no empty-field test is made here; if a field is empty, onDraw leaves the
        // canvas blank.
        if (v.getId() == R.id.btnFSKB && numbersEntered()) {
            saveText();
            // The form views leave the screen but stay referenced by the activity fields, which is
            // how DrawView keeps reading their text.
            setContentView(new DrawView(this));
        }
    }

    /**
     * Full-screen plan drawn from the form inputs. Every onDraw recomputes the stove from the
     * EditText text, while touches choose the contour view and the drawing limits.
     */
    @SuppressLint({"ClickableViewAccessibility", "ViewConstructor"})
    public class DrawView extends View {
        // One Paint and one Rect are created per view and handed to the Invariant drawing calls on
        // every frame.
        final Paint paint;
        int maxRowYd;
        // Position of the latest ACTION_DOWN, passed to Invariant.brick, drawWind and drawVid;
        // both are 0 until the first tap.
        float touchX = 0, touchY = 0;
        // 0 allows the phase 1 heading; 1 and 2 choose Invariant.wrightrashod or
        // Invariant.wrightrashod2 for the tallies.
        int drawMode = 0;
        final int ogl = 0;
        final Rect rect;
        // Index into the sorted distinct row heights; 11 picks the twelfth one.
        int rowIndex = 11;
        // Chooses which of the eight section cuts phase 2 draws; 0 is the cut at y equal to
        // stoveLength.
        int viewMode = 0;
        private int phase = 3;
        // 1 shows the contour of the current row instead of its bricks.
        int rasklad = 0;

        public DrawView(Context context) {
            super(context);
            paint = new Paint();
            rect = new Rect();
            // Subpixel text and anti-aliasing apply to this view's own paint; the Invariant paints
            // keep their own settings.
            paint.setSubpixelText(true);
            paint.setAntiAlias(true);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            // Zones are btTouch pixels square at the top corners and the bottom-right corner. The
            // second top buttons span y 95 to 189.

            // phase is set to 3 here and again after the corner tests, so onDraw always takes the
            // phase 3 branch. What a touch changes for later frames is rasklad, otrisovka and
            // visibleH.
            phase = 3;
            // Only ACTION_DOWN changes state; every other action skips the switch, and the method
            // still returns true so the view keeps receiving the gesture.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Coordinates are in view pixels, the same space the corner zones are tested
                    // in.
                    touchX = event.getX();
                    touchY = event.getY();

                    // кнопка назад (левый верхний угол)
                    boolean dekbord = (touchY < btTouch) & (touchX < btTouch) & (phase >= 0);
                    // кнопка вперед (правый верхний угол)
                    boolean defbord = (touchY < btTouch) & (touchX > getWidth() - btTouch);
                    // вторые кнопки сверху слева и справа
                    boolean leftSecond = (touchY < 189) & (touchY > btTouch) & (touchX < btTouch);
                    boolean rightSecond = (touchY > btTouch) & (touchY < 189) & (touchX > getWidth() - btTouch);
                    // кнопка раскладки (правый нижний угол)
                    boolean y2 = (touchY > getHeight() - btTouch) & (touchX > getWidth() - btTouch);

                    // rasklad is recomputed on every press. It is 1 only while the latest touch is
                    // in the bottom-right btTouch square and 0 for any other touch, so the contour
                    // view lasts until the next tap.
                    if ((phase == 3) & y2) {
                        rasklad = 1;
                    } else {
                        rasklad = 0;
                    }
                    // Trace from phase 3: a back tap makes it 2, a forward tap makes it 4 and then
                    // 0, and the assignment of 3 below replaces either result.
                    if (phase >= 0 & dekbord) { // назад
                        phase = phase - 1;
                    }
                    if ((phase == -1 & dekbord)) { // второй клик на первый слайд
                        startActivity();
                    }
                    if (phase < 4 & defbord) { //вперед
                        phase = phase + 1;
                    }
                    if ((phase == 4 & defbord)) { // второй клик на последний слайд
                        phase = 0;
                    }

                    phase = 3;

                    // A touch outside the four top buttons sets otrisovka, the cap on drawn base1
                    // entries, to 777777. It sets visibleH, the height windows must start below,
                    // to 77777.
                    if (!leftSecond & !rightSecond & !dekbord & !defbord) {
                        otrisovka = 777777;
                        visibleH = 77777;
                    }
                    // onDraw reruns the whole calculation from the EditText text, not just the
                    // painting.
                    invalidate();
                    break;
            }
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int otstup = Invariant.otstup;
            // An empty field leaves the canvas blank.
            if (TextUtils.isEmpty(etSqwT.getText().toString()) || TextUtils.isEmpty(etBr_d.getText().toString()) ||
                    TextUtils.isEmpty(etBr_l.getText().toString()) || TextUtils.isEmpty(etBr_h.getText().toString()) ||
                    TextUtils.isEmpty(etBr_s.getText().toString()) || TextUtils.isEmpty(etBrOg_d.getText().toString()) ||
                    TextUtils.isEmpty(etBrOg_l.getText().toString()) || TextUtils.isEmpty(etBrOg_h.getText().toString()) ||
                    TextUtils.isEmpty(etBrOg_s.getText().toString()) || TextUtils.isEmpty(etDv_d.getText().toString()) ||
                    TextUtils.isEmpty(etDv_h.getText().toString())) {
                // если не все заранее заполнено - то ничего
            } else {

                // Float.parseFloat throws on text that is not a number, so these fields must keep
                // the numeric text that goNewView checked while this view is shown.
                dvDepth = (int) Math.abs(Float.parseFloat(etDv_d.getText().toString()));
                dvHeight = (int) Math.abs(Float.parseFloat(etDv_h.getText().toString()));
                final int[] dvArray = {dvDepth, dvHeight};


                brickLength = (int) (Math.abs(Float.parseFloat(etBr_l.getText().toString())));
                brickDepth = (int) (Math.abs(Float.parseFloat(etBr_d.getText().toString())));
                brickHeight = (int) (Math.abs(Float.parseFloat(etBr_h.getText().toString())));
                brickSeam = (int) (Math.abs(Float.parseFloat(etBr_s.getText().toString())));
                final int[] brickArray = {brickLength, brickDepth, brickHeight, brickSeam, 0, 0, 0, 0};


                ogBrLength = (int) (Math.abs(Float.parseFloat(etBrOg_l.getText().toString())));
                ogDepth = (int) (Math.abs(Float.parseFloat(etBrOg_d.getText().toString())));
                ogHeight = (int) (Math.abs(Float.parseFloat(etBrOg_h.getText().toString())));
                ogSeam = (int) (Math.abs(Float.parseFloat(etBrOg_s.getText().toString())));
                final int[] brickArrayOg = {ogBrLength, ogDepth, ogHeight, ogSeam, 0, 0, 0, 0};

                // These locals shadow the squareArea and ytepl fields, so the fields are not
                // updated here.
                int squareArea = (int) Float.parseFloat(etSqwT.getText().toString());
                // Read from textViewY, which always holds an integer string.
                int ytepl = (int) Float.parseFloat(textViewY.getText().toString());

                DimBr br = new DimBr(brickArray, brickArrayOg);

                // Passes Invariant.Tpechimid rather than the temp field that onClick uses.
                Kwt raschetTeply = new Kwt(squareArea, (float) ytepl, Invariant.Tpechimid);

                float p = (float) (Math.rint(raschetTeply.power * 10) / 10);
                float pfund = raschetTeply.pFund;

                // A local Truba; it also goes to Invariant.oglavlenie10 for the phase 1 heading.
                Truba truba = new Truba(p, ChoiceDr);
                int diametr = truba.d;

                // The Truba diameter is adjusted for brick depth and seam before it reaches KSis
                // and DnkpOtopAll.
                final int d = Invariant.normalizeSizeTr(brickDepth, brickSeam, diametr);

                KSis ksis = new KSis(pfund, dvArray[0], br.matrBr, d, ChoiceDv);

                // The canvas size in pixels drives the scale from Vid and all text placement
                // below.
                int heightCanvas = getHeight();
                int widthCanvas = getWidth();


                // KSis sizes are cast to int, dropping any fraction before they reach Vid and
                // DnkpOtopAll.
                stoveWidth = (int) (ksis.shirinaK);
                stoveLength = (int) (ksis.dlinaK);
                // k is the pixel factor from Vid; every stove coordinate drawn below is multiplied
                // by it.
                Vid scale = new Vid(getWidth(), getHeight(), stoveWidth, stoveLength);
                double k = scale.k;

                // Offsets of the og rectangle inside the stove, taken from KSis and used both for
                // drawing and for DnkpOtopAll.
                final int ogSmX = ksis.ogSmX, ogSmY = ksis.ogSmY;
                ogWidth = (int) ksis.shirinaOg;
                ogLength = (int) ksis.dlinaOg;

                Context context = getBaseContext();
                // Everything below reads the static DnkpOtopAll elements, konturs, winds and
                // smallSloys, so they are read only after this object is built from the current
                // inputs.
                DnkpOtopAll dnkp = new DnkpOtopAll(stoveWidth, stoveLength, ogWidth, ogLength,
                        br.matrBr, ogSmX, ogSmY, d, dvArray[0], dvArray[1], ksis.name, ChoiceKol, context);

                // One counter per element; slots are incremented as bricks of the shown row are
                // met.
                int[] startRaView = new int[DnkpOtopAll.elements.length];

                // Centres the stove horizontally and puts its far edge Invariant.driftVer above
                // the bottom. widthCanvas / 2 is integer division. Example: width 1080, k 0.5 and
                // stoveWidth 1020 give x0 = 540 - 255 = 285.
                float x0 = (float) (widthCanvas / 2 - k * stoveWidth / 2);
                float y0 = (float) (heightCanvas - k * stoveLength - Invariant.driftVer);
                // xx0 and yy0 are the opposite corner, one scaled stove width right of x0 and one
                // scaled stove length below y0.
                float xx0 = (float) (x0 + k * stoveWidth);
                float yy0 = (float) (y0 + k * stoveLength);

                // The inner outline is inset on every side by matrBr.get(0)[1]; at k 0.5, a value
                // of 120 puts it 60 px inside.
                float x = (float) (x0 + k * br.matrBr.get(0)[1]);
                float y = (float) (y0 + k * br.matrBr.get(0)[1]);
                float xx = (float) (xx0 - k * br.matrBr.get(0)[1]);
                float yy = (float) (yy0 - k * br.matrBr.get(0)[1]);

                // The og rectangle is offset by ogSmX and ogSmY from the stove corner, and its
                // inner outline is inset by matrBr.get(1)[1], so matrBr needs at least two rows.
                float x0Og = (float) (x0 + k * ogSmX);
                float y0Og = (float) (y0 + k * ogSmY);
                float xx0Og = (float) (x0Og + k * ogWidth);
                float yx0Og = (float) (y0Og + k * ogLength);

                float xOg = (float) (x0Og + k * br.matrBr.get(1)[1]);
                float yOg = (float) (y0Og + k * br.matrBr.get(1)[1]);
                float xxOg = (float) (xx0Og - k * br.matrBr.get(1)[1]);
                float yyOg = (float) (yx0Og - k * br.matrBr.get(1)[1]);

                final Wind[] winds = DnkpOtopAll.winds;

                // base1 is replaced by a new list each frame, so entries from an earlier draw
                // never carry over.
                base1 = new ArrayList<>();
                final List<float[]> lr = new ArrayList<>();
                // The seed Lay uses element 0, contour 0 and the empty list lr; the loop
                // overwrites layer, and if smallSloys is empty base1 stays empty and no brick
                // entry is drawn.
                Lay layer = new Lay(DnkpOtopAll.elements[0].ar, DnkpOtopAll.konturs[0].ar, "kon", 0, lr, 0, "", 0, 0, winds, DnkpOtopAll.elements, context);

                // ryadCount counts layers per element index, so each Lay gets a 1-based ordinal.
                // The first smallSloy using element 2 passes 1; the next one passes 2.
                final int[] ryadCount = new int[DnkpOtopAll.elements.length];
                SmallSloy[] smallSloys = DnkpOtopAll.smallSloys;

                // Visits every smallSloy in order; each gives the element index nBr, the contour
                // index kont, the zal text, its height hAbs and prim.
                for (int rowIdx = 0; rowIdx < smallSloys.length; rowIdx++) {
                    int elementIndex = smallSloys[rowIdx].nBr;
                    int kontu = smallSloys[rowIdx].kont;
                    String zal = smallSloys[rowIdx].zal;
                    ryadCount[elementIndex] = ryadCount[elementIndex] + 1;
                    layer = new Lay(DnkpOtopAll.elements[elementIndex].ar, DnkpOtopAll.konturs[kontu].ar, zal, smallSloys[rowIdx].hAbs, base1, ryadCount[elementIndex],
                            DnkpOtopAll.smallSloys[rowIdx].prim, elementIndex, rowIdx, winds, DnkpOtopAll.elements, context);
                    // Each Lay receives the current base1, and base1 is then replaced by its base,
                    // so entries build up in smallSloys order. Base1 rows hold x/y start and end
                    // in 0 to 3, kvo in 6, hAbs in 8, the element index in 9 and the sloy index in
                    // 10.
                    base1 = layer.base;
                }
                Paint blackMedium = new Paint();
                blackMedium.setAntiAlias(true);
                blackMedium.setStrokeWidth(1f);
                blackMedium.setStyle(Paint.Style.STROKE);
                blackMedium.setColor(Color.BLACK);
                blackMedium.setTextSize(35f);
                // This stroke width replaces the 1f set above; brownBIG follows the same pattern
                // with 3.
                blackMedium.setStrokeWidth(2);

                Paint brownBIG = new Paint();
                brownBIG.setAntiAlias(true);
                brownBIG.setStrokeWidth(1f);
                brownBIG.setStyle(Paint.Style.STROKE);

                brownBIG.setColor(Invariant.brownCol);
                brownBIG.setTextSize(60f);
                brownBIG.setStrokeWidth(3);

                Paint shadowPaint1 = new Paint();
                shadowPaint1.setAntiAlias(true);
                shadowPaint1.setColor(Color.BLACK);
                shadowPaint1.setTextSize(30f);
                shadowPaint1.setStrokeWidth(3);
                shadowPaint1.setStyle(Paint.Style.STROKE);

                Paint shadowPaint2 = new Paint();
                shadowPaint2.setAntiAlias(true);
                shadowPaint2.setColor(Color.BLACK);
                shadowPaint2.setTextSize(30f);
                shadowPaint2.setStrokeWidth(2);
                shadowPaint2.setStyle(Paint.Style.STROKE);

                Paint shadowPaint3 = new Paint();
                shadowPaint3.setAntiAlias(true);
                shadowPaint3.setColor(Color.BLACK);
                shadowPaint3.setTextSize(28f);
                shadowPaint3.setStrokeWidth(1);

                Paint shadowPaint4 = new Paint();
                shadowPaint4.setAntiAlias(true);
                shadowPaint4.setColor(Color.BLACK);
                shadowPaint4.setTextSize(26f);

                if (phase == 0) {
                    Invariant.oglavlenie00(canvas, context, ksis, ChoiceKol, stoveWidth, stoveLength, widthCanvas, heightCanvas);
                }

                // Built from p, ChoiceDr and the og length and width from KSis; the phase 1
                // heading is what reads it.
                Topka topka = new Topka(p, ChoiceDr, ksis.dlinaOg, ksis.shirinaOg);
                boolean first_phase = (phase == 1) & (drawMode == 0);
                if (first_phase) {
                    Invariant.oglavlenie10(canvas, context, ksis, topka, p, d, truba, ChoiceKol, stoveWidth, stoveLength,
                            widthCanvas, dnkp.hPechi, Invariant.Tpechimid);
                }

                // These lists are created fresh each frame and are filled only inside the phase 1
                // block.
                List<int[]> redBrEL = new ArrayList<>();
                List<int[]> elEL = new ArrayList<>();
                List<int[]> brEd = new ArrayList<>();
                List<int[]> indexBrHorRaskl = new ArrayList<>();
                // Each count list starts with a {0, 0, 0, 0} row, so entries sized 0, 0, 0 are
                // counted there. Other entries with height 0 or less that match nothing are left
                // out.
                indexBrHorRaskl.add(new int[]{0, 0, 0, 0});
                List<int[]> indexElHorRaskl = new ArrayList<>();
                indexElHorRaskl.add(new int[]{0, 0, 0, 0});

                if (phase == 1) {
                    List<int[]> indexBrElHorRaskl_temp = new ArrayList<>();
                    for (int i = 0; i < base1.size(); i++) {
                        int[] optp = new int[4];
                        int Xnach = (int) base1.get(i)[0];
                        int Ynach = (int) base1.get(i)[1];
                        int Xkon = (int) base1.get(i)[2];
                        int Ykon = (int) base1.get(i)[3];
                        int kvo = (int) base1.get(i)[6];
                        int elementIndex = (int) base1.get(i)[9];
                        // The y extent, x extent, element height and kvo, passed to
                        // Invariant.orientation.
                        optp[0] = Ykon - Ynach;
                        optp[1] = Xkon - Xnach;
                        optp[2] = DnkpOtopAll.elements[elementIndex].bH;
                        optp[3] = kvo;

                        int[] opteout = Invariant.orientation(optp, 0);

                        // Slot 3 keeps kvo so the next loop can route the triple to its list.
                        indexBrElHorRaskl_temp.add(new int[]{opteout[0], opteout[1], opteout[2], kvo});
                    }
                    // kvo 0 goes to redBrEL, kvo 1 to elEL, and any other kvo to
                    // brEd.
                    for (int i = 0; i < indexBrElHorRaskl_temp.size(); i++) {
                        if (indexBrElHorRaskl_temp.get(i)[3] == 0) {
                            redBrEL.add(new int[]{indexBrElHorRaskl_temp.get(i)[0], indexBrElHorRaskl_temp.get(i)[1], indexBrElHorRaskl_temp.get(i)[2]});
                        } else if (indexBrElHorRaskl_temp.get(i)[3] == 1) {
                            elEL.add(new int[]{indexBrElHorRaskl_temp.get(i)[0], indexBrElHorRaskl_temp.get(i)[1], indexBrElHorRaskl_temp.get(i)[2]});
                        } else {
                            brEd.add(new int[]{indexBrElHorRaskl_temp.get(i)[0], indexBrElHorRaskl_temp.get(i)[1], indexBrElHorRaskl_temp.get(i)[2]});
                        }

                    }
                    // подсчёт одинаковых кирпичей
                    for (int i = 0; i < redBrEL.size(); i++) {
                        // Identical size triples are merged by linear search, with the count in
                        // slot 3.
                        boolean addEl = false;
                        // Example: the triple {250, 120, 65} met three times ends as one row {250,
                        // 120, 65, 3}.
                        for (int j = 0; j < indexBrHorRaskl.size(); j++) {
                            if (((redBrEL.get(i)[0] == indexBrHorRaskl.get(j)[0]) & (redBrEL.get(i)[1] == indexBrHorRaskl.get(j)[1]) & (redBrEL.get(i)[2] == indexBrHorRaskl.get(j)[2]))) {
                                indexBrHorRaskl.get(j)[3] = indexBrHorRaskl.get(j)[3] + 1;
                                addEl = true;
                                break;
                            }
                        }
                        if (!addEl & redBrEL.get(i)[2] > 0) {
                            indexBrHorRaskl.add(new int[]{redBrEL.get(i)[0], redBrEL.get(i)[1], redBrEL.get(i)[2], 1});
                        }
                    }
                    // Same merge for the kvo 1 entries; brEd entries are passed on unmerged.
                    for (int i = 0; i < elEL.size(); i++) {
                        boolean addEl = false;
                        for (int j = 0; j < indexElHorRaskl.size(); j++) {
                            if (((elEL.get(i)[0] == indexElHorRaskl.get(j)[0]) & (elEL.get(i)[1] == indexElHorRaskl.get(j)[1]) & (elEL.get(i)[2] == indexElHorRaskl.get(j)[2]))) {
                                indexElHorRaskl.get(j)[3] = indexElHorRaskl.get(j)[3] + 1;
                                addEl = true;
                                break;
                            }
                        }
                        if (!addEl & elEL.get(i)[2] > 0) {
                            indexElHorRaskl.add(new int[]{elEL.get(i)[0], elEL.get(i)[1], elEL.get(i)[2], 1});
                        }

                    }


                    // drawMode chooses which Invariant routine writes the lists; mode 1 also
                    // receives kirpichi and markArray2.
                    if (drawMode == 2) {
                        Invariant.wrightrashod2(canvas, br.matrBr, redBrEL, elEL, brEd, indexBrHorRaskl, indexElHorRaskl,
                                winds,
                                widthCanvas, context);
                    }
                    if (drawMode == 1) {
                        Invariant.wrightrashod(canvas, br.matrBr, redBrEL, elEL, brEd, indexBrHorRaskl, indexElHorRaskl,
                                winds,
                                widthCanvas, context, kirpichi, markArray2);
                    }
                }

                // отсортированные высоты рядов, повторы уходят в конец
                int[] sortedHeights = new int[DnkpOtopAll.smallSloys.length];
                int length = DnkpOtopAll.smallSloys.length;
                int[] rowHeights = new int[length];
                for (int i = 0; i < DnkpOtopAll.smallSloys.length; i++) {
                    sortedHeights[i] = DnkpOtopAll.smallSloys[i].hAbs;
                }
                // The first sort places equal heights next to each other, which the repeat test
                // below depends on.
                Arrays.sort(sortedHeights);
                // Builds the list of distinct row heights that rowIndex picks from. Heights are
                // sorted, every repeat of the previous height becomes 100000, and the second sort
                // moves those markers to the end. Index 0 is never written, so it stays 0 whatever
                // the lowest height is, and a negative height also leaves a 0. Example: hAbs {0,
                // 70, 70, 140} gives {0, 70, 100000, 140}, which sorts to {0, 70, 140, 100000}.
                for (int i = 0; i < DnkpOtopAll.smallSloys.length; i++) {
                    if (i > 0) {
                        int hRow = sortedHeights[i];
                        if (hRow >= 0) {
                            if (hRow == sortedHeights[i - 1]) {
                                rowHeights[i] = 100000;
                            } else {
                                rowHeights[i] = hRow;
                            }
                        }
                    }
                }
                // After this sort the distinct real heights come first in ascending order and the
                // 100000 markers last, so raising rowIndex steps up through the rows.
                Arrays.sort(rowHeights);
                // Slot 4 is the continue flag read in the loop below.
                int[] brickResult = new int[77];

                // Plan view of one row, or its contour when rasklad is 1.
                if (phase == 3) {
                    // sm has 78 slots so that the kvo 77 counter at sm[77] fits. sm[4] is set to 1
                    // before each Invariant.brick call.
                    int[] sm = new int[78];
                    // The origin is truncated to whole pixels for the Invariant calls, and the
                    // float corners are cast the same way.
                    int x0i = (int) x0;
                    int y0i = (int) y0;
                    // Outer stove frame; the last argument is the inset matrBr.get(0)[1] scaled to
                    // pixels.
                    Invariant.drawRast(canvas, x0i, y0i, (int) xx0, (int) yy0, (int) x, (int) y, (int) xx, (int) yy,
                            (int) (br.matrBr.get(0)[1] * k));
                    // Frame of the og rectangle, drawn with its own inset matrBr.get(1)[1].
                    Invariant.drawRast(canvas, (int) x0Og, (int) y0Og, (int) xx0Og, (int) yx0Og, (int) xOg, (int) yOg,
                            (int) xxOg, (int) yyOg, (int) (br.matrBr.get(1)[1] * k));
                    // labelPaint and Invariant.shadowPaint1 are the same object. The size set on
                    // the next line replaces this one, and whatever size is left here stays on the
                    // shared paint for other drawing until it is set again.
                    Paint labelPaint = Invariant.shadowPaint1;
                    labelPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.small2));
                    Invariant.shadowPaint1.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.small));
                    int norSize = getResources().getDimensionPixelSize(R.dimen.nor);
                    int bigSize = getResources().getDimensionPixelSize(R.dimen.big);
                    // The text block starts four big-size units from the top, and the rect set for
                    // each entry spans six big-size units from there.
                    int textTop = bigSize * 4;
                    if (rasklad != 1) {
                        float bricksInLayer = 0;
                        int countInLayer = 0;
                        for (int i = 0; i < base1.size(); i++) {
                            // rect is reset before each entry because the same object is handed to
                            // Invariant.brick every time.
                            rect.set(0, textTop, bigSize * 99, bigSize * 6 + textTop);
                            sm[4] = 1;
                            int Xnach = (int) base1.get(i)[0];
                            int Ynach = (int) base1.get(i)[1];
                            int Xkon = (int) base1.get(i)[2];
                            int Ykon = (int) base1.get(i)[3];
                            int kvo = (int) base1.get(i)[6];
                            int column7 = (int) base1.get(i)[7];
                            int hAbs = (int) base1.get(i)[8];
                            int elementIndex = (int) base1.get(i)[9];
                            int sloyIndex = (int) base1.get(i)[10];
                            // Slots 11, 12 and 13 are read only to be passed on to
                            // Invariant.brick.
                            int side = (int) base1.get(i)[11];
                            int osob = (int) base1.get(i)[12];
                            // These kvo tallies run before the row filter, so they count every
                            // entry the loop reaches, not just those of the shown row; kvo 2 and
                            // other values are not counted.
                            if (kvo == 0) {
                                sm[0]++;
                            } else if (kvo == 1) {
                                sm[1]++;
                            } else if (kvo == 3) {
                                sm[3]++;
                            } else if (kvo == 77) {
                                sm[77]++;
                            }
                            // Only entries whose hAbs equals the chosen row height are drawn and
                            // counted. If rowIndex is past the last real height, it lands on a
                            // 100000 marker and nothing matches. If rowIndex is not below length,
                            // the row stays empty.
                            if (rowIndex < length && hAbs == rowHeights[rowIndex]) {
                                // Called once per matching entry, so the same height caption is
                                // drawn again for each brick in the row.
                                Invariant.podpisHN(canvas, widthCanvas,
                                        getString(R.string.vis) + " " + hAbs + getString(R.string.sm), context);
                                // Only kvo 0 and 1 enter the totals. bricksInLayer adds fractional
                                // amounts from Invariant.uchet and is rounded up when printed, so
                                // 11.2 shows as 12.
                                if (kvo < 2) {
                                    countInLayer++;
                                    bricksInLayer += Invariant.uchet(Math.abs(Xkon - Xnach), Math.abs(Ykon - Ynach),
                                            DnkpOtopAll.elements[elementIndex].bL, DnkpOtopAll.elements[elementIndex].bD);
                                }
                                startRaView[column7]++;
                                // Entries at or past index otrisovka still enter the totals but
                                // are not drawn.
                                if (i < otrisovka) {
                                    brickResult = Invariant.brick(canvas, rect, paint, startRaView[elementIndex], Xnach, Ynach, Xkon, Ykon,
                                            DnkpOtopAll.elements[elementIndex].bL, DnkpOtopAll.elements[elementIndex].bD,
                                            DnkpOtopAll.elements[elementIndex].bH, x0i, y0i, k, touchX, touchY, kvo,
                                            DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, sloyIndex, sm, side, osob,
                                            context, kirpichi, i, (int) base1.get(i)[13]);
                                    // Invariant.brick reports back through slot 4. Any value other
                                    // than 1 stops the loop, so the rest of the row is neither
                                    // drawn nor counted.
                                    if (brickResult[4] != 1) {
                                        break;
                                    }
                                }
                            }
                        }
                        // brickResult starts as all zeros, so the totals are printed only when a
                        // brick was drawn and the last one drawn returned 1 in slot 4.
                        if (brickResult[4] == 1) {
                            // Switches the shared labelPaint to the nor size for the two total
                            // lines.
                            labelPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.nor));
                            String countText = context.getString(R.string.kolinsl) + " " + countInLayer + " "
                                    + context.getString(R.string.shtuk);
                            // The totals sit two norSize units from the left, five and six norSize
                            // units below textTop.
                            float textX = norSize * 2;
                            canvas.drawText(countText, textX, textTop + norSize * 5, labelPaint);
                            canvas.drawText(getString(R.string.brinsloy) + " " + (int) Math.ceil(bricksInLayer) + " "
                                    + context.getString(R.string.shtuk), textX, textTop + norSize * 6, labelPaint);
                        }
                        // A window is drawn when the shown row height lies in [Zabs, Zabs +
                        // visiblH).
                        for (Wind wind : winds) {
                            // Example: a window with Zabs 280 and visiblH 140 is drawn for row
                            // heights from 280 up to 419.
                            if (rowIndex < length && ((wind.Zabs <= rowHeights[rowIndex])
                                    & (wind.Zabs + wind.visiblH > rowHeights[rowIndex]))) {
                                Invariant.drawWind(canvas, rect, paint, wind, x0i, y0i, k, touchX, touchY, context);
                            }
                        }
                    } else {
                        // разметка контура текущего ряда
                        int kont = 0;
                        // If no smallSloy has the shown height, kont stays 0 and the first contour
                        // is marked.
                        for (int i = 0; i < DnkpOtopAll.smallSloys.length; i++) {
                            // The first smallSloy whose hAbs equals the shown height supplies the
                            // contour index.
                            if (rowIndex < length && rowHeights[rowIndex] == DnkpOtopAll.smallSloys[i].hAbs) {
                                kont = DnkpOtopAll.smallSloys[i].kont;
                                break;
                            }
                        }
                        // Marks out that contour at the same scale and origin as the brick plan.
                        Invariant.Razmet(canvas, DnkpOtopAll.konturs[kont], k, x0i, y0i, context);
                    }
                }

                if (phase == 2) {
                    // Section views use a scale fitted to stove width and Invariant.hRoom, not
                    // stove length.
                    double kVid = new Vid(getWidth(), getHeight(), stoveWidth, Invariant.hRoom).k;
                    // Every base1 entry is projected in list order; entries past otrisovka are
                    // projected but not drawn.
                    for (int i = 0; i < base1.size(); i++) {
                        int Xnach = (int) base1.get(i)[0];
                        int Ynach = (int) base1.get(i)[1];
                        int Xkon = (int) base1.get(i)[2];
                        int Ykon = (int) base1.get(i)[3];
                        int kvo = (int) base1.get(i)[6];
                        int hAbs = (int) base1.get(i)[8];
                        int elementIndex = (int) base1.get(i)[9];
                        int sloyIndex = (int) base1.get(i)[10];
                        // Packs the start and end corners, hAbs, element height, kvo and sloy
                        // index for Invariant.peresYbr and peresXbr.
                        int[] brickCoords = {Xnach, Ynach, Xkon, Ykon, hAbs, DnkpOtopAll.elements[elementIndex].bH, kvo, sloyIndex};
                        // The four outer cuts: y at stoveLength with code 2, y at 0 with code 0, x
                        // at stoveWidth with code 1 and x at 0 with code 3.
                        int[] sectYb = Invariant.peresYbr(brickCoords, stoveLength, 2, stoveWidth, stoveLength, elementIndex);
                        int[] sectY0 = Invariant.peresYbr(brickCoords, 0.0, 0, stoveWidth, stoveLength, elementIndex);
                        int[] sectXa = Invariant.peresXbr(brickCoords, stoveWidth, 1, stoveWidth, stoveLength, elementIndex);
                        int[] sectX0 = Invariant.peresXbr(brickCoords, 0.0, 3, stoveWidth, stoveLength, elementIndex);
                        // Y cuts sit at stoveLength / 2 minus and plus koord_rez, using int division, so
                        // a length of 1021 centres them on 510.
                        int[] sectYmid1 = Invariant.peresYbr(brickCoords, stoveLength / 2 - Invariant.koord_rez, 2, stoveWidth, stoveLength, elementIndex);
                        int[] sectYmid2 = Invariant.peresYbr(brickCoords, stoveLength / 2 + Invariant.koord_rez, 0, stoveWidth, stoveLength, elementIndex);
                        int[] sectXmid1 = Invariant.peresXbr(brickCoords, stoveWidth / 2 + Invariant.koord_rez, 1, stoveWidth, stoveLength, elementIndex);
                        int[] sectXmid2 = Invariant.peresXbr(brickCoords, stoveWidth / 2 + Invariant.koord_rez, 3, stoveWidth, stoveLength, elementIndex);
                        // All eight sections are computed for every entry, and viewMode picks one.
                        // A drawVid result other than 1.0 stops the loop.
                        if (i < otrisovka) {
                            // выбор разреза по текущему виду
                            int[] vidBr = null;
                            // razrez 1 marks the four middle cuts, views 4 to 7; the edge views
                            // pass 0.
                            int razrez = 0;
                            switch (viewMode) {
                                case 0:
                                    vidBr = sectYb;
                                    break;
                                case 1:
                                    vidBr = sectX0;
                                    break;
                                case 2:
                                    vidBr = sectY0;
                                    break;
                                case 3:
                                    vidBr = sectXa;
                                    break;
                                case 4:
                                    vidBr = sectYmid1;
                                    razrez = 1;
                                    break;
                                case 5:
                                    vidBr = sectYmid2;
                                    razrez = 1;
                                    break;
                                case 6:
                                    vidBr = sectXmid1;
                                    razrez = 1;
                                    break;
                                case 7:
                                    vidBr = sectXmid2;
                                    razrez = 1;
                                    break;
                            }
                            // The section is centred horizontally using kVid and placed
                            // Invariant.driftVer above the bottom of the view.
                            if (vidBr != null && Invariant.drawVid(canvas, rect, paint, vidBr,
                                    (int) (getWidth() / 2 - stoveWidth * kVid / 2.0), getHeight() - Invariant.driftVer,
                                    kVid, touchX, touchY, DnkpOtopAll.elements, DnkpOtopAll.konturs, smallSloys, i,
                                    context, razrez) != 1.0) {
                                break;
                            }
                        }
                    }
                    // Windows are visited from last to first and drawn only when visibleH is above
                    // their Zabs.
                    for (int i = winds.length - 1; i >= 0; i--) {
                        // Window corners come from Xabs and Yabs plus wS and wD, followed by Zabs,
                        // wH and zhar.
                        int[] windCoords = {winds[i].Xabs, winds[i].Yabs, winds[i].Xabs + winds[i].wS,
                                winds[i].Yabs + winds[i].wD, winds[i].Zabs, winds[i].wH, winds[i].zhar};
                        // Same eight cut positions and codes as the brick loop, computed through
                        // peresY and peresX.
                        int[] sectYb = Invariant.peresY(windCoords, stoveLength, 2, stoveWidth, stoveLength);
                        int[] sectY0 = Invariant.peresY(windCoords, 0.0, 0, stoveWidth, stoveLength);
                        int[] sectXa = Invariant.peresX(windCoords, stoveWidth, 1, stoveWidth, stoveLength);
                        int[] sectX0 = Invariant.peresX(windCoords, 0.0, 3, stoveWidth, stoveLength);
                        int[] sectYmid1 = Invariant.peresY(windCoords, stoveLength / 2 - Invariant.koord_rez, 2, stoveWidth, stoveLength);
                        int[] sectYmid2 = Invariant.peresY(windCoords, stoveLength / 2 + Invariant.koord_rez, 0, stoveWidth, stoveLength);
                        int[] sectXmid1 = Invariant.peresX(windCoords, stoveWidth / 2 + Invariant.koord_rez, 1, stoveWidth, stoveLength);
                        int[] sectXmid2 = Invariant.peresX(windCoords, stoveWidth / 2 + Invariant.koord_rez, 3, stoveWidth, stoveLength);
                        if (visibleH > winds[i].Zabs) {
                            int[] windView = null;
                            switch (viewMode) {
                                case 0:
                                    windView = sectYb;
                                    break;
                                case 1:
                                    windView = sectX0;
                                    break;
                                case 2:
                                    windView = sectY0;
                                    break;
                                case 3:
                                    windView = sectXa;
                                    break;
                                case 4:
                                    windView = sectYmid1;
                                    break;
                                case 5:
                                    windView = sectYmid2;
                                    break;
                                case 6:
                                    windView = sectXmid1;
                                    break;
                                case 7:
                                    windView = sectXmid2;
                                    break;
                            }
                            if (windView != null) {
                                // Drawn at the same origin and scale as the bricks and after them,
                                // so windows lie on top of the section.
                                Invariant.drawVidWind(canvas, winds[i], rect, paint, windView,
                                        (int) (getWidth() / 2 - stoveWidth * kVid / 2.0),
                                        getHeight() - Invariant.driftVer, kVid, touchX, touchY, context);
                            }
                        }
                    }
                }
            }
        }
    }

    // цвет ползунка по длине волны
    private double colSpectr(int polz) {
        // Piecewise-linear approximation of visible light from 380 to 760 as RGB, with each
        // channel halved so none exceeds 127. Outside that range red and green stay 255 and blue
        // 0, so the result is rgb(127, 127, 0). The packed ARGB int is returned as a double, and
        // the caller's int cast gets it back exactly.
        int red = (polz > 495 & polz <= 555) ? 0 : 255;
        if (polz > 570 & polz <= 580) {
            red = (int) Math.rint((polz - 570) * 127.5 / 10.0 + 127.5);
        }
        if (polz <= 570 & polz > 555) {
            red = (int) Math.rint((polz - 555) * 127.5 / 15.0);
        }
        if (polz > 480 & polz <= 495) {
            red = (int) Math.rint(127.5 - (polz - 480) * 127.5 / 15.0);
        }
        if (polz > 380 & polz <= 480) {
            red = (int) Math.rint(255.0 - (polz - 380) * 127.5 / 100.0);
        }

        // Blue is 0 above 555 up to 760, full above 380 up to 525, and 0 at or below 380 or above
        // 760; from 525 to 555 it ramps down to 0.
        int blue = (polz > 555 & polz <= 760) ? 0 : (polz > 380 & polz <= 525) ? 255 : 0;
        if (polz > 540 & polz <= 555) {
            blue = (int) Math.rint(127.5 - (polz - 540) * 127.5 / 15.0);
        }
        if (polz <= 540 & polz > 525) {
            blue = (int) Math.rint(255.0 - (polz - 525) * 127.5 / 15.0);
        }

        // Green is 0 above 380 up to 495 and 255 elsewhere before the ramps; above 580 it falls in
        // four steps and reaches 0 at 760.
        int green = (polz > 380 & polz <= 495) ? 0 : 255;
        if (polz <= 760 & polz > 610) {
            green = (int) Math.rint(63.5 - (polz - 610) * 63.5 / 150.0);
        }
        if (polz <= 610 & polz > 600) {
            green = (int) Math.rint(127.5 - (polz - 600) * 63.5 / 10.0);
        }
        if (polz <= 600 & polz > 590) {
            green = (int) Math.rint(190.5 - (polz - 590) * 63.5 / 10.0);
        }
        if (polz <= 590 & polz > 580) {
            green = (int) Math.rint(255.0 - (polz - 580) * 63.5 / 10.0);
        }
        if (polz > 495 & polz <= 510) {
            green = (int) Math.rint((polz - 495) * 127.5 / 15.0);
        }
        if (polz > 510 & polz <= 525) {
            green = (int) Math.rint((polz - 510) * 127.5 / 15.0 + 127.5);
        }
        // Integer halving turns 255 into 127. Example: 500 gives red 0, green rint(42.5) = 42,
        // because rint rounds a half to even, and blue 255, so rgb(0, 21, 127).
        return Color.rgb(red / 2, green / 2, blue / 2);
    }

    // словесная оценка утепления
    private String sbTeplo(int ytepl) {
        // Upper bounds are inclusive. Values below 15 or above 75 match no band and keep the ideal
        // text, the same as 15 to 29.
        String teplo = getString(R.string.ideal);
        if (ytepl >= 15 & ytepl <= 29) {
            teplo = getString(R.string.ideal);
        }
        if (ytepl > 29 & ytepl <= 38) {
            teplo = getString(R.string.prev);
        }
        // Example: 42 falls in the band above 38 up to 43 and gives R.string.otl, while 30 gives
        // R.string.prev.
        if (ytepl > 38 & ytepl <= 43) {
            teplo = getString(R.string.otl);
        }
        if (ytepl > 43 & ytepl <= 49) {
            teplo = getString(R.string.very_w);
        }
        if (ytepl > 49 & ytepl <= 55) {
            teplo = getString(R.string.wel);
        }
        if (ytepl > 55 & ytepl <= 65) {
            teplo = getString(R.string.sat);
        }
        if (ytepl > 65 & ytepl <= 75) {
            teplo = getString(R.string.bad);
        }
        return teplo;
    }

    /**
     * getPreferences returns the one preferences file of this activity, so every sPref field
     * refers to the same store. Each value is written with its own editor and applied
     * asynchronously.
     */
    private void saveText() {
        // Values are stored as the raw text, so 36.5 comes back as 36.5 and not as the truncated
        // 36 the calculation used.
        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed1 = sPref1.edit();
        ed1.putString(SAVED_TEXT1, etText1.getText().toString());
        ed1.apply();
        sPref4 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed4 = sPref4.edit();
        ed4.putString(SAVED_TEXT4, etText4.getText().toString());
        ed4.apply();
        sPref5 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed5 = sPref5.edit();
        ed5.putString(SAVED_TEXT5, etText5.getText().toString());
        ed5.apply();
        sPref6 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed6 = sPref6.edit();
        ed6.putString(SAVED_TEXT6, etText6.getText().toString());
        ed6.apply();
        sPref7 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed7 = sPref7.edit();
        ed7.putString(SAVED_TEXT7, etText7.getText().toString());
        ed7.apply();
        sPref8 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed8 = sPref8.edit();
        ed8.putString(SAVED_TEXT8, etText8.getText().toString());
        ed8.apply();
        sPref9 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed9 = sPref9.edit();
        ed9.putString(SAVED_TEXT9, etText9.getText().toString());
        ed9.apply();
        sPref10 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed10 = sPref10.edit();
        ed10.putString(SAVED_TEXT10, etText10.getText().toString());
        ed10.apply();
        sPref11 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed11 = sPref11.edit();
        ed11.putString(SAVED_TEXT11, etText11.getText().toString());
        ed11.apply();
        sPref12 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed12 = sPref12.edit();
        ed12.putString(SAVED_TEXT12, etText12.getText().toString());
        ed12.apply();
        sPref13 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed13 = sPref13.edit();
        ed13.putString(SAVED_TEXT13, etText13.getText().toString());
        ed13.apply();
        sPref_etYtepl = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor edYtepl = sPref_etYtepl.edit();
        // The slider value is saved from textViewY, which holds the last progress.
        edYtepl.putString(SAVED_TEXT_etYtepl, textViewY.getText().toString());
        edYtepl.apply();
    }

    /**
     * Must run after the etTextN aliases are set in onCreate. The insulation value is restored
     * first, because setProgress fires onProgressChanged, which writes the same number back into
     * textViewY. Integer.parseInt works because textViewY only receives String.valueOf of an int
     * progress or this saved text.
     */
    private void loadText() {
        sPref_etYtepl = getPreferences(MODE_PRIVATE);
        // With nothing stored the slider opens at 22, which sbTeplo places in its first band.
        textViewY.setText(sPref_etYtepl.getString(SAVED_TEXT_etYtepl, "22"));
        // setProgress clamps a value outside the SeekBar range, and onProgressChanged then writes
        // the clamped number back into textViewY.
        sbYtepl.setProgress(Integer.parseInt(textViewY.getText().toString()));
        sPref1 = getPreferences(MODE_PRIVATE);
        // The area field opens at 36 on a first start.
        etText1.setText(sPref1.getString(SAVED_TEXT1, "36"));
        sPref4 = getPreferences(MODE_PRIVATE);
        etText4.setText(sPref4.getString(SAVED_TEXT4, "250"));
        sPref5 = getPreferences(MODE_PRIVATE);
        etText5.setText(sPref5.getString(SAVED_TEXT5, "120"));
        sPref6 = getPreferences(MODE_PRIVATE);
        etText6.setText(sPref6.getString(SAVED_TEXT6, "65"));
        sPref7 = getPreferences(MODE_PRIVATE);
        etText7.setText(sPref7.getString(SAVED_TEXT7, "10"));
        sPref8 = getPreferences(MODE_PRIVATE);
        etText8.setText(sPref8.getString(SAVED_TEXT8, "230"));
        sPref9 = getPreferences(MODE_PRIVATE);
        etText9.setText(sPref9.getString(SAVED_TEXT9, "65"));
        sPref10 = getPreferences(MODE_PRIVATE);
        etText10.setText(sPref10.getString(SAVED_TEXT10, "114"));
        sPref11 = getPreferences(MODE_PRIVATE);
        etText11.setText(sPref11.getString(SAVED_TEXT11, "2"));
        sPref12 = getPreferences(MODE_PRIVATE);
        etText12.setText(sPref12.getString(SAVED_TEXT12, "420"));
        sPref13 = getPreferences(MODE_PRIVATE);
        etText13.setText(sPref13.getString(SAVED_TEXT13, "420"));
    }

    /**
     * Opens teplopoteriOtopPech with FLAG_ACTIVITY_NEW_TASK through
     * Activity.startActivity(Intent).
     */
    private void startActivity() {
        // Targets this same activity class.
        Intent intent = new Intent(this, teplopoteriOtopPech.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Resolves to the inherited one-argument startActivity, not back to this no-argument
        // method.
        startActivity(intent);
    }

}
