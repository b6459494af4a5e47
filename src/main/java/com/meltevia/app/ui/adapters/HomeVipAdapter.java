/*
 * Binds each CustomModel to one row of the layout given to the constructor: its title goes into
 * tv_title and its image resource into iv_image, so that layout must contain both ids.
 */
package com.meltevia.app.ui.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevia.app.R;
import com.meltevia.app.entity.CustomModel;

public class HomeVipAdapter extends BaseQuickAdapter<CustomModel, BaseViewHolder> {

    public HomeVipAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView image = helper.getView(R.id.iv_image);
        image.setImageResource(item.getImgRes());
    }
}
