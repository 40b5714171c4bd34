/*
 * Menu activity that opens one of three tool screens. Its three buttons all use this activity as
 * their click listener, and onClick matches the clicked view's id to start arc, FirePort or
 * Teplopoteri.
 */
package com.dravevio.masonry_heat_free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu screen of the small tools: arches, fireplace portals and room heat loss.
 */
public class Instruments extends AppCompatActivity implements View.OnClickListener {

    private Button btnArc;
    private Button btnFirePort;
    private Button btnTep;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Before that there are no
        // views to find, so each lookup would give null and setOnClickListener would throw.
        setContentView(R.layout.activity_instruments);

        btnArc = findViewById(R.id.btnArc);
        btnArc.setOnClickListener(this);

        btnFirePort = findViewById(R.id.btnFirePort);
        btnFirePort.setOnClickListener(this);

        btnTep = findViewById(R.id.btnTep);
        btnTep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent myIntent;
        // An id other than the three buttons matches no case, so nothing starts.
        switch (v.getId()) {
            case R.id.btnArc:
                myIntent = new Intent(Instruments.this, arc.class);
                startActivity(myIntent);
                break;
            case R.id.btnFirePort:
                myIntent = new Intent(Instruments.this, FirePort.class);
                startActivity(myIntent);
                break;
            case R.id.btnTep:
                myIntent = new Intent(Instruments.this, Teplopoteri.class);
                startActivity(myIntent);
                break;
        }
    }
}
