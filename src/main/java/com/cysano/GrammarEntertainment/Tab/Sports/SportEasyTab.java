package com.cysano.GrammarEntertainment.Tab.Sports;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.ArtsAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/**
 * Grid fragment for the easy Sports set: question ids 180 to 239. Sports has no adapter of its
 * own; the Arts one serves, as all of them behave the same.
 */
public class SportEasyTab extends GridTab {
    public SportEasyTab() {
        // Base 180 follows Personality's last id, 179, and must equal BASES[1][0] in
        // CategoryActivity.
        super(R.layout.f_sport_easy, 180, "Sports");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new ArtsAdapter(getActivity(), images, numbers, labels);
    }
}
