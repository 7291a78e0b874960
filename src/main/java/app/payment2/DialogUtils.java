package app.payment2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.settings.SettingsActivity;

/**
 * The app's notice dialogs. Each one is a full-width sheet anchored to the bottom of the screen,
 * built from its own layout; the layout's {@code bt_close} view closes it, and back presses and
 * outside taps leave it open, like the app's other sheets.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows {@code layout} as a bottom sheet filling the window. {@code bt_close} dismisses it.
     * Returns the dialog so the caller can wire further views.
     */
    public static Dialog showSheet(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            params.copyFrom(window.getAttributes());
        }
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        View close = dialog.findViewById(R.id.bt_close);
        if (close != null) {
            close.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        if (window != null) {
            window.setAttributes(params);
        }
        return dialog;
    }

    /** A sheet that shows {@code message} in {@code text_overview_label}. */
    public static Dialog showMessage(Context context, String message) {
        Dialog dialog = showSheet(context, R.layout.dialog_message);
        TextView text = dialog.findViewById(R.id.text_overview_label);
        if (text != null) {
            text.setText(message);
        }
        return dialog;
    }

    // --- premium / subscription ---

    /**
     * The content needs a subscription. {@code text_view_go_pro} opens the plans screen
     * (settings) and closes the sheet.
     */
    public static void showPremiumDialog(Context context) {
        Dialog dialog = showSheet(context, R.layout.dialog_premium);
        View goPro = dialog.findViewById(R.id.text_view_go_pro);
        if (goPro != null) {
            goPro.setOnClickListener(v -> {
                Intent intent = new Intent(context, SettingsActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                dialog.dismiss();
            });
        }
    }

    /** Same sheet as {@link #showPremiumDialog}. */
    public static void showPremiumRequired(Context context) {
        showPremiumDialog(context);
    }

    /** Same sheet as {@link #showPremiumDialog}. */
    public static void showSubscriptionRequired(Context context) {
        showPremiumDialog(context);
    }

    // --- streams ---

    /** No stream is available for this title. */
    public static void showAboutNoStreamDialog(Context context) {
        showSheet(context, R.layout.dialog_no_stream);
    }

    /** Same sheet as {@link #showAboutNoStreamDialog}. */
    public static void showNoStreamAvailable(Context context) {
        showAboutNoStreamDialog(context);
    }

    /** Same sheet as {@link #showAboutNoStreamDialog}. */
    public static void showNoStreamDialog(Context context) {
        showAboutNoStreamDialog(context);
    }

    /** The movie has no link to play: same sheet as {@link #showAboutNoStreamDialog}. */
    public static void movielinkNotAvailable(Context context) {
        showAboutNoStreamDialog(context);
    }

    /** Downloading is not possible; {@code message} says why. */
    public static void showAboutNoDownloadDialog(Context context, String message) {
        showMessage(context, message);
    }

    // --- Wi-Fi only ---

    /** Streaming is limited to Wi-Fi and the device is not on Wi-Fi. */
    public static void showAboutWifiDialog(Context context) {
        showSheet(context, R.layout.dialog_wifi_only);
    }

    /** Same sheet as {@link #showAboutWifiDialog}. */
    public static void showWifiWarning(Context context) {
        showAboutWifiDialog(context);
    }

    /** Same sheet as {@link #showAboutWifiDialog}. */
    public static void wifiNotAvailable(Context context) {
        showAboutWifiDialog(context);
    }

    // --- rewarded ads ---

    /** No rewarded ad could be loaded: a short notice. */
    public static void rewardedNotAvailable(Context context) {
        Toast.makeText(context, context.getString(R.string.rewards_ads_not_ready), Toast.LENGTH_SHORT).show();
    }

    // --- trailers ---

    /** The title has no trailer. */
    public static void showNoTrailerDialog(Context context) {
        showSheet(context, R.layout.dialog_no_trailer);
    }

    /** The title has no trailer: a short notice instead of a sheet (used over the player). */
    public static void showNoTrailerMessage(Context context) {
        Toast.makeText(context, context.getString(R.string.trailer_not_found), Toast.LENGTH_SHORT).show();
    }

    // --- account / payment ---

    /** Login failed (wrong e-mail or password, or the account is unknown). */
    public static void showErrorLoginDialog(Context context) {
        showSheet(context, R.layout.dialog_error_login);
    }

    /** The payment did not go through. */
    public static void showErrorPaymentDialog(Context context) {
        showSheet(context, R.layout.dialog_error_payment);
    }
}
