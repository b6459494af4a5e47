/*
 * Shows one practice set as a list of reading, grammar, math and essay rows, and opens the
 * matching section screen when a row is tapped. Each row shows a right/total count, a percentage
 * done and a saved status. onCreate works out which set to show from the launch extras and saved
 * preferences. It then builds the rows with initData from the question, article, answer and status
 * tables and hands them to the list adapter. On the home-SAT path, a two-column picker lets the
 * user switch sets; this saves the choice, updates problemSetNo and rebuilds the rows. Section
 * screens start with request code 10, and their return runs initData again so the counts reflect
 * new answers.
 */
package com.meltevia.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hss01248.dialog.StyledDialog;
import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.common.ApacheBase64Utils;
import com.meltevia.app.common.Constants;
import com.meltevia.app.entity.CgBean;
import com.meltevia.app.entity.SatListItem;
import com.meltevia.app.entity.SatStatus;
import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.entity.Article;
import com.meltevia.app.greendao.entity.PartStatus;
import com.meltevia.app.greendao.entity.UserInfor;
import com.meltevia.app.greendao.gen.ArticleDao;
import com.meltevia.app.greendao.gen.PartStatusDao;
import com.meltevia.app.greendao.gen.QuestionDao;
import com.meltevia.app.greendao.gen.UserInforDao;
import com.meltevia.app.ui.adapters.SatGridAdapter;
import com.meltevia.app.ui.adapters.SatListAdapter;
import com.meltevia.app.ui.adapters.ZhentiTitleAdapter;
import com.meltevia.app.ui.fragment.HomeFragment;
import com.meltevia.app.utils.PreferenceUtils;
import com.meltevia.app.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.WhereCondition;

public class SatActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.satListView)
    ListView mListview;

    @BindView(R.id.satGridView)
    GridView mGridView;

    @BindView(R.id.zhenti_recyclerView)
    RecyclerView zhentiRecyclerView;

    /**
     * OnListItemClick reads a row's status from this list by the tapped position; onCreate and the
     * picker click replace it together with the adapter data.
     */
    private List<SatListItem> satListItems = new ArrayList<>();

    /**
     * Index into Constants.SAT.REAL_QUESTION or OG_QUESTION taken at launch; it supplies the
     * default set when no saved choice exists.
     */
    private int position;

    /**
     * The set the list shows; its rows open and reload this set.
     */
    private String problemSetNo;

    private boolean isTriangleUp = false;
    /**
     * Launch source from the "from" extra: FROM_HOME_SAT selects the real-question sets and shows
     * the picker, FROM_HOME_OG selects the OG sets without the picker.
     */
    private int from = HomeFragment.FROM_HOME_SAT;
    /**
     * Sent as the "from" extra to the reading, grammar and math screens this activity starts.
     */
    public static int FROM_SAT = 23;

    /**
     * Created once in onCreate; the picker click checks it for null before refreshing, and so does
     * the result handler.
     */
    private SatListAdapter satListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sat);
        ButterKnife.bind(this);
        applyKitKatTranslucency();

        Intent intent = getIntent();
        from = intent.getIntExtra("from", HomeFragment.FROM_HOME_SAT);

        // Type 2 picks a random index from 0 to 3, so REAL_QUESTION needs at least four entries;
        // OG_QUESTION does too when the OG path reads its default.
        if (getIntent().getIntExtra("type", 0) == 2) {
            position = new Random().nextInt(4);
        } else {
            position = intent.getIntExtra("position", 0);
        }

        // The dialog is shown and dismissed on the same thread, and every database query for the
        // list runs between the two calls.
        StyledDialog.buildLoading("加载中...").show();

        // initToolbar works out the set number on its own by the same rules, so the title matches
        // the value the field gets just below.
        initToolbar();

        problemSetNo = Constants.SAT.REAL_QUESTION[position];
        // The field must hold the saved set before setList runs, because the picker highlights the
        // entry equal to it; a from value matching neither constant keeps REAL_QUESTION[position].
        if (from == HomeFragment.FROM_HOME_SAT) {
            problemSetNo = PreferenceUtils.getPrefString(this, "sat_current_no", Constants.SAT.REAL_QUESTION[position]);
            setList();
        } else if (from == HomeFragment.FROM_HOME_OG) {
            problemSetNo = PreferenceUtils.getPrefString(this, "og_current_no", Constants.SAT.OG_QUESTION[position]);
        }

        // Built only after the set number is final; the adapter receives this same list instance.
        satListItems = initData(problemSetNo);

        satListAdapter = new SatListAdapter(this, satListItems);

        mListview.setAdapter(satListAdapter);

        StyledDialog.dismissLoading();

    }

    /**
     * Builds the problem-set picker. The entry of the set listed starts highlighted.
     */
    public void setList() {
        zhentiRecyclerView.setVisibility(View.VISIBLE);
        ZhentiTitleAdapter zhentiTitleAdapter = new ZhentiTitleAdapter(R.layout.item_tuijian3);
        // Two columns in a fixed-size view, since the picker holds one entry per REAL_QUESTION
        // set.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSmoothScrollbarEnabled(true);
        zhentiRecyclerView.setLayoutManager(manager);

        zhentiRecyclerView.setAdapter(zhentiTitleAdapter);

        zhentiRecyclerView.setHasFixedSize(true);

        zhentiTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    StyledDialog.buildLoading("加载中...").show();
                    List<CgBean> item = adapter.getData();
                    //单条选择
                    for (int i = 0; i < item.size(); i++) {
                        if (i == position) {
                            item.get(i).setItemType2(2);
                        } else {
                            item.get(i).setItemType2(1);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Saving the choice makes the screen open on this set next time; the field
                    // makes list clicks and the refresh after returning use it now.
                    PreferenceUtils.setPrefString(SatActivity.this, "sat_current_no", Constants.SAT.REAL_QUESTION[position]);
                    toolbar_title.setText(Constants.SAT.REAL_QUESTION[position]);
                    problemSetNo = Constants.SAT.REAL_QUESTION[position];

                    satListItems = initData(Constants.SAT.REAL_QUESTION[position]);
                    if (satListAdapter != null) {
                        satListAdapter.refresh(satListItems);
                    }
                    StyledDialog.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Item type 2 marks the entry equal to problemSetNo; when the saved value matches no array
        // entry, every entry gets 1 and none is highlighted.
        List<CgBean> satList = new ArrayList<>();
        for (int i = 0; i < Constants.SAT.REAL_QUESTION.length; i++) {
            CgBean item = new CgBean();
            if (Constants.SAT.REAL_QUESTION[i].equals(problemSetNo)) {

                item.setItemType2(2);
            } else {
                item.setItemType2(1);

            }
            item.setName(Constants.SAT.REAL_QUESTION[i]);

            satList.add(item);
        }
        zhentiTitleAdapter.setNewData(satList);
    }

    /**
     * Reads the set number into a local that shadows the field; only the toolbar title uses it.
     */
    private void initToolbar() {
        String problemSetNo = Constants.SAT.REAL_QUESTION[position];
        if (from == HomeFragment.FROM_HOME_SAT) {
            problemSetNo = PreferenceUtils.getPrefString(this, "sat_current_no", Constants.SAT.REAL_QUESTION[position]);
        } else if (from == HomeFragment.FROM_HOME_OG) {
            problemSetNo = PreferenceUtils.getPrefString(this, "og_current_no", Constants.SAT.OG_QUESTION[position]);
        }

        toolbar_title.setText(problemSetNo);
        // The toolbar's own title is emptied so toolbar_title is the only visible title.
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.icon_back_night_mode_n);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backThActivity();
            }
        });
    }

    /**
     * Splits each set name at a fixed index into a date part and an area part: index 7 for
     * real-question sets, index 2 for OG sets. A 9-character real-question name gives its first 7
     * characters as date and its last 2 as area, and a name shorter than the index makes substring
     * throw.
     */
    private void initGridView() {
        List<SatStatus> satStatusList = new ArrayList<>();
        if (from == HomeFragment.FROM_HOME_SAT) {
            for (int i = 0; i < Constants.SAT.REAL_QUESTION.length; i++) {
                String stage = Constants.SAT.REAL_QUESTION[i];
                SatStatus status = new SatStatus();
                status.setDate(stage.substring(0, 7));
                status.setArea(stage.substring(7, stage.length()));

                satStatusList.add(status);
            }
        } else if (from == HomeFragment.FROM_HOME_OG) {
            for (int i = 0; i < Constants.SAT.OG_QUESTION.length; i++) {
                String stage = Constants.SAT.OG_QUESTION[i];
                SatStatus status = new SatStatus();
                status.setDate(stage.substring(0, 2));
                status.setArea(stage.substring(2, stage.length()));
                satStatusList.add(status);
            }

        }


        SatGridAdapter gridAdapter = new SatGridAdapter(this, satStatusList);
        mGridView.setAdapter(gridAdapter);
    }

    /**
     * Builds 16 rows in a fixed order: header 0, reading 1–5, header 6, grammar 7–10, header 11,
     * math 12–13, header 14, essay 15; OnListItemClick relies on these indexes. Question and
     * article counts come from the getSingleton session, while answers and part status come from
     * the getInstance default session.
     */
    private List<SatListItem> initData(final String problemSetNo) {

        ArticleDao articleDao = GreenDaoUtils.getSingleton().getDaoSession().getArticleDao();

        QuestionDao questionDao = GreenDaoUtils.getSingleton().getDaoSession().getQuestionDao();

        UserInforDao userInforDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getUserInforDao();
        PartStatusDao statusDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getPartStatusDao();

        int total = 0;
        int right = 0;
        int done = 0;

        List<SatListItem> satListItems = new ArrayList<>();

        // Header rows carry the title flag, the set number and a type, but no counts or status.
        SatListItem satListItem = new SatListItem();
        satListItem.setTitle(true);
        satListItem.setDescription("阅读");
        satListItem.setProblem_set_no(problemSetNo);
        satListItem.setType("reading");
        satListItems.add(satListItem);
        // For each section, total counts its questions, right counts answers equal to the stored
        // correct answer, and done counts all saved answers.
        for (int i = 1; i < 6; i++) {
            total = (int) questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo), QuestionDao.Properties.Type.eq("reading"), QuestionDao.Properties.Section.eq(i)).count();
            satListItem = new SatListItem();
            satListItem.setDescription("Reading " + i);

            // A raw SQL condition compares the CORRECT_ANSWER and USER_ANSWER columns of the same
            // row; the two ? placeholders take problemSetNo and i in that order.
            right = (int) userInforDao.queryBuilder().where(
                    new WhereCondition.StringCondition("PROBLEM_SET_NO = ? AND TYPE = 'reading' AND SECTION= ? AND CORRECT_ANSWER = USER_ANSWER",
                            problemSetNo, i)
            ).count();

            satListItem.setRightProportion(right + "/" + total);
            done = (int) userInforDao.queryBuilder().where(UserInforDao.Properties.Problem_set_no.eq(problemSetNo), UserInforDao.Properties.Type.eq("reading"), UserInforDao.Properties.Section.eq(i)).count();
            // Progress is an integer percentage: 7 done of 10 gives 70. Zero answers or zero
            // questions sets icon -1 instead and leaves progress unset, while the count can still
            // read "0/0".
            if (done == 0 || total == 0) {
                satListItem.setIconId(-1);
            } else {
                satListItem.setProgress(done * 100 / total);
            }

            PartStatus status = statusDao.queryBuilder().where(PartStatusDao.Properties.Problem_set_no.eq(problemSetNo), PartStatusDao.Properties.Type.eq("reading"),
                    PartStatusDao.Properties.Section.eq(i)).build().unique();
            // A missing status row counts as 0; status 1 later opens the section in review mode.
            satListItem.setStatus(status == null ? 0 : status.getStatus());

            satListItems.add(satListItem);
        }
        satListItem = new SatListItem();
        satListItem.setTitle(true);
        satListItem.setDescription("文法");
        satListItem.setProblem_set_no(problemSetNo);
        satListItem.setType("reading");
        satListItems.add(satListItem);
        for (int i = 1; i < 5; i++) {
            total = (int) questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo),
                    QuestionDao.Properties.Type.eq("grammar"),
                    QuestionDao.Properties.Section.eq(i)).count();
            satListItem = new SatListItem();
            // The grammar row's description is the section's article title passed through
            // ApacheBase64Utils.decode; with no article or a decode exception, the description
            // stays unset.
            Article article = articleDao.queryBuilder().where(ArticleDao.Properties.Problem_set_no.eq(problemSetNo),
                    ArticleDao.Properties.Type.eq("grammar"),
                    ArticleDao.Properties.Section.eq(i))
                    .build().unique();

            if (article != null) {
                try {
                    satListItem.setDescription(ApacheBase64Utils.decode(article.getTitle()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }


            right = (int) userInforDao.queryBuilder().where(
                    new WhereCondition.StringCondition("PROBLEM_SET_NO = ? AND TYPE = 'grammar' AND SECTION= ? AND CORRECT_ANSWER = USER_ANSWER",
                            problemSetNo, i)
            ).count();

            satListItem.setRightProportion(right + "/" + total);
            done = (int) userInforDao.queryBuilder().where(UserInforDao.Properties.Problem_set_no.eq(problemSetNo), UserInforDao.Properties.Type.eq("grammar"), UserInforDao.Properties.Section.eq(i)).count();
            if (done == 0 || total == 0) {
                satListItem.setIconId(-1);
            } else {
                satListItem.setProgress(done * 100 / total);
            }

            PartStatus status = statusDao.queryBuilder().where(PartStatusDao.Properties.Problem_set_no.eq(problemSetNo), PartStatusDao.Properties.Type.eq("grammar"),
                    PartStatusDao.Properties.Section.eq(i)).build().unique();
            satListItem.setStatus(status == null ? 0 : status.getStatus());

            satListItems.add(satListItem);
        }

        satListItem = new SatListItem();
        satListItem.setTitle(true);
        satListItem.setDescription("数学");
        satListItem.setProblem_set_no(problemSetNo);
        satListItem.setType("reading");
        satListItems.add(satListItem);
        // Math sections: 3 is no calculator, 4 is calculator.
        for (int i = 3; i < 5; i++) {
            total = (int) questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo),
                    QuestionDao.Properties.Type.eq("math"),
                    QuestionDao.Properties.Section.eq(i)).count();

            satListItem = new SatListItem();
            satListItem.setDescription(i == 3 ? "No Calculator" : "Calculator");

            right = (int) userInforDao.queryBuilder().where(
                    new WhereCondition.StringCondition("PROBLEM_SET_NO = ? AND TYPE = 'math' AND SECTION= ? AND CORRECT_ANSWER = USER_ANSWER",
                            problemSetNo, i)
            ).count();
            done = (int) userInforDao.queryBuilder().where(UserInforDao.Properties.Problem_set_no.eq(problemSetNo), UserInforDao.Properties.Type.eq("math"), UserInforDao.Properties.Section.eq(i)).count();

            satListItem.setRightProportion(right + "/" + total);
            if (done == 0 || total == 0) {
                satListItem.setIconId(-1);
            } else {
                satListItem.setProgress(done * 100 / total);
            }

            PartStatus status = statusDao.queryBuilder().where(PartStatusDao.Properties.Problem_set_no.eq(problemSetNo), PartStatusDao.Properties.Type.eq("math"),
                    PartStatusDao.Properties.Section.eq(i)).build().unique();
            satListItem.setStatus(status == null ? 0 : status.getStatus());

            satListItems.add(satListItem);
        }

        satListItem = new SatListItem();
        satListItem.setTitle(true);
        satListItem.setDescription("写作");
        satListItem.setProblem_set_no(problemSetNo);
        satListItem.setType("reading");
        satListItems.add(satListItem);

        satListItem = new SatListItem();
        satListItem.setDescription("Essay");
        // Essay progress is all or nothing: a non-blank saved answer for writing section 1 gives
        // 100, otherwise icon -1.
        UserInfor structureInfor = userInforDao.queryBuilder()
                .where(UserInforDao.Properties.Problem_set_no.eq(problemSetNo),
                        UserInforDao.Properties.Type.eq("writing"),
                        UserInforDao.Properties.Section.eq(1)).unique();
        if (structureInfor == null || StringUtils.isBlank(structureInfor.getUserAnswer())) {
            satListItem.setIconId(-1);
        } else {
            satListItem.setProgress(100);
        }
        satListItems.add(satListItem);
        return satListItems;
    }

    /**
     * Maps rows back to sections. Rows 1–5 are reading sections 1–5, and rows 7–10 are grammar
     * sections position−6, so row 8 is section 2. Rows 12–13 are math sections position−9, so row
     * 12 is section 3, and row 15 is the essay. Header rows 0, 6, 11 and 14 start nothing.
     */
    @OnItemClick(R.id.satListView)
    public void OnListItemClick(int position) {
        // The set is the one the list shows, so it follows the last picker choice.
        SatListItem satListItem = satListItems.get(position);

        QuestionDao questionDao = GreenDaoUtils.getSingleton().getDaoSession().getQuestionDao();
        if (position >= 1 && position <= 5) {
            // Each branch first checks that the set has any question of that type, and shows a
            // toast instead of starting the screen when it has none.
            if (questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo),
                    QuestionDao.Properties.Type.eq("reading")).count() == 0) {
                showToast("暂无数据,敬请期待");
                return;
            }
            Intent intent = new Intent(this, ReadingSATActivity.class);
            intent.putExtra("Problem_set_no", problemSetNo);
            intent.putExtra("section", position);
            // A saved status of 1 opens the section in review mode; any other status opens it in
            // test mode.
            if (null != satListItem && satListItem.getStatus() == 1) {
                intent.putExtra("mode", "review");
            } else {
                intent.putExtra("mode", "test");
            }

            intent.putExtra("position", 0);
            intent.putExtra("from", FROM_SAT);
            // Request code 10 is the one onActivityResult checks before rebuilding the rows.
            startThActivityForResultByIntent(intent, 10);
        } else if (position >= 7 && position <= 10) {
            if (questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo),
                    QuestionDao.Properties.Type.eq("grammar")).count() == 0) {
                showToast("暂无数据,敬请期待");
                return;
            }
            Intent intent = new Intent(this, GrammarSATActivity.class);
            intent.putExtra("Problem_set_no", problemSetNo);
            intent.putExtra("section", position - 6);

            if (null != satListItem && satListItem.getStatus() == 1) {
                intent.putExtra("mode", "review");
            } else {
                intent.putExtra("mode", "test");
            }

            intent.putExtra("position", 0);
            intent.putExtra("from", FROM_SAT);
            startThActivityForResultByIntent(intent, 10);
        } else if (position >= 12 && position <= 13) {
            if (questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo),
                    QuestionDao.Properties.Type.eq("math")).count() == 0) {
                showToast("暂无数据,敬请期待");
                return;
            }
            Intent intent = new Intent(this, MathSATActivity.class);
            intent.putExtra("Problem_set_no", problemSetNo);
            intent.putExtra("section", position - 9);

            if (null != satListItem && satListItem.getStatus() == 1) {
                intent.putExtra("mode", "review");
            } else {
                intent.putExtra("mode", "test");
            }

            intent.putExtra("position", 0);
            intent.putExtra("from", FROM_SAT);
            startThActivityForResultByIntent(intent, 10);
        } else if (position == 15) {
            if (questionDao.queryBuilder().where(QuestionDao.Properties.Problem_set_no.eq(problemSetNo),
                    QuestionDao.Properties.Type.eq("writing")).count() == 0) {
                showToast("暂无数据,敬请期待");
                return;
            }
            Intent intent = new Intent(this, WritingSATActivity.class);
            intent.putExtra("Problem_set_no", problemSetNo);
            // The essay screen gets section 1 but no mode, position or from extras.
            intent.putExtra("section", 1);
            startThActivityForResultByIntent(intent, 10);
        }
    }

    /**
     * 刷新界面
     */
    public void refreshActivity() {
        if (satListAdapter != null) {
            // Rebuilds the rows for the set the field currently names and passes them to the
            // adapter.
            satListAdapter.refresh(initData(problemSetNo));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from a section screen rebuilds the rows whatever resultCode is, so a
        // cancelled screen also refreshes the counts.
        if (requestCode == 10) {
            if (satListAdapter != null) {
                satListAdapter.refresh(initData(problemSetNo));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
