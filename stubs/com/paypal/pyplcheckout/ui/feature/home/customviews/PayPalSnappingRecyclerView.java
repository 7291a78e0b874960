// Stand-in for PayPal Native Checkout SDK: PayPalSnappingRecyclerView, the pay sheet's card
// carousel (a frame around a SnappingRecyclerView). The pay sheet never opens in this build (a
// PayPal checkout ends cancelled before it), so nothing draws this view; its hooks keep what they
// are handed, which is all a caller can observe. The one-letter statics keep the SDK's hidden
// names because the app's merged listener classes and Runnables call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

public class PayPalSnappingRecyclerView extends FrameLayout implements Identifiable {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    /** The dialog whose positive button was last pressed; null before any. */
    public DialogMaker lastConfirmedDialog;

    /** The name of the last posted step run; null before any. */
    public String lastStep;

    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    public PayPalSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalSnappingRecyclerView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void c(PayPalSnappingRecyclerView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void e(PayPalSnappingRecyclerView view, DialogMaker dialogMaker) {
        view.lastConfirmedDialog = dialogMaker;
    }

    public static void f(PayPalSnappingRecyclerView view, boolean value) {
        view.lastValue = value;
    }

    public static void h(PayPalSnappingRecyclerView view) {
        view.lastStep = "h";
    }
}
