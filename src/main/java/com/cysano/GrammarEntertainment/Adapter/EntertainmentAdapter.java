/*
 * Adds nothing to GridCellAdapter; it hands the context and the three per-cell arrays straight to
 * it.
 */
package com.cysano.GrammarEntertainment.Adapter;

import android.content.Context;

/** The Entertainment tabs' grid adapter. */
public class EntertainmentAdapter extends GridCellAdapter {
    public EntertainmentAdapter(Context context, Integer[] images, String[] numbers, String[] labels) {
        super(context, images, numbers, labels);
    }
}
