/*
 * Shows a menu screen whose three buttons each start a separate activity, all routed through one
 * onClick switch on the view id. onCreate inflates the layout, turns on the action bar's Up button
 * and registers this activity as the buttons' listener. The options menu finishes the screen or
 * opens the home or instruments activity.
 */
package com.dravevio.masonry_heat_free;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class HeatStoves1Plus1 extends AppCompatActivity implements View.OnClickListener {

    private Button btnTeplopoteriOtopPech;
    private Button  btnStoroniOtop;
    private Button btnPoluper;

    // menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        Intent myIntent;

        // Uses the same menu resource as FirePort, but action_heatstoves1p1 has no case here and
        // so goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_home:
                myIntent = new Intent(HeatStoves1Plus1.this, MainActivity.class);
                startActivity(myIntent);
                break;
            case R.id.action_instruments:
                myIntent = new Intent(HeatStoves1Plus1.this, Instruments.class);
                startActivity(myIntent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heatstoves1plus1);

        Color.rgb(246, 244, 238);

        //добавляем кнопку домой в ActionBar
        ActionBar actionBar = getSupportActionBar();
        // Enabling home routes the Up arrow to android.R.id.home, which finishes this activity.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        btnTeplopoteriOtopPech = findViewById(R.id.btnTeplopoteriOtopPech);
        btnTeplopoteriOtopPech.setOnClickListener(this);

        btnStoroniOtop = findViewById(R.id.btnStoroniOtop);
        btnStoroniOtop.setOnClickListener(this);

        btnPoluper = findViewById(R.id.btnPoluper);
        btnPoluper.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent myIntent;
        // Each handled id starts one activity; a view id with no case does nothing.
        switch (v.getId()) {
            case R.id.btnTeplopoteriOtopPech:
                myIntent = new Intent(HeatStoves1Plus1.this, teplopoteriOtopPech.class);
                startActivity(myIntent);
                break;
            case R.id.btnStoroniOtop:
                myIntent = new Intent(HeatStoves1Plus1.this, StoroniOtop.class);
                startActivity(myIntent);
                break;
            case R.id.btnPoluper:
                myIntent = new Intent(HeatStoves1Plus1.this, poluperOtopPech.class);
                startActivity(myIntent);
                break;
            case R.id.oboz:
                // ACTION_VIEW with a URI parsed from the obozn string lets the system choose an
                // app that can show it.
                myIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.obozn)));
                startActivity(myIntent);
                break;
        }
    }
}
