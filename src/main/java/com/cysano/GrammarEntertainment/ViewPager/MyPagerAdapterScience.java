/*
 * Serves three difficulty pages to a ViewPager and renders each tab title as an icon. getCount
 * passes on the tab count given to the constructor. getItem instantiates the fragment for each
 * position, and getPageTitle wraps the drawable at the same index of icon in an ImageSpan over a
 * single space. The icon's pixel bounds come from the screen size class, with normal screens split
 * further by display size. As a FragmentStatePagerAdapter, it can drop off-screen pages after
 * saving their state and recreate them with getItem.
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

import com.cysano.GrammarEntertainment.Tab.Science.ScienceEasyTab;
import com.cysano.GrammarEntertainment.Tab.Science.ScienceHardTab;
import com.cysano.GrammarEntertainment.Tab.Science.ScienceMediumTab;

public class MyPagerAdapterScience extends FragmentStatePagerAdapter {
    /**
     * Page count for the pager; icon must hold at least this many resource ids.
     */
    private int numbOfTabs ;
    public int[] icon ;

Context context;
    public MyPagerAdapterScience(FragmentManager fm, int[] icon, int NoOfTabs
            // Send the number of tabs to control the number of fragment
    ,Context context) {
        super(fm);
        // Only the application context is kept, so no Activity reference lives in the adapter.
        this.context = context.getApplicationContext();
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // Three tabs give easy at 0, medium at 1 and hard at 2; any position past 1 also yields
        // hard.
        if (position == 0)
        {
            ScienceEasyTab scienceEasyTab= new ScienceEasyTab();
            return scienceEasyTab ;
        }
        else if (position == 1)
        {
            ScienceMediumTab scienceMediumTab= new ScienceMediumTab();
            return scienceMediumTab ;
        }
        else
        {
            ScienceHardTab scienceHardTab = new ScienceHardTab();
            return scienceHardTab ;
        }
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // Picks the icon resource at the page's position in icon.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Default display width and height in pixels, used by the normal-screen thresholds.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // The size class mask leaves a single value, so at most one block below sets the icon
            // size. For a normal screen, 1440x2560 passes the greater-than test for 90x90, and
            // 400x700 passes the less-than test for 24x24. 480x800 passes neither and gets 60x60.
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
            // Uses 50x50 if anything in the try throws.
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE){

                // Large screens get 60x60.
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

                // Extra-large screens get 80x80.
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

                // Small screens get 20x20.
                image.setBounds( 0, 0, 20, 20 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        ImageSpan imageSpan = new ImageSpan(image);
        SpannableString sb = new SpannableString(" ");
        // The ImageSpan replaces the single space, so the tab label is drawn as the icon alone at
        // the bounds set above.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;}

}
