package com.basgeekball.awesomevalidation;

/** Where AwesomeValidation shows its errors; only TextInputLayout errors are used here. */
public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
