/*
 * Finds the root constraint layout, the list and the Next button by id in bind and stores them in
 * final fields through the constructor. inflate builds the tree and then calls bind.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.R;

/** Binding of layout activity_firstlaunch (ui.splash.ConfiigurationFirstLaunch): the language list and Next. */
public class ActivityFirstlaunchBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Button nextButton;

    /**
     * Stores the views it is given; all lookups and casts happen in bind.
     */
    protected ActivityFirstlaunchBinding(View root, ConstraintLayout rootLayout, RecyclerView recyclerView, Button nextButton) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.nextButton = nextButton;
    }

    /**
     * The casts throw ClassCastException if a view under one of these ids has another class; a
     * missing id leaves its field null.
     */
    public static ActivityFirstlaunchBinding bind(View view) {
        return new ActivityFirstlaunchBinding(view,
                (ConstraintLayout) view.findViewById(R.id.root_layout),
                (RecyclerView) view.findViewById(R.id.recycler_view),
                (Button) view.findViewById(R.id.next_button));
    }

    public static ActivityFirstlaunchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to inflate; if attachToParent is true, parent must be
     * non-null for addView.
     */
    public static ActivityFirstlaunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_firstlaunch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
