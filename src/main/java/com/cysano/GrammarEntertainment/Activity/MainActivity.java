/*
 * Launches the home screen: one pager over the shared pager layout, filled by the home adapter
 * with the play and settings tabs.
 */
package com.cysano.GrammarEntertainment.Activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterHome;

/** The launcher: the home screen's play and settings tabs. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        ViewPager pager = findViewById(R.id.pager);
        // The icon array holds two entries, the same number as the count argument.
        pager.setAdapter(new MyPagerAdapterHome(getSupportFragmentManager(),
                new int[]{R.drawable.play, R.drawable.settings}, 2, this));
    }
}
