package toasts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast in the app's dark style (rounded dark pill, white text, red accent border), used where
 * the system toast is not shown (API 25). An optional {@link Callback} hears when the toast
 * appears on screen and when it goes away.
 */
public final class StyledToast {

    /** Hears the toast's view being shown and hidden. */
    public interface Callback {
        void onToastShown();

        void onToastHidden();
    }

    private final Toast toast;
    private Callback callback;

    private StyledToast(Context context, CharSequence text, int duration) {
        Context appContext = context.getApplicationContext();
        TextView view = new TextView(appContext);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int padH = dp(appContext, 16);
        int padV = dp(appContext, 10);
        view.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEE141414);
        background.setCornerRadius(dp(appContext, 24));
        background.setStroke(dp(appContext, 1), 0xFFE50914);
        view.setBackground(background);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (callback != null) {
                    callback.onToastShown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (callback != null) {
                    callback.onToastHidden();
                }
            }
        });
        toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp(appContext, 64));
    }

    /** A short styled toast with {@code text}; call {@link #show()} to display it. */
    public static StyledToast make(Context context, CharSequence text) {
        return new StyledToast(context, text, Toast.LENGTH_SHORT);
    }

    /** Sets the listener told when the toast is shown and hidden (null for none). */
    public StyledToast setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        toast.show();
    }

    public void cancel() {
        toast.cancel();
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
