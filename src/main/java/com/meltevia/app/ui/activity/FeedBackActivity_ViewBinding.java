/*
 * Wires FeedBackActivity's annotated fields and its submit click to views found in a source view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * the source. unbind may run only once per instance.
 */
package com.meltevia.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevia.app.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View view7f0800ca;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, and the quoted text
        // names the field in the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.content_edit = Utils.findRequiredViewAsType(source, R.id.feedback_content_edit, "field 'content_edit'", EditText.class);
        target.contact_edit = Utils.findRequiredViewAsType(source, R.id.feedback_contact_edit, "field 'contact_edit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.feedback_submit_button, "method 'onClick'");
        view7f0800ca = view;
        // The debouncing listener drops rapid repeat taps before forwarding the click to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind finds target null and throws, which stops the bindings from being
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.content_edit = null;
        target.contact_edit = null;

        // The button is kept in view7f0800ca only so that its listener can be detached here.
        view7f0800ca.setOnClickListener(null);
        view7f0800ca = null;
    }
}
