/*
 * Builds a focusable, full-width popup from popup_create_classify and shows it centred on root
 * from inside the constructor, so constructing it is enough to display it. Cancel only dismisses
 * the popup. OK checks the trimmed name first, then reads the highest SeqNum, inserts the encoded
 * catalog and appends a row to folders before dismissing.
 */
package com.meltevia.app.view.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.meltevia.app.R;
import com.meltevia.app.common.ApacheBase64Utils;
import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.entity.WordCatalog;
import com.meltevia.app.greendao.gen.WordCatalogDao;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * The popup that creates a word folder, shown over root at once: it stores a WordCatalog with the
 * next SeqNum and the Base64 name, and adds the folder's row to folders.
 */
public class CreateClassifyPopupWindow extends PopupWindow {

    public CreateClassifyPopupWindow(final Activity activity, View root, final LinearLayout folders, int type,
                                     WordCatalog catalog, ClassifyCreateForm form, int index) {
        // The last argument, true, makes the popup focusable so that the EditText can take
        // keyboard input.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_create_classify, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final EditText et_name = getContentView().findViewById(R.id.et_classify_name);
        getContentView().findViewById(R.id.tv_classify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.tv_classify_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString().trim();
                // A name that is empty after trimming, such as "   ", shows a toast and returns
                // without dismissing, so the user can type again.
                if (name.length() == 0) {
                    Toast.makeText(activity, "分类名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    WordCatalogDao wordCatalogDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordCatalogDao();
                    List<WordCatalog> last = wordCatalogDao.queryBuilder()
                            .orderDesc(WordCatalogDao.Properties.SeqNum).limit(1).list();
                    // The new value is the highest SeqNum plus one: with folders at 1 and 3 the
                    // new folder gets 4, and an empty table starts at 1.
                    int seqNum = last.isEmpty() ? 1 : last.get(0).getSeqNum() + 1;
                    // The null id lets the database assign the key, and the name is stored as
                    // Base64 of its UTF-8 bytes.
                    wordCatalogDao.insert(new WordCatalog(null, seqNum, ApacheBase64Utils.encode(name.getBytes("UTF-8"))));
                    // The new folder has the highest SeqNum, so it is last in the list.
                    ClassifyCreateForm row = new ClassifyCreateForm(activity, folders, folders.getChildCount());
                    row.setClassificationFolderNameText(name);
                    row.setClassificationWordsNumberText("(0)");
                    folders.addView(row);
                } catch (UnsupportedEncodingException e) {
                    // On this exception nothing is inserted or added, yet the popup still closes
                    // below.
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        showAtLocation(root, Gravity.CENTER, 0, 0);
    }
}
