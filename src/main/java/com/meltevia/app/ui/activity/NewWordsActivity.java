/*
 * Hosts the word book page, a NewsFragment, filling the whole content area.
 */
package com.meltevia.app.ui.activity;

import android.os.Bundle;

import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.ui.fragment.NewsFragment;

/**
 * 生词本: shows the word book page.
 */
public class NewWordsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation: after recreation the fragment manager restores the
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new NewsFragment()).commit();
        }
    }
}
