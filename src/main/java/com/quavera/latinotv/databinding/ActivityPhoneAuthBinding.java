/*
 * Wraps an inflated phone sign-in screen and keeps direct references to its six input views, so
 * callers skip repeated lookups. inflate builds the view tree and hands it to bind. bind finds
 * each view by id and passes all six to the constructor. The fields do not change after that.
 */
package com.quavera.latinotv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.quavera.latinotv.R;

/**
 * Binding of layout activity_phone_auth (ui.users.PhoneAuthActivity): country code and number with
 * the send button, and the SMS code field (phoneInput) with the verify and resend buttons.
 */
public class ActivityPhoneAuthBinding extends ViewDataBinding {

    public final EditText countryCode;
    public final EditText phoneNumber;
    public final Button sendButton;
    public final EditText phoneInput;
    public final Button verifyButton;
    public final Button resendButton;

    protected ActivityPhoneAuthBinding(View root, EditText countryCode, EditText phoneNumber, Button sendButton,
            EditText phoneInput, Button verifyButton, Button resendButton) {
        super(null, root, 0);
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.sendButton = sendButton;
        this.phoneInput = phoneInput;
        this.verifyButton = verifyButton;
        this.resendButton = resendButton;
    }

    /**
     * Each id is searched in the subtree of view. An id absent from it leaves that field null, and
     * a view of another class throws ClassCastException at the cast.
     */
    public static ActivityPhoneAuthBinding bind(View view) {
        return new ActivityPhoneAuthBinding(view,
                (EditText) view.findViewById(R.id.country_code),
                (EditText) view.findViewById(R.id.phone_number),
                (Button) view.findViewById(R.id.send_button),
                (EditText) view.findViewById(R.id.phone_input),
                (Button) view.findViewById(R.id.verify_button),
                (Button) view.findViewById(R.id.resend_button));
    }

    public static ActivityPhoneAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPhoneAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        // When attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_phone_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
