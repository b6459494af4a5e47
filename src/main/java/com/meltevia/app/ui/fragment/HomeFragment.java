/*
 * Builds a home screen that fills a grid, a two-column tile list and two vertical lists from fixed
 * data, and sends each tap to another activity with a "from" extra that names the entry point.
 * onCreateView binds the views before initView runs, because initView uses every bound field.
 * showExamTime rebuilds the exam-countdown text in the view flipper from three sources: the
 * "test_time" preference at creation, the same preference each time the fragment becomes visible,
 * and the "examTime" extra that PersonalDataActivity returns. isCreate gates the visibility path
 * so that showExamTime never runs before the views exist.
 */
package com.meltevia.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltevia.app.R;
import com.meltevia.app.base.BaseFragment;
import com.meltevia.app.common.Constants;
import com.meltevia.app.entity.CgBean;
import com.meltevia.app.entity.CustomModel;
import com.meltevia.app.ui.activity.ExtractDataActivity;
import com.meltevia.app.ui.activity.MainActivity;
import com.meltevia.app.ui.activity.MyNewsActivity;
import com.meltevia.app.ui.activity.NewWordsActivity;
import com.meltevia.app.ui.activity.PersonalDataActivity;
import com.meltevia.app.ui.activity.SatActivity;
import com.meltevia.app.ui.activity.TypesActivity;
import com.meltevia.app.ui.adapters.HomeGridAdapter;
import com.meltevia.app.ui.adapters.HomeVipAdapter;
import com.meltevia.app.ui.adapters.TuijianAdapter;
import com.meltevia.app.utils.PreferenceUtils;
import com.meltevia.app.utils.StringUtils;
import com.meltevia.app.view.GabrielleViewFlipper;
import com.meltevia.app.view.HomeGridView;
import com.meltevia.app.view.ImageButtonTabHome;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.gridview)
    HomeGridView mHomeGridView;

    @BindView(R.id.home_sat)
    ImageButtonTabHome mHome_sat;

    @BindView(R.id.home_og)
    ImageButtonTabHome mHome_og;
    @BindView(R.id.home_jinghua)
    ImageButtonTabHome home_jinghua;

    @BindView(R.id.home_days)
    TextView mHome_days;

    @BindView(R.id.home_date)
    TextView mHome_date;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.next_recyclerView)
    RecyclerView nextRecyclerView;
    @BindView(R.id.tv_bottom_banner)
    TextView tvBottomBanner;
    @BindView(R.id.zhenti_recyclerView)
    RecyclerView zhentiRecyclerView;
    @BindView(R.id.og_recyclerView)
    RecyclerView ogRecyclerView;
    /**
     * Holds the four tiles of nextRecyclerView, and its order must match the position branches in
     * the tile click listener: 0 opens SatActivity, 1 reading, 2 grammar and 3 math.
     */
    private List<CustomModel> mList2;
    @BindView(R.id.vf_news)
    GabrielleViewFlipper vfNews;

    /**
     * These values are sent as the "from" extra so the started activity can tell which entry point
     * opened it. They are public static but not final, so any code can reassign them.
     */
    public static int FROM_HOME_SAT = 546;
    public static int FROM_HOME_OG = 547;
    public static int FROM_HOME_READING = 548;
    public static int FROM_HOME_GRAMMAR = 549;
    public static int FROM_HOME_MATH = 550;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        View main = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before initView, because initView dereferences the bound fields.
        ButterKnife.bind(this, main);
        initView();
        return main;
    }

    private void initView() {
        mHomeGridView.setAdapter(new HomeGridAdapter(getContext()));
        mHome_sat.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_8580d9));
        mHome_og.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_8580d9));
        home_jinghua.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_fb3f58));
        mHome_sat.setImgTint(R.color.colorPrimary);
        mHome_sat.setImgResource(R.drawable.tab_one_select);
        mHome_og.setImgResource(R.drawable.tab_two_select);
        home_jinghua.setImgResource(R.drawable.icon_ziliao);
        home_jinghua.setImgTint(R.color.color_fb3f58);
        // When no "test_time" preference is stored, today's date is used as the default, formatted
        // with the same yyyy-MM-dd pattern that showExamTime hands to dateDiff.
        showExamTime(PreferenceUtils.getPrefString(getActivity(), "test_time", sd.format(new Date(System.currentTimeMillis()))));
        // Set only after the first showExamTime call, so setUserVisibleHint refreshes the flipper
        // only once the views are bound.
        isCreate = true;
        tvBottomBanner.setText("关注"+getString(R.string.app_name)+"动态，"+getString(R.string.app_name)+"助你成功");

        toolbar_title.setText("首页");
        mList2 = new ArrayList<>();
        mList2.add(new CustomModel("真题", "", R.mipmap.icon600, R.mipmap.icon05));
        mList2.add(new CustomModel("阅读", "", R.mipmap.icon100, R.mipmap.icon04));
        mList2.add(new CustomModel("文法", "", R.mipmap.icon200, R.mipmap.icon01));
        mList2.add(new CustomModel("数学", "", R.mipmap.icon300, R.mipmap.icon02));
        // Two columns lay the four tiles out as a 2 by 2 block.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setSmoothScrollbarEnabled(true);

        nextRecyclerView.setLayoutManager(mGridLayoutManager);
        final HomeVipAdapter nextAdapter = new HomeVipAdapter(R.layout.item_pagegrid_view3);
        // Turning off nested scrolling lets this list scroll with its parent instead of on its
        // own.
        nextRecyclerView.setNestedScrollingEnabled(false);
        nextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception from building or starting the intent is printed and the tap is
                // ignored.
                try {
                    if (position == 0) {
                        Intent it = new Intent(getActivity(), SatActivity.class);
                        // Position 0 sends FROM_HOME_SAT with position 0, the same extras that a
                        // tap on the first row of the zhenti list sends.
                        it.putExtra("from", FROM_HOME_SAT);
                        it.putExtra("position", 0);
                        startThActivityByIntent(it);

                    } else if (position == 1) {
                        Intent it = new Intent(getActivity(), TypesActivity.class);
                        it.putExtra("from", FROM_HOME_READING);
                        startThActivityByIntent(it);

                    } else if (position == 2) {
                        Intent it = new Intent(getActivity(), TypesActivity.class);
                        it.putExtra("from", FROM_HOME_GRAMMAR);
                        startThActivityByIntent(it);

                    } else if (position == 3) {
                        Intent it = new Intent(getActivity(), TypesActivity.class);
                        it.putExtra("from", FROM_HOME_MATH);
                        startThActivityByIntent(it);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        nextRecyclerView.setAdapter(nextAdapter);
        nextAdapter.setNewData(mList2);


        // The zhenti list has one row per entry of Constants.SAT.REAL_QUESTION, named with "真题"
        // appended. Tapping row n opens SatActivity with FROM_HOME_SAT and position n, so row
        // order must stay aligned with that array.
        final TuijianAdapter zhentiAdapter = new TuijianAdapter(R.layout.itemijian);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        zhentiRecyclerView.setLayoutManager(linearLayoutManager);
        zhentiRecyclerView.setAdapter(zhentiAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout of itself.
        zhentiRecyclerView.setHasFixedSize(true);
        zhentiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent it = new Intent(getActivity(), SatActivity.class);
                    it.putExtra("from", FROM_HOME_SAT);
                    it.putExtra("position", position);
                    startThActivityByIntent(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        List<CgBean> cgBeanList = new ArrayList<>();
        for (int i = 0; i < Constants.SAT.REAL_QUESTION.length; i++) {
            CgBean cgBean = new CgBean();
            cgBean.setName(Constants.SAT.REAL_QUESTION[i] + "真题");
            cgBeanList.add(cgBean);
        }
        zhentiAdapter.setNewData(cgBeanList);


        // The og list works the same way as the zhenti list, but it uses Constants.SAT.OG_QUESTION
        // names unchanged and sends FROM_HOME_OG with the tapped position.
        final TuijianAdapter ogAdapter = new TuijianAdapter(R.layout.itemijian);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);

        ogRecyclerView.setLayoutManager(linearLayoutManager2);
        ogRecyclerView.setAdapter(ogAdapter);
        ogRecyclerView.setHasFixedSize(true);
        ogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    Intent it = new Intent(getActivity(), SatActivity.class);
                    it.putExtra("from", FROM_HOME_OG);
                    it.putExtra("position", position);
                    startThActivityByIntent(it);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        List<CgBean> cgBeanList2 = new ArrayList<>();
        for (int i = 0; i < Constants.SAT.OG_QUESTION.length; i++) {
            CgBean cgBean = new CgBean();
            cgBean.setName(Constants.SAT.OG_QUESTION[i]);
            cgBeanList2.add(cgBean);
        }
        ogAdapter.setNewData(cgBeanList2);

    }

    /**
     * One handler serves six ids and dispatches on the view id. home_days, home_date and a tap on
     * the flipper text all open PersonalDataActivity with from=2 and request code 101, and the
     * answer comes back through onActivityResult.
     */
    @OnClick({R.id.home_sat, R.id.home_og, R.id.home_date, R.id.home_days, R.id.iv_banner,R.id.home_jinghua})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_jinghua:
                // Unlike the other branches, this one calls startActivity directly instead of
                // startThActivityByIntent.
                startActivity(new Intent(getContext(), ExtractDataActivity.class));
                break;
            case R.id.iv_banner:
                startThActivityByIntent(new Intent(getActivity(), MyNewsActivity.class));
                break;
            case R.id.home_og:
                Intent og = new Intent(getActivity(), SatActivity.class);
                og.putExtra("from", FROM_HOME_OG);
                // Only this path sets the "type" extra, here 2, and it sends no "position".
                og.putExtra("type", 2);

                startThActivityByIntent(og);
                break;
            case R.id.home_sat:
                // Does not start an activity. It asks the host MainActivity to switch to page 2,
                // and if the host is not a MainActivity the ClassCastException is printed and the
                // tap does nothing.
                try {
                    ((MainActivity) getActivity()).setCurrentPage(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.home_days: {
                Intent intent = new Intent(getContext(), PersonalDataActivity.class);
                intent.putExtra("from", 2);
                startThActivityForResultByIntent(intent, 101);
                break;
            }
            case R.id.home_date: {
                Intent intent = new Intent(getContext(), PersonalDataActivity.class);
                intent.putExtra("from", 2);
                startThActivityForResultByIntent(intent, 101);
                break;
            }
        }
    }

    /**
     * Grid positions 0 to 2 open TypesActivity for reading, grammar and math, and position 3 opens
     * NewWordsActivity. Any other position falls through the switch and does nothing.
     */
    @OnItemClick(R.id.gridview)
    public void OnGridItemClick(int position) {

        switch (position) {
            case 0: {
                Intent intent = new Intent(getActivity(), TypesActivity.class);
                intent.putExtra("from", FROM_HOME_READING);
                startThActivityByIntent(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(getActivity(), TypesActivity.class);
                intent.putExtra("from", FROM_HOME_GRAMMAR);
                startThActivityByIntent(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(getActivity(), TypesActivity.class);
                intent.putExtra("from", FROM_HOME_MATH);
                startThActivityByIntent(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(getContext(), NewWordsActivity.class);
                startThActivityByIntent(intent);
                break;
            }
        }


    }

    /**
     * Stays false until initView has finished, and gates setUserVisibleHint.
     */
    private boolean isCreate;
    /**
     * Shared by initView, setUserVisibleHint and showExamTime so that "today" and the stored date
     * use one pattern. Locale.CHINA keeps the formatting independent of the device locale.
     */
    private SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hosts can call this before onCreateView, and the isCreate check keeps it from touching
        // the unbound vfNews in that case. The preference is read again on each call, so a date
        // saved elsewhere shows when the user comes back.
        if (isVisibleToUser && isCreate) {
            try {

                showExamTime(PreferenceUtils.getPrefString(getActivity(), "test_time", sd.format(new Date(System.currentTimeMillis()))));
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * <p>Description: 显示考试时间</p>
     *
     * @param time
     */
    public void showExamTime(String time) {
        // A new TextView is inflated on every call, and its tap opens the same
        // PersonalDataActivity flow as home_days.
        TextView nextText = (TextView) View.inflate(getActivity(), R.layout.item_viewflipper, null);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PersonalDataActivity.class);
                intent.putExtra("from", 2);
                startThActivityForResultByIntent(intent, 101);
            }
        });
        // Today in yyyy-MM-dd, compared against time by dateDiff.
        String date = sd.format(new Date(System.currentTimeMillis()));
        if (!StringUtils.isBlank(time)) {
            long dateDiff = StringUtils.dateDiff(date, time, "yyyy-MM-dd");
            // Only a positive difference shows the countdown: a dateDiff of 30 produces
            // "…距离考试时间30天！". Zero or a negative value shows the same prompt to set user info as a
            // blank time.
            if (dateDiff > 0) {
                nextText.setText("欢迎使用" + getString(R.string.app_name) + "App,距离考试时间" + dateDiff + "天！");
            } else {
                nextText.setText("欢迎使用" + getString(R.string.app_name) + "App,请前往设置用户信息！");
            }
        } else {
            nextText.setText("欢迎使用" + getString(R.string.app_name) + "App,请前往设置用户信息！");
        }
        // Clearing first means the flipper holds exactly one child after each call.
        vfNews.removeAllViews();
        vfNews.addView(nextText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only when resultCode is 101. It reads isChangeTitle and examTime from the extras
        // and redraws the flipper only when isChangeTitle is true.
        if (resultCode == 101) {
            boolean isChangeTitle = data.getExtras().getBoolean("isChangeTitle");
            String time = data.getExtras().getString("examTime");
            if (isChangeTitle) {
                showExamTime(time);
            }
        }
    }
}
