/*
 * Robolectric tests of the math section screen in MathSATActivity and of the feedback screen it
 * leads to. open() makes sure an Article row exists for the section in the database that
 * AppTestCase provides. It then starts the activity with set, section, mode, position and origin
 * extras. Tests click the menu buttons and check texts, toasts, dialogs, preferences and row
 * counts. The clear test seeds rows that differ in set, section and type, so it can show that only
 * this set's math rows for the section are removed.
 */
package com.meltevia.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltevia.app.AppTestCase;
import com.meltevia.app.R;
import com.meltevia.app.greendao.entity.Article;
import com.meltevia.app.greendao.entity.PartStatus;
import com.meltevia.app.greendao.entity.UserInfor;
import com.meltevia.app.ui.activity.FeedBackActivity;
import com.meltevia.app.ui.activity.MathSATActivity;
import com.meltevia.app.ui.activity.SatActivity;
import com.meltevia.app.utils.PreferenceUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MathTextFragmentTest extends AppTestCase {

    /**
     * The problem set name, shared by the Article rows, the seeded records and the launch extras.
     */
    private static final String SET = "2016.05北美";

    private MathSATActivity open(int section, int from) {
        // The lookup filters on the section only, so calling open twice for the same section in
        // one test inserts a single Article; "" + section turns the int into the String argument.
        if (db().getArticleDao().queryRaw("WHERE SECTION = ?", "" + section).isEmpty()) {
            // A null id lets greenDAO assign the key.
            db().getArticleDao().insert(new Article(null, SET, "math", section, null));
        }
        // "from" decides what the screen allows: open(3, 0) in the clear test hits the mode
        // refusal, while SatActivity.FROM_SAT passes it.
        Intent intent = new Intent().putExtra("Problem_set_no", SET).putExtra("section", section)
                .putExtra("mode", "test").putExtra("position", 0).putExtra("from", from);
        MathSATActivity activity = Robolectric.buildActivity(MathSATActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(MathSATActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(MathSATActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void sectionsShowTheirTexts() {
        MathSATActivity activity = open(3, SatActivity.FROM_SAT);
        assertEquals(activity.getString(R.string.no_calculator_dircetions), text(activity, R.id.tv_math_directions));
        assertEquals(activity.getString(R.string.no_calculator_notes), text(activity, R.id.tv_math_notes));
        assertEquals(activity.getString(R.string.math_formula), text(activity, R.id.tv_math_formula));
        activity = open(4, SatActivity.FROM_SAT);
        assertEquals(activity.getString(R.string.calculator_dircetions), text(activity, R.id.tv_math_directions));
        assertEquals(activity.getString(R.string.calculator_notes), text(activity, R.id.tv_math_notes));
    }

    @Test
    public void clearDeletesOnlyThisSectionsRecordsOnConfirm() {
        // With origin 0 the clear button only toasts that this mode cannot clear records.
        click(open(3, 0), R.id.bt_frame_text_clear);
        assertEquals("对不起,当前模式不能清空记录", ShadowToast.getTextOfLatestToast());

        MathSATActivity activity = open(3, SatActivity.FROM_SAT);
        click(activity, R.id.bt_frame_text_clear);
        // No records exist yet, so clearing reports there is nothing to clear and no dialog is
        // expected.
        assertEquals("没有要清空的记录", ShadowToast.getTextOfLatestToast());

        // Of these three records only the first matches set, math and section 3; the others differ
        // in section and in set.
        db().getUserInforDao().insert(new UserInfor(null, SET, "math", 3, "A", "A"));
        db().getUserInforDao().insert(new UserInfor(null, SET, "math", 4, "A", "B"));
        db().getUserInforDao().insert(new UserInfor(null, "2016.10北美", "math", 3, "A", "A"));
        db().getPartStatusDao().insert(new PartStatus(null, SET, "math", 3, 1));
        // Same split for PartStatus: the math row matches, the reading row must survive.
        db().getPartStatusDao().insert(new PartStatus(null, SET, "reading", 3, 1));
        click(activity, R.id.bt_frame_text_clear);
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button cancels, so all three records stay and the screen remains open.
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, db().getUserInforDao().count());
        assertFalse(activity.isFinishing());

        click(activity, R.id.bt_frame_text_clear);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After confirming, 3 records become 2 and 2 statuses become 1, leaving the reading row,
        // and the screen closes.
        assertEquals(2, db().getUserInforDao().count());
        assertEquals(1, db().getPartStatusDao().count());
        assertEquals("reading", db().getPartStatusDao().loadAll().get(0).getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorReportOpensFeedbackWithTheSection() {
        MathSATActivity activity = open(4, SatActivity.FROM_SAT);
        click(activity, R.id.bt_frame_text_error);
        // clickOnItem(2) picks the third entry of the list dialog; the expected extra joins 答案错误,
        // the set, the type and section 4 with ##.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("答案错误##" + SET + "##math##4", intent.getStringExtra("position"));
    }

    @Test
    public void timerZoomAndImageButtons() {
        MathSATActivity activity = open(3, SatActivity.FROM_SAT);
        View timer = activity.findViewById(R.id.bt_frame_text_timer);
        click(activity, R.id.bt_frame_text_timer);
        // Each default is the opposite of the expected value, so a missing key fails the check:
        // false here while expecting true, true below while expecting false.
        assertTrue(PreferenceUtils.getPrefBoolean(activity, "timer_open", false));
        assertTrue(timer.isSelected());
        click(activity, R.id.bt_frame_text_timer);
        assertFalse(PreferenceUtils.getPrefBoolean(activity, "timer_open", true));
        assertFalse(timer.isSelected());

        // Zoom hides both the menu and the divider; the first back press must restore them and
        // must not finish.
        click(activity, R.id.bt_frame_text_zoom);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_frame_text_menu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_frame_line).getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_frame_text_menu).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_frame_line).getVisibility());
        assertFalse(activity.isFinishing());

        // Tapping the image shows a popup and dims the window to alpha 0.9.
        click(activity, R.id.math_imageView);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.9f, activity.getWindow().getAttributes().alpha, 0);
        View photo = popup.getContentView().findViewById(R.id.iv_popWindow);
        long now = SystemClock.uptimeMillis();
        // A down/up pair 50 ms apart at (10, 10) makes a tap on the photo; idling the main looper
        // for one second lets queued work run before checking that the popup closed and the alpha
        // returned to 1.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0);

        // With the zoom already undone, this back press finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerOpenedOnShowsSelectedAndOneTapTurnsItOff() {
        // Stored before open so the button starts selected; one click must clear both the
        // selection and the preference.
        PreferenceUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "timer_open", true);
        MathSATActivity activity = open(4, SatActivity.FROM_SAT);
        View timer = activity.findViewById(R.id.bt_frame_text_timer);
        assertTrue(timer.isSelected());
        click(activity, R.id.bt_frame_text_timer);
        assertFalse(timer.isSelected());
        assertFalse(PreferenceUtils.getPrefBoolean(activity, "timer_open", true));
    }

    @Test
    public void feedbackNeedsFiveCharactersThenThanksAndCloses() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((TextView) feedback.findViewById(R.id.feedback_content_edit)).setText("  太短了  ");
        feedback.findViewById(R.id.feedback_submit_button).performClick();
        assertEquals("内容至少5个字", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(feedback.isFinishing());

        ((TextView) feedback.findViewById(R.id.feedback_content_edit)).setText("第三题答案有误");
        feedback.findViewById(R.id.feedback_submit_button).performClick();
        // A valid submit must not finish within 600 ms but must show the success toast and finish
        // by 700 ms.
        shadowOf(feedback.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(feedback.isFinishing());
        shadowOf(feedback.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(feedback.getString(R.string.feed_back_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Clearing recorded toasts means the check below can only pass on a toast raised by this
        // second screen.
        ShadowToast.reset();
        Map<String, String> map = new HashMap<>();
        map.put("content", "第三题答案有误");
        // Calling loginSuccess directly must lead to the same delayed thanks and close.
        feedback.loginSuccess(map);
        shadowOf(feedback.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(feedback.getString(R.string.feed_back_succeed), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
