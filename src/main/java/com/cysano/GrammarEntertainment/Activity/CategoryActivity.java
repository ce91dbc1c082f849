package com.cysano.GrammarEntertainment.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterArts;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterEntertainment;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterGeo;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterPersonality;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterScience;
import com.cysano.GrammarEntertainment.ViewPager.MyPagerAdapterSports;

/**
 * One category's screen: its easy, medium and hard tabs in a pager, opened on the tab that the
 * intent names.
 */
public class CategoryActivity extends FragmentActivity {
    /** Int extra: the category, an index into NAMES. */
    public static final String CATEGORY = "Category";
    /** Int extra: the tab to open, 0 easy (the default), 1 medium, 2 hard. */
    public static final String TAB = "Tab";
    /**
     * Indexed by the CATEGORY extra. The order must match the switch in onCreate and the rows of
     * BASES, and HomePlayTab builds its buttons in this order.
     */
    public static final String[] NAMES = {"Personality", "Sports", "Geography", "Science", "Arts/GK", "Entertainment"};
    /** The first question id of each category's easy, medium and hard tab; a tab holds 60 ids. */
    static final int[][] BASES = {{0, 60, 120}, {180, 240, 300}, {360, 420, 480}, {540, 600, 660},
            {720, 780, 840}, {900, 1000, 1060}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        // A missing extra means Personality. NAMES is indexed before the switch, so a value
        // outside 0 to 5 throws there and never reaches the default.
        int category = getIntent().getIntExtra(CATEGORY, 0);
        setTitle(NAMES[category]);

        FragmentManager fm = getSupportFragmentManager();
        // One icon per tab, easy to hard; the 3 passed below is the tab count.
        int[] icon = {R.drawable.easy, R.drawable.medium, R.drawable.hard};
        PagerAdapter adapter;
        switch (category) {
            case 1: adapter = new MyPagerAdapterSports(fm, icon, 3, this); break;
            case 2: adapter = new MyPagerAdapterGeo(fm, icon, 3, this); break;
            case 3: adapter = new MyPagerAdapterScience(fm, icon, 3, this); break;
            case 4: adapter = new MyPagerAdapterArts(fm, icon, 3, this); break;
            case 5: adapter = new MyPagerAdapterEntertainment(fm, icon, 3, this); break;
            default: adapter = new MyPagerAdapterPersonality(fm, icon, 3, this);
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Without a TAB extra the pager opens on the easy tab.
        pager.setCurrentItem(getIntent().getIntExtra(TAB, 0));
    }

    /** The category screen on the tab whose ids hold this one, or the home screen if no tab does. */
    public static Intent owner(Context context, int qid) {
        // Ids 960 to 999 sit between Entertainment's easy and medium tabs, so they match no tab.
        // Example: 1000 gives category 5, tab 1.
        for (int category = 0; category < BASES.length; category++) {
            for (int tab = 0; tab < 3; tab++) {
                // Half-open range: 1059 is medium, 1060 is hard.
                if (qid >= BASES[category][tab] && qid < BASES[category][tab] + 60) {
                    return new Intent(context, CategoryActivity.class)
                            .putExtra(CATEGORY, category).putExtra(TAB, tab);
                }
            }
        }
        // Also returned for ids below 0 or from 1120 up.
        return new Intent(context, MainActivity.class);
    }
}
