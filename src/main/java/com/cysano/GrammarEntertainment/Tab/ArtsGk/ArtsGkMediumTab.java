/*
 * Supplies GridTab with this tab's layout, its first id and its cell label, and builds the Arts
 * adapter; GridTab does the rest.
 */
package com.cysano.GrammarEntertainment.Tab.ArtsGk;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.ArtsAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/** Grid fragment for the medium Arts/Gk set: question ids 780 to 839. */
public class ArtsGkMediumTab extends GridTab {
    public ArtsGkMediumTab() {
        // Every cell shows the label "Gk"; cell i opens question 780 + i, so cell 0 opens 780.
        super(R.layout.f_artsgk_medium, 780, "Gk");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new ArtsAdapter(getActivity(), images, numbers, labels);
    }
}
