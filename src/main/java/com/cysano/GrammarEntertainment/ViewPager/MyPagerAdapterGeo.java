/*
 * Provides a ViewPager with easy, medium and hard pages and an icon-only label for each tab. The
 * constructor stores the icon resource ids and the page count, which getCount hands back to the
 * pager. getItem builds the fragment for a position, and getPageTitle wraps the drawable at the
 * same position of icon in an ImageSpan. The span's size follows the screen size class, refined by
 * pixel dimensions on normal screens. As a FragmentStatePagerAdapter, it can destroy off-screen
 * pages after saving their state, which means getItem is asked for them again later.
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

import com.cysano.GrammarEntertainment.Tab.Geography.GeoEasyTab;
import com.cysano.GrammarEntertainment.Tab.Geography.GeoHardTab;
import com.cysano.GrammarEntertainment.Tab.Geography.GeoMediumTab;

public class MyPagerAdapterGeo extends FragmentStatePagerAdapter {
    /**
     * Returned by getCount; must stay within the length of icon because titles are looked up by
     * position.
     */
    private int numbOfTabs ;
    public int[] icon ;

Context context;
    public MyPagerAdapterGeo(FragmentManager fm, int[] icon, int NoOfTabs
            , Context context
            // Send the number of tabs to control the number of fragment
    ) {
        super(fm);
        // Holds the application context, not the caller's Context, so no Activity is retained by
        // the adapter.
        this.context = context.getApplicationContext();
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // With three tabs, positions 0, 1 and 2 give easy, medium and hard; any higher position
        // would also give hard.
        if (position == 0)
        {
            GeoEasyTab geoEasyTab = new GeoEasyTab();
            return geoEasyTab ;
        }
        else if (position == 1)
        {
            GeoMediumTab geoMediumTab = new GeoMediumTab();
            return geoMediumTab ;
        }
        else
        {
            GeoHardTab geoHardTab = new GeoHardTab();
            return geoHardTab ;
        }
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // Icon resource for this tab, chosen by the same index the pager uses for the page.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Reads the default display's size in pixels into size for the normal-screen thresholds
        // below.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // On a normal screen, both sides must be below 480x800 for 24x24 and both must be
            // above 1080x1920 for 90x90. Anything else, such as 720x1280, gets 60x60. Large,
            // extra-large and small classes are handled by the blocks that follow.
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
            // If the try throws, the icon is given a default 50x50 box.
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE){

                // Large screens use 60x60 regardless of pixel size.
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
        // Spanning the single space with the image makes the tab title an icon with no visible
        // text.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;}

}
