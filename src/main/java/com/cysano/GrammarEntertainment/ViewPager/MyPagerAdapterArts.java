/*
 * Supplies the three difficulty pages of a ViewPager and an icon-only tab title for each. The
 * pager takes its page count from getCount, which returns the number given to the constructor. It
 * asks getItem for a new fragment at each position and getPageTitle for that tab's label. The
 * label is a one-character span drawn as the icon at the same index in icon, sized by the screen
 * size class and, on normal screens, by the display's pixel size. As a FragmentPagerAdapter, it
 * keeps created fragments in the FragmentManager rather than saving their state and removing them.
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
import androidx.fragment.app.FragmentPagerAdapter;

import com.cysano.GrammarEntertainment.R;
import com.cysano.GrammarEntertainment.Tab.ArtsGk.ArtsGkEasyTab;
import com.cysano.GrammarEntertainment.Tab.ArtsGk.ArtsGkHardTab;
import com.cysano.GrammarEntertainment.Tab.ArtsGk.ArtsGkMediumTab;

public class MyPagerAdapterArts extends FragmentPagerAdapter {
    /**
     * Number of pages reported by getCount; it must not exceed icon.length, because getPageTitle
     * indexes icon by position.
     */
    private int numbOfTabs ;
    public int[] icon ;
    /**
     * String resource ids in easy, medium, hard order, the same order getItem uses for positions 0
     * to 2.
     */
    public int[] string = new int[]{
            R.string.easy,
            R.string.medium,
            R.string.hard
    };
    Context context;

    public MyPagerAdapterArts(FragmentManager fm, int[] icon, int NoOfTabs
            , Context context
            // Send the number of tabs to control the number of fragment
    ) {
        super(fm);
        // Stores the application context rather than the Context passed in, so the adapter holds
        // no reference to the Activity.
        this.context = context.getApplicationContext();
        this.icon = icon ;
        this.numbOfTabs = NoOfTabs ;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position of 2 or more falls through to the hard tab; with numbOfTabs of 3 the pager
        // asks for 0, 1 and 2 and gets easy, medium, hard. A new fragment is built on each call.
        if (position == 0)
        {
            ArtsGkEasyTab artsGkEasyTab = new ArtsGkEasyTab();
            return artsGkEasyTab ;
        }
        else if (position == 1)
        {
            ArtsGkMediumTab artsGkMediumTab = new ArtsGkMediumTab();
            return artsGkMediumTab ;
        }
        else
        {
            ArtsGkHardTab artsGkHardTab = new ArtsGkHardTab();
            return artsGkHardTab ;
        }
    }


    @Override
    public int getCount() {
        return numbOfTabs ;
    }
    @Override
    public CharSequence getPageTitle(int position) {

        // Resource id taken from icon at the page's own index; a position outside icon throws
        // ArrayIndexOutOfBoundsException.
        Drawable image = ContextCompat.getDrawable(context,icon[position]);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // Fills size with the default display's width and height in pixels, which only the normal
        // size class below reads.
        display.getSize(size);
        int windowsize_width = size.x;
        int windowsize_height = size.y;

        // Scale the tab icon according to the screen size class
        try {
            // The masked screenLayout holds one size class, so at most one of the four blocks
            // below sets bounds in its try. On a normal screen, 1440x2560 exceeds 1080x1920 on
            // both sides and gets 90x90. 1080x1920 itself is not strictly larger and gets 60x60,
            // 320x480 gets 24x24, and 400x900 fails both tests and gets 60x60.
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
            // An exception inside the try falls back to a 50x50 box.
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

                image.setBounds( 0, 0, 20, 20 );

            }}
        catch (Exception e)
        {
            image.setBounds( 0, 0, 50, 50 );
        }

        // ImageSpan draws the drawable at its current bounds, so the sizes chosen above decide how
        // big the tab icon appears.
        ImageSpan imageSpan = new ImageSpan(image);
        SpannableString sb = new SpannableString(" ");
        // The span covers the whole one-space string, so the tab shows the icon in place of any
        // text.
        sb.setSpan(imageSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sb;}

}
