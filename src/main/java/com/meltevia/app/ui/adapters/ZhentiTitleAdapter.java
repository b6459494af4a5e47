/*
 * Binds each CgBean to a card row: the title comes from its name. The card is tinted when
 * getItemType2 is 2 and is white otherwise.
 */
package com.meltevia.app.ui.adapters;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltevia.app.R;
import com.meltevia.app.entity.CgBean;

public class ZhentiTitleAdapter extends BaseQuickAdapter<CgBean, BaseViewHolder> {

	public ZhentiTitleAdapter(int layoutResId) {
		super(layoutResId);
	}

	@Override
	protected void convert(BaseViewHolder helper, CgBean item) {
		helper.setText(R.id.tv_title, item.getName());
		CardView cv_root = helper.getView(R.id.cv_root);

		// The white branch is needed because recycled holders would otherwise keep a tint from an
		// earlier item.
		if (item.getItemType2()==2) {
			cv_root.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1a4378FF));
		} else {
			cv_root.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
		}

	}
}
