package com.meltevia.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * A home tab: an icon over its label (android:text).
 */
public class ImageButtonTabHome extends AppCompatTextView {

    public ImageButtonTabHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgResource(int drawable) {
        setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
    }

    /**
     * Tints the icon with a colour resource.
     */
    public void setImgTint(int color) {
        TextViewCompat.setCompoundDrawableTintList(this, ContextCompat.getColorStateList(getContext(), color));
    }
}
