/*
 * Estimates a heat figure in two ways, from the number typed in etSqwT and a slider value in W/m2.
 * Releasing the slider recomputes the figure, adds a rating word for the slider value and blanks
 * the four lower result lines. Pressing btnTep recomputes the same figure and fills those lines
 * with a surface area, a firebox height and two section variants. textViewY mirrors the slider and
 * is the input that both ways parse, so it must hold a number before either runs.
 */
package com.dravevio.masonry_heat_free;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import static java.lang.Math.pow;

public class Teplopoteri extends AppCompatActivity implements View.OnClickListener {

    private EditText etSqwT;
    private SeekBar etYtepl;
    private TextView textViewY, tvY;
    private Button btnTep;
    private TextView tvTep, tvTep2, tvTep3, tvTep4, tvTep5;

    /**
     * Returning true makes menu_main visible in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this screen, the other known items start their activity over this one, and
        // unknown ids go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_heatstoves1p1:
                startActivity(new Intent(this, HeatStoves1Plus1.class));
                return true;
            case R.id.action_instruments:
                startActivity(new Intent(this, Instruments.class));
                return true;
            case R.id.action_home:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teplopoteri);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        etYtepl = findViewById(R.id.etYtepl);
        textViewY = findViewById(R.id.txtView);
        tvY = findViewById(R.id.tvY);


        etYtepl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar,
                                          int p, boolean fromUser) {
                // Progress is an int, so after any slider move textViewY holds plain digits, and
                // both calculations parse that text as es.
                textViewY.setText(String.valueOf(p));
            }


            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            // Recalculates when the slider is released. Both fields must hold numbers.
            public void onStopTrackingTouch(SeekBar seekBar) {

                etSqwT = findViewById(R.id.etSqwT);

                btnTep = findViewById(R.id.btnTep);
                tvTep = findViewById(R.id.tvTep);
                tvTep2 = findViewById(R.id.tvTep2);
                tvTep3 = findViewById(R.id.tvTep3);
                tvTep4 = findViewById(R.id.tvTep4);
                tvTep5 = findViewById(R.id.tvTep5);

                // Nothing is computed unless etSqwT is non-empty and accepted by
                // Lib.numbersOrEmpty, and textViewY has text.
                if (TextUtils.isEmpty(etSqwT.getText().toString()) || TextUtils.isEmpty(textViewY.getText().toString())
                        || !Lib.numbersOrEmpty(etSqwT)) {
                    return;
                }

                float etS = Float.parseFloat(etSqwT.getText().toString());
                float es = Float.parseFloat(textViewY.getText().toString());

                // This is a sixth-degree polynomial in es. At es = 20 it gives about 48.57, and at
                // es = 0 it is just the constant 131.78.
                double yPow = -7.24600901524 * es + 131.780464 + 0.215764309149 * pow(es, 2) - 0.0037616812631 * pow(es, 3) + 0.0000384328487897 * pow(es, 4) - 0.000000213227345238 * pow(es, 5) + 0.00000000049584718254 * pow(es, 6);
                // With etS = 500 and es = 20, sTeh = 500 / 48.57 ≈ 10.29.
                double sTeh = etS / yPow;

                String y = "";
                // The bands do not overlap and include their upper bound, so 29 gives ideal and 30
                // gives prev. A value below 15 or above 75 leaves y empty, and only the number is
                // shown.
                if (es >= 15 & es <= 29) {
                    y = getString(R.string.ideal);
                }
                if (es > 29 & es <= 38) {
                    y = getString(R.string.prev);
                }
                if (es > 38 & es <= 43) {
                    y = getString(R.string.otl);
                }
                if (es > 43 & es <= 49) {
                    y = getString(R.string.very_w);
                }
                if (es > 49 & es <= 55) {
                    y = getString(R.string.wel);
                }
                if (es > 55 & es <= 65) {
                    y = getString(R.string.sat);
                }
                if (es > 65 & es <= 75) {
                    y = getString(R.string.bad);
                }

                // rint(x * 10) / 10 rounds to one decimal, so 10.29 becomes 10.3.
                tvTep.setText(getString(R.string.Teplop) + Math.rint(sTeh * 10) / 10 + " kw ");
                tvY.setText(es + " W/m2 - " + y + " ");

                // Clears the surface and firebox sizes that an earlier button press may have shown,
                // so they do not sit beside the new result.
                tvTep2.setText("");
                tvTep3.setText("");
                tvTep4.setText("");
                tvTep5.setText("");
            }
        });

        etSqwT = findViewById(R.id.etSqwT);
        etYtepl = findViewById(R.id.etYtepl);

        btnTep = findViewById(R.id.btnTep);
        tvTep = findViewById(R.id.tvTep);
        tvTep2 = findViewById(R.id.tvTep2);
        tvTep3 = findViewById(R.id.tvTep3);
        tvTep4 = findViewById(R.id.tvTep4);
        tvTep5 = findViewById(R.id.tvTep5);

        btnTep.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // Only etSqwT is checked here. es is taken from textViewY as the slider left it.
        if (TextUtils.isEmpty(etSqwT.getText().toString()) || !Lib.numbersOrEmpty(etSqwT)) {
            return;
        }

        float etS = Float.parseFloat(etSqwT.getText().toString());
        float es = Float.parseFloat(textViewY.getText().toString());

        // This is the same polynomial as in the slider path, and the two must change together or
        // the results will disagree.
        double YP = -7.24600901524 * es + 131.780464 + 0.215764309149 * pow(es, 2) - 0.0037616812631 * pow(es, 3) + 0.0000384328487897 * pow(es, 4) - 0.000000213227345238 * pow(es, 5) + 0.00000000049584718254 * pow(es, 6);
        double Sf = etS / YP;

        // Sf * 1000 / 300 is cut to an int, multiplied by 100000, then int-divided by 360, with a
        // floor of 20. For Sf = 10.29 that is 34.3 → 34 → 3400000 / 360 = 9444. An int part above
        // 21474 makes the product exceed the int range.
        int hFirebox = Math.max(Math.round((int) (Sf * 1000.0 / 300) * 100000 / 360), 20);
        int A = hFirebox / 2;
        // Both sides stay at 10 or more and lie 7 either side of A. A = 4722 gives 4715 x 4729,
        // and the minimum height of 20 gives A = 10, a = 10, b = 17.
        int a = Math.max(A - 7, 10);
        int b = Math.max(A + 7, 10);

        String hhigh = getString(R.string.if_height) + hFirebox + " mm ";
        String top = getString(R.string.variant) + A + "mm х " + A + " mm ";
        String bot = getString(R.string.or) + a + "mm х " + b + " mm  ...";

        tvY.setText(es + " W/m2 ");
        tvTep.setText(getString(R.string.teplo) + Math.rint(Sf * 10) / 10 + " kw ");
        // This uses the same quotient Sf * 1000 / 300 as the height, kept here to one decimal:
        // 10.29 gives 34.3.
        tvTep2.setText(getString(R.string.S_pech) + Math.rint(Sf * 10 * 1000 / 300) / 10 + " m2 ");

        tvTep3.setText(hhigh);
        tvTep4.setText(top);
        tvTep5.setText(bot);
    }
}
