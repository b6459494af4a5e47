/*
 * Connects HomeFragment's annotated fields and handlers to the inflated layout. The constructor
 * finds each required view in source, casts it into the target's field, and installs listeners
 * that pass grid item clicks to OnGridItemClick and taps to onClick. Each view with a listener is
 * also kept in a field of its own so unbind can detach the listener later. unbind clears the
 * target's fields and those listeners, and a second call throws IllegalStateException.
 */
package com.meltevia.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltevia.app.R;
import com.meltevia.app.view.GabrielleViewFlipper;
import com.meltevia.app.view.HomeGridView;
import com.meltevia.app.view.ImageButtonTabHome;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners installed on them.
   */
  private View view7f0800e1;

  private View view7f0800ee;

  private View view7f0800ed;

  private View view7f0800ec;

  private View view7f0800ea;

  private View view7f0800e9;

  private View view7f0800ff;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.gridview, "field 'mHomeGridView' and method 'OnGridItemClick'");
    target.mHomeGridView = Utils.castView(view, R.id.gridview, "field 'mHomeGridView'", HomeGridView.class);
    view7f0800e1 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is forwarded, and the parent, the item view and the row id are
        // dropped.
        target.OnGridItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_sat, "field 'mHome_sat' and method 'onClick'");
    target.mHome_sat = Utils.castView(view, R.id.home_sat, "field 'mHome_sat'", ImageButtonTabHome.class);
    view7f0800ee = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so onClick runs once for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_og, "field 'mHome_og' and method 'onClick'");
    target.mHome_og = Utils.castView(view, R.id.home_og, "field 'mHome_og'", ImageButtonTabHome.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jinghua, "field 'home_jinghua' and method 'onClick'");
    target.home_jinghua = Utils.castView(view, R.id.home_jinghua, "field 'home_jinghua'", ImageButtonTabHome.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_days, "field 'mHome_days' and method 'onClick'");
    target.mHome_days = Utils.castView(view, R.id.home_days, "field 'mHome_days'", TextView.class);
    view7f0800ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_date, "field 'mHome_date' and method 'onClick'");
    target.mHome_date = Utils.castView(view, R.id.home_date, "field 'mHome_date'", TextView.class);
    view7f0800e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without handlers are found and cast in one call, so no View reference is stored for
    // them.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.nextRecyclerView = Utils.findRequiredViewAsType(source, R.id.next_recyclerView, "field 'nextRecyclerView'", RecyclerView.class);
    target.tvBottomBanner = Utils.findRequiredViewAsType(source, R.id.tv_bottom_banner, "field 'tvBottomBanner'", TextView.class);
    target.zhentiRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhenti_recyclerView, "field 'zhentiRecyclerView'", RecyclerView.class);
    target.ogRecyclerView = Utils.findRequiredViewAsType(source, R.id.og_recyclerView, "field 'ogRecyclerView'", RecyclerView.class);
    target.vfNews = Utils.findRequiredViewAsType(source, R.id.vf_news, "field 'vfNews'", GabrielleViewFlipper.class);
    // iv_banner has no field in the fragment, only its click binding, so view7f0800ff is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_banner, "method 'onClick'");
    view7f0800ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null, so fragment code must not touch them once
    // unbind has run.
    target.mHomeGridView = null;
    target.mHome_sat = null;
    target.mHome_og = null;
    target.home_jinghua = null;
    target.mHome_days = null;
    target.mHome_date = null;
    target.toolbar_title = null;
    target.nextRecyclerView = null;
    target.tvBottomBanner = null;
    target.zhentiRecyclerView = null;
    target.ogRecyclerView = null;
    target.vfNews = null;

    ((AdapterView<?>) view7f0800e1).setOnItemClickListener(null);
    view7f0800e1 = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800ea.setOnClickListener(null);
    view7f0800ea = null;
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
