package com.alnomex.shakebuglibrary;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.alnomex.shakebuglibrary.shakeBugCustomUtils.ShakebugCustomize;
import com.alnomex.shakebuglibrary.shakeBugUtils.ShakeBugAppPreference;

/**
 * The first-run tutorial: how to report a bug, and a button that closes it. Opening it marks the
 * user as no longer first-time, so the SDK shows it once.
 */
public class ShakeBugSplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_bug_splash_screen);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        new ShakeBugAppPreference(this).setUserFirstTime(false);

        Button closeButton = findViewById(R.id.shakeBugTutorialButton);
        int themeColor = ShakebugCustomize.getInstance().getNavigationColor();
        closeButton.setBackgroundTintList(ColorStateList.valueOf(themeColor));
        closeButton.setTextColor(ColorUtils.calculateLuminance(themeColor) > 0.5 ? Color.BLACK : Color.WHITE);
        closeButton.setOnClickListener(v -> finish());
    }
}
