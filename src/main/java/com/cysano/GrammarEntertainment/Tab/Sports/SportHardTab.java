package com.cysano.GrammarEntertainment.Tab.Sports;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.ArtsAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/**
 * Grid fragment for the hard Sports set: question ids 300 to 359. Sports has no adapter of its
 * own; the Arts one serves, as all of them behave the same.
 */
public class SportHardTab extends GridTab {
    public SportHardTab() {
        // Base 300 must equal BASES[1][2]. This tab covers 300 to 359, and Geography starts at
        // 360.
        super(R.layout.f_sport_hard, 300, "Sports");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new ArtsAdapter(getActivity(), images, numbers, labels);
    }
}
