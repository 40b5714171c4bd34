/*
 * Edits two numeric fields, etDv_d and etDv_h, and a spinner of five text choices. The field texts
 * are restored by loadText in onCreate and saved to the activity's preferences by saveText. The
 * spinner index is stored separately, in the preferences file "FileName" under "spinnerChoice",
 * whenever a selection event fires, and it is reselected at start. onClick parses both fields into
 * d_dv and h_dv and, for btnReady, saves and closes.
 */
package com.dravevio.masonry_heat_free;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class dvTop extends AppCompatActivity implements View.OnClickListener{

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Returns true for every item; the Up arrow falls into the btnReady case, so both paths
        // reach saveText.
        switch (id) {
            case android.R.id.home:
                finish();
                // falls through
            case R.id.btnReady:
                saveText();
                    finish();
                break;
        }
        return true;
    }
    private EditText etText12;
    private EditText etText13;
    private SharedPreferences sPref12;
    private SharedPreferences sPref13;

    Button btnTep, btnFSKB;
    TextView tvTep5;
    TextView tvY;
    TextView textViewY;
    SeekBar sbYtepl;
    /**
     * Shadowed by the callback parameter and by the local in onCreate, so neither of them reads
     * this field.
     */
    private final int position = 0;

    EditText etSqwT;
    EditText etBrOg_h, etBrOg_d, etBrOg_l, etBrOg_s, etBr_s, etBr_h, etBr_d, etBr_l;

    private EditText etDv_d, etDv_h;
    private int h_dv, d_dv;

    /**
     * These are preference keys, not values.
     */
    private final String SAVED_TEXT12 = "420";
    private final String SAVED_TEXT13 = "410";

    private final String[] data = {" по центру", "справа", " слева",
            "по центру, а если нет, то справа", "по центру, а если нет, то слева"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dv_top);

        //ToolBar--------------------------------
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        etDv_d = findViewById(R.id.etDv_d);
        etDv_h = findViewById(R.id.etDv_h);
        // Aliases, so saveText and loadText act on these two fields.
        etText12 = etDv_d;
        etText13 = etDv_h;

        // адаптер
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Вызываем адаптер
        final Spinner spinner = findViewById(R.id.spinner);
        spinner.setAdapter(adapter);
        //заголовок спинера
        spinner.setPrompt("Title");
        //спинер по умолчанию
        spinner.setSelection(0);
        // выделяем элемент
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Получаем выбранный объект
                int spinnerPosition = spinner.getSelectedItemPosition();

                // Mode 0 is private; this named file is separate from the getPreferences file used
                // by saveText.
                SharedPreferences prefs = getSharedPreferences("FileName", 0);
                SharedPreferences.Editor editor = prefs.edit();

                editor.putInt("spinnerChoice", spinnerPosition);
                editor.apply();
                    // The toast indexes data with the callback's position, while the stored value
                    // comes from getSelectedItemPosition.
                    Toast.makeText(getBaseContext(), getString(R.string.Position) + data[position],
                            Toast.LENGTH_SHORT).show();

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        loadText();

        SharedPreferences prefs = getSharedPreferences("FileName", 0);
        int position = prefs.getInt("spinnerChoice", 0);

        // A stored -1, which getSelectedItemPosition returns when nothing is selected, leaves the
        // initial selection 0.
        if (position != -1) {
            spinner.setSelection(position);
        }




    }

    /**
     * Does nothing, not even closing for btnReady, unless both fields are non-empty and pass
     * Lib.numbersOrEmpty.
     */
    @Override
    public void onClick(View v) {

        // Получаем значения ширины
        if (!TextUtils.isEmpty(etDv_d.getText().toString()) && !TextUtils.isEmpty(etDv_h.getText().toString())
                && Lib.numbersOrEmpty(etDv_d, etDv_h)) {
            // Записываем в поля с размером значения
            d_dv = (int) Math.abs(Float.parseFloat(etDv_d.getText().toString()));
            // Takes abs then truncates, so "-12.7" becomes 12. Parsing runs only when both fields
            // hold numbers.
            h_dv = (int) Math.abs(Float.parseFloat(etDv_h.getText().toString()));

            saveText();

            // For btnReady the fields are saved a second time before finish, so the save toast
            // appears twice.
            if (v.getId() == R.id.btnReady){
                saveText();
                finish();
            }
        }

    }

    //sharedPreferences
    private void saveText() {

        // Both keys share the activity-private preferences file, and apply queues the writes.
        sPref12 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed12 = sPref12.edit();
        ed12.putString(SAVED_TEXT12, etText12.getText().toString());
        ed12.apply();
        sPref13 = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed13 = sPref13.edit();
        ed13.putString(SAVED_TEXT13, etText13.getText().toString());
        ed13.apply();

        Toast.makeText(this, R.string.save, Toast.LENGTH_SHORT).show();
    }
    //загрузить данные
    private void loadText() {

        sPref12 = getPreferences(MODE_PRIVATE);
        // Both fields fall back to "420" when nothing is stored, although their keys differ.
        String save12 = sPref12.getString(SAVED_TEXT12, "420");
        etText12.setText(save12);

        sPref13 = getPreferences(MODE_PRIVATE);
        String save13 = sPref13.getString(SAVED_TEXT13, "420");
        etText13.setText(save13);

        Toast.makeText(this, R.string.load, Toast.LENGTH_SHORT).show();
    }


    //graf
    public boolean belong(int x11, int y11, int x22, int y22, int pX, int pY){
        // Uses strict inequalities: for the box (0,0)–(10,10), point (5,5) is true and (10,5) on
        // the edge is false; if x11 ≥ x22 or y11 ≥ y22, no point belongs.
        if (pX>x11 & pX<x22 & pY>y11 & pY<y22) return true;
        else return false;
    }
}
