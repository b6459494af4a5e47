/*
 * Lists word folders: a fixed default folder showing the count of all words, then one row per
 * WordCatalog read from the database in SeqNum order with that catalog's word count. initView
 * builds the rows when the view is created, and setUserVisibleHint rebuilds them each time the
 * fragment becomes visible. A switch stores the query_grouping preference. The default folder
 * opens the detail screen, or on long press refuses deletion. The create label opens a popup that
 * dims the activity until it is dismissed.
 */
package com.meltevia.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseFragment;
import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.entity.WordCatalog;
import com.meltevia.app.greendao.gen.WordCatalogDao;
import com.meltevia.app.greendao.gen.WordDao;
import com.meltevia.app.ui.activity.WordsClassifyDetails;
import com.meltevia.app.utils.PreferenceUtils;
import com.meltevia.app.utils.StringUtils;
import com.meltevia.app.view.popupwindow.ClassifyCreateForm;
import com.meltevia.app.view.popupwindow.CreateClassifyPopupWindow;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

public class NewsFragment extends BaseFragment implements View.OnClickListener {
    private TextView tv_newwords_creater_classification;
    //默认文件夹控件 分类布局 在原布局基础上添加
    private LinearLayout ll_newwords_add_classification;
    //单词分类数量
    private TextView tv_classification_words_number1;
    //功能实现界面
    private LinearLayout layout_root2;
    /**
     * Holds only the latest popup; each click on the create label makes a new one.
     */
    private CreateClassifyPopupWindow popupWindow;
    /**
     * Used as a scratch reference while rows are built; after a load it points at the last row
     * added.
     */
    private ClassifyCreateForm classifyCreateForm;
    private SwitchButton new_words_mEnableCheckSwithcButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_new_words, container, false);
        initView(rootView);
        initEvent(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        layout_root2 = rootView.findViewById(R.id.layout_root2);
        tv_newwords_creater_classification = rootView.findViewById(R.id.tv_newwords_creater_classification);
        tv_classification_words_number1 = rootView.findViewById(R.id.tv_classification_words_number1);
        ll_newwords_add_classification = rootView.findViewById(R.id.ll_newwords_add_classification);
        new_words_mEnableCheckSwithcButton = rootView.findViewById(R.id.new_words_mEnableCheckSwithcButton);
        // The switch starts from the stored query_grouping value, false when never saved; it is
        // set before the listener is attached, so this initial setChecked does not reach the
        // listener.
        boolean mode = PreferenceUtils.getPrefBoolean(getContext(), "query_grouping", false);
        new_words_mEnableCheckSwithcButton.setChecked(mode);
        new_words_mEnableCheckSwithcButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only changes made by the user's press are saved and toasted; a checked state set
                // from code while the switch is not pressed is ignored.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    showToast("打开");
                } else {
                    showToast("关闭");
                }
                PreferenceUtils.setPrefBoolean(getContext(), "query_grouping", isChecked);
            }
        });
        //查询数据库单词分类内容
        WordCatalogDao wordCatalogDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordCatalogDao();
        WordDao wordDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordDao();
        // detachAll empties the DAO's entity cache, so the list is built from the current rows
        // rather than from cached objects.
        wordCatalogDao.detachAll();
        List<WordCatalog> wordLibraryCatalogList = wordCatalogDao
                .queryBuilder()
                .orderAsc(WordCatalogDao.Properties.SeqNum)
                .list();
        // The decoded list replaces the queried one; the null check below covers a null result.
        wordLibraryCatalogList = StringUtils.decodeWordCatalog(wordLibraryCatalogList);
        //默认文件夹单词数量
        Long wordsCount = wordDao.queryBuilder().count();
        tv_classification_words_number1.setText("(" + wordsCount + ")");
        //动态添加自定义分类
        if (wordLibraryCatalogList != null) {
            for (int i = 0; i < wordLibraryCatalogList.size(); i++) {
                try {
                    // Each row gets its list index i and the container. A row that throws is
                    // skipped, and the rest are still added.
                    classifyCreateForm = new ClassifyCreateForm(getActivity(), ll_newwords_add_classification, i);
                    int seqNum = wordLibraryCatalogList.get(i).getSeqNum();
                    // A row counts the words whose Catalog_seqNum equals the catalog's SeqNum;
                    // e.g. a catalog with SeqNum 2 and 7 such words shows "(7)".
                    wordsCount = wordDao.queryBuilder().where(WordDao.Properties.Catalog_seqNum.eq(seqNum)).count();
                    classifyCreateForm.setClassificationWordsNumberText("(" + wordsCount + ")");
                    classifyCreateForm.setClassificationFolderNameText(wordLibraryCatalogList.get(i).getContent());
                    ll_newwords_add_classification.addView(classifyCreateForm);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initEvent(View rootView) {
        tv_newwords_creater_classification.setOnClickListener(this);
        //单词长按监听事件
        rootView.findViewById(R.id.rl_classification_main1).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showToast("默认分类不能删除");
                return true;
            }
        });
        //单词文件夹点击监听事件
        rootView.findViewById(R.id.rl_classification_main1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转到分类详情
                Intent intent = new Intent(getActivity(), WordsClassifyDetails.class);
                // pos -1 lies outside the 0-based indexes given to catalog rows.
                intent.putExtra("pos", -1);
                startThActivityByIntent(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_newwords_creater_classification:
                showWordPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebuilds the same list as initView, first removing old rows so none are doubled; if this
        // runs before the views exist, the exception is caught and printed.
        if (isVisibleToUser) {
            // fragment可见时重新加载单词分类
            try {
                //查询数据库单词分类内容
                WordCatalogDao wordCatalogDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordCatalogDao();
                WordDao wordDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordDao();
                ll_newwords_add_classification.removeAllViews();
                // Cleared again so that rows saved since the last load are read fresh instead of
                // from cached entities.
                wordCatalogDao.detachAll();
                List<WordCatalog> wordLibraryCatalogList = wordCatalogDao
                        .queryBuilder()
                        .orderAsc(WordCatalogDao.Properties.SeqNum)
                        .list();
                wordLibraryCatalogList = StringUtils.decodeWordCatalog(wordLibraryCatalogList);
                //默认文件夹单词数量
                Long wordsCount = wordDao.queryBuilder().count();
                tv_classification_words_number1.setText("(" + wordsCount + ")");
                //动态添加自定义分类
                if (wordLibraryCatalogList != null) {
                    for (int i = 0; i < wordLibraryCatalogList.size(); i++) {
                        try {
                            classifyCreateForm = new ClassifyCreateForm(getActivity(), ll_newwords_add_classification, i);
                            int seqNum = wordLibraryCatalogList.get(i).getSeqNum();
                            wordsCount = wordDao.queryBuilder().where(WordDao.Properties.Catalog_seqNum.eq(seqNum)).count();
                            classifyCreateForm.setClassificationWordsNumberText("(" + wordsCount + ")");
                            classifyCreateForm.setClassificationFolderNameText(wordLibraryCatalogList.get(i).getContent());
                            ll_newwords_add_classification.addView(classifyCreateForm);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showWordPopupWindow() {
        int type = 1;
        // The root layout, the folder container, type 1 and the null and 0 arguments are passed
        // straight to the popup.
        popupWindow = new CreateClassifyPopupWindow(getActivity(), layout_root2, ll_newwords_add_classification, type, null, null, 0);
        // The activity is dimmed to 0.3 while the popup is up and set back to full opacity on
        // dismiss.
        backgroundAlpha(0.3f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void backgroundAlpha(float f) {
        // Sets alpha on the activity's whole window; getActivity() must be non-null.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
}
