/*
 * Adds nothing to GridCellAdapter; it passes the context and the per-cell arrays straight through.
 */
package com.cysano.GrammarEntertainment.Adapter;

import android.content.Context;

/** The Geo tabs' grid adapter. */
public class GeoAdapter extends GridCellAdapter {
    public GeoAdapter(Context context, Integer[] images, String[] numbers, String[] labels) {
        super(context, images, numbers, labels);
    }
}
