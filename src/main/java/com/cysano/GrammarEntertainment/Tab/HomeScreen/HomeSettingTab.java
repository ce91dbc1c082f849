/*
 * Builds the settings tab in code: one button that deletes every row from the solved-id store and
 * shows a toast. GridTab reads the store only while it is being set up, so a grid that is already
 * built keeps its marks until it is built again.
 */
package com.cysano.GrammarEntertainment.Tab.HomeScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cysano.GrammarEntertainment.db.DemoHelperClass;

/** The home screen's settings tab: its one setting resets the progress of every grid. */
public class HomeSettingTab extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        Button reset = new Button(getActivity());
        reset.setText("Reset progress");
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh helper over the application context; DeleteAllQid closes the database
                // itself.
                new DemoHelperClass(getActivity().getApplicationContext()).DeleteAllQid();
                Toast.makeText(getActivity(), "Progress reset: every grid is back at 0/60", Toast.LENGTH_SHORT).show();
            }
        });
        layout.addView(reset);
        return layout;
    }
}
