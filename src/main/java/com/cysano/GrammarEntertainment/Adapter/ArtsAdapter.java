/*
 * Adds nothing to GridCellAdapter; it passes the context and the three per-cell arrays straight
 * through.
 */
package com.cysano.GrammarEntertainment.Adapter;

import android.content.Context;

/** The Arts tabs' grid adapter. */
public class ArtsAdapter extends GridCellAdapter {
    public ArtsAdapter(Context context, Integer[] images, String[] numbers, String[] labels) {
        super(context, images, numbers, labels);
    }
}
