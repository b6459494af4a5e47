package com.meltevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that shows one of the math pane's texts.
 */
public class MChildET extends AppCompatEditText {

    public MChildET(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
