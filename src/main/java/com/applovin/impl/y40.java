package com.applovin.impl;

import alerts.MessageDialog;

/**
 * OK of the "subscription has ended" message (EventObserver, default kind): closes the message;
 * the screen moves on to the splash screen by itself.
 */
public final class y40 implements MessageDialog.Listener {

    @Override
    public void onConfirm(MessageDialog dialog) {
        dialog.dismiss();
    }
}
