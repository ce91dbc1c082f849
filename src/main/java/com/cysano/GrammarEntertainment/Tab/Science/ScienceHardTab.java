/*
 * Supplies GridTab with this tab's layout, its first id and its cell label, and builds the Science
 * adapter; GridTab does the rest.
 */
package com.cysano.GrammarEntertainment.Tab.Science;

import android.widget.BaseAdapter;

import com.cysano.GrammarEntertainment.Adapter.ScienceAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.GridTab;

/** Grid fragment for the hard Science set: question ids 660 to 719. */
public class ScienceHardTab extends GridTab {
    public ScienceHardTab() {
        // Ids 660 to 719 match the hard entry for category 3 in CategoryActivity.BASES, so a game
        // on them returns here.
        super(R.layout.f_sci_hard, 660, "Sci");
    }

    @Override
    protected BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels) {
        return new ScienceAdapter(getActivity(), images, numbers, labels);
    }
}
