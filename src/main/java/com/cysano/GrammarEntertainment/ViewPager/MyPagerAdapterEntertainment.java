/*
 * Feeds a ViewPager three difficulty pages and gives each tab an icon instead of a text title.
 * getCount returns the tab count passed to the constructor, getItem creates a fresh fragment per
 * position, and getPageTitle turns the icon at that position into a one-character span. The icon's
 * bounds are picked from the screen size class, with the normal class further split by display
 * size in pixels. Being a FragmentStatePagerAdapter, pages that leave the pager may be destroyed
 * with their state saved, and getItem is called again when they come back.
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

import com.cysano.GrammarEntertainment.Tab.Entertainment.EnterEasyTab;
import com.cysano.GrammarEntertainment.Tab.Entertainment.EnterHardTab;
import com.cysano.GrammarEntertainment.Tab.Entertainment.EnterMediumTab;

public class MyPagerAdapterEntertainment extends FragmentStatePagerAdapter {
    /**
     * Page count the pager sees; icon needs at least this many entries, or getPageTitle will index
     * past its end.
     */
    private int numbOfTabs ;
    public int[] icon ;
Context context;
    public MyPagerAdapterEntertainment(FragmentManager fm, int[] icon, int NoOfTabs
            // Send the number of tabs to control the number of fragment
    ,Context context) {
        super(fm);
        // Keeps only the application context, so the adapter does not keep the caller's Activity
        // alive.
        this.context = context.getApplicationContext();
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 map to easy and medium; every other position, including 2, gets the
        // hard tab.
        if (position == 0)
        {
            EnterEasyTab enterEasyTab = new EnterEasyTab();
            return enterEasyTab ;
        }
        else if (position == 1)
        {
            EnterMediumTab enterMediumTab = new EnterMediumTab();
            return enterMediumTab ;
        }
        else
        {
            EnterHardTab enterHardTab = new EnterHardTab();
            return enterHardTab ;
        }
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // Looks up the drawable for this tab by the resource id stored in icon at the same
        // position.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Width and height are in pixels of the default display; they only matter when the size
        // class is normal.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // Only one size class can match the masked value, so the four blocks are mutually
            // exclusive. For a normal screen, 480x800 is not strictly below the small limit and
            // not above 1080x1920, so it lands in the else branch at 60x60; 1440x2560 gets 90x90.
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
            // Falls back to a 50x50 icon when anything in the try throws.
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE){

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

                // Extra-large screens get an 80x80 icon.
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

                // Small screens get the smallest icon, 20x20.
                image.setBounds( 0, 0, 20, 20 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        // The span draws the drawable at the bounds set above.
        ImageSpan imageSpan = new ImageSpan(image);
        SpannableString sb = new SpannableString(" ");
        // SPAN_EXCLUSIVE_EXCLUSIVE over the single space means the icon replaces that character as
        // the whole tab title.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;}

}
