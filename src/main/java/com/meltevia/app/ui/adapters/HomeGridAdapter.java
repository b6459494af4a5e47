/*
 * Supplies the home grid with four fixed labels, 阅读, 文法, 数学 and 生词本, and each position doubles as
 * its item id. getView reuses convertView when one is given and inflates itemijian only when it is
 * null. It then sets tv_name on every call, so a recycled cell always shows its new label.
 */
package com.meltevia.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltevia.app.R;

/**
 * The home grid. HomeFragment.OnGridItemClick reads the positions in this order.
 */
public class HomeGridAdapter extends BaseAdapter {

    private String[] names = {"阅读", "文法", "数学", "生词本"};
    private LayoutInflater inflater;

    public HomeGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot is false because the GridView adds the cell itself.
            convertView = inflater.inflate(R.layout.itemijian, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(names[position]);
        return convertView;
    }
}
