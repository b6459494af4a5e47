/*
 * Shows the 动态 screen: the shared text layout under its toolbar, with no text set in the view.
 */
package com.meltevia.app.ui.activity;

import android.os.Bundle;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;

/**
 * 动态: opened from the home banner.
 */
public class MyNewsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        applyKitKatTranslucency();
        initToolbar("动态");
    }
}
