/*
 * A ViewPager with the two constructors that code and layout inflation use, each passing straight
 * to ViewPager.
 */
package com.zalmeno.clinixcustomer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-screen image viewer (fragment_images).
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
