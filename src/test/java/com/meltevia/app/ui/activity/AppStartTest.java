/*
 * Resolves the launcher activity from the package manager and runs it through setup. It then
 * checks the toolbar title and the written screenshot. Last, it checks that tapping home_sat moves
 * the pager from page 0 to page 1 and updates the word book count.
 */
package com.meltevia.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meltevia.app.AppTestCase;
import com.meltevia.app.R;
import com.meltevia.app.greendao.entity.Word;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does and writes target/first-screen.png of what it shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestCase {

    @Test
    public void launcherShowsHomeAndHomeSatMovesPager() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the activity only by class name, so the class is loaded by
        // reflection and the cast is unchecked.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work posted during setup before anything is read.
        idle();

        assertEquals("首页", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        View decor = activity.getWindow().getDecorView();
        // The NATIVE graphics mode on the class is what makes draw put real pixels into this
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/first-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only checks that a file was written, not what it shows.
        assertTrue(png.length() > 0);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        TextView words = activity.findViewById(R.id.tv_classification_words_number1);
        assertEquals("(0)", words.getText().toString());
        // The word is inserted after the "(0)" check and before the tap, so the "(1)" below can
        // only come from a reload.
        db().getWordDao().insert(new Word(null, "exam", "", "", "考试", 0));
        activity.findViewById(R.id.home_sat).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // The word book reloads as it comes into view.
        assertEquals("(1)", words.getText().toString());
    }
}
