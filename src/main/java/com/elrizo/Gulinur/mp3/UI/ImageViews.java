/*
 * ImageViews is an m_2 subclass which, when inflated from XML, installs an ImageTouchListener
 * bound to itself as its touch handler.
 */
package com.elrizo.Gulinur.mp3.UI;

import android.content.Context;
import android.util.AttributeSet;

import i.m_2;

import listeners.ImageTouchListener;

public class ImageViews extends m_2 {
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setupTouchListener();
    }
    public final void setupTouchListener() {
        this.setOnTouchListener(new ImageTouchListener(this));
    }
}
