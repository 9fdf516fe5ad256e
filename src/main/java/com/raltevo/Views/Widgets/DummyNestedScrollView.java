/*
 * A NestedScrollView subclass that adds no behaviour: its three constructors only forward their
 * arguments, so scrolling and nested-scroll handling are those of the base class.
 */
package com.raltevo.Views.Widgets;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The withdrawal tab's scroll container: a NestedScrollView.
 */
public class DummyNestedScrollView extends NestedScrollView {

    public DummyNestedScrollView(Context context) {
        super(context);
    }

    public DummyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DummyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
