/*
 * Lists the words of one folder with two toggles: hiding meanings and grouping by letter. For a
 * custom folder, folders are fetched sorted by SeqNum and passed through
 * StringUtils.decodeWordCatalog, and the chosen one supplies the title and the seqNum that words
 * are filtered on. Grouping starts from the query_grouping preference, and each toggle updates the
 * adapter, then calls notifyDataSetChanged.
 */
package com.meltevia.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.entity.Word;
import com.meltevia.app.greendao.entity.WordCatalog;
import com.meltevia.app.greendao.gen.WordCatalogDao;
import com.meltevia.app.greendao.gen.WordDao;
import com.meltevia.app.ui.adapters.WordsClassifyDetailsAdapter;
import com.meltevia.app.utils.PreferenceUtils;
import com.meltevia.app.utils.StringUtils;

import java.util.List;

/**
 * The words of one folder: "pos" -1 is the default folder, with every word; pos i is the i-th
 * custom folder by SeqNum, as NewsFragment lists them.
 */
public class WordsClassifyDetails extends BaseActivity implements View.OnClickListener {

    private WordsClassifyDetailsAdapter adapter;
    /**
     * Starts false, so meanings show first.
     */
    private boolean isHide;
    /**
     * Changed only through setGrouping, which keeps the label and the adapter in step with it.
     */
    private boolean isOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_classify_details);
        applyKitKatTranslucency();
        int pos = getIntent().getIntExtra("pos", -1);
        WordDao wordDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordDao();
        List<Word> words;
        if (pos == -1) {
            initToolbar("默认分类");
            words = wordDao.queryBuilder().list();
        } else {
            WordCatalogDao wordCatalogDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getWordCatalogDao();
            WordCatalog catalog = StringUtils.decodeWordCatalog(wordCatalogDao.queryBuilder()
                    .orderAsc(WordCatalogDao.Properties.SeqNum).list()).get(pos);
            initToolbar(catalog.getContent());
            // Words are matched by the folder's seqNum, not its row id; for example, a folder with
            // seqNum 2 shows words whose catalog_seqNum is 2.
            words = wordDao.queryBuilder().where(WordDao.Properties.Catalog_seqNum.eq(catalog.getSeqNum())).list();
        }
        adapter = new WordsClassifyDetailsAdapter(this, words);
        ((ListView) findViewById(R.id.lv_words)).setAdapter(adapter);
        findViewById(R.id.tv_words_hide).setOnClickListener(this);
        findViewById(R.id.tv_words_grouping).setOnClickListener(this);
        // Runs after the adapter exists, since setGrouping sorts it and redraws it.
        setGrouping(PreferenceUtils.getPrefBoolean(this, "query_grouping", false));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_words_hide:
                isHide = !isHide;
                adapter.showOrHide(isHide);
                ((TextView) v).setText(isHide ? "显示释义" : "隐藏释义");
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_words_grouping:
                setGrouping(!isOrder);
                break;
            default:
                break;
        }
    }

    /**
     * On: sorted by word with letter headers; off: back in stored order without headers.
     */
    private void setGrouping(boolean isOrder) {
        this.isOrder = isOrder;
        if (isOrder) {
            adapter.sortWordListByPinyin();
        } else {
            adapter.recoverData();
        }
        // Called in both states, so letter headers are turned off when grouping is cancelled.
        adapter.orderByletter(isOrder);
        ((TextView) findViewById(R.id.tv_words_grouping)).setText(isOrder ? "取消分组" : "字母分组");
        adapter.notifyDataSetChanged();
    }
}
