/*
 * Inflates item_classification into this LinearLayout and keeps its name and count views, which
 * the two setters fill after construction. A tap starts WordsClassifyDetails with the row's index
 * as the "pos" extra.
 */
package com.meltevia.app.view.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.ui.activity.WordsClassifyDetails;

/**
 * One custom word folder row in parent; a tap opens its word list.
 */
public class ClassifyCreateForm extends LinearLayout {

    private TextView tv_classification_name;
    private TextView tv_classification_words_number;

    public ClassifyCreateForm(final Activity activity, LinearLayout parent, final int index) {
        super(activity);
        // attachToRoot true makes this view the parent of the inflated layout, which is why the
        // findViewById calls below find its children.
        LayoutInflater.from(activity).inflate(R.layout.item_classification, this, true);
        tv_classification_name = findViewById(R.id.tv_classification_name);
        tv_classification_words_number = findViewById(R.id.tv_classification_words_number);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WordsClassifyDetails.class);
                // index is captured when the row is built and is sent unchanged on every tap.
                intent.putExtra("pos", index);
                activity.startActivity(intent);
            }
        });
    }

    public void setClassificationFolderNameText(String name) {
        tv_classification_name.setText(name);
    }

    public void setClassificationWordsNumberText(String number) {
        // The text is shown as given, for example "(0)", and this method adds no formatting.
        tv_classification_words_number.setText(number);
    }
}
