/*
 * Centres the pair by shifting the canvas before the normal TextView draw, and it does so only
 * when a left drawable is set.
 */
package com.meltevia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose left drawable and text are drawn together in its centre (gravity left).
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float bodyWidth = getPaint().measureText(getText().toString()) + getCompoundDrawablePadding()
                    + left.getIntrinsicWidth() + getPaddingLeft() + getPaddingRight();
            // The canvas moves by half the free width. For example, width 300, text 100, drawable
            // 24, drawable padding 16 and paddings 10 and 10 give a body of 160 and a shift of 70.
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
