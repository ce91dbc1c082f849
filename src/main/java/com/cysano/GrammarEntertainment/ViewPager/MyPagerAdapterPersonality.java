/*
 * Gives a ViewPager three difficulty pages and labels each tab with a scaled icon instead of text.
 * The constructor records the icon resource ids and the page count, and getCount reports that
 * count. getItem maps each position to a new fragment, and getPageTitle converts the matching icon
 * into a one-character ImageSpan. The icon size depends on the screen size class and, for normal
 * screens, on the display's pixel dimensions. Because it is a FragmentStatePagerAdapter, pages
 * leaving the pager may be destroyed with saved state and rebuilt through getItem.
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

import com.cysano.GrammarEntertainment.Tab.Personality.perEasyTab;
import com.cysano.GrammarEntertainment.Tab.Personality.perHardTab;
import com.cysano.GrammarEntertainment.Tab.Personality.perMediumTab;

public class MyPagerAdapterPersonality extends FragmentStatePagerAdapter {
    /**
     * Number of pages given to the pager; must not exceed icon.length, since getPageTitle reads
     * icon by position.
     */
    private int numbOfTabs ;
    public int[] icon ;

Context context;
    public MyPagerAdapterPersonality(FragmentManager fm, int[] icon, int NoOfTabs
            // Send the number of tabs to control the number of fragment
    ,Context context) {
        super(fm);
        // Stores the application context so the adapter does not hold the calling Activity.
        this.context = context.getApplicationContext();
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 and 1 are easy and medium; every later position returns the hard tab.
        if (position == 0)
        {
            perEasyTab perEasyTab = new perEasyTab();
            return perEasyTab ;
        }
        else if (position == 1)
        {
            perMediumTab perMediumTab = new perMediumTab();
            return perMediumTab ;
        }
        else
        {
            perHardTab perHardTab = new perHardTab();
            return perHardTab ;
        }
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // Resource id of the tab icon comes from icon at this position; an out-of-range position
        // throws.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Pixel size of the default display, only consulted when the size class is normal.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // Since the masked value is one size class, only one of these four blocks applies. On
            // a normal screen, 1440x2560 gets 90x90 and 320x480 gets 24x24. 1080x2340 gets 60x60,
            // because its width is not strictly above 1080.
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
            // A 50x50 size is used when the try throws.
            image.setBounds( 0, 0, 50, 50 );
        }

        try {
            if((context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK) ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE){

                // 60x60 on large screens.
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

                // 80x80 on extra-large screens.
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

                // 20x20 on small screens.
                image.setBounds( 0, 0, 20, 20 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        ImageSpan imageSpan = new ImageSpan(image);
        SpannableString sb = new SpannableString(" ");
        // The image span covers the one space, so the icon stands in as the full tab title.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;}

}
