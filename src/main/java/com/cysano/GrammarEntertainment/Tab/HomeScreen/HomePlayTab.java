/*
 * Builds the play tab in code, with no layout file: a vertical column with one button per entry of
 * CategoryActivity.NAMES, in that order. Button i opens CategoryActivity with CATEGORY set to i.
 * No TAB extra is sent, so the category opens on its default easy tab.
 */
package com.cysano.GrammarEntertainment.Tab.HomeScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cysano.GrammarEntertainment.Activity.CategoryActivity;

/** The home screen's play tab: one button per category, each opening that category's screen. */
public class HomePlayTab extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < CategoryActivity.NAMES.length; i++) {
            // A final copy of the index, so each listener keeps its own category rather than
            // reading the loop variable.
            final int category = i;
            Button button = new Button(getActivity());
            button.setText(CategoryActivity.NAMES[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CategoryActivity.class)
                            .putExtra(CategoryActivity.CATEGORY, category));
                }
            });
            buttons.addView(button);
        }
        return buttons;
    }
}
