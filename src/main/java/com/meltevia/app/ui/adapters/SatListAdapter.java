/*
 * Binds SatListItem rows to a single item_sat_list layout, and each row is either a title header
 * or a section line. getView shows one half of the layout and hides the other according to
 * isTitle. It fills every field on each call, so a recycled view never keeps values from an
 * earlier row. refresh replaces the list reference as a whole.
 */
package com.meltevia.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.entity.SatListItem;

import java.util.List;

/**
 * SatActivity's rows: module titles as headers, and sections with their right answers, progress
 * and status.
 */
public class SatListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SatListItem> list;

    public SatListAdapter(Context context, List<SatListItem> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * notifyDataSetChanged makes the ListView call getCount and getView again on the new list.
     */
    public void refresh(List<SatListItem> list) {
        this.list = list;
        notifyDataSetChanged();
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
            convertView = inflater.inflate(R.layout.item_sat_list, parent, false);
        }
        SatListItem item = list.get(position);
        TextView tv_header = convertView.findViewById(R.id.tv_sat_header);
        View ll_section = convertView.findViewById(R.id.ll_sat_section);
        // Both visibilities are set each time, because a recycled view may come from the other
        // kind of row.
        tv_header.setVisibility(item.isTitle() ? View.VISIBLE : View.GONE);
        ll_section.setVisibility(item.isTitle() ? View.GONE : View.VISIBLE);
        // The header and the description both take getDescription, and the hidden one is filled
        // anyway.
        tv_header.setText(item.getDescription());
        ((TextView) convertView.findViewById(R.id.tv_sat_description)).setText(item.getDescription());
        ((TextView) convertView.findViewById(R.id.tv_sat_right)).setText(item.getRightProportion());
        ((TextView) convertView.findViewById(R.id.tv_sat_status)).setText(item.getStatus() == 1 ? "已完成" : "");
        ProgressBar pb_progress = convertView.findViewById(R.id.pb_sat_progress);
        TextView tv_progress = convertView.findViewById(R.id.tv_sat_progress);
        // -1 marks a section with nothing answered or no questions.
        int visibility = item.getIconId() == -1 ? View.INVISIBLE : View.VISIBLE;
        // INVISIBLE rather than GONE, so the row keeps the space of the bar and the label.
        pb_progress.setVisibility(visibility);
        tv_progress.setVisibility(visibility);
        pb_progress.setProgress(item.getProgress());
        // Progress is a percentage: 50 shows as "50%".
        tv_progress.setText(item.getProgress() + "%");
        return convertView;
    }
}
