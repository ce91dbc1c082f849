/*
 * Shows the medium level as a 60-cell grid for the global question ids 60–119. In
 * onActivityCreated it builds parallel image, number and category arrays for PersonalityAdapter.
 * It then marks the cells whose ids DemoHelperClass.GetQid() reports, shifted down by 60, and
 * counts them for the progress bar and label. A tap adds 60 back to the grid position, starts
 * MainGameActivity with that id under "Key" and finishes the host activity. The views found in
 * onCreateView must exist before onActivityCreated runs.
 */
package com.cysano.GrammarEntertainment.Tab.Personality;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.cysano.GrammarEntertainment.Activity.MainGameActivity;
import com.cysano.GrammarEntertainment.Adapter.PersonalityAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.util.ArrayList;
import java.util.List;

public class perMediumTab extends Fragment {
    /**
     * These views are looked up in onCreateView and populated in onActivityCreated.
     */
    GridView gridview;
    BootstrapProgressBar Progress;
    TextView progressText;
    /**
     * Made in onActivityCreated from the application context. It only supplies the solved-id list.
     */
    DemoHelperClass demoHelperClass;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment machinery attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.f_per_medium, container, false);
        gridview = rootView.findViewById(R.id.gridview);
        Progress = rootView.findViewById(R.id.Progress);
        progressText = rootView.findViewById(R.id.progressText);


        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        demoHelperClass = new DemoHelperClass(getActivity().getApplicationContext());
        // Parallel arrays: index i is grid cell i, which corresponds to global question 60 + i.
        // All three are passed together to the adapter.
        Integer[] DrawableArr = new Integer[60];
        String[] txtNumberArray = new String[60];
        String[] txtCategoryArr = new String[60];
        // Five titles are handed out in runs of 11, 29, 7, 7 and 6 cells, which together make up
        // the 60 cells.
        String[] txtCategoryTitle = {"الفعل المضارع", "كان وأخواتها", "أفعال المقاربة", "أفعال الرجاء", "أفعال الشروع"};

        txtCategoryArr[0] = txtCategoryTitle[0];
        txtCategoryArr[1] = txtCategoryTitle[0];
        txtCategoryArr[2] = txtCategoryTitle[0];
        txtCategoryArr[3] = txtCategoryTitle[0];
        txtCategoryArr[4] = txtCategoryTitle[0];
        txtCategoryArr[5] = txtCategoryTitle[0];
        txtCategoryArr[6] = txtCategoryTitle[0];
        txtCategoryArr[7] = txtCategoryTitle[0];
        txtCategoryArr[8] = txtCategoryTitle[0];
        txtCategoryArr[9] = txtCategoryTitle[0];
        txtCategoryArr[10] = txtCategoryTitle[0];

        txtCategoryArr[11] = txtCategoryTitle[1];
        txtCategoryArr[12] = txtCategoryTitle[1];
        txtCategoryArr[13] = txtCategoryTitle[1];
        txtCategoryArr[14] = txtCategoryTitle[1];
        txtCategoryArr[15] = txtCategoryTitle[1];
        txtCategoryArr[16] = txtCategoryTitle[1];
        txtCategoryArr[17] = txtCategoryTitle[1];
        txtCategoryArr[18] = txtCategoryTitle[1];
        txtCategoryArr[19] = txtCategoryTitle[1];
        txtCategoryArr[20] = txtCategoryTitle[1];
        txtCategoryArr[21] = txtCategoryTitle[1];
        txtCategoryArr[22] = txtCategoryTitle[1];
        txtCategoryArr[23] = txtCategoryTitle[1];
        txtCategoryArr[24] = txtCategoryTitle[1];
        txtCategoryArr[25] = txtCategoryTitle[1];
        txtCategoryArr[26] = txtCategoryTitle[1];
        txtCategoryArr[27] = txtCategoryTitle[1];
        txtCategoryArr[28] = txtCategoryTitle[1];
        txtCategoryArr[29] = txtCategoryTitle[1];
        txtCategoryArr[30] = txtCategoryTitle[1];
        txtCategoryArr[31] = txtCategoryTitle[1];
        txtCategoryArr[32] = txtCategoryTitle[1];
        txtCategoryArr[33] = txtCategoryTitle[1];
        txtCategoryArr[34] = txtCategoryTitle[1];
        txtCategoryArr[35] = txtCategoryTitle[1];
        txtCategoryArr[36] = txtCategoryTitle[1];
        txtCategoryArr[37] = txtCategoryTitle[1];
        txtCategoryArr[38] = txtCategoryTitle[1];
        txtCategoryArr[39] = txtCategoryTitle[1];

        txtCategoryArr[40] = txtCategoryTitle[2];
        txtCategoryArr[41] = txtCategoryTitle[2];
        txtCategoryArr[42] = txtCategoryTitle[2];
        txtCategoryArr[43] = txtCategoryTitle[2];
        txtCategoryArr[44] = txtCategoryTitle[2];
        txtCategoryArr[45] = txtCategoryTitle[2];
        txtCategoryArr[46] = txtCategoryTitle[2];

        txtCategoryArr[47] = txtCategoryTitle[3];
        txtCategoryArr[48] = txtCategoryTitle[3];
        txtCategoryArr[49] = txtCategoryTitle[3];
        txtCategoryArr[50] = txtCategoryTitle[3];
        txtCategoryArr[51] = txtCategoryTitle[3];
        txtCategoryArr[52] = txtCategoryTitle[3];
        txtCategoryArr[53] = txtCategoryTitle[3];


        txtCategoryArr[54] = txtCategoryTitle[4];
        txtCategoryArr[55] = txtCategoryTitle[4];
        txtCategoryArr[56] = txtCategoryTitle[4];
        txtCategoryArr[57] = txtCategoryTitle[4];
        txtCategoryArr[58] = txtCategoryTitle[4];
        txtCategoryArr[59] = txtCategoryTitle[4];


        // Cells default to transparent, and correctcartoon replaces only solved cells.
        for (int i = 0; i < 60; i++) {
            DrawableArr[i] = R.drawable.transparent;
        }


        // Numbers are local and one-based: cell 0 reads "1" although it stands for question 60.
        for (int i = 0; i < 60; i++) {
            txtNumberArray[i] = String.valueOf(i + 1);
        }

        int questionId;
        // Only a counter of matching ids. It is cleared once it has set the bar and label.
        List Qid = new ArrayList<Integer>();
        List<Integer> levelQid = demoHelperClass.GetQid();

        // When GetQid returns null, every cell stays unsolved and the label reads "0/60".
        if (levelQid != null) {
            for (int i = 0; i < levelQid.size(); i++) {
                questionId = levelQid.get(i);
                // Only ids 60–119 belong here. Subtracting 60 gives the cell, e.g. id 64 marks
                // cell 4, labelled "5". Each matching entry adds one to the count.
                if (questionId >= 60 && questionId < 120) {
                    questionId = questionId - 60;
                    DrawableArr[questionId] = R.drawable.correctcartoon;
                    Qid.add(1);
                }
            }
        }

        // The raw count goes to the bar, and the label puts it over 60, e.g. 20 matching ids give
        // "20/60".
        Progress.setProgress(Qid.size());
        progressText.setText(Qid.size() + "/" + 60);
        Qid.clear();


        PersonalityAdapter personalityAdapter = new PersonalityAdapter(getActivity(), DrawableArr, txtNumberArray, txtCategoryArr);
        gridview.setAdapter(personalityAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent my_intent = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);
                // Undoes the marking offset, so tapping position 4 (labelled "5") sends "64".
                position = position + 60;
                my_intent.putExtra("Key", Integer.toString(position));
                startActivity(my_intent);
                // Finishes the current activity once the game activity has been started.
                getActivity().finish();

            }
        });


    }


    @Override
    public void onDestroy() {
        // Drops the bar and helper and clears the click listener, which holds a reference to this
        // fragment.
        super.onDestroy();
        Progress = null;
        demoHelperClass = null;
        gridview.setOnItemClickListener(null);
    }
}
