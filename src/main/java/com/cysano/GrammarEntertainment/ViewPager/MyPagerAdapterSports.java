/*
 * Hands a ViewPager three difficulty pages and builds an icon-only title for each tab. The
 * constructor saves the icon resource ids and the tab count that getCount returns. getItem creates
 * a new fragment for each requested position, and getPageTitle turns icon[position] into a
 * one-character ImageSpan. The span's size is chosen by screen size class, with pixel-size
 * thresholds inside the normal class. As a FragmentStatePagerAdapter, it may destroy pages leaving
 * the pager after saving their state, and getItem rebuilds them.
 */
package com.cysano.GrammarEntertainment.ViewPager;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cysano.GrammarEntertainment.Tab.Sports.SportEasyTab;
import com.cysano.GrammarEntertainment.Tab.Sports.SportHardTab;
import com.cysano.GrammarEntertainment.Tab.Sports.SportMediumTab;

public class MyPagerAdapterSports extends FragmentStatePagerAdapter {
    /**
     * Number of pages reported to the pager; it bounds the positions used to index icon in
     * getPageTitle.
     */
    private int numbOfTabs ;
    public int[] icon ;

Context context;
    public MyPagerAdapterSports(FragmentManager fm, int[] icon, int NoOfTabs
            , Context context) {
        super(fm);
        // Keeps the application context rather than the caller's, so the Activity is not retained
        // here.
        this.context = context.getApplicationContext();
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is easy and 1 is medium; every other position, 2 included, falls to hard.
        if (position == 0)
        {
            SportEasyTab sportEasyTab = new SportEasyTab();
            return sportEasyTab ;
        }
        else if (position == 1)
        {
            SportMediumTab sportMediumTab = new SportMediumTab();
            return sportMediumTab ;
        }
        else
        {
            SportHardTab sportHardTab = new SportHardTab();
            return sportHardTab ;
        }
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // Icon resource read from icon at this position; icon must cover every position below
        // numbOfTabs.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Fills size with the default display's pixel dimensions for the normal-screen checks
        // below.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // Only one size class matches the masked value, so at most one of the four blocks
            // below sets the bounds. On a normal screen, 1440x2560 gets 90x90, 320x480 gets 24x24,
            // and 1080x1920 gets 60x60 because neither strict comparison holds.
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_NORMAL){
                if(windowsize_width < 480 && windowsize_height < 800){

                    image.setBounds( 0, 0, 24, 24 );
                }
                else if(windowsize_width > 1080 && windowsize_height > 1920){

                    image.setBounds( 0, 0, 90, 90 );
                } else {
                    image.setBounds(0, 0, 60, 60);
                }}}

        catch (Exception e)
        {
            // Falls back to 50x50 when the try throws.
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE){

                // Large screens use 60x60.
                image.setBounds( 0, 0, 60, 60 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }


        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_XLARGE){

                // Extra-large screens use 80x80.
                image.setBounds( 0, 0, 80, 80 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_SMALL){

                // Small screens use 20x20.
                image.setBounds( 0, 0, 20, 20 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        ImageSpan imageSpan = new ImageSpan(image);
        SpannableString sb = new SpannableString(" ");
        // One space carries the image span, so the tab shows only the icon at the bounds chosen
        // above.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;}

}
