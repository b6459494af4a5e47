/*
 * Drives SatActivity against rows seeded straight into the database. questions adds blank
 * questions for a set, type and section, answer records one correct/user pair, and start launches
 * the screen with the from and position extras. row builds the view for one adapter position and
 * flattens it to text, with "-" for any hidden view, so each assertion checks a whole row. The
 * tests cover the figures shown per section, picking a set, which screen and extras each row
 * opens, and an OG set reloading after a result.
 */
package com.meltevia.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meltevia.app.AppTestCase;
import com.meltevia.app.R;
import com.meltevia.app.common.Constants;
import com.meltevia.app.greendao.entity.Article;
import com.meltevia.app.greendao.entity.PartStatus;
import com.meltevia.app.greendao.entity.Question;
import com.meltevia.app.greendao.entity.UserInfor;
import com.meltevia.app.ui.fragment.HomeFragment;
import com.meltevia.app.utils.PreferenceUtils;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class SatActivityTest extends AppTestCase {

    /**
     * The set names come from the app's own constant, so the seeded rows match the names
     * SatActivity reads.
     */
    private static final String[] SAT = Constants.SAT.REAL_QUESTION;

    private void questions(String set, String type, int section, int count) {
        for (int i = 0; i < count; i++) {
            // The null id lets the database assign the keys, and only the number of questions
            // counts toward the totals.
            db().getQuestionDao().insert(new Question(null, set, type, section));
        }
    }

    private void answer(String set, String type, int section, String correct, String user) {
        // The correct answer comes before the user's. As the expected rows show, a pair that
        // matches counts as right.
        db().getUserInforDao().insert(new UserInfor(null, set, type, section, correct, user));
    }

    private static SatActivity start(int from, int position) {
        Intent intent = new Intent().putExtra("from", from).putExtra("position", position);
        return Robolectric.buildActivity(SatActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        View view = row.findViewById(id);
        // Hidden views read as "-", which tells a hidden progress label apart from an empty one.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : "-";
    }

    /**
     * Description, right/total, progress ("-" when hidden) and status of one row.
     */
    private static String row(SatActivity activity, int position) {
        ListView list = activity.findViewById(R.id.satListView);
        // A null convertView makes the adapter build a fresh row from its current list.
        View row = list.getAdapter().getView(position, null, list);
        if (row.findViewById(R.id.tv_sat_header).getVisibility() == View.VISIBLE) {
            return "header " + text(row, R.id.tv_sat_header);
        }
        return text(row, R.id.tv_sat_description) + " " + text(row, R.id.tv_sat_right) + " "
                + text(row, R.id.tv_sat_progress) + " " + text(row, R.id.tv_sat_status);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void rowsShowTheFiguresStoredForTheSet() {
        questions(SAT[0], "reading", 1, 4);
        answer(SAT[0], "reading", 1, "A", "A");
        answer(SAT[0], "reading", 1, "B", "C");
        answer(SAT[1], "reading", 1, "A", "A");
        db().getPartStatusDao().insert(new PartStatus(null, SAT[0], "reading", 1, 1));
        db().getArticleDao().insert(new Article(null, SAT[0], "grammar", 2, Base64.encodeBase64String("Expression of Ideas".getBytes())));
        questions(SAT[0], "math", 3, 2);
        answer(SAT[0], "math", 3, "D", "D");
        questions(SAT[0], "math", 4, 3);
        answer(SAT[0], "math", 4, "1", "2");
        answer(SAT[0], "writing", 1, null, "An essay");

        SatActivity activity = start(HomeFragment.FROM_HOME_SAT, 0);
        assertEquals(SAT[0], title(activity));
        // 16 rows in all, made up of headers and sections. The checked positions pin down where
        // each row lands.
        assertEquals(16, ((ListView) activity.findViewById(R.id.satListView)).getAdapter().getCount());
        assertEquals("header 阅读", row(activity, 0));
        // Reading 1 has one matching answer over 4 questions, giving 1/4. Its progress is 2
        // answered of 4, which is 50%. The PartStatus of 1 adds 已完成, and the answer stored for
        // SAT[1] does not count here.
        assertEquals("Reading 1 1/4 50% 已完成", row(activity, 1));
        // No questions and no answers give 0/0 with the progress hidden.
        assertEquals("Reading 2 0/0 - ", row(activity, 2));
        // The grammar article's Base64 title is decoded to give the row's description.
        assertEquals("Expression of Ideas 0/0 - ", row(activity, 8));
        assertEquals("No Calculator 1/2 50% ", row(activity, 12));
        // Math 4 has one wrong answer over 3 questions: 0 right, and 1 answered of 3 shows 33%.
        assertEquals("Calculator 0/3 33% ", row(activity, 13));
        // The single essay answer has no correct value: the right figure is empty and the progress
        // shows 100%.
        assertEquals("Essay  100% ", row(activity, 15));
    }

    @Test
    public void pickingASetSavesItRetitlesAndReloads() {
        // The saved choice wins over position 0, so the title shows SAT[1].
        PreferenceUtils.setPrefString(RuntimeEnvironment.getApplication(), "sat_current_no", SAT[1]);
        // Only SAT[2] has data, so row 1 can show 1/2 only if the list reloads after SAT[2] is
        // picked.
        questions(SAT[2], "reading", 1, 2);
        answer(SAT[2], "reading", 1, "A", "A");
        SatActivity activity = start(HomeFragment.FROM_HOME_SAT, 0);
        assertEquals(SAT[1], title(activity));
        RecyclerView picker = activity.findViewById(R.id.zhenti_recyclerView);
        assertEquals(View.VISIBLE, picker.getVisibility());
        int tinted = ContextCompat.getColor(activity, R.color.color_1a4378FF);
        // The current set's card is tinted, and the other cards are white.
        assertEquals(tinted, card(picker, 1));
        assertEquals(ContextCompat.getColor(activity, R.color.white), card(picker, 0));

        // Picking position 2 saves SAT[2] to preferences, changes the title, moves the tint and
        // reloads the list.
        picker.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the work the click posted before the checks below.
        idle();
        assertEquals(SAT[2], PreferenceUtils.getPrefString(activity, "sat_current_no", null));
        assertEquals(SAT[2], title(activity));
        assertEquals(tinted, card(picker, 2));
        assertEquals(ContextCompat.getColor(activity, R.color.white), card(picker, 1));
        assertEquals("Reading 1 1/2 50% ", row(activity, 1));

        ((ListView) activity.findViewById(R.id.satListView)).performItemClick(null, 1, 1);
        // The row opens the newly picked set, not the one the screen started with.
        assertEquals(SAT[2], shadowOf(activity).getNextStartedActivity().getStringExtra("Problem_set_no"));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not bound, so only
     * positions already laid out can be checked.
     */
    private static int card(RecyclerView picker, int position) {
        return ((CardView) picker.findViewHolderForAdapterPosition(position).itemView).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void rowsOpenTheirSectionScreens() {
        questions(SAT[3], "reading", 1, 1);
        questions(SAT[3], "math", 4, 1);
        // Reading 1 has a PartStatus of 1 and opens in review mode below. Reading 2 has no
        // PartStatus and opens in test mode.
        db().getPartStatusDao().insert(new PartStatus(null, SAT[3], "reading", 1, 1));
        SatActivity activity = start(HomeFragment.FROM_HOME_SAT, 3);
        ListView list = activity.findViewById(R.id.satListView);

        list.performItemClick(null, 1, 1);
        // Row 1 is started for a result with request code 10.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        Intent intent = started.intent;
        assertEquals(ReadingSATActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SAT[3], intent.getStringExtra("Problem_set_no"));
        assertEquals(1, intent.getIntExtra("section", 0));
        assertEquals("review", intent.getStringExtra("mode"));
        assertEquals(SatActivity.FROM_SAT, intent.getIntExtra("from", 0));
        // Building ReadingSATActivity from the captured intent shows that its extras are enough
        // for the set title and "Section 1".
        ReadingSATActivity reading = Robolectric.buildActivity(ReadingSATActivity.class, intent).setup().get();
        assertEquals(SAT[3], title(reading));
        assertEquals("Section 1", ((TextView) reading.findViewById(R.id.tv_text)).getText().toString());

        list.performItemClick(null, 2, 2);
        assertEquals("test", shadowOf(activity).getNextStartedActivity().getStringExtra("mode"));

        // Row 13 is math section 4, which has no PartStatus, and it opens MathSATActivity in test
        // mode.
        list.performItemClick(null, 13, 13);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MathSATActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("section", 0));
        assertEquals("test", intent.getStringExtra("mode"));

        // Cleared so that the null check below sees only what the row 8 click starts.
        shadowOf(activity).clearNextStartedActivities();
        // Row 8 is a grammar section with no data, so it shows a toast instead of starting a
        // screen.
        list.performItemClick(null, 8, 8);
        assertEquals("暂无数据,敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anOgSetOpensAndReloadsAsItself() {
        questions("OG test3", "reading", 1, 1);
        // FROM_HOME_OG with position 1 opens "OG test3" and hides the set picker.
        SatActivity activity = start(HomeFragment.FROM_HOME_OG, 1);
        assertEquals("OG test3", title(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.zhenti_recyclerView).getVisibility());
        // One question and no answers give 0/1 with the progress hidden.
        assertEquals("Reading 1 0/1 - ", row(activity, 1));

        ((ListView) activity.findViewById(R.id.satListView)).performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("OG test3", intent.getStringExtra("Problem_set_no"));

        // The answer is stored while the section screen is away. The RESULT_OK result then makes
        // the list reload to 1/1 at 100%, and the OG title stays.
        answer("OG test3", "reading", 1, "B", "B");
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals("OG test3", title(activity));
        assertEquals("Reading 1 1/1 100% ", row(activity, 1));
    }
}
