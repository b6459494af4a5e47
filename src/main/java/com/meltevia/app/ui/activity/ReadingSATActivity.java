/*
 * Shows a section screen: the toolbar shows the Problem_set_no extra, and the text reads "Section
 * n", where n is the section extra, defaulting to 1.
 */
package com.meltevia.app.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;

/**
 * A section screen opened from SatActivity: shows its set and section.
 */
public class ReadingSATActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        applyKitKatTranslucency();
        initToolbar(getIntent().getStringExtra("Problem_set_no"));
        ((TextView) findViewById(R.id.tv_text)).setText("Section " + getIntent().getIntExtra("section", 1));
    }
}
