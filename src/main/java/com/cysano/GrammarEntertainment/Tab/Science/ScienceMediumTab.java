/*
 * Shows a 60-cell grid for question ids 600 to 659, marks the ones already stored by the database
 * helper, and opens the game screen for a tapped cell. The views are bound in onCreateView, and
 * the grid is filled in onActivityCreated. Cell index i always stands for question id 600 + i.
 */
package com.cysano.GrammarEntertainment.Tab.Science;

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
import com.cysano.GrammarEntertainment.Adapter.ScienceAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.util.ArrayList;
import java.util.List;

public class ScienceMediumTab extends Fragment {
	GridView gridview;
	BootstrapProgressBar Progress;
	TextView progressText;
	DemoHelperClass demoHelperClass;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.f_sci_medium, container, false);
		gridview = rootView.findViewById(R.id.gridview);
		Progress = rootView.findViewById(R.id.Progress);
		progressText = rootView.findViewById(R.id.progressText);
		return rootView;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Built from the application context rather than the activity, so the helper does not hold
		// a reference to this screen's activity.
		demoHelperClass = new DemoHelperClass(this.getActivity().getApplicationContext());
		// All four per-cell arrays have 60 slots, one for each question id from 600 to 659, and
		// are passed to ScienceAdapter together.
		Integer[] imageIDs = new Integer[60];
        String[] number = new String[60];
        String[] category = {"Phy", "Chem", "Bio", "Maths", "Sci", "Tech", "Space"};
        String[] cat = new String[60];
        // Each cell gets a category label picked by hand from the seven entries above.
        cat[0] = category[3];
        cat[1] = category[0];
        cat[2] = category[2];
        cat[3] = category[0];
        cat[4] = category[0];
        cat[5] = category[0];
        cat[6] = category[0];
        cat[7] = category[4];
        cat[8] = category[0];
        cat[9] = category[0];
        cat[10] = category[0];
        cat[11] = category[1];
        cat[12] = category[6];
        cat[13] = category[5];
        cat[14] = category[2];
        cat[15] = category[1];
        cat[16] = category[6];
        cat[17] = category[1];
        cat[18] = category[4];
        cat[19] = category[2];
        cat[20] = category[1];
        cat[21] = category[3];
        cat[22] = category[2];
        cat[23] = category[1];
        cat[24] = category[2];
        cat[25] = category[4];
        cat[26] = category[1];
        cat[27] = category[1];
        cat[28] = category[5];
        cat[29] = category[1];
        cat[30] = category[0];
        cat[31] = category[1];
        cat[32] = category[0];
        cat[33] = category[0];
        cat[34] = category[0];
        cat[35] = category[1];
        cat[36] = category[1];
        cat[37] = category[0];
        cat[38] = category[1];
        cat[39] = category[1];
        cat[40] = category[0];
        cat[41] = category[0];
        cat[42] = category[1];
        cat[43] = category[0];
        cat[44] = category[1];
        cat[45] = category[0];
        cat[46] = category[1];
        cat[47] = category[1];
        cat[48] = category[1];
        cat[49] = category[0];
        cat[50] = category[1];
        cat[51] = category[0];
        cat[52] = category[1];
        cat[53] = category[0];
        cat[54] = category[1];
        cat[55] = category[1];
        cat[56] = category[0];
        cat[57] = category[0];
        cat[58] = category[1];
        cat[59] = category[1];
		// Every cell starts with the transparent image, so an unsolved question shows no mark.
		for (int i = 0; i < imageIDs.length; i++) {
            imageIDs[i] = R.drawable.transparent;
        }
        for (int i = 0; i < number.length; i++) {
            // Cell labels run from "1" to "60", one higher than the index.
            number[i] = String.valueOf(i + 1);
        }

		List<Integer> Qid = new ArrayList<Integer>();
		List<Integer> Score = new ArrayList<Integer>();
		// The stored list may be null, and the null check skips marking in that case.
		List<Integer> storedQid = demoHelperClass.GetQid();
		if(storedQid!=null){
		for(int i=0;i<storedQid.size();i++)
		{
			// Qid starts empty and grows by one each pass, so added always equals i and points at
			// the id just copied.
			int added = Qid.size();
			Qid.add(i,storedQid.get(i));
			// question ids 600..659 belong to this tab
			if((Qid.get(added))>=600 && (Qid.get(added)<660))
				{
					// For example, a stored id of 612 marks cell 12, which is labelled "13". Ids
					// outside 600 to 659 are ignored.
					imageIDs[(Qid.get(added))-600] = R.drawable.correctcartoon;
					Score.add(1);
				}
		}
		}
		// The bar and the text both show the number of stored ids that fell in range. For example,
		// 5 such ids give "5/60".
		Progress.setProgress(Score.size());
		progressText.setText(Score.size()+"/"+"60");
		Score.clear();
		ScienceAdapter adapter = new ScienceAdapter(getActivity(), imageIDs, number,cat);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent intent = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);
		    	// The tapped cell turns back into its question id as a string, so position 12
		    	// sends "612" under "Key".
		    	intent.putExtra("Key",Integer.toString(position+600));
				startActivity(intent);
				// The current activity is finished once the game screen starts.
				getActivity().finish();
			}
		});

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops the references held by this fragment and removes the grid's click listener when
		// the fragment is destroyed.
		Progress = null;
		demoHelperClass = null;
		gridview.setOnItemClickListener(null);
	}
}
