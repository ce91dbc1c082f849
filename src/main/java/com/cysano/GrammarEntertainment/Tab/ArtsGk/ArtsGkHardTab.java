/*
 * Shows the 60 questions with ids 840 to 899 as a grid and counts how many of those ids are in the
 * list from DemoHelperClass.GetQid. The views found in onCreateView are filled in
 * onActivityCreated, which Android calls afterwards: parallel image, title and subject arrays are
 * built per cell, matched cells get the correctcartoon image, the bar and label show the count,
 * and ArtsAdapter draws the grid. A tap opens MainGameActivity with the cell's id in the "Key"
 * extra and finishes the host activity.
 */
package com.cysano.GrammarEntertainment.Tab.ArtsGk;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.beardedhen.androidbootstrap.BootstrapProgressBar;
import com.cysano.GrammarEntertainment.Activity.MainGameActivity;
import com.cysano.GrammarEntertainment.Adapter.ArtsAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.util.ArrayList;
import java.util.List;

public class ArtsGkHardTab extends Fragment
{
    /**
     * Set in onCreateView and still null before it, so onActivityCreated relies on that call
     * having run.
     */
    GridView gridview;
    DemoHelperClass demoHelperClass;
    BootstrapProgressBar Progress;
    TextView progressText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.f_artsgk_hard, container, false);
        gridview = view.findViewById(R.id.gridview);

        Progress = view.findViewById(R.id.Progress);
        progressText = view.findViewById(R.id.progressText);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The helper uses the application context, and its GetQid list is the only input that
        // changes the marks and the count.
        demoHelperClass = new DemoHelperClass(getActivity().getApplicationContext());

        // All three arrays share one index per grid cell, from 0 to 59.
        final Integer[] imageId = new Integer[60];
        String[] title = new String[60];

        // Index 0 gives the Arts label and index 1 the Gk label, copied into subject as strings.
        String[] SubjectType = {"Arts", "Gk"};

        final String[] subject = new String[60];
        // Indexes 0 to 39 carry a fixed, hand-set Arts/Gk mix that differs from the easy tab's,
        // while 40 to 59 are filled by the loop below.
        subject[0] = SubjectType[0];
        subject[1] = SubjectType[0];
        subject[2] = SubjectType[0];
        subject[3] = SubjectType[0];
        subject[4] = SubjectType[0];
        subject[5] = SubjectType[1];
        subject[6] = SubjectType[0];
        subject[7] = SubjectType[1];
        subject[8] = SubjectType[0];
        subject[9] = SubjectType[1];
        subject[10] = SubjectType[1];
        subject[11] = SubjectType[1];
        subject[12] = SubjectType[0];
        subject[13] = SubjectType[1];
        subject[14] = SubjectType[0];
        subject[15] = SubjectType[1];
        subject[16] = SubjectType[0];
        subject[17] = SubjectType[0];
        subject[18] = SubjectType[0];
        subject[19] = SubjectType[1];
        subject[20] = SubjectType[0];
        subject[21] = SubjectType[1];
        subject[22] = SubjectType[0];
        subject[23] = SubjectType[0];
        subject[24] = SubjectType[0];
        subject[25] = SubjectType[0];
        subject[26] = SubjectType[1];
        subject[27] = SubjectType[0];
        subject[28] = SubjectType[0];
        subject[29] = SubjectType[0];
        subject[30] = SubjectType[1];
        subject[31] = SubjectType[0];
        subject[32] = SubjectType[0];
        subject[33] = SubjectType[1];
        subject[34] = SubjectType[0];
        subject[35] = SubjectType[0];
        subject[36] = SubjectType[0];
        subject[37] = SubjectType[1];
        subject[38] = SubjectType[1];
        subject[39] = SubjectType[0];
        // Cells 41 to 60 are general knowledge.
        for (int i = 40; i < subject.length; i++)
        {
            subject[i] = SubjectType[1];
        }


        // Every cell is transparent until a matching id marks it.
        for (int i = 0; i < imageId.length; i++)
        {
            imageId[i] = R.drawable.transparent;
        }

        for (int i = 0; i < title.length; i++)
        {
            // Cell titles run from "1" to "60", one more than the index.
            title[i] = String.valueOf(i + 1);
        }

        final List<String> mProgressList = new ArrayList<>();
        final List<Integer> TempList = demoHelperClass.GetQid();

        // When GetQid returns null, nothing is marked and the bar and label show 0.
        if (TempList != null)
        {
            for (int i = 0; i < TempList.size(); i++)
            {
                int temp = TempList.get(i);

                // question ids 840..899 belong to this tab
                if (temp >= 840 && temp < 900)
                {
                    // For example id 845 lands at pos 5, titled "6", and ids outside 840 to 899
                    // were skipped by the check above, so pos stays in range.
                    int pos = temp - 840;
                    imageId[pos] = R.drawable.correctcartoon;
                    // One entry per matching id, so a repeated id raises the count again though it
                    // marks the same cell.
                    mProgressList.add(String.valueOf(1));
                }
            }
        }
        // The bar takes the count itself, and the label shows it over 60, such as "7/60".
        Progress.setProgress(mProgressList.size());
        progressText.setText(mProgressList.size() + "/60");
        // Only the size mattered, so the list is emptied once shown.
        mProgressList.clear();

        // Built after marking, so the adapter sees the final images.
        ArtsAdapter artsAdapter = new ArtsAdapter(getActivity(), imageId, title, subject);
        gridview.setAdapter(artsAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener()
                                        {

                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                                            {
                                                Intent intent = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);

                                                // Adds 840 back to the tapped position, so position
                                                // 5 sends the string "845".
                                                intent.putExtra("Key", Integer.toString(position + 840));
                                                startActivity(intent);
                                                // The host activity is finished once the game
                                                // activity is started, so it does not stay beneath
                                                // the game.
                                                getActivity().finish();
                                                // Shows the zero-based position, not the one-based
                                                // cell title.
                                                Toast.makeText(getActivity(), "" + position, Toast.LENGTH_SHORT).show();

                                            }
                                        }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is cleared after the references are dropped. A tab that the pager left
        // detached when its screen was rebuilt never made its view, so gridview is null then.
        Progress = null;
        demoHelperClass = null;
        if (gridview != null)
        {
            gridview.setOnItemClickListener(null);
        }
    }
}
