package com.meltevia.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.common.Constants;
import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.entity.Article;
import com.meltevia.app.greendao.gen.ArticleDao;
import com.meltevia.app.ui.fragment.MathTextFragment;
import com.meltevia.app.utils.PreferenceUtils;

/**
 * A math section (3 No Calculator, 4 Calculator) of one set: hosts the math text pane with the
 * set's article and answers the pane's buttons.
 */
public class MathSATActivity extends BaseActivity {

    private MathTextFragment mathTextFragment;
    /**
     * Set while the pane is zoomed, with its menu hidden.
     */
    private boolean isZoom;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 33:
                    mathTextFragment.setTimerButton(true);
                    break;
                case 34:
                    mathTextFragment.setTimerButton(false);
                    break;
                case 35:
                    isZoom = true;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_sat);
        applyKitKatTranslucency();
        String problemSetNo = getIntent().getStringExtra("Problem_set_no");
        int section = getIntent().getIntExtra("section", 3);
        initToolbar(problemSetNo);

        Article article = GreenDaoUtils.getInstance().getDefaultDaoSession().getArticleDao().queryBuilder()
                .where(ArticleDao.Properties.Problem_set_no.eq(problemSetNo),
                        ArticleDao.Properties.Type.eq("math"),
                        ArticleDao.Properties.Section.eq(section)).build().unique();
        Bundle args = new Bundle();
        args.putInt("from", getIntent().getIntExtra("from", SatActivity.FROM_SAT));
        args.putSerializable("article", article);
        args.putString("mode", getIntent().getStringExtra("mode"));
        mathTextFragment = new MathTextFragment();
        mathTextFragment.setArguments(args);
        mathTextFragment.setReadingSatHandle(handler);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_math_content, mathTextFragment).commit();
        // The timer button shows the saved state once the pane is added.
        handler.sendEmptyMessage(PreferenceUtils.getPrefBoolean(this, Constants.SHAREDPREFERENCES.TIMER_OPEN, false) ? 33 : 34);
    }

    @Override
    public void onBackPressed() {
        // Back after a zoom brings the pane's menu back instead of leaving.
        if (isZoom) {
            isZoom = false;
            mathTextFragment.setFootMenuInvisible();
            return;
        }
        super.onBackPressed();
    }
}
