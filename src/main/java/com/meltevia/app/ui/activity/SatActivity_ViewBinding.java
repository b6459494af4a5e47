/*
 * Connects SatActivity's annotated view fields to the views with matching ids under a root view,
 * and routes item clicks on the list to OnListItemClick with the tapped position. The one-argument
 * constructor uses the activity window's decor view as that root, and a missing id or wrong view
 * type fails inside the Utils lookups. unbind clears every bound field and the list listener; a
 * second call throws IllegalStateException because target is already null.
 */
package com.meltevia.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltevia.app.R;

public class SatActivity_ViewBinding implements Unbinder {
    private SatActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View satListView;

    public SatActivity_ViewBinding(SatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SatActivity_ViewBinding(final SatActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.satListView, "field 'mListview' and method 'OnListItemClick'");
        target.mListview = Utils.castView(view, R.id.satListView, "field 'mListview'", ListView.class);
        satListView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnListItemClick(position);
            }
        });
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.satGridView, "field 'mGridView'", GridView.class);
        target.zhentiRecyclerView = Utils.findRequiredViewAsType(source, R.id.zhenti_recyclerView, "field 'zhentiRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.mListview = null;
        target.mGridView = null;
        target.zhentiRecyclerView = null;

        ((AdapterView<?>) satListView).setOnItemClickListener(null);
        satListView = null;
    }
}
