/*
 * Shows the fixed text panel of a math section: directions and notes chosen by section number, a
 * formula sheet, an image that opens in a zoomable popup, and a bottom menu. onCreateView reads
 * the source, article and mode from the arguments before initView and changeMathText run. The
 * article stays in a field that the clear and error-report actions read later. Menu actions reach
 * the host through the Handler given to setReadingSatHandle. The host calls back through the two
 * listener interfaces to set the timer button, show the menu again, swap the article or change how
 * the ScrollView handles touches.
 */
package com.meltevia.app.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.meltevia.app.R;
import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.entity.Article;
import com.meltevia.app.greendao.gen.PartStatusDao;
import com.meltevia.app.greendao.gen.UserInforDao;
import com.meltevia.app.ui.activity.FeedBackActivity;
import com.meltevia.app.ui.activity.SatActivity;
import com.meltevia.app.utils.PreferenceUtils;
import com.meltevia.app.view.DrawableCenterTextView;
import com.meltevia.app.view.EWListView;
import com.meltevia.app.view.MChildET;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class MathTextFragment extends BaseMathFragment implements EWListView.EWListViewCallBackListener, MathQuestionFragment.TextFrameChangeListener {

    @BindView(R.id.math_EWLayout)
    EWListView EWLayout;
    @BindView(R.id.tv_math_directions)
    MChildET tv_directions;
    @BindView(R.id.tv_math_notes)
    MChildET tv_notes;
    @BindView(R.id.tv_math_formula)
    MChildET tv_formula;
    @BindView(R.id.math_scrollView)
    ScrollView mStayScrollView;
    @BindView(R.id.math_imageView)
    ImageView myImageView;

    //bottomMenuBar of framelayout
    @BindView(R.id.bt_frame_text_timer)
    DrawableCenterTextView bt_timer;
    @BindView(R.id.ll_frame_text_menu)
    LinearLayout layout_bottom_menu;
    @BindView(R.id.ll_frame_line)
    View menu_line;
    /**
     * Set by setReadingSatHandle; zoom and timer clicks send bare message codes to it, so it must
     * be set before those buttons are used.
     */
    private Handler readingSatHandle;
    /**
     * Replaced in onCreateView by the "mode" argument, which Bundle.getString returns as null if
     * the arguments lack it.
     */
    private String mode = "test";//默认为测试模式
    private Article article = null;
    /**
     * Replaced by the "from" argument, which is 0 when absent; clearing records is allowed only
     * while it equals FROM_SAT.
     */
    private int from = SatActivity.FROM_SAT;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mathtext, container, false);
        ButterKnife.bind(this, rootView);//生成了一个取代findViewById的类，后面直接用ButterKnife.bind(this)就好了 不用findviewbyid
        // getArguments() must be non-null here; all three values are read before initView and
        // changeMathText, and the click handlers read them later from the fields.
        from = getArguments().getInt("from");
        article = (Article) getArguments().getSerializable("article");
        mode = getArguments().getString("mode");
        initView();
        changeMathText(article);
        return rootView;
    }

    private void initView() {
        // The first child of the activity's content frame is its root layout; it is handed to
        // EWLayout together with the activity and this fragment as callback listener.
        View parent = ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
        EWLayout.activity = getActivity();
        EWLayout.setSource("2015-05-01", "reading", 1,parent);
        EWLayout.setEWListViewCallBackListener(this);
    }

    public void setReadingSatHandle(Handler readingSatHandle) {
        this.readingSatHandle = readingSatHandle;
    }

    @OnClick({R.id.bt_frame_text_clear,R.id.bt_frame_text_error,
                            R.id.bt_frame_text_zoom,R.id.bt_frame_text_timer,R.id.math_imageView})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_frame_text_clear:
                // Clearing is refused unless the screen was opened from the SAT flow; any other
                // source shows a toast and stops.
                if (from != SatActivity.FROM_SAT) {
                    showToast("对不起,当前模式不能清空记录");
                    return;
                }
                // 1 从UserInfor表中清空小节记录，Section，problem_set_no
                final UserInforDao userInforDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getUserInforDao();
                final PartStatusDao partStatusDao = GreenDaoUtils.getInstance().getDefaultDaoSession().getPartStatusDao();
                // Both tables are matched on the article's problem set number, type and section,
                // so only this section's rows are counted here and deleted later.
                Long userInforCount = userInforDao.queryBuilder()
                        .where(UserInforDao.Properties.Problem_set_no.eq(article.getProblem_set_no()),
                                UserInforDao.Properties.Type.eq(article.getType()),
                                UserInforDao.Properties.Section.eq(article.getSection())).count();
                Long partStatusCount = partStatusDao.queryBuilder()
                        .where(PartStatusDao.Properties.Problem_set_no.eq(article.getProblem_set_no()),
                                PartStatusDao.Properties.Type.eq(article.getType()),
                                PartStatusDao.Properties.Section.eq(article.getSection())).count();
                // With nothing in either table no dialog opens; if only one table has rows, the
                // dialog still opens and both deletes run, and the empty one removes nothing.
                if (userInforCount == 0 && partStatusCount == 0) {
                    showToast("没有要清空的记录");
                    return ;
                }
                // Deletion happens only in onFirst, the confirm button; onSecond, the cancel
                // button, does nothing.
                StyledDialog.buildIosAlert("","确定要清除阅读 Section " + article.getSection() + " 部分的记录吗?",new MyDialogListener() {
                    @Override
                    public void onFirst() {
                        // PartStatus rows are deleted first, then UserInfor rows, then the
                        // activity finishes; if either delete throws, the exception is printed and
                        // the activity stays open. executeDeleteWithoutDetachingEntities removes
                        // rows in SQL without evicting entities already cached in the DAO session.
                        try {
                            //清空partStatus表和userInfor表里面的数据
                            partStatusDao.queryBuilder()
                                    .where(PartStatusDao.Properties.Problem_set_no.eq(article.getProblem_set_no()),
                                            PartStatusDao.Properties.Type.eq(article.getType()),
                                            PartStatusDao.Properties.Section.eq(article.getSection())).
                                    buildDelete().executeDeleteWithoutDetachingEntities();
                            userInforDao.queryBuilder()
                                    .where(UserInforDao.Properties.Problem_set_no.eq(article.getProblem_set_no()),
                                            UserInforDao.Properties.Type.eq(article.getType()),
                                            UserInforDao.Properties.Section.eq(article.getSection())).
                                    buildDelete().executeDeleteWithoutDetachingEntities();
                            // 退出当前基本界面
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onSecond() {

                    }
                }).setBtnText("确定","取消").show();
                break;
            case R.id.bt_frame_text_error:
                // The item picked from this list becomes the first part of the feedback message.
                List<String> list1 = new ArrayList<>();
                list1.add("原文错误");
                list1.add("题干/选项错误");
                list1.add("答案错误");
                list1.add("解析错误");
                list1.add("其他错误");
                StyledDialog.buildBottomItemDialog(list1,"取消", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        Intent intent = new Intent(getContext(), FeedBackActivity.class);
                        // The extra joins the item text, problem set number, the literal math and
                        // the section with ## separators; e.g. problem set 5, section 4 and the
                        // third item give "答案错误##5##math##4".
                        intent.putExtra("position",text.toString() + "##" + article.getProblem_set_no() + "##math##" +article.getSection());
                        startThActivityByIntent(intent);
                    }
                }).show();
                break;
            case R.id.bt_frame_text_zoom:
                // Zoom hides the bottom menu and its divider line here and sends message 35 to the
                // host; setFootMenuInvisible shows them again.
                layout_bottom_menu.setVisibility(View.GONE);
                menu_line.setVisibility(View.GONE);
                readingSatHandle.sendEmptyMessage(35);
                break;
            case R.id.bt_frame_text_timer:
                //切换计时器的开关状态
                try {
                    // The stored timer_open flag, false if never saved, picks the message: true
                    // sends 34 and stores false, false sends 33 and stores true. Each click
                    // therefore flips the preference and sends the other code next time.
                    if (PreferenceUtils.getPrefBoolean(getActivity(), "timer_open", false)) {
                        readingSatHandle.sendEmptyMessage(34);
                        PreferenceUtils.setPrefBoolean(getActivity(), "timer_open", false);
                    } else {
                        readingSatHandle.sendEmptyMessage(33);
                        PreferenceUtils.setPrefBoolean(getActivity(), "timer_open", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.math_imageView:
                showPopupWindow(myImageView);
                break;
            default:
                break;
        }
    }

    //notice mathQuestionFragment to set timer button select status
    @Override
    public void setTimerButton(boolean isSelect) {
        // Sets the timer button's selected state to the value the caller passes in.
        bt_timer.setSelected(isSelect);
    }

    @Override
    public void setFootMenuInvisible() {
        // Makes visible again the menu and divider that the zoom click hid.
        layout_bottom_menu.setVisibility(View.VISIBLE);
        menu_line.setVisibility(View.VISIBLE);
    }

    //popwindow start
    private void showPopupWindow(View parent) {

        getActivity().getWindowManager().getDefaultDisplay().getSize(new Point());
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.photoview_window, null);

        // A full-screen popup holds the PhotoView; the true flag makes it focusable, so it
        // receives key events such as back while shown.
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setTouchable(true);
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The activity window is dimmed to 0.9 alpha while the popup is open; poponDismissListener
        // sets it back to 1.
        backgroundAlpha(0.9f);
        window.setOnDismissListener(new poponDismissListener());
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PhotoView photoView = view.findViewById(R.id.iv_popWindow);
        // The PhotoView is given the same Drawable object the inline image currently shows; if the
        // image view has no drawable, the PhotoView stays empty.
        if (myImageView != null) {
            Drawable mDrawable = myImageView.getDrawable();
            if (mDrawable != null) {
                photoView.setImageDrawable(mDrawable);
            }
        }
        // Tapping the image closes the popup, which in turn runs the dismiss listener that
        // restores the window alpha.
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                window.dismiss();
            }
        });
        window.showAtLocation(photoView, Gravity.CENTER, 0, 0);

    }

    /**
     * Inner class so it can call the fragment's backgroundAlpha when the image popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        //在dismiss中恢复透明度
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Changes the alpha of the whole activity window, so every view in it fades, not just this
     * fragment; getActivity() must be non-null.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;//0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    //popwindow end

    @Override
    public void changeMathText(Article article) {
        // The field is replaced before the texts are set, so later clear and error reports use the
        // article passed in here.
        this.article = article;
        try {
            // Section 3 gets the no-calculator directions and notes and section 4 the calculator
            // ones; any other section keeps the previous texts. A null article throws inside the
            // try, so only the field changes and no text is set.
            if (article.getSection() == 3) {
                tv_directions.setText(getString(R.string.no_calculator_dircetions));
                tv_notes.setText(getString(R.string.no_calculator_notes));
            } else if (article.getSection() == 4) {
                tv_directions.setText(getString(R.string.calculator_dircetions));
                tv_notes.setText(getString(R.string.calculator_notes));
            }
            // The formula sheet text is the same for every section.
            tv_formula.setText(getString(R.string.math_formula));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 让Fragment的ScrollView滑动手势有效
     */
    @Override
    public void noticeActivityEnableScrollView() {
        // A listener that returns false lets every touch go on to the ScrollView's own handling,
        // and it replaces any touch listener set before.
        mStayScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false; // 让ScrollView获得触摸事件，并自己消耗
            }
        });

    }

    /**
     * 让Fragment的ScrollView滑动手势失效
     */
    @Override
    public void noticeActivityDisenableScrollView() {
        // Tells the ScrollView and its ancestors not to intercept touches, so the ScrollView stops
        // taking the gesture away from its children; the framework clears this flag when the next
        // gesture starts.
        mStayScrollView.requestDisallowInterceptTouchEvent(true);

    }
}
