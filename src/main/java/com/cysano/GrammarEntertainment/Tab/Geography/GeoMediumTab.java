/*
 * Builds the 60-question grid for qids 420–479, marking solved questions and showing how many of
 * the 60 are solved. Views are looked up in onCreateView. onActivityCreated, called after it,
 * prepares three position-aligned arrays: the image per cell, the 1-based caption and the category
 * label. It overlays the solved qids read through DemoHelperClass.GetQid and binds the arrays to
 * the grid via GeoAdapter. Selecting a cell converts its position to a qid, starts
 * MainGameActivity with it and finishes the host activity.
 */
package com.cysano.GrammarEntertainment.Tab.Geography;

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
import com.cysano.GrammarEntertainment.Adapter.GeoAdapter;
import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.db.DemoHelperClass;

import java.util.ArrayList;
import java.util.List;

public class GeoMediumTab extends Fragment {

    /**
     * Lives from onActivityCreated until onDestroy; only GetQid is called on it.
     */
    DemoHelperClass demoHelperClass;
    GridView gridview;
    BootstrapProgressBar Progress;
    TextView progressText;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.f_geo_medium, container, false);

        gridview = rootView.findViewById(R.id.gridview);


        // Progress bar and text both reflect the count of solved qids in this tab's range.
        Progress=rootView.findViewById(R.id.Progress);
        progressText=rootView.findViewById(R.id.progressText);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        demoHelperClass = new DemoHelperClass(getActivity().getApplicationContext());


        Integer[] imageResId = new Integer[60];
        String numbers[] = new String[60];
        String[] Categories={ "إذما","أبدا", "الباء", "بل", "بلى", "التاء", "\u062b\u0645\u0651\u064e", "حاشا", "حتى"};
        // Assigns one of nine labels per cell: 0 first, 1 second, 2–22 third, 23 fourth, 24–28
        // fifth, 29–44 sixth, 45–48 seventh, 49–53 eighth and 54–59 ninth (1+1+21+1+5+16+4+5+6 =
        // 60).
        String[] Cell_Categories = new String[60];
        Cell_Categories[0]=Categories[0];
        Cell_Categories[1]=Categories[1];
        Cell_Categories[2]=Categories[2];
        Cell_Categories[3]=Categories[2];
        Cell_Categories[4]=Categories[2];
        Cell_Categories[5]=Categories[2];
        Cell_Categories[6]=Categories[2];
        Cell_Categories[7]=Categories[2];
        Cell_Categories[8]=Categories[2];
        Cell_Categories[9]=Categories[2];
        Cell_Categories[10]=Categories[2];
        Cell_Categories[11]=Categories[2];
        Cell_Categories[12]=Categories[2];
        Cell_Categories[13]=Categories[2];
        Cell_Categories[14]=Categories[2];
        Cell_Categories[15]=Categories[2];
        Cell_Categories[16]=Categories[2];
        Cell_Categories[17]=Categories[2];
        Cell_Categories[18]=Categories[2];
        Cell_Categories[19]=Categories[2];
        Cell_Categories[20]=Categories[2];
        Cell_Categories[21]=Categories[2];
        Cell_Categories[22]=Categories[2];
        Cell_Categories[23]=Categories[3];
        Cell_Categories[24]=Categories[4];
        Cell_Categories[25]=Categories[4];
        Cell_Categories[26]=Categories[4];
        Cell_Categories[27]=Categories[4];
        Cell_Categories[28]=Categories[4];
        Cell_Categories[29]=Categories[5];
        Cell_Categories[30]=Categories[5];
        Cell_Categories[31]=Categories[5];
        Cell_Categories[32]=Categories[5];
        Cell_Categories[33]=Categories[5];
        Cell_Categories[34]=Categories[5];
        Cell_Categories[35]=Categories[5];
        Cell_Categories[36]=Categories[5];
        Cell_Categories[37]=Categories[5];
        Cell_Categories[38]=Categories[5];
        Cell_Categories[39]=Categories[5];
        Cell_Categories[40]=Categories[5];
        Cell_Categories[41]=Categories[5];
        Cell_Categories[42]=Categories[5];
        Cell_Categories[43]=Categories[5];
        Cell_Categories[44]=Categories[5];
        Cell_Categories[45]=Categories[6];
        Cell_Categories[46]=Categories[6];
        Cell_Categories[47]=Categories[6];
        Cell_Categories[48]=Categories[6];
        Cell_Categories[49]=Categories[7];
        Cell_Categories[50]=Categories[7];
        Cell_Categories[51]=Categories[7];
        Cell_Categories[52]=Categories[7];
        Cell_Categories[53]=Categories[7];
        Cell_Categories[54]=Categories[8];
        Cell_Categories[55]=Categories[8];
        Cell_Categories[56]=Categories[8];
        Cell_Categories[57]=Categories[8];
        Cell_Categories[58]=Categories[8];
        Cell_Categories[59]=Categories[8];

        // Cells begin transparent, so only solved questions end up with a visible mark.
        for(int i=0;i<60;i++){

            imageResId[i] = R.drawable.transparent;
        }

        // Position i gets caption i+1, giving "1" through "60".
        for(int i = 0; i < 60; i++){
            numbers[i] = String.valueOf(i+1);
        }

        List<Integer> solvedList= new ArrayList<>();
        List<Integer> Correct_Qid = demoHelperClass.GetQid();
        // When GetQid gives null, the loop is skipped and progress stays at zero.
        if(Correct_Qid!=null) {
            for (int index = 0; index < Correct_Qid.size(); index++) {
                int QidNumber = Correct_Qid.get(index);
                // This tab covers 420–479, between the easy block starting at 360 and the hard
                // block starting at 480. For example, qid 450 minus 420 marks cell 30, captioned
                // "31". A duplicate qid marks the same cell but counts twice toward the total.
                if (QidNumber >= 420 && QidNumber < 480){
                    QidNumber = QidNumber - 420;
                    imageResId[QidNumber] = R.drawable.correctcartoon;
                    solvedList.add(1);
                }
            }
        }
        Progress.setProgress(solvedList.size());
        progressText.setText(solvedList.size()+"/60");
        solvedList.clear();
        // All three arrays are read by grid position, so each must keep 60 entries in matching
        // order.
        GeoAdapter geoAdapter = new GeoAdapter(getActivity(),imageResId,numbers,Cell_Categories);
        gridview.setAdapter(geoAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(getActivity().getApplicationContext(), MainGameActivity.class);
                // Reverses the subtraction above: cell 30 sends "450" as the "Key" string extra.
                i.putExtra("Key",Integer.toString(position+420));
                startActivity(i);
                // With the host activity finished, the grid's marks refresh only when this tab is
                // next created.
                getActivity().finish();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Progress = null;
        demoHelperClass = null;
        // Drops the anonymous listener bound to this fragment so the grid stops referring to it
        // after destruction.
        gridview.setOnItemClickListener(null);
    }
}
