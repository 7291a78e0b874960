/*
 * Finds the sign-in screen's views by id in bind, casts each one and passes them to the
 * constructor, which stores them in final fields. inflate builds the layout tree and then calls
 * bind. The form and the loader are separate fields, so the screen can hide one and show the other
 * while a request runs.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quavera.latinotv.R;

/**
 * Binding of layout activity_login (ui.login.LoginActivity): the sign-in form (email and password
 * fields, sign-in button, Google sign-in, register and forgot-password links, skip) and the loader
 * shown instead of the form while the sign-in request runs.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    public final LinearLayout formLayout;
    /**
     * TextInputLayout wrappers, not the edit fields; the typed email and password are read through
     * each wrapper's inner EditText.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button loginButton;
    public final Button googleButton;
    public final TextView registerLink;
    public final TextView forgotPassword;
    public final TextView skipButton;
    public final ProgressBar loader;

    /**
     * Takes views that were already found, in field order, so lookups and casts stay in bind; no
     * binding component and zero observed fields are passed on.
     */
    protected ActivityLoginBinding(View root, LinearLayout formLayout, TextInputLayout emailLayout,
            TextInputLayout passwordLayout, Button loginButton, Button googleButton, TextView registerLink,
            TextView forgotPassword, TextView skipButton, ProgressBar loader) {
        super(null, root, 0);
        this.formLayout = formLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.loginButton = loginButton;
        this.googleButton = googleButton;
        this.registerLink = registerLink;
        this.forgotPassword = forgotPassword;
        this.skipButton = skipButton;
        this.loader = loader;
    }

    public static ActivityLoginBinding bind(View view) {
        // Each cast throws ClassCastException if the view under that id has another class; a
        // missing id leaves its field null without any error.
        return new ActivityLoginBinding(view,
                (LinearLayout) view.findViewById(R.id.form_layout),
                (TextInputLayout) view.findViewById(R.id.email_layout),
                (TextInputLayout) view.findViewById(R.id.password_layout),
                (Button) view.findViewById(R.id.login_button),
                (Button) view.findViewById(R.id.google_button),
                (TextView) view.findViewById(R.id.register_link),
                (TextView) view.findViewById(R.id.forgot_password),
                (TextView) view.findViewById(R.id.skip_button),
                (ProgressBar) view.findViewById(R.id.loader));
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to inflate; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
