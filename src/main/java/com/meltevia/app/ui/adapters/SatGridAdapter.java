/*
 * Adapts a list of SatStatus for a grid, and each position is also its item id.
 */
package com.meltevia.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltevia.app.entity.SatStatus;

import java.util.List;

/**
 * One cell per problem set: its date over its area.
 */
public class SatGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Only the reference is kept, so a change the caller makes to its list appears once the grid
     * redraws.
     */
    private List<SatStatus> list;

    public SatGridAdapter(Context context, List<SatStatus> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is a TextView, which is why the line below can cast
            // convertView directly. Date and area are joined with a newline, so they show on two
            // lines.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getDate() + "\n" + list.get(position).getArea());
        return convertView;
    }
}
