package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the AwesomeValidation library (not on the build's registries), with the members
 * the screens use: each rule ties a TextInputLayout to a pattern and an error string; validate()
 * checks every field's whole text against its pattern, sets the error of each failing field and
 * answers whether all passed; clear() removes the errors.
 */
public class AwesomeValidation {

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int layoutId, String regex, int errorRes) {
        addValidation(activity, layoutId, Pattern.compile(regex), errorRes);
    }

    public void addValidation(Activity activity, int layoutId, Pattern pattern, int errorRes) {
        rules.add(new Rule((TextInputLayout) activity.findViewById(layoutId), pattern,
                activity.getString(errorRes)));
    }

    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText edit = rule.layout.getEditText();
            String text = edit == null ? "" : edit.getText().toString();
            if (rule.pattern.matcher(text).matches()) {
                rule.layout.setError(null);
            } else {
                rule.layout.setError(rule.error);
                valid = false;
            }
        }
        return valid;
    }

    public void clear() {
        for (Rule rule : rules) {
            rule.layout.setError(null);
        }
    }

    private static final class Rule {
        final TextInputLayout layout;
        final Pattern pattern;
        final String error;

        Rule(TextInputLayout layout, Pattern pattern, String error) {
            this.layout = layout;
            this.pattern = pattern;
            this.error = error;
        }
    }
}
