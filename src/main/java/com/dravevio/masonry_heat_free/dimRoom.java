/*
 * Lets the user pick a temperature on a seek bar and type an area, then computes figures with a
 * Kwt object and shows them. Dragging the bar only updates its label, tint and verbal rating. The
 * calculation runs in onClick, which parses both inputs into the static sqw and ytepl, saves them
 * with saveText and writes a summary into tvTep5. loadText restores both inputs from the
 * activity's preferences at start, so onCreate must assign every view it touches before calling
 * it.
 */
package com.dravevio.masonry_heat_free;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class dimRoom extends AppCompatActivity implements View.OnClickListener {

    /**
     * Consumes every menu item by returning true; only the Up arrow has an effect, closing the
     * activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }


    private EditText etText1;
    private EditText etSqwT;
    private SharedPreferences sPref1;
    private SharedPreferences sPref_etYtepl;
    private SeekBar sbYtepl;
    private TextView textViewY;
    private TextView tvTep5;
    private TextView tvY;

    /**
     * These are preference keys, not values, and both live in the same getPreferences file.
     */
    private final String SAVED_TEXT_etYtepl = "42";
    private final String SAVED_TEXT1 = "36";

    /**
     * Set by onClick from the last valid input and kept static, so they outlive any one activity
     * instance; PolPer holds the truncated kwt.ppolPechi of the latest calculation.
     */
    public static float ytepl;
    public static int sqw;
    public static int PolPer;

    {
        // Instance initializer: recomputes PolPer from the last calculated sqw and ytepl (0 before
        // the first), as onClick does.
        Kwt kwt = new Kwt(sqw,ytepl, Invariant.Tpechimid);
        PolPer = (int)kwt.ppolPechi;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dim_room);

        //ToolBar--------------------------------
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        sbYtepl = findViewById(R.id.etYtepl);

        textViewY = findViewById(R.id.txtView);
        tvY = findViewById(R.id.tvY);

        //SeekBar
        sbYtepl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textViewY.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                String sTepl_name;

                final double lOtR = 380.0; //Minimum visible length
                final double lDoR = 760.0; // Maximum visible length
                // This local ytepl shadows the static field and reads the label that
                // onProgressChanged keeps equal to the bar's progress.
                float ytepl = Float.parseFloat(textViewY.getText().toString());
                // map the temperature onto a wavelength for the colour
                int FHilfsKonst = (int) (ytepl * -0.9 * (lDoR - lOtR) / 51.0) + 900;
                // For example, progress 22 gives 22 × -0.9 × 380 / 51 ≈ -147.5, truncated to -147,
                // plus 900 = 753; colSpectr(753) yields red 255, green 3, blue 0, halved to
                // rgb(127, 1, 0).
                int ic1 = (int) colSpectr(FHilfsKonst);
                sbYtepl.getProgressDrawable().setColorFilter(ic1, PorterDuff.Mode.SRC_ATOP);
                sbYtepl.getThumb().setColorFilter(ic1, PorterDuff.Mode.SRC_ATOP);

                sTepl_name = sbTeplo((int) ytepl);
                tvY.setText("   " + sTepl_name + " ");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });

        // etText1 becomes an alias of this field below, so saveText and loadText read and write
        // the area entered here.
        etSqwT = findViewById(R.id.etSqwT);

        sbYtepl = findViewById(R.id.etYtepl);
        Button buttonTep = findViewById(R.id.btnTep);
        Button btnFSKB = findViewById(R.id.btnFSKB);
        tvTep5 = findViewById(R.id.tvTep5);

        buttonTep.setOnClickListener(this);
        etText1 = etSqwT;

        // Must stay after the findViewById calls, because loadText writes to textViewY, sbYtepl
        // and etText1.
        loadText();
    }

    //Calculate
    @Override
    public void onClick(View v) {

        String sTepl_name;

        // The label, not the bar, is the source of the temperature, as in saveText.
        textViewY = findViewById(R.id.txtView);
        // An empty area, or one that is not a number, leaves the result as it was; the temperature
        // is truncated to a whole number before use.
        if (TextUtils.isEmpty(etSqwT.getText().toString()) || !Lib.numbersOrEmpty(etSqwT)) {
            return;
        }
        ytepl = (int) Float.parseFloat(textViewY.getText().toString());
        // Truncated, so "12.9" in the area field becomes sqw 12.
        sqw = (int) Float.parseFloat(etSqwT.getText().toString());

        // Runs only after validation, so invalid input never overwrites stored values.
        saveText();
        Kwt kwt = new Kwt(sqw, ytepl, Invariant.Tpechimid);

        //Round in a good view
        float kwt2 = (float) (Math.rint(kwt.power * 100.0f) / 100.0);
        float Spechi = (float) (Math.rint(kwt.sPechi * 100.0f) / 100.0);

        // Truncated rather than rounded, like PolPer in the instance initializer; the same number
        // is shown and stored in PolPer.
        int intIntHilf = (int) kwt.ppolPechi;

        String t1 = " полупериметр  печи ";
        String t2 = " cm / ";
        String t3 = "площадь поверхности  печи ";
        String t4 = " m2/ ";
        String t5 = "температура поверхности  печи ";
        String t6 = " °C/ ";
        String t7 = "Теплоизлучение печи ";
        String t81 = " kw ";

        // The temperature printed here is the same fixed value passed to Kwt above.
        sTepl_name = t1 + intIntHilf + t2 + t3 + Spechi + t4 + t5 + Invariant.Tpechimid + t6 + t7 + kwt2 + t81;
        tvTep5.setText(sTepl_name);
        PolPer = intIntHilf;

    }

    public static void main(String[] args) {


        for(int i=1,h=1;i<50;i=i+h)
        {
            System.out.println(i);
            h=i-h;
        }

    }

    /**
     * Starts Svodka only for btnFSKB and ignores any other view passed in.
     */
    public void goNewView(View view){
        if (view.getId() == R.id.btnFSKB){ // проверка по id
            Intent intent = new Intent(this, Svodka.class); // создание интента с классом Activity, который запускаем
            startActivity(intent); // запуск интента
        }
    }

    //sharedPreferences
    private void saveText() {

        // Both values go into the same activity-private preferences file under different keys;
        // apply writes them asynchronously.
        sPref1 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed1 = sPref1.edit();
        ed1.putString(SAVED_TEXT1, etText1.getText().toString());
        ed1.apply();

        sPref_etYtepl = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed1_etYtepl = sPref_etYtepl.edit();
        // Stores the label text, which holds the bar's progress as an integer string, so loadText
        // can pass it to Integer.parseInt.
        ed1_etYtepl.putString(SAVED_TEXT_etYtepl, textViewY.getText().toString());
        ed1_etYtepl.apply();

        Toast.makeText(this, R.string.save, Toast.LENGTH_SHORT).show();
    }

    private void loadText() {

        sPref_etYtepl = getPreferences(MODE_PRIVATE);
        // Falls back to "22" for the temperature and "36" for the area when nothing is stored yet.
        String save38 = sPref_etYtepl.getString(SAVED_TEXT_etYtepl, "22");
        textViewY.setText(save38);

        sbYtepl.setProgress(Integer.parseInt(textViewY.getText().toString()));

        sPref1 = getPreferences(MODE_PRIVATE);
        String save1 = sPref1.getString(SAVED_TEXT1, "36");
        etText1.setText(save1);

        Toast.makeText(this, R.string.load, Toast.LENGTH_SHORT).show();
    }

    /**
     * Maps a visible-range wavelength (380–760) to a colour with piecewise linear ramps for each
     * channel; where ranges meet, later ifs override earlier ones. Outside 380–760, red and green
     * stay 255 and blue 0, so 900 (progress 0) gives rgb(127, 127, 0) after halving. Each channel
     * is halved, and the int colour is returned as a double that the caller casts back.
     */
    private double colSpectr(int polz) {
        //SpectrColor
        int intR, intG, intB;
        int colD;

        // red
        if (polz > 495 & polz <= 555) {
            intR = 0;
        } else intR = 255;
        if (polz > 570 & polz <= 580)
            intR = (int) Math.rint(127.5 + (((polz - 570) * 127.5) / 10.0));
        if (polz <= 570 & polz > 555)
            intR = (int) Math.rint((((polz - 555) * 127.5) / 15.0));
        if (polz > 480 & polz <= 495)
            intR = (int) Math.rint(127.5 - (((polz - 480) * 127.5) / 15.0));
        if (polz > 380 & polz <= 480)
            intR = (int) Math.rint(255.0 - (((polz - 380) * 127.5) / 100.0));

        // blue
        if (polz > 555 & polz <= 760) {
            intB = 0;
        } else if (polz > 380 & polz <= 525) {
            intB = 255;
        } else intB = 0;
        if (polz > 540 & polz <= 555)
            intB = (int) Math.rint(127.5 - (((polz - 540) * 127.5) / 15.0));
        if (polz <= 540 & polz > 525)
            intB = (int) Math.rint(255.0 - (((polz - 525) * 127.5) / 15.0));

        // green
        if (polz > 380 & polz <= 495) {
            intG = 0;
        } else intG = 255;
        if (polz <= 760 & polz > 610)
            intG = (int) Math.rint(63.5 - (((polz - 610) * 63.5) / 150.0));
        if (polz <= 610 & polz > 600)
            intG = (int) Math.rint(127.5 - (((polz - 600) * 63.5) / 10.0));
        if (polz <= 600 & polz > 590)
            intG = (int) Math.rint(190.5 - (((polz - 590) * 63.5) / 10.0));
        if (polz <= 590 & polz > 580)
            intG = (int) Math.rint(255.0 - (((polz - 580) * 63.5) / 10.0));
        if (polz > 495 & polz <= 510)
            intG = (int) Math.rint((((polz - 495) * 127.5) / 15.0));
        if (polz > 510 & polz <= 525)
            intG = (int) Math.rint(127.5 + (((polz - 510) * 127.5) / 15.0));

        colD = Color.rgb(intR / 2, intG / 2, intB / 2);

        return colD;
    }

    /**
     * Picks a rating string by the bands 15–29, 30–38, 39–43, 44–49, 50–55, 56–65 and 66–75; the
     * bands don't overlap, so at most one branch assigns. Below 15 or above 75, the default
     * R.string.ideal is returned, the same as the lowest band; for example, 40 gives R.string.otl.
     */
    private String sbTeplo(int ytepl){
        //TemperaturComment
        String teplo = getString(R.string.ideal);

        if (ytepl >= 15 & ytepl <= 29) {
            teplo=getString(R.string.ideal);
        }
        if (ytepl > 29 & ytepl <= 38)  {
            teplo=getString(R.string.prev);
        }
        if (ytepl > 38 & ytepl <= 43) {
            teplo=getString(R.string.otl);
        }
        if (ytepl > 43 & ytepl <= 49)  {
            teplo=getString(R.string.very_w);
        }
        if (ytepl > 49 & ytepl <= 55) {
            teplo=getString(R.string.wel);
        }
        if (ytepl > 55 & ytepl <= 65)  {
            teplo=getString(R.string.sat);
        }
        if (ytepl > 65 & ytepl <= 75)  {
            teplo=getString(R.string.bad);
        }

        return teplo;
    }

}
