package com.meltevia.app.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.ui.fragment.HomeFragment;
import com.meltevia.app.ui.fragment.NewsFragment;

/**
 * The launcher: a pager of the home page and the word book. The pager calls each page's
 * setUserVisibleHint as it comes into view, which refreshes it.
 */
public class MainActivity extends BaseActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        applyKitKatTranslucency();
        final Fragment[] pages = {new HomeFragment(), new NewsFragment()};
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    public void setCurrentPage(int page) {
        viewPager.setCurrentItem(page);
    }
}
