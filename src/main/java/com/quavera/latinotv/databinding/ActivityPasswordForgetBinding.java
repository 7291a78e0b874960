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
 * Binding of layout activity_password_forget (ui.login.PasswordForget): the email field, the send
 * button and the back-to-sign-in link in the form, and the loader shown while the reset mail is
 * requested. The click listener names the loader progressBar and the form formLayout, the reply
 * observer loader and formContainer: each pair is the same view.
 */
public class ActivityPasswordForgetBinding extends ViewDataBinding {

    public final LinearLayout formContainer;
    public final LinearLayout formLayout;
    public final TextInputLayout emailLayout;
    public final Button sendButton;
    public final TextView backToLogin;
    public final ProgressBar loader;
    public final ProgressBar progressBar;

    protected ActivityPasswordForgetBinding(View root, LinearLayout formContainer, TextInputLayout emailLayout,
            Button sendButton, TextView backToLogin, ProgressBar loader) {
        super(null, root, 0);
        this.formContainer = formContainer;
        this.formLayout = formContainer;
        this.emailLayout = emailLayout;
        this.sendButton = sendButton;
        this.backToLogin = backToLogin;
        this.loader = loader;
        this.progressBar = loader;
    }

    public static ActivityPasswordForgetBinding bind(View view) {
        return new ActivityPasswordForgetBinding(view,
                (LinearLayout) view.findViewById(R.id.form_container),
                (TextInputLayout) view.findViewById(R.id.email_layout),
                (Button) view.findViewById(R.id.send_button),
                (TextView) view.findViewById(R.id.back_to_login),
                (ProgressBar) view.findViewById(R.id.loader));
    }

    public static ActivityPasswordForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPasswordForgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_password_forget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
