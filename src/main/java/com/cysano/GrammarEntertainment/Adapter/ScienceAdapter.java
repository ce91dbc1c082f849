/*
 * Adds nothing to GridCellAdapter; it passes the context and the three per-cell arrays straight
 * through.
 */
package com.cysano.GrammarEntertainment.Adapter;

import android.content.Context;

/** The Science tabs' grid adapter. */
public class ScienceAdapter extends GridCellAdapter {
    public ScienceAdapter(Context context, Integer[] images, String[] numbers, String[] labels) {
        super(context, images, numbers, labels);
    }
}
