/*
 * Shows a list of Word entries as rows of word with phonetic, then meaning, with an optional
 * first-letter header and meanings that can be hidden. The isHide and isOrder flags are read in
 * each getView call, so the setters take effect when rows are next bound. A header shows only on
 * the first row carrying its letter, so groups are contiguous only when same-letter words sit
 * together, as after sortWordListByPinyin. Both sort methods reorder the list passed to the
 * constructor in place.
 */
package com.meltevia.app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.greendao.entity.Word;
import com.meltevia.app.utils.StringUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class WordsClassifyDetailsAdapter extends BaseAdapter implements SectionIndexer {


	private Context context;
	private List<Word> list;
	private LayoutInflater inflater;
	private boolean isHide;//true隐藏释义，false显示释义
	private boolean isOrder;//true显示首字母分组标题，false不显示

	public WordsClassifyDetailsAdapter(Context context, List<Word> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
		isHide = false;
		isOrder = false;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, so it changes whenever the list is re-sorted.
		return i;
	}

	public void removeItem(int position) {
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.words_classifydetails_item, null);
			holder = new ViewHolder();
			holder.tv_letter = view.findViewById(R.id.tv_classifydetails_item_letter);
			holder.tv_word = view.findViewById(R.id.tv_classifydetails_item_word);
			holder.tv_wordClass = view.findViewById(R.id.tv_classifydetails_item_wordClass);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		if (isOrder) {
			int section = getSectionForPosition(i);
			// Example: for apple, avocado, bean, the A header shows at 0, is hidden at 1, and B
			// shows at 2. Each call rescans from the top, so binding one row costs time linear in
			// the list size.
			if (i == getPositionForSection(section)) {
				holder.tv_letter.setVisibility(View.VISIBLE);
			} else {
				holder.tv_letter.setVisibility(View.GONE);
			}
			holder.tv_letter.setText("" + (char) getSectionForPosition(i));
		} else {
			holder.tv_letter.setVisibility(View.GONE);
		}

		Word node = list.get(i);
//			顺序如下：单词：音标------释义。
		try {
			// The second phonetic is preferred; the default one is used only when the second is
			// missing or an empty string.
			if (StringUtils.isEmpty(node.getSecondYinbiao())) {
				holder.tv_word.setText(node.getWord() + "     " + node.getDefualtYinbiao());
			} else {
				holder.tv_word.setText(node.getWord() + "     " + node.getSecondYinbiao());
			}
			holder.tv_wordClass.setText(node.getMeaning());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// INVISIBLE, unlike GONE, keeps the meaning's space, so row heights stay the same when
		// toggling.
		if (isHide) {
			//隐藏
			holder.tv_wordClass.setVisibility(View.INVISIBLE);
		} else {
			//显示
			holder.tv_wordClass.setVisibility(View.VISIBLE);
		}

		return view;
	}

	class ViewHolder {
		TextView tv_letter, tv_word, tv_wordClass;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * 根据首字母的Unicode编码值获取该字母首次出现的位置
	 * @param position
	 * @return
	 */
	@Override
	public int getPositionForSection(int position) {

		// Returns the first index whose upper-cased initial equals the given code, or -1 if none
		// does; for 66 with apple, bean it returns 1.
		for (int i = 0; i < list.size(); i++) {
			int section = getSectionForPosition(i);
			if (section == position) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 根据当前item在列表中的角标获取其单词首字母的Unicode编码值
	 *
	 * @param index
	 * @return
	 */
	@Override
	public int getSectionForPosition(int index) {
		//得到当前位置单词的首字母Unicode编码值
		int letter = -1;
		try {
			// Example: apple gives 65. Locale.US keeps upper-casing independent of the device
			// locale. A null or empty word, or a bad index, throws; the exception is caught, and
			// -1 is returned.
			letter = list.get(index).getWord().toUpperCase(Locale.US).charAt(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return letter;
	}

	/**
	 * 设置显示或隐藏翻译
	 *
	 * @param isHide true隐藏，false显示
	 */
	public void showOrHide(boolean isHide) {
		// Only stores the flag; nothing redraws here.
		this.isHide = isHide;
	}

	public void orderByletter(boolean isOrder) {
		this.isOrder = isOrder;
	}

	public void sortWordListByPinyin(){
		// Positions and getItem follow the new order afterwards.
		Collections.sort(list,new Comparator<Word>() {

			@Override
			public int compare(Word word, Word t1) {
				try {
					// Ignoring case, as the letter headers upper-case each word's first letter.
					return word.getWord().compareToIgnoreCase(t1.getWord());
				}catch (Exception e){
					e.printStackTrace();
				}
				// A missing word sorts before any other.
				return word.getWord() == null ? (t1.getWord() == null ? 0 : -1) : 1;
			}
		});
	}

	public void recoverData() {
		// Uses Word's own compareTo, which Collections.sort requires Word to implement.
		Collections.sort(list);
	}

}
