/*
 * Caches the background, logo and continue button of the post-sign-up screen so the screen can set
 * images and wire the button. All the factories reach bind, which looks each id up once under the
 * inflated root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout registration_sucess, the screen after a sign-up (ui.register.RegistrationSucess).
 */
public class RegistrationSucessBinding extends ViewDataBinding {

    public final android.widget.ImageView backgroundView;
    public final android.widget.ImageView logoImage;
    public final android.widget.Button continueButton;


    protected RegistrationSucessBinding(View root) {
        // No binding component and no observed fields, so the binding never updates these views on
        // its own.
        super(null, root, 0);
        this.backgroundView = (android.widget.ImageView) root.findViewById(R.id.background_view);
        this.logoImage = (android.widget.ImageView) root.findViewById(R.id.logo_image);
        this.continueButton = (android.widget.Button) root.findViewById(R.id.continue_button);
    }

    public static RegistrationSucessBinding bind(View view) {
        return new RegistrationSucessBinding(view);
    }

    public static RegistrationSucessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegistrationSucessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.registration_sucess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
