/*
 * Supplies GridTab with this tab's layout, its first id and its cell label, and builds the Science
 * adapter; GridTab does the rest.
 */
package com.cysano.GrammarEntertainment.Tab.Science;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.ScienceAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/** Grid fragment for the easy Science set: question ids 540 to 599. */
public class ScienceEasyTab extends GridTab {
    public ScienceEasyTab() {
        // The cell label "Sci" is used as it stands; cell i opens question 540 + i.
        super(R.layout.f_sci_easy, 540, "Sci");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new ScienceAdapter(getActivity(), images, numbers, labels);
    }
}
