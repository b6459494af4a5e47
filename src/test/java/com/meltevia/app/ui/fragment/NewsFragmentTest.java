/*
 * Robolectric tests of the vocabulary book: NewWordsActivity lists word folders, and
 * WordsClassifyDetails lists the words of one folder or of all folders. Helpers seed the database
 * that AppTestCase provides: WordCatalog rows store their names Base64-encoded, and Word rows
 * carry a catalog number. Tests open the screens, read texts from the inflated rows and click
 * folders, the switch and the popup. They then check the intents, toasts, preferences and stored
 * rows that result.
 */
package com.meltevia.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltevia.app.AppTestCase;
import com.meltevia.app.R;
import com.meltevia.app.greendao.entity.Word;
import com.meltevia.app.greendao.entity.WordCatalog;
import com.meltevia.app.ui.activity.NewWordsActivity;
import com.meltevia.app.ui.activity.WordsClassifyDetails;
import com.meltevia.app.utils.PreferenceUtils;

import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NewsFragmentTest extends AppTestCase {

    private void folder(int seqNum, String name) {
        // The name is stored as Base64 of its bytes in the platform charset; the create test
        // compares stored content the same way.
        db().getWordCatalogDao().insert(new WordCatalog(null, seqNum, Base64.encodeBase64String(name.getBytes())));
    }

    private void word(String word, int catalog) {
        // The meaning is always "<word> 的释义", which the hide test reads back.
        db().getWordDao().insert(new Word(null, word, "/" + word + "/", "", word + " 的释义", catalog));
    }

    private static NewWordsActivity openBook() {
        NewWordsActivity activity = Robolectric.buildActivity(NewWordsActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersShowTheirNamesAndCountsAndOpenTheirWords() {
        folder(5, "Verbs");
        folder(2, "Nouns");
        word("apple", 2);
        word("pear", 2);
        word("run", 5);
        // The default entry counts all four words, including "the" in catalog 0; folders appear
        // ordered by seqNum, Nouns (2) before Verbs (5), each with its own count.
        word("the", 0);
        NewWordsActivity activity = openBook();
        assertEquals("(4)", text(activity.getWindow().getDecorView(), R.id.tv_classification_words_number1));
        LinearLayout folders = activity.findViewById(R.id.ll_newwords_add_classification);
        assertEquals(2, folders.getChildCount());
        assertEquals("Nouns", text(folders.getChildAt(0), R.id.tv_classification_name));
        assertEquals("(2)", text(folders.getChildAt(0), R.id.tv_classification_words_number));
        assertEquals("Verbs", text(folders.getChildAt(1), R.id.tv_classification_name));
        assertEquals("(1)", text(folders.getChildAt(1), R.id.tv_classification_words_number));

        folders.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordsClassifyDetails.class.getName(), intent.getComponent().getClassName());
        // pos is the folder's index in the shown list, 1 for Verbs, not its seqNum of 5.
        assertEquals(1, intent.getIntExtra("pos", -2));
        WordsClassifyDetails details = Robolectric.buildActivity(WordsClassifyDetails.class, intent).setup().get();
        assertEquals("Verbs", text(details, R.id.toolbar_title));
        assertEquals("run", words(details));

        activity.findViewById(R.id.rl_classification_main1).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        // The default entry sends pos -1, and its details list every word.
        assertEquals(-1, intent.getIntExtra("pos", -2));
        details = Robolectric.buildActivity(WordsClassifyDetails.class, intent).setup().get();
        assertEquals("apple pear run the", words(details));

        // The long press must be handled, refused with a toast and start no activity.
        assertTrue(activity.findViewById(R.id.rl_classification_main1).performLongClick());
        assertEquals("默认分类不能删除", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String text(WordsClassifyDetails details, int id) {
        // Looks up through the decor view so the toolbar title is found too.
        return text(details.getWindow().getDecorView(), id);
    }

    /**
     * The rows as shown: a letter header in brackets where one shows, then the word.
     */
    private static String words(WordsClassifyDetails details) {
        ListView list = details.findViewById(R.id.lv_words);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A header goes in only where the letter view is visible, giving output such as "[A]
            // Apple apple Avocado".
            if (row.findViewById(R.id.tv_classifydetails_item_letter).getVisibility() == View.VISIBLE) {
                rows.append('[').append(text(row, R.id.tv_classifydetails_item_letter)).append("] ");
            }
            // Keeps only the first space-separated token of the word cell.
            rows.append(text(row, R.id.tv_classifydetails_item_word).split(" ")[0]).append(' ');
        }
        // trim drops the space left after the last row.
        return rows.toString().trim();
    }

    @Test
    public void switchTapSavesLetterGrouping() {
        NewWordsActivity activity = openBook();
        View button = activity.findViewById(R.id.new_words_mEnableCheckSwithcButton);
        long now = SystemClock.uptimeMillis();
        // The switch is driven by a real down/up touch pair at (5, 5), 50 ms apart, and must store
        // query_grouping as true and toast 打开.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertTrue(PreferenceUtils.getPrefBoolean(activity, "query_grouping", false));
        assertEquals("打开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createFolderRefusesAnEmptyNameAndStoresANamedOne() {
        // The existing folder has seqNum 3, so the new one is expected to get 4.
        folder(3, "Nouns");
        NewWordsActivity activity = openBook();
        activity.findViewById(R.id.tv_newwords_creater_classification).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Opening the popup dims the window to alpha 0.3; an empty name is refused with a toast
        // and the popup stays up.
        assertEquals(0.3f, activity.getWindow().getAttributes().alpha, 0);
        popup.getContentView().findViewById(R.id.tv_classify_ok).performClick();
        assertEquals("分类名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());

        ((TextView) popup.getContentView().findViewById(R.id.et_classify_name)).setText(" 形容词 ");
        popup.getContentView().findViewById(R.id.tv_classify_ok).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0);
        LinearLayout folders = activity.findViewById(R.id.ll_newwords_add_classification);
        assertEquals(2, folders.getChildCount());
        assertEquals("形容词", text(folders.getChildAt(1), R.id.tv_classification_name));
        List<WordCatalog> stored = db().getWordCatalogDao().loadAll();
        // stored.get(1) relies on loadAll returning the new row second.
        assertEquals(4, stored.get(1).getSeqNum());
        assertEquals(Base64.encodeBase64String("形容词".getBytes()), stored.get(1).getContent());
        folders.getChildAt(1).performClick();
        // The new folder shows at index 1 and opens with pos 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("pos", -2));
    }

    @Test
    public void wordListGroupsByLetterHidesMeaningsAndRecovers() {
        for (String w : new String[]{"banana", "Apple", "cherry", "apple", "Avocado"}) {
            word(w, 0);
        }
        // With grouping on, words in mixed case are expected to sort under uppercase letter
        // headers regardless of case: Apple, apple and Avocado under A.
        PreferenceUtils.setPrefBoolean(RuntimeEnvironment.getApplication(), "query_grouping", true);
        WordsClassifyDetails details = Robolectric.buildActivity(WordsClassifyDetails.class,
                new Intent().putExtra("pos", -1)).setup().get();
        assertEquals("[A] Apple apple Avocado [B] banana [C] cherry", words(details));

        // Turning grouping off returns the rows to insertion order with no headers.
        details.findViewById(R.id.tv_words_grouping).performClick();
        assertEquals("banana Apple cherry apple Avocado", words(details));

        ListView list = details.findViewById(R.id.lv_words);
        View meaning = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_classifydetails_item_wordClass);
        assertEquals(View.VISIBLE, meaning.getVisibility());
        assertEquals("banana 的释义", ((TextView) meaning).getText().toString());
        // Hiding must make the meaning INVISIBLE, not GONE; the row is rebuilt from the adapter to
        // see the change.
        details.findViewById(R.id.tv_words_hide).performClick();
        meaning = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_classifydetails_item_wordClass);
        assertEquals(View.INVISIBLE, meaning.getVisibility());
    }
}
