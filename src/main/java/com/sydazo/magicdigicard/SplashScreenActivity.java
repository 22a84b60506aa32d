package com.sydazo.magicdigicard;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydazo.magicdigicard.licence.RegisterationActivity;

/**
 * Start-up screen after the permissions: a registered user (a REGI_ID stored in "MyPref" by
 * registration) goes to the dashboard, anyone else to registration.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        boolean registered = getSharedPreferences("MyPref", MODE_PRIVATE).getString("REGI_ID", "").length() > 0;
        startActivity(new Intent(this, registered ? optionActivity.class : RegisterationActivity.class));
        finish();
    }
}
