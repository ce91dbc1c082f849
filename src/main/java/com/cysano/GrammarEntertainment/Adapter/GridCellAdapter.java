package com.cysano.GrammarEntertainment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysano.GrammarEntertainment.R;

/**
 * The grid adapter that every category's adapter shares: one cell per image, showing the image,
 * its number and its label. Cell i reads entry i of each array.
 */
public class GridCellAdapter extends BaseAdapter {
    private final Context context;
    private final Integer[] images;
    private final String[] numbers;
    private final String[] labels;

    /**
     * numbers and labels need at least as many entries as images. The arrays are kept, not copied.
     */
    public GridCellAdapter(Context context, Integer[] images, String[] numbers, String[] labels) {
        this.context = context;
        this.images = images;
        this.numbers = numbers;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The cell count comes from images alone.
        return images.length;
    }

    /** The image resource of the cell, which tells a solved cell from an unsolved one. */
    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the tab adds its base to get the question id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell gets all three views set again, so no solved mark or number carries over
        // from its earlier position.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_cell, parent, false);
        ((ImageView) cell.findViewById(R.id.cellImage)).setImageResource(images[position]);
        ((TextView) cell.findViewById(R.id.cellNumber)).setText(numbers[position]);
        ((TextView) cell.findViewById(R.id.cellLabel)).setText(labels[position]);
        return cell;
    }
}
