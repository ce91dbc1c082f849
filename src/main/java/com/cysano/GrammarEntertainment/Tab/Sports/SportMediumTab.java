package com.cysano.GrammarEntertainment.Tab.Sports;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.ArtsAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/**
 * Grid fragment for the medium Sports set: question ids 240 to 299. Sports has no adapter of its
 * own; the Arts one serves, as all of them behave the same.
 */
public class SportMediumTab extends GridTab {
    public SportMediumTab() {
        // Base 240 must equal BASES[1][1]. This tab covers 240 to 299, between the easy and hard
        // Sports tabs.
        super(R.layout.f_sport_medium, 240, "Sports");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new ArtsAdapter(getActivity(), images, numbers, labels);
    }
}
