/*
 * Builds one difficulty tab's grid of question cells. onCreateView inflates the subclass's layout
 * and finds the grid and progress views; onActivityCreated, which runs after it, reads every
 * solved id from the store, marks the cells in this tab's range, shows the count, and installs the
 * subclass's adapter. Subclasses give only a layout, a first id, a label and an adapter factory. A
 * tap starts the game on base plus the cell's position.
 */
package com.cysano.GrammarEntertainment.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.cysano.GrammarEntertainment.Activity.MainGameActivity;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

/**
 * A difficulty tab whose 60 cells all carry one label: cell i is question base + i, marked when
 * that id is solved, and a tap opens it in the game.
 */
public abstract class GridTab extends Fragment {
    GridView gridview;
    DemoHelperClass demoHelperClass;
    BootstrapProgressBar Progress;
    TextView progressText;

    private final int layout;
    /**
     * First question id of this tab; the tab covers ids base to base + 59.
     */
    private final int base;
    private final String label;

    protected GridTab(int layout, int base, String label) {
        this.layout = layout;
        this.base = base;
        this.label = label;
    }

    /** The category's adapter over the cells' arrays. */
    protected abstract BaseAdapter adapter(Integer[] images, String[] numbers, String[] labels);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        gridview = view.findViewById(R.id.gridview);
        Progress = view.findViewById(R.id.Progress);
        progressText = view.findViewById(R.id.progressText);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        demoHelperClass = new DemoHelperClass(getActivity().getApplicationContext());

        // The three arrays are parallel: entry i of each feeds cell i, and every cell starts
        // unmarked.
        Integer[] imageId = new Integer[60];
        String[] title = new String[60];
        String[] subject = new String[60];
        for (int i = 0; i < 60; i++) {
            imageId[i] = R.drawable.transparent;
            // Numbers shown are 1-based while positions and ids are 0-based, so cell 0 shows "1".
            title[i] = String.valueOf(i + 1);
            subject[i] = label;
        }

        int solved = 0;
        for (int temp : demoHelperClass.GetQid()) {
            // Only ids in this tab's 60 count. With base 540, id 545 marks cell 5 and adds one to
            // the count, while id 601 is skipped.
            if (temp >= base && temp < base + 60) {
                imageId[temp - base] = R.drawable.correctcartoon;
                solved++;
            }
        }
        Progress.setProgress(solved);
        // The count matches the marks set above; with two solved ids in range the text reads
        // "2/60".
        progressText.setText(solved + "/60");

        gridview.setAdapter(adapter(imageId, title, subject));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);
                // The id travels as a String; for example, position 7 on base 540 sends "547".
                intent.putExtra("Key", Integer.toString(position + base));
                startActivity(intent);
                // Returning from the game rebuilds this grid with fresh solved marks.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Progress = null;
        demoHelperClass = null;
        gridview.setOnItemClickListener(null);
    }
}
