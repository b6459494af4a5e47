/*
 * Base class for the app's screens, with helpers for a translucent status bar, a toolbar whose
 * navigation icon closes the screen, short toasts, and starting or leaving screens with custom
 * slide animations.
 */
package com.meltevia.app.base;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.meltevia.app.R;

/**
 * 封装Activity通用方法
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 沉浸式状态栏
     */
    protected void applyKitKatTranslucency() {
        // Needs setContentView to have run first, because it sets fitsSystemWindows on the content
        // frame's first child; below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The content view keeps below the status bar.
            ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
        }
    }

    /**
     * Titles the layout's toolbar, whose back arrow leaves the screen.
     */
    protected void initToolbar(CharSequence title) {
        // The layout must contain views with the ids toolbar and toolbar_title, or the calls below
        // fail.
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
        // The built-in title is blanked so that only the toolbar_title text shows.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.icon_back_night_mode_n);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backThActivity();
            }
        });
    }

    /**
     * 返回上一个界面
     */
    public void backThActivity() {
        finish();
        // Called right after finish so the exit uses these slide animations instead of the default
        // transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * msg is a string resource id, resolved with getString before the toast is built.
     */
    public void showToast(int msg) {
        Toast.makeText(this, getString(msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * 通过Intent跳转Activity
     *
     * @param intent
     */
    protected void startThActivityForResultByIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.trans_next_in, R.anim.trans_next_out);
    }
}
