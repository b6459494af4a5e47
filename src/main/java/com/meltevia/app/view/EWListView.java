package com.meltevia.app.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A list inside a scrolling page: while a finger is down on it, it asks its listener to stop the
 * page scroll, and on release to let the page scroll again.
 */
public class EWListView extends ListView {

    public Activity activity;
    private String date;
    private String type;
    private int section;
    private View parent;
    private EWListViewCallBackListener listener;

    public EWListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the source of the list: the set's date, its type and section, and the page view.
     */
    public void setSource(String date, String type, int section, View parent) {
        this.date = date;
        this.type = type;
        this.section = section;
        this.parent = parent;
    }

    public void setEWListViewCallBackListener(EWListViewCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (listener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.noticeActivityDisenableScrollView();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.noticeActivityEnableScrollView();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface EWListViewCallBackListener {
        void noticeActivityEnableScrollView();

        void noticeActivityDisenableScrollView();
    }
}
