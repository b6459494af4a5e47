/*
 * Lists one module's question types. The from extra selects the grammar or math types and title;
 * any other value, including a missing extra, falls back to reading.
 */
package com.meltevia.app.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.common.Constants;
import com.meltevia.app.ui.fragment.HomeFragment;

/**
 * Lists the question types of the module named by "from".
 */
public class TypesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        applyKitKatTranslucency();
        int from = getIntent().getIntExtra("from", HomeFragment.FROM_HOME_READING);
        String[] types = Constants.SAT.READING_QUESTION;
        String title = "阅读";
        // Only the grammar and math codes replace the reading defaults. Each string of the chosen
        // array becomes one row of the list.
        if (from == HomeFragment.FROM_HOME_GRAMMAR) {
            types = Constants.SAT.GRAMMAR_QUESTION;
            title = "文法";
        } else if (from == HomeFragment.FROM_HOME_MATH) {
            types = Constants.SAT.MATH_QUESTION;
            title = "数学";
        }
        initToolbar(title);
        ((ListView) findViewById(R.id.lv_fragment_data)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types));
    }
}
