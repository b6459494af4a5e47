/*
 * A ViewFlipper for XML layouts, which inflation builds through this two-argument constructor.
 */
package com.meltevia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class GabrielleViewFlipper extends ViewFlipper {

    public GabrielleViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
