/*
 * Supplies GridTab with this tab's layout, its first id and its cell label, and builds the
 * Entertainment adapter; GridTab does the rest.
 */
package com.cysano.GrammarEntertainment.Tab.Entertainment;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.EntertainmentAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/** Grid fragment for the medium entertainment set: question ids 1000 to 1059. */
public class EnterMediumTab extends GridTab {
    public EnterMediumTab() {
        // 1000 matches the medium entry for category 5 in CategoryActivity.BASES, so a game on
        // these ids returns here.
        super(R.layout.f_enter_medium, 1000, "Entertainment");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new EntertainmentAdapter(getActivity(), images, numbers, labels);
    }
}
