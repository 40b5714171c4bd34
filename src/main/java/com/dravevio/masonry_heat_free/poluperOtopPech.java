/*
 * Reads one half-perimeter field and gives StoroniOtop two equal sides, each half of it; findSides
 * must run first, since readSides, saveSides and loadSides all use etPolper, whose text is kept in
 * the activity's own preferences.
 */
package com.dravevio.masonry_heat_free;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * StoroniOtop for a stove given by its half perimeter (etPolper) instead of two sides: the half
 * perimeter is split into two equal sides, which StoroniOtop then bounds as its own.
 */
public class poluperOtopPech extends StoroniOtop {

    private EditText etPolper;
    private final String SAVED_TEXT_POLPER = "1410";

    {
        layoutId = R.layout.activity_poluper_otop_pech;
    }

    @Override
    protected void findSides() {
        etPolper = findViewById(R.id.etPolper);
        etPolper.setFilters(new InputFilter[]{new InputFilterIntRange(0, 3200)});
    }

    @Override
    protected void readSides() {
        if (etPolper.getText().toString().equals("")) {
            stor1 = 770;
        } else {
            // The int cast applies before the division, so 1411.7 becomes 1411 and then 705 by
            // integer division.
            stor1 = (int) Float.parseFloat(etPolper.getText().toString()) / 2;
        }
        stor2 = stor1;
    }

    @Override
    protected void saveSides() {
        getPreferences(MODE_PRIVATE).edit().putString(SAVED_TEXT_POLPER, etPolper.getText().toString()).apply();
    }

    @Override
    protected void loadSides() {
        etPolper.setText(getPreferences(MODE_PRIVATE).getString(SAVED_TEXT_POLPER, "1410"));
    }
}
