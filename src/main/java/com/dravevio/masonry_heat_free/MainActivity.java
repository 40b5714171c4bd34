/*
 * Start screen with three buttons. One click handler routes each button by its view id to the
 * heating-stove screen, to the instruments screen, or to a viewer for the link stored in a string
 * resource.
 */
package com.dravevio.masonry_heat_free;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: opens the heating stoves, the instruments and the web site.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private Button btnHeatStoves1Plus1;
    private Button btnInstruments;
    private Button btnDravevio;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnHeatStoves1Plus1 = findViewById(R.id.btnHeatStoves1Plus1);
        // The activity itself listens for all three buttons, so onClick must tell them apart by
        // id.
        btnHeatStoves1Plus1.setOnClickListener(this);

        btnInstruments = findViewById(R.id.btnInstruments);
        btnInstruments.setOnClickListener(this);

        btnDravevio = findViewById(R.id.btnDravevio);
        btnDravevio.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent myIntent;
        // Each case starts a new activity without finishing this one, so Back returns here; ids
        // not listed do nothing.
        switch (v.getId()) {
            case R.id.btnHeatStoves1Plus1:
                myIntent = new Intent(MainActivity.this, HeatStoves1Plus1.class);
                startActivity(myIntent);
                break;
            case R.id.btnInstruments:
                myIntent = new Intent(MainActivity.this, Instruments.class);
                startActivity(myIntent);
                break;
            case R.id.btnDravevio:
                // ACTION_VIEW with the parsed URI lets the system pick an app able to open the
                // link.
                myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.dravevio_com)));
                startActivity(myIntent);
                break;
        }
    }
}
