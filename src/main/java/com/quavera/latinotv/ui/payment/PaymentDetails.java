package com.quavera.latinotv.ui.payment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen a card payment reports back to: handlers.ResultObserver (kind 3) shows its success
 * or failure dialog over it, and its "start watching" button restarts the app at the splash.
 */
public class PaymentDetails extends AppCompatActivity {
}
