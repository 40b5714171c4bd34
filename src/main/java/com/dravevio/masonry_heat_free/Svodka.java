/*
 * Shows a one-line summary of values held by dimRoom and offers menu navigation. onCreate fills
 * tvSvodka once, so the text reflects dimRoom as it is when the screen opens and does not change
 * while the screen stays open.
 */
package com.dravevio.masonry_heat_free;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class Svodka extends AppCompatActivity implements View.OnClickListener {

    private Button btnSvodka;
    private TextView tvSvodka;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes this screen, and the home item starts MainActivity on top of it
        // without closing it. Any other item is reported as handled and never reaches the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_home:
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            default:
                return true;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svodka);

        ActionBar actionBar = getSupportActionBar();

        // Some themes have no action bar, so the Up arrow is only enabled when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        btnSvodka = findViewById(R.id.btnSvodka);
        tvSvodka = findViewById(R.id.tvSvodka);

        // The values are dimRoom's last calculation, read through a new dimRoom object.
        dimRoom db = new dimRoom();
        String sv = " полупериметр  печи " + db.PolPer +
                " cm  площадь  " + db.sqw + " m2 " +
                " теплопотери " + db.ytepl + " W/m2 ";
        tvSvodka.setText(sv);

    }

    public void goNewView(View v) {
        // Only the btnFSKB view reacts, and it opens another Svodka instance over this one.
        switch(v.getId()){
            case R.id.btnFSKB:
                Intent intent=new Intent(this,Svodka.class);
                startActivity(intent);
                break;
            default: break;
        }
    }
    @Override
    public void onClick(View v) {

    }
}
