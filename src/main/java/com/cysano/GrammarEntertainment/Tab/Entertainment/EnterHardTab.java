/*
 * Builds a 60-cell grid for a second question set, whose ids run from 1060 to 1119, and works like
 * the other tab apart from its offset, layout and category list. onCreateView inflates the layout
 * and caches the views; onActivityCreated then fills the tile arrays, marks the tiles for ids
 * returned by DemoHelperClass, updates the progress bar and text, and attaches
 * EntertainmentAdapter with a click listener. The offset 1060 is subtracted when marking tiles and
 * added back when launching MainGameActivity, so both must stay in step.
 */
package com.cysano.GrammarEntertainment.Tab.Entertainment;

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
import com.cysano.GrammarEntertainment.Adapter.EntertainmentAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.util.ArrayList;
import java.util.List;

public class EnterHardTab extends Fragment {
    GridView gridview;

    DemoHelperClass demoHelperClass;

    BootstrapProgressBar Progress;

    TextView progressText;

    public EnterHardTab(){

    }

    /**
     * Views are looked up here so that onActivityCreated, which runs later, can fill them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_enter_hard, container, false);

        gridview= v.findViewById(R.id.gridview);

        Progress = v.findViewById(R.id.Progress);

        progressText = v.findViewById(R.id.progressText);

        return v;
    }

    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        demoHelperClass = new DemoHelperClass(getActivity().getApplicationContext());

        // Here all three arrays have 60 entries, index i describing tile i.
        Integer[] ImageArray = new Integer[60];
        String[] ImageLabel = new String[60];
        String[] CategoryArray = new String[60];
        String[] Category = {"Music","Movie/Film","Superhero","Cartoon/Manga","Entertainment"};

        // Category is chosen per tile by hand; the adapter receives these strings in grid order.
        CategoryArray[0] = Category[1];
        CategoryArray[1] = Category[1];
        CategoryArray[2] = Category[1];
        CategoryArray[3] = Category[0];
        CategoryArray[4] = Category[1];
        CategoryArray[5] = Category[1];
        CategoryArray[6] = Category[0];
        CategoryArray[7] = Category[0];
        CategoryArray[8] = Category[0];
        CategoryArray[9] = Category[0];
        CategoryArray[10] = Category[1];
        CategoryArray[11] = Category[2];
        CategoryArray[12] = Category[4];
        CategoryArray[13] = Category[4];
        CategoryArray[14] = Category[0];
        CategoryArray[15] = Category[0];
        CategoryArray[16] = Category[1];
        CategoryArray[17] = Category[0];
        CategoryArray[18] = Category[1];
        CategoryArray[19] = Category[0];
        CategoryArray[20] = Category[1];
        CategoryArray[21] = Category[1];
        CategoryArray[22] = Category[1];
        CategoryArray[23] = Category[0];
        CategoryArray[24] = Category[1];
        CategoryArray[25] = Category[0];
        CategoryArray[26] = Category[0];
        CategoryArray[27] = Category[2];
        CategoryArray[28] = Category[0];
        CategoryArray[29] = Category[1];
        CategoryArray[30] = Category[0];
        CategoryArray[31] = Category[1];
        CategoryArray[32] = Category[1];
        CategoryArray[33] = Category[0];
        CategoryArray[34] = Category[0];
        CategoryArray[35] = Category[1];
        CategoryArray[36] = Category[4];
        CategoryArray[37] = Category[1];
        CategoryArray[38] = Category[1];
        CategoryArray[39] = Category[1];
        CategoryArray[40] = Category[1];
        CategoryArray[41] = Category[1];
        CategoryArray[42] = Category[0];
        CategoryArray[43] = Category[0];
        CategoryArray[44] = Category[1];
        CategoryArray[45] = Category[1];
        CategoryArray[46] = Category[1];
        CategoryArray[47] = Category[1];
        CategoryArray[48] = Category[0];
        CategoryArray[49] = Category[0];
        CategoryArray[50] = Category[1];
        CategoryArray[51] = Category[0];
        CategoryArray[52] = Category[1];
        CategoryArray[53] = Category[3];
        CategoryArray[54] = Category[1];
        CategoryArray[55] = Category[1];
        CategoryArray[56] = Category[1];
        CategoryArray[57] = Category[1];
        CategoryArray[58] = Category[1];
        CategoryArray[59] = Category[0];

        // Unanswered tiles keep the transparent image.
        for (int i = 0; i < ImageArray.length; i++){
            ImageArray[i] = R.drawable.transparent;
        }

        // Position i is labelled i+1, so labels run from "1" to "60".
        for (int i = 0; i < ImageArray.length; i++){
            ImageLabel[i] = String.valueOf(i+1);
        }

        List<Integer> Correct = new ArrayList<>();

        // A null result skips the loop, leaving the count at 0.
        List<Integer> AllListQid = demoHelperClass.GetQid();

        if (AllListQid != null) {
            for (int QidNumber = 0; QidNumber < AllListQid.size(); QidNumber++) {

                int Qid = AllListQid.get(QidNumber);

                // Question ids 1060..1119 map to grid positions 0..59
                int ImageNumber = 1060;

                // Only ids 1060..1119 pass, giving indexes 0..59; for example Qid 1075 gives
                // Question 15 and marks the tile labelled "16". Each matching entry counts once,
                // so duplicates in the list raise the count.
                if (Qid >= 1060 && Qid < 1120) {
                    int Question = Qid - ImageNumber;
                    ImageArray[Question] = R.drawable.correctcartoon;
                    Correct.add(1);
                }
            }
        }

        // For example 5 matches show progress 5 and the text "5/60".
        Progress.setProgress(Correct.size());

        progressText.setText(Correct.size() + "/" + 60);

        Correct.clear();

        // The adapter receives the three arrays after marking, so it sees the final images.
        EntertainmentAdapter entertainmentAdapter = new EntertainmentAdapter(getActivity(), ImageArray, ImageLabel,CategoryArray);

        gridview.setAdapter(entertainmentAdapter);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent I = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);
                // Adding 1060 reverses the offset: tapping position 15 sends "1075" as the string
                // extra "Key".
                I.putExtra("Key", Integer.toString(position + 1060));
                startActivity(I);
                // The host activity is finished after the game screen is started.
                getActivity().finish();
            }
        });

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        Progress = null;
        demoHelperClass = null;
        // Detaches the listener so the grid view no longer points at this fragment through it.
        gridview.setOnItemClickListener(null);
    }
}
