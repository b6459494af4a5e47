/*
 * Binds MathTextFragment's views from the inflated layout. The constructor looks up each required
 * view by id, casts it into the fragment's fields and routes clicks on five views to the
 * fragment's OnClick. Those five views are kept in private fields so unbind can remove their
 * listeners after it has nulled the fragment's view fields. unbind may run only once per binding.
 */
package com.meltevia.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevia.app.R;
import com.meltevia.app.view.DrawableCenterTextView;
import com.meltevia.app.view.EWListView;
import com.meltevia.app.view.MChildET;

public class MathTextFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the marker that the binding is
   * still live.
   */
  private MathTextFragment target;

  private View viewMathImage;

  private View viewBtTimer;

  private View viewBtClear;

  private View viewBtZoom;

  private View viewBtError;

  public MathTextFragment_ViewBinding(final MathTextFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so binding fails at once instead of leaving a null field.
    target.EWLayout = Utils.findRequiredViewAsType(source, R.id.math_EWLayout, "field 'EWLayout'", EWListView.class);
    target.tv_directions = Utils.findRequiredViewAsType(source, R.id.tv_math_directions, "field 'tv_directions'", MChildET.class);
    target.tv_notes = Utils.findRequiredViewAsType(source, R.id.tv_math_notes, "field 'tv_notes'", MChildET.class);
    target.tv_formula = Utils.findRequiredViewAsType(source, R.id.tv_math_formula, "field 'tv_formula'", MChildET.class);
    target.mStayScrollView = Utils.findRequiredViewAsType(source, R.id.math_scrollView, "field 'mStayScrollView'", ScrollView.class);
    // The image view is both a field and a click source, so it is found once and then cast; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.math_imageView, "field 'myImageView' and method 'OnClick'");
    target.myImageView = Utils.castView(view, R.id.math_imageView, "field 'myImageView'", ImageView.class);
    viewMathImage = view;
    // Every listener forwards to the single OnClick, which switches on the view id. The debouncing
    // base ignores clicks that follow one another before the main thread next runs posted work.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_frame_text_timer, "field 'bt_timer' and method 'OnClick'");
    target.bt_timer = Utils.castView(view, R.id.bt_frame_text_timer, "field 'bt_timer'", DrawableCenterTextView.class);
    viewBtTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layout_bottom_menu = Utils.findRequiredViewAsType(source, R.id.ll_frame_text_menu, "field 'layout_bottom_menu'", LinearLayout.class);
    target.menu_line = Utils.findRequiredView(source, R.id.ll_frame_line, "field 'menu_line'");
    // Clear, zoom and error have no field, only a click listener, so their views are kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_frame_text_clear, "method 'OnClick'");
    viewBtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_frame_text_zoom, "method 'OnClick'");
    viewBtZoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_frame_text_error, "method 'OnClick'");
    viewBtError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MathTextFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them must not
    // run once the binding is cleared.
    target.EWLayout = null;
    target.tv_directions = null;
    target.tv_notes = null;
    target.tv_formula = null;
    target.mStayScrollView = null;
    target.myImageView = null;
    target.bt_timer = null;
    target.layout_bottom_menu = null;
    target.menu_line = null;

    viewMathImage.setOnClickListener(null);
    viewMathImage = null;
    viewBtTimer.setOnClickListener(null);
    viewBtTimer = null;
    viewBtClear.setOnClickListener(null);
    viewBtClear = null;
    viewBtZoom.setOnClickListener(null);
    viewBtZoom = null;
    viewBtError.setOnClickListener(null);
    viewBtError = null;
  }
}
