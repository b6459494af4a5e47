/*
 * Shows each CgBean's name in the tv_name view of the layout given to the constructor, and no
 * other field of the item is bound.
 */
package com.meltevia.app.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevia.app.R;
import com.meltevia.app.entity.CgBean;

public class TuijianAdapter extends BaseQuickAdapter<CgBean, BaseViewHolder> {

    public TuijianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CgBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
