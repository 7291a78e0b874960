/*
 * Finds the profile screen's views by id in bind, casts each one to its expected class and passes
 * all ten to the constructor, which only stores them in final fields. inflate builds the layout
 * tree and then calls bind, so both entry points end in the same lookups. No data variables are
 * observed.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavera.latinotv.R;

/**
 * Binding of layout activity_edit_profile (ui.profile.EditProfileActivity): the account header
 * (avatar, name, email), the three fields of the update form, the update button and its progress
 * bar, and the close button.
 */
public class ActivityEditProfileBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView closeButton;
    public final ImageView userAvatar;
    public final TextView userName;
    public final TextView userEmail;
    /**
     * These are TextInputLayout wrappers, not the edit fields; the typed text is reached through
     * each wrapper's inner EditText, which can be null if a wrapper has none.
     */
    public final TextInputLayout addressInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final TextInputLayout passwordInputLayout;
    public final Button updateButton;
    public final ProgressBar progressBar;

    /**
     * Takes views that were already found, in the same order as the fields, so all lookups and
     * casts for this binding stay in bind.
     */
    protected ActivityEditProfileBinding(View root, LinearLayout rootLayout, ImageView closeButton,
            ImageView userAvatar, TextView userName, TextView userEmail, TextInputLayout addressInputLayout,
            TextInputLayout phoneInputLayout, TextInputLayout passwordInputLayout, Button updateButton,
            ProgressBar progressBar) {
        // No binding component and zero observed fields, since the binding holds only views.
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userEmail = userEmail;
        this.addressInputLayout = addressInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.passwordInputLayout = passwordInputLayout;
        this.updateButton = updateButton;
        this.progressBar = progressBar;
    }

    /**
     * Each explicit cast throws ClassCastException if the view under that id has another class; a
     * missing id passes null to the constructor, and that field stays null without any error.
     */
    public static ActivityEditProfileBinding bind(View view) {
        return new ActivityEditProfileBinding(view,
                (LinearLayout) view.findViewById(R.id.root_layout),
                (ImageView) view.findViewById(R.id.close_button),
                (ImageView) view.findViewById(R.id.user_avatar),
                (TextView) view.findViewById(R.id.user_name),
                (TextView) view.findViewById(R.id.user_email),
                (TextInputLayout) view.findViewById(R.id.address_input_layout),
                (TextInputLayout) view.findViewById(R.id.phone_input_layout),
                (TextInputLayout) view.findViewById(R.id.password_input_layout),
                (Button) view.findViewById(R.id.update_button),
                (ProgressBar) view.findViewById(R.id.progress_bar));
    }

    /**
     * Inflates with no parent and no attach; the caller must add the root itself.
     */
    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to inflate; if attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
