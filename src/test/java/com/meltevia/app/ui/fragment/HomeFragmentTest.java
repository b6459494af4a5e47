/*
 * Robolectric tests of the home screen hosted in MainActivity and of the screens its entries open.
 * Each test builds an activity, calls idle() from AppTestCase, then clicks views and checks the
 * Intent that the activity's shadow recorded. The exam-date banner depends on the "test_time"
 * preference, so tests write that preference before startMain and then read the flipper's first
 * child. One test carries a date through PersonalDataActivity and back to the same MainActivity as
 * a delivered result.
 */
package com.meltevia.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.meltevia.app.AppTestCase;
import com.meltevia.app.R;
import com.meltevia.app.ui.DocumentActivity;
import com.meltevia.app.ui.activity.ExtractDataActivity;
import com.meltevia.app.ui.activity.MainActivity;
import com.meltevia.app.ui.activity.MyNewsActivity;
import com.meltevia.app.ui.activity.NewWordsActivity;
import com.meltevia.app.ui.activity.PersonalDataActivity;
import com.meltevia.app.ui.activity.SatActivity;
import com.meltevia.app.ui.activity.TypesActivity;
import com.meltevia.app.utils.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestCase {

    /**
     * One day in milliseconds, 86,400,000; because the constant is long, plusDays * DAY is
     * computed in long arithmetic, which also covers negative offsets such as today(-3).
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String today(int plusDays) {
        // Shifts the current time by whole days and formats it as yyyy-MM-dd in the default time
        // zone, so today(12) is the date twelve days ahead; the tests store and compare dates in
        // this form.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + plusDays * DAY));
    }

    private static String banner(MainActivity main) {
        // Reads the text of the flipper's first child, which the tests expect to be a TextView
        // holding the greeting.
        return ((TextView) ((ViewFlipper) main.findViewById(R.id.vf_news)).getChildAt(0)).getText().toString();
    }

    private static MainActivity startMain() {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // tests look them up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static Intent nextStarted(MainActivity main, Class<?> expected) {
        // Takes the next recorded launch off the shadow's queue, so each call matches one earlier
        // click in order; if nothing was recorded, intent is null and the test fails at
        // getComponent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void bannerCountsDownToAFutureExamAndPromptsForAPastOne() {
        // Written before startMain so the new activity reads it while it sets up: a date 12 days
        // ahead gives the countdown, and the past date below gives the settings prompt.
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "test_time", today(12));
        assertEquals("欢迎使用SAT备考App,距离考试时间12天！", banner(startMain()));

        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "test_time", today(-3));
        assertEquals("欢迎使用SAT备考App,请前往设置用户信息！", banner(startMain()));
    }

    @Test
    public void examDateSavedInPersonalDataRedrawsTheBanner() {
        MainActivity main = startMain();
        // This test stores no exam date, so the banner is expected to start on the prompt.
        assertTrue(banner(main).contains("请前往设置用户信息"));
        main.findViewById(R.id.home_date).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PersonalDataActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra("from", 0));
        // A start made from a fragment puts extra bits in the upper 16 bits of the activity's
        // request code; masking with 0xffff recovers the fragment's own 101.
        assertEquals(101, started.requestCode & 0xffff);

        PersonalDataActivity personal = Robolectric.buildActivity(PersonalDataActivity.class, started.intent).setup().get();
        EditText time = personal.findViewById(R.id.et_exam_time);
        // An empty field, an impossible day (February 30) and slash separators must each be
        // refused with the format toast while the screen stays open.
        for (String wrong : new String[]{"", "2027-02-30", "2027/03/01"}) {
            time.setText(wrong);
            personal.findViewById(R.id.bt_save).performClick();
            assertEquals("请按yyyy-MM-dd填写考试时间", ShadowToast.getTextOfLatestToast());
            assertFalse(personal.isFinishing());
        }
        time.setText(today(30));
        personal.findViewById(R.id.bt_save).performClick();
        assertTrue(personal.isFinishing());
        // The saved date comes back under result code 101, the same number as the request, with
        // the flag and the date as extras, and is also written to test_time.
        assertEquals(101, shadowOf(personal).getResultCode());
        Intent result = shadowOf(personal).getResultIntent();
        assertTrue(result.getBooleanExtra("isChangeTitle", false));
        assertEquals(today(30), result.getStringExtra("examTime"));
        assertEquals(today(30), PreferenceUtils.getPrefString(personal, "test_time", null));

        // Delivering the result to the original activity must redraw its banner with the 30-day
        // count without building a new MainActivity.
        shadowOf(main).receiveResult(started.intent, 101, result);
        assertEquals("欢迎使用SAT备考App,距离考试时间30天！", banner(main));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        MainActivity main = startMain();
        GridView grid = main.findViewById(R.id.gridview);
        // Grid positions 0 to 2 map to these origins in order; position 3 opens the word book
        // instead.
        int[] types = {HomeFragment.FROM_HOME_READING, HomeFragment.FROM_HOME_GRAMMAR, HomeFragment.FROM_HOME_MATH};
        for (int i = 0; i < 3; i++) {
            // performItemClick gets a null row view here, and the position also serves as the id.
            grid.performItemClick(null, i, i);
            assertEquals(types[i], nextStarted(main, TypesActivity.class).getIntExtra("from", 0));
        }
        grid.performItemClick(null, 3, 3);
        nextStarted(main, NewWordsActivity.class);

        RecyclerView tiles = main.findViewById(R.id.next_recyclerView);
        // findViewHolderForAdapterPosition only finds rows the RecyclerView has laid out; tile 0
        // goes to SatActivity, and tiles 1 to 3 reuse types[i - 1], that is reading, grammar and
        // math.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent sat = nextStarted(main, SatActivity.class);
        assertEquals(HomeFragment.FROM_HOME_SAT, sat.getIntExtra("from", 0));
        assertEquals(0, sat.getIntExtra("position", -1));
        for (int i = 1; i < 4; i++) {
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(types[i - 1], nextStarted(main, TypesActivity.class).getIntExtra("from", 0));
        }

        RecyclerView zhenti = main.findViewById(R.id.zhenti_recyclerView);
        // Each row of this list is itself a TextView; row 2 must show that set's title and pass
        // position 2 on.
        assertEquals("2016.05亚太真题", ((TextView) zhenti.findViewHolderForAdapterPosition(2).itemView).getText().toString());
        zhenti.findViewHolderForAdapterPosition(2).itemView.performClick();
        sat = nextStarted(main, SatActivity.class);
        assertEquals(HomeFragment.FROM_HOME_SAT, sat.getIntExtra("from", 0));
        assertEquals(2, sat.getIntExtra("position", -1));

        ((RecyclerView) main.findViewById(R.id.og_recyclerView)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // Row 3 of the OG list opens SatActivity with the OG origin and position 3.
        sat = nextStarted(main, SatActivity.class);
        assertEquals(HomeFragment.FROM_HOME_OG, sat.getIntExtra("from", 0));
        assertEquals(3, sat.getIntExtra("position", -1));

        // The OG button sends type 2 and no position.
        main.findViewById(R.id.home_og).performClick();
        idle();
        sat = nextStarted(main, SatActivity.class);
        assertEquals(HomeFragment.FROM_HOME_OG, sat.getIntExtra("from", 0));
        assertEquals(2, sat.getIntExtra("type", 0));

        main.findViewById(R.id.home_jinghua).performClick();
        idle();
        nextStarted(main, ExtractDataActivity.class);
        main.findViewById(R.id.iv_banner).performClick();
        idle();
        nextStarted(main, MyNewsActivity.class);

        // TypesActivity is built directly with the math origin to check the list that origin
        // fills: five entries, the second being 核心代数.
        Intent math = new Intent().putExtra("from", HomeFragment.FROM_HOME_MATH);
        TypesActivity typesActivity = Robolectric.buildActivity(TypesActivity.class, math).setup().get();
        ListView list = typesActivity.findViewById(R.id.lv_fragment_data);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("核心代数", list.getAdapter().getItem(1));
    }

    @Test
    public void documentOpensFromTheList() {
        ExtractDataActivity data = Robolectric.buildActivity(ExtractDataActivity.class).setup().get();
        ListView list = data.findViewById(R.id.lv_fragment_data);
        // getView builds row 2 the way the list would, so its title can be read and the same view
        // passed to performItemClick, which hands index 2 on as fileNamePos.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("黄金口语80题", ((TextView) row.findViewById(R.id.tv_wrongTopicBook_questionType)).getText().toString());
        list.performItemClick(row, 2, 2);
        Intent intent = shadowOf(data).getNextStartedActivity();
        assertEquals(DocumentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("fileNamePos", -1));

        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        // The document screen built from that intent must begin its text with the same title.
        assertTrue(((TextView) document.findViewById(R.id.tv_text)).getText().toString().startsWith("黄金口语80题"));
    }
}
