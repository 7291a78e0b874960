package app.permissions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A message dialog of the download screens: title, message, an optional layout (viewRes) and up
 * to three buttons. A tap on a button is told to the host (the parent fragment, else the
 * activity) if it implements {@link Callback}, with this dialog's tag; with autoDismiss the dialog
 * then closes.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /** Told which button of a dialog was tapped (DialogInterface.BUTTON_POSITIVE, ...). */
    public interface Callback {
        void onConfirmDialogClick(String tag, int which);
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_VIEW = "view_res";
    private static final String ARG_AUTO_DISMISS = "auto_dismiss";

    public ConfirmDialogFragment() {
    }

    /** A dialog with the given texts; a null button text leaves that button out. */
    public static ConfirmDialogFragment newInstance(String title, String message, String positiveText,
            String negativeText, int viewRes, boolean autoDismiss) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positiveText);
        args.putString(ARG_NEGATIVE, negativeText);
        args.putInt(ARG_VIEW, viewRes);
        args.putBoolean(ARG_AUTO_DISMISS, autoDismiss);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int viewRes = args.getInt(ARG_VIEW, 0);
        View view = viewRes != 0 ? LayoutInflater.from(requireContext()).inflate(viewRes, null) : null;
        return createDialog(args.getString(ARG_TITLE), args.getString(ARG_MESSAGE), view,
                args.getString(ARG_POSITIVE), args.getString(ARG_NEGATIVE), null,
                args.getBoolean(ARG_AUTO_DISMISS, true));
    }

    /** Builds the dialog; a null text leaves that part out. */
    protected AlertDialog createDialog(String title, String message, View view, String positiveText,
            String negativeText, String neutralText, boolean autoDismiss) {
        setCancelable(autoDismiss);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message);
        if (view != null) {
            builder.setView(view);
        }
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            Callback callback = findCallback();
            if (callback != null) {
                callback.onConfirmDialogClick(getTag(), which);
            }
        };
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, listener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, listener);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, listener);
        }
        return builder.create();
    }

    private Callback findCallback() {
        Fragment parent = getParentFragment();
        if (parent instanceof Callback) {
            return (Callback) parent;
        }
        return getActivity() instanceof Callback ? (Callback) getActivity() : null;
    }
}
