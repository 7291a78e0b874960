/*
 * Finds the main container frame and the bottom navigation view by id in bind and passes them to
 * the constructor, which stores them in final fields. inflate builds the layout tree first and
 * then calls bind.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavera.latinotv.R;

/** Binding of layout activity_base (ui.base.BaseActivity). */
public class ActivityBaseBinding extends ViewDataBinding {

    public final FrameLayout mainContainer;
    public final BottomNavigationView bottomNavigation;

    /**
     * Takes views that were already found, so all lookups and casts for this binding happen in
     * bind.
     */
    protected ActivityBaseBinding(View root, FrameLayout mainContainer, BottomNavigationView bottomNavigation) {
        super(null, root, 0);
        this.mainContainer = mainContainer;
        this.bottomNavigation = bottomNavigation;
    }

    /**
     * The explicit casts throw ClassCastException if a view under either id has another class; a
     * missing id leaves its field null without any error.
     */
    public static ActivityBaseBinding bind(View view) {
        return new ActivityBaseBinding(view,
                (FrameLayout) view.findViewById(R.id.main_container),
                (BottomNavigationView) view.findViewById(R.id.bottom_navigation));
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to inflate; if attachToParent is true, parent must be
     * non-null for addView.
     */
    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
