/*
 * A RecyclerView subclass that adds no behaviour: each of its three constructors only passes its
 * arguments on to RecyclerView, so it lays out, scrolls and recycles exactly like the base class.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The scheduler forms' list: a RecyclerView.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
