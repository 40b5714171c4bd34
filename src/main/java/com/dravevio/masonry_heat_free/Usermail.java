/*
 * Lets the user edit one text value kept in this activity's own preferences. onCreate loads it
 * into etText, and the save button writes it back and closes the screen.
 */
package com.dravevio.masonry_heat_free;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Usermail extends Activity implements View.OnClickListener{

    EditText etText;
    Button btnSave, btnLoad;

    /**
     * Serves both as the preference key and as the default shown when nothing has been saved yet.
     */
    private final String SAVED_MAIL = "user@mail.example";
    private  SharedPreferences sPrefMail;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.useremail);

        etText = findViewById(R.id.etText);


        btnSave = findViewById(R.id.btnSave);
        btnSave.setOnClickListener(this);

        loadText();
    }

    @Override
    public void onClick(View v) {
        // Only btnSave has this listener registered, so it is the one click handled.
        switch (v.getId()) {
            case R.id.btnSave:
                // сохраняем текст в настройки
                saveText();
                finish();
                break;

        }

    }

    // сохранение текста
    void saveText() {
        // получаем доступ к настройкам для записи
        sPrefMail = getPreferences(MODE_PRIVATE);
        // сохраняем в настройки текст из etText
        SharedPreferences.Editor ed = sPrefMail.edit();
        ed.putString(SAVED_MAIL, etText.getText().toString());
        // commit writes to storage synchronously, so the value is stored before finish closes the
        // screen.
        ed.commit();
        Toast.makeText(this, "Text saved", Toast.LENGTH_SHORT).show();
    }

    // загрузка текста
    void loadText() {
        // получаем доступ к сохраненным настройкам
        sPrefMail = getPreferences(MODE_PRIVATE);
        // загружаем данные из настроек и ставим в etText
        String savedText = sPrefMail.getString(SAVED_MAIL, SAVED_MAIL);
        etText.setText(savedText);
        Toast.makeText(this, "Text loaded", Toast.LENGTH_SHORT).show();
    }

}
