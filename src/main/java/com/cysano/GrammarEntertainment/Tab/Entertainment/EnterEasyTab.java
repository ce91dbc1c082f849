/*
 * Builds a 60-cell grid of numbered question tiles for one question set, marks the tiles whose ids
 * the database helper returns, shows how many are marked, and opens the game screen for a tapped
 * tile. onCreateView only inflates the layout and caches the grid, progress bar and text view.
 * onActivityCreated runs after it and does the rest: it fills the parallel image, label and
 * category arrays, asks DemoHelperClass for stored question ids, and hands the arrays to
 * EntertainmentAdapter. A fixed offset of 900 links question id and grid position, both when
 * marking tiles and when passing the id to MainGameActivity. onDestroy drops the cached references
 * and the click listener.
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

public class EnterEasyTab extends Fragment {
    GridView gridview;

    DemoHelperClass demoHelperClass;

    BootstrapProgressBar Progress;

    TextView progressText;

    public EnterEasyTab(){

    }

    /**
     * Only inflates and caches views here; filling them needs the activity's context, so it waits
     * for onActivityCreated, which relies on these fields being set.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_enter_easy, container, false);

        gridview= v.findViewById(R.id.gridview);

        Progress = v.findViewById(R.id.Progress);

        progressText = v.findViewById(R.id.progressText);

        return v;
    }

    public void onActivityCreated(Bundle savedInstanceState){

        super.onActivityCreated(savedInstanceState);

        // A new helper is built on each onActivityCreated call, so a recreated view reads the ids
        // again.
        demoHelperClass = new DemoHelperClass(getActivity().getApplicationContext());

        // The arrays are parallel by grid position: index i holds the image, the label and the
        // category for tile i.
        Integer[] ImageArray = new Integer[60];
        String[] ImageLabel = new String[60];
        String[] CategoryArray = new String[80];
        // CategoryArray holds references into these five names, one per tile, chosen by hand
        // below.
        String[] Category = {"Music","Movie/Film","Superhero","Cartoon/Manga","Entertainment"};


        CategoryArray[0] = Category[0];
        CategoryArray[1] = Category[1];
        CategoryArray[2] = Category[1];
        CategoryArray[3] = Category[2];
        CategoryArray[4] = Category[0];
        CategoryArray[5] = Category[0];
        CategoryArray[6] = Category[2];
        CategoryArray[7] = Category[3];
        CategoryArray[8] = Category[2];
        CategoryArray[9] = Category[0];
        CategoryArray[10] = Category[0];
        CategoryArray[11] = Category[0];
        CategoryArray[12] = Category[2];
        CategoryArray[13] = Category[3];
        CategoryArray[14] = Category[1];
        CategoryArray[15] = Category[1];
        CategoryArray[16] = Category[2];
        CategoryArray[17] = Category[1];
        CategoryArray[18] = Category[1];
        CategoryArray[19] = Category[0];
        CategoryArray[20] = Category[1];
        CategoryArray[21] = Category[0];
        CategoryArray[22] = Category[0];
        CategoryArray[23] = Category[0];
        CategoryArray[24] = Category[0];
        CategoryArray[25] = Category[0];
        CategoryArray[26] = Category[0];
        CategoryArray[27] = Category[0];
        CategoryArray[28] = Category[0];
        CategoryArray[29] = Category[0];
        CategoryArray[30] = Category[1];
        CategoryArray[31] = Category[1];
        CategoryArray[32] = Category[0];
        CategoryArray[33] = Category[1];
        CategoryArray[34] = Category[1];
        CategoryArray[35] = Category[1];
        CategoryArray[36] = Category[0];
        CategoryArray[37] = Category[2];
        CategoryArray[38] = Category[0];
        CategoryArray[39] = Category[4];
        CategoryArray[40] = Category[1];
        CategoryArray[41] = Category[0];
        CategoryArray[42] = Category[2];
        CategoryArray[43] = Category[3];
        CategoryArray[44] = Category[4];
        CategoryArray[45] = Category[0];
        CategoryArray[46] = Category[1];
        CategoryArray[47] = Category[0];
        CategoryArray[48] = Category[0];
        CategoryArray[49] = Category[0];
        CategoryArray[50] = Category[0];
        CategoryArray[51] = Category[1];
        CategoryArray[52] = Category[1];
        CategoryArray[53] = Category[1];
        CategoryArray[54] = Category[1];
        CategoryArray[55] = Category[2];
        CategoryArray[56] = Category[2];
        CategoryArray[57] = Category[1];
        CategoryArray[58] = Category[1];
        CategoryArray[59] = Category[0];

        CategoryArray[60] = Category[2];
        CategoryArray[61] = Category[1];
        CategoryArray[62] = Category[1];
        CategoryArray[63] = Category[1];
        CategoryArray[64] = Category[1];
        CategoryArray[65] = Category[1];
        CategoryArray[66] = Category[3];
        CategoryArray[67] = Category[0];
        CategoryArray[68] = Category[0];
        CategoryArray[69] = Category[0];
        CategoryArray[70] = Category[0];
        CategoryArray[71] = Category[0];
        CategoryArray[72] = Category[3];
        CategoryArray[73] = Category[3];
        CategoryArray[74] = Category[0];
        CategoryArray[75] = Category[0];
        CategoryArray[76] = Category[4];
        CategoryArray[77] = Category[3];
        CategoryArray[78] = Category[1];
        CategoryArray[79] = Category[2];
        // Every tile starts transparent; only ids found in the loop below replace it with the
        // marked image.
        for (int i = 0; i < ImageArray.length; i++){
            ImageArray[i] = R.drawable.transparent;
        }

        // Labels are 1-based: position 0 shows "1" and position 59 shows "60".
        for (int i = 0; i < ImageArray.length; i++){
            ImageLabel[i] = String.valueOf(i+1);
        }

        // Only its size is used, as a count of ids that fell in this set's range.
        List<Integer> Correct = new ArrayList<>();

        List<Integer> AllListQid = demoHelperClass.GetQid();

        // A null list leaves every tile transparent and the count at 0.
        if (AllListQid != null) {
            for (int QidNumber = 0; QidNumber < AllListQid.size(); QidNumber++) {

                int Qid = AllListQid.get(QidNumber);

                // Question ids 900..959 map to grid positions 0..59
                int ImageNumber = 900;

                // The range check keeps the index inside 0..59; for example Qid 937 gives Question
                // 37 and marks the tile labelled "38". Ids of other sets, such as 1060, are
                // skipped, and each matching entry adds one to the count, so a repeated id is
                // counted twice.
                if (Qid >= 900 && Qid < 960) {
                    int Question = (Qid - ImageNumber);

                    ImageArray[Question] = R.drawable.correctcartoon;

                    Correct.add(1);
                }
            }
        }

        // For example 12 matching ids set the bar to 12 and the text to "12/60"; the total 60
        // matches the grid size.
        Progress.setProgress(Correct.size());

        progressText.setText(Correct.size() + "/" + 60);

        Correct.clear();

        EntertainmentAdapter entertainmentAdapter = new EntertainmentAdapter(getActivity(), ImageArray, ImageLabel,CategoryArray);

        gridview.setAdapter(entertainmentAdapter);

        // The tapped position is turned back into a question id by adding 900, the inverse of the
        // subtraction above; position 37 sends the string "937" under the extra "Key".
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent I = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);
                I.putExtra("Key", Integer.toString(position + 900));
                startActivity(I);
                // The host activity is closed once the game screen starts, so this grid is not
                // left running behind it.
                getActivity().finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Progress = null;
        demoHelperClass = null;
        // Removes the anonymous listener, which holds this fragment, from the grid view.
        gridview.setOnItemClickListener(null);
    }
}
