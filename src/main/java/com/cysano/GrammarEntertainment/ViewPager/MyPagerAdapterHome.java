/*
 * Backs a two-page home ViewPager, with a play page and a settings page, and draws each tab title
 * as an icon. getCount returns the constructor's tab count, and getItem returns a fresh fragment
 * for positions 0 and 1. getPageTitle loads icon[position], sizes it by screen size class and
 * display pixels, and returns it as an ImageSpan over one space. As a FragmentStatePagerAdapter,
 * it may destroy pages that leave the pager after saving their state, and it calls getItem again
 * to recreate them.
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

import com.cysano.GrammarEntertainment.Tab.HomeScreen.HomePlayTab;
import com.cysano.GrammarEntertainment.Tab.HomeScreen.HomeSettingTab;

public class MyPagerAdapterHome extends FragmentStatePagerAdapter {
    /**
     * Count of pages the pager requests; with getItem handling only positions 0 and 1, values
     * above 2 would lead to null pages.
     */
    private int numbOfTabs ;
    public int[] icon ;

Context context;
    public MyPagerAdapterHome(FragmentManager fm, int[] icon, int NoOfTabs
            // Send the number of tabs to control the number of fragment
    ,Context context) {
        super(fm);
        // Keeps the Context exactly as passed, unlike the other pager adapters here, which keep
        // the application context.
        this.context = context ;
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the play tab and position 1 the settings tab; any other position returns
        // null.
        if (position == 0)
        {
            HomePlayTab homePlayTab = new HomePlayTab();
            return homePlayTab ;
        }
        else if (position == 1)
        {
            HomeSettingTab homeSettingTab = new HomeSettingTab();
            return homeSettingTab ;
        }
        return null;
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Drawable for this tab, looked up from icon at the page position; icon must have an entry
        // for every position up to getCount minus one.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Fills size with the default display's pixel width and height, read only in the
        // normal-screen branch.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // The size class bits allow only one of the four blocks to match. On a normal screen,
            // 320x480 gets 24x24 and 1440x2560 gets 90x90. Anything between, such as 1080x1920,
            // gets 50x50 here, smaller than the 60x60 the subject adapters use for the same case.
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_NORMAL){
                if(windowsize_width < 480 && windowsize_height < 800){

                    image.setBounds( 0, 0, 24, 24 );
                }
                else if(windowsize_width > 1080 && windowsize_height > 1920){

                    image.setBounds( 0, 0, 90, 90 );
                } else {
                    image.setBounds(0, 0, 50, 50);
                }}}

        catch (Exception e)
        {
            // A 50x50 fallback is applied if the try throws.
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE){

                // Large screens: 60x60.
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

                // Extra-large screens: 80x80.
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

                // Small screens: 20x20.
                image.setBounds( 0, 0, 20, 20 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        // ImageSpan draws the drawable at the bounds chosen above.
        ImageSpan imageSpan = new ImageSpan(image);
        SpannableString sb = new SpannableString(" ");
        // The span covers the only character, so the tab title shows just the icon.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;
    }

}
