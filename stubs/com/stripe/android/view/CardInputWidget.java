// Stand-in for Stripe Android SDK: CardInputWidget, the card entry of the payment screen: card
// number, expiry (MM/YY) and CVC fields in a row. getPaymentMethodCreateParams() gives the
// entered card, or null while it is incomplete or invalid, as the SDK does. The card goes nowhere
// from here: only its last four digits and expiry are kept in the params.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

public class CardInputWidget extends LinearLayout {

    private final EditText cardNumberEditText;
    private final EditText expiryDateEditText;
    private final EditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = addField(context, "1234 1234 1234 1234", InputType.TYPE_CLASS_NUMBER,
                3f);
        expiryDateEditText = addField(context, "MM/YY", InputType.TYPE_CLASS_DATETIME, 1.5f);
        cvcEditText = addField(context, "CVC", InputType.TYPE_CLASS_NUMBER, 1f);
    }

    private EditText addField(Context context, String hint, int inputType, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputType);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public EditText getCvcEditText() {
        return cvcEditText;
    }

    /** Sets the hint of the card number field. */
    public void setCardHint(String cardHint) {
        cardNumberEditText.setHint(cardHint);
    }

    /** The entered card, or null if the number, expiry or CVC is missing or invalid. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumberEditText.getText().toString().replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}")) {
            return null;
        }
        String[] expiry = expiryDateEditText.getText().toString().trim().split("/");
        if (expiry.length != 2 || !expiry[0].trim().matches("\\d{1,2}")
                || !expiry[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(expiry[0].trim());
        int year = Integer.parseInt(expiry[1].trim());
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        if (!cvcEditText.getText().toString().trim().matches("\\d{3,4}")) {
            return null;
        }
        return new PaymentMethodCreateParams(number.substring(number.length() - 4), month, year);
    }
}
