/*
 * Holds the sign-up screen's views, each looked up once by id when the binding is built. It adds
 * no observers or logic of its own, so the activity sets text, errors and visibility on these
 * fields directly.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_signup, the sign-up screen (ui.register.RegisterActivity): the name, email and password
 * fields (nameInput, emailInput, passwordInput: til_name, til_email, til_password), the buttons and the loading state.
 */
public class ActivitySignupBinding extends ViewDataBinding {

    public final android.widget.ImageView backgroundView;
    public final android.widget.ImageView logoImage;
    public final android.widget.LinearLayout formLayout;
    public final com.google.android.material.textfield.TextInputLayout nameInput;
    public final com.google.android.material.textfield.TextInputLayout emailInput;
    public final com.google.android.material.textfield.TextInputLayout passwordInput;
    public final android.widget.Button signupButton;
    public final android.widget.Button loginButton;
    public final android.widget.ProgressBar progressBar;


    protected ActivitySignupBinding(View root) {
        // No binding component and no tracked fields are passed, since nothing here observes data.
        super(null, root, 0);
        this.backgroundView = (android.widget.ImageView) root.findViewById(R.id.background_view);
        this.logoImage = (android.widget.ImageView) root.findViewById(R.id.logo_image);
        this.formLayout = (android.widget.LinearLayout) root.findViewById(R.id.form_layout);
        this.nameInput = (com.google.android.material.textfield.TextInputLayout) root.findViewById(R.id.til_name);
        this.emailInput = (com.google.android.material.textfield.TextInputLayout) root.findViewById(R.id.til_email);
        this.passwordInput = (com.google.android.material.textfield.TextInputLayout) root.findViewById(R.id.til_password);
        this.signupButton = (android.widget.Button) root.findViewById(R.id.signup_button);
        this.loginButton = (android.widget.Button) root.findViewById(R.id.login_button);
        this.progressBar = (android.widget.ProgressBar) root.findViewById(R.id.progress_bar);
    }

    /**
     * Does no checks: an id missing from the view's tree leaves that field null instead of failing
     * here.
     */
    public static ActivitySignupBinding bind(View view) {
        return new ActivitySignupBinding(view);
    }

    /**
     * Inflates with no parent, so any layout_ attributes on the layout's root element are ignored.
     */
    public static ActivitySignupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root itself only when asked. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
