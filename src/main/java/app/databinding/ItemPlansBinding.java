/*
 * Keeps one plan row's container, name, price and description views as public final fields looked
 * up by id under the row's root; inflate and bind both run the constructor, so every field is
 * assigned before the binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout item_plans, one subscription plan row (app.plans.PlansAdapter): name, price and description.
 */
public class ItemPlansBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.TextView name;
    public final android.widget.TextView price;
    public final android.widget.TextView description;

    /** The layout this binding is for. */
    public static final int LAYOUT = R.layout.item_plans;


    protected ItemPlansBinding(View root) {
        super(null, root, 0);
        // No text is set here; the caller fills name, price and description after bind, and a
        // missing id leaves that field null.
        this.container = (android.widget.LinearLayout) root.findViewById(R.id.container);
        this.name = (android.widget.TextView) root.findViewById(R.id.name);
        this.price = (android.widget.TextView) root.findViewById(R.id.price);
        this.description = (android.widget.TextView) root.findViewById(R.id.description);
    }

    public static ItemPlansBinding bind(View view) {
        return new ItemPlansBinding(view);
    }

    public static ItemPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Reads the same resource as LAYOUT; the parent only supplies layout params unless
        // attachToParent adds the row.
        View root = inflater.inflate(R.layout.item_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
