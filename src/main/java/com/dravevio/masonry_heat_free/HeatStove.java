package com.dravevio.masonry_heat_free;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.List;

public class HeatStove extends AppCompatActivity {
    /**
     * These fields have no initializers, so the ints read 0 until assigned.
     */
    private int l_og;
    private int h_og;
    private int d_og;
    private int s_og;
    private int a;
    private int ag;
    private int b;
    private int bg;
    private int d;
    private int h;
    private int l;
    private int s;
    private int otrisovka;
    private int visibleH;
    private int ChoiceDr;

    private int ChoiceOg;
    private int ChoiceKol;
    private int ChoiceRed;
    private int ChoiceDv;

    public int positionOg;
    public int positionKol;
    public int positionRed;
    public int positionDv;
    public int positionDr;

    /**
     * btTouch is final with no initializer, so each constructor must assign it exactly once.
     * Android creates activities through a public no-argument constructor, so it and the
     * SAVED_TEXT keys must be set there.
     */
    private final int btTouch;
    Button btnFSKB;
    Button btnTep;
    TextView tv_h, tv_l, tv_h_og, tv_s, tv_a, tv_b, tv_l_og, tv_d, tv_s_og, tv_d_og, tvTep5,tvY;
    private EditText etBr_l, etBr_d, etBr_h, etBrOg_l, etBrOg_d, etBrOg_h, etBrOg_s, etBr_s, etDv_d, etDv_h, etSqwT, etText1, etText4, etText5, etText6,
            etText7, etText8, etText9, etText10, etText11, etText12, etText13; //поля ввода
    private SharedPreferences sPref1, sPref5, sPref4, sPref6, sPref7, sPref8, sPref9, sPref10, sPref11, sPref12, sPref13;
    private SharedPreferences sPref_etYtepl;
    // ключи сохранённых значений, задаются в конструкторе
    private final String SAVED_TEXT1;
    private final String SAVED_TEXT4;
    private final String SAVED_TEXT5;
    private final String SAVED_TEXT6;
    private final String SAVED_TEXT7;
    private final String SAVED_TEXT8;
    private final String SAVED_TEXT9;
    private final String SAVED_TEXT10;
    private final String SAVED_TEXT11;
    private final String SAVED_TEXT12;
    private final String SAVED_TEXT13;
    private final String SAVED_TEXT_etYtepl;

    private SeekBar sbYtepl;
    private TextView textViewY;
    /**
     * The lists and any float arrays they hold can be changed by any class holding them. They stay
     * null until assigned.
     */
    public List<float[]> base, base2;
    private List<float[]> base1;
    private int h_dv, d_dv;
    public float ytepl;
    public float sqw;
}
