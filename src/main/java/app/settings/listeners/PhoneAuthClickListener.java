/*
 * Dispatches a click by mode to one of five actions on different screens: a confirmation dialog on
 * settings, hiding the player's track overlay, starting phone-number verification, toggling an
 * expandable download section, or dismissing a dialog. Each branch casts the target to its own
 * class. The verification branch hands its outcome to callbacks stored on the auth activity, so
 * results arrive later through those callbacks rather than in this method.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.quavera.latinotv.R;
import app.ads2.DismissDialogListener;
import com.quavera.latinotv.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.settings.SettingsActivity;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.downloads.ExpandableSectionHolder;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class PhoneAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public PhoneAuthClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = SettingsActivity.DEFAULT_FLAG;
                SettingsActivity activity = (SettingsActivity) target;
                activity.getClass();
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.clear_mylist);
                dialog.setCancelable(true);
                // requireNonNull throws at once if the dialog has no window, instead of failing
                // later on the attribute calls.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The confirm button's ActionClickListener receives both the activity and this
                // dialog; bt_close goes to a separate dismiss listener.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(0, activity, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                // GONE removes the overlay from layout as well as hiding it.
                easyPlexMainPlayer.binding.tracksOverlay.setVisibility(View.GONE);
                return;
            case 2:
                int authFlag = PhoneAuthActivity.DEFAULT_FLAG;
                PhoneAuthActivity authActivity = (PhoneAuthActivity) target;
                // The full number is the country code text followed by the digits with no
                // separator: "+1" and "5550100" give "+15550100".
                String str = authActivity.binding.countryCode.getText().toString() + authActivity.binding.phoneNumber.getText().toString();
                // Only the digits field is checked for emptiness; an empty country code still lets
                // the request go out.
                if (authActivity.binding.phoneNumber.getText().toString().isEmpty()) {
                    Toast.makeText(authActivity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
                } else {
                    // The assembled number is shown in a toast before verification begins.
                    Toast.makeText(authActivity, str, Toast.LENGTH_SHORT).show();
                    // The callbacks are stored on the activity and the same object is registered
                    // with the options, so it stays reachable from the activity while verification
                    // runs.
                    authActivity.callbacks = new PhoneAuthActivity.VerificationCallbacks(authActivity);
                    FirebaseAuth firebaseAuth = authActivity.firebaseAuth;
                    PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                    builder.setPhoneNumber(str);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Converting 60 seconds into seconds leaves 60, so the timeout is 60 seconds.
                    builder.setTimeout(unit.convert(60L, unit), unit);
                    builder.setActivity(authActivity);
                    builder.setCallbacks(authActivity.callbacks);
                    PhoneAuthOptions options = builder.build();
                    // The built options are checked for null before use; verifyPhoneNumber returns
                    // at once and reports through the stored callbacks.
                    Preconditions.checkNotNull(options);
                    com.google.firebase.auth.PhoneAuthProvider.verifyPhoneNumber(options);
                }
                return;
            case 3:
                ExpandableSectionHolder holder = (ExpandableSectionHolder) target;
                ExpandableLayout expandableLayout = holder.expandableLayout;
                int state = expandableLayout.getState();
                // States 2 and 3 collapse the layout; every other state expands it.
                if (state == 2 || state == 3) {
                    expandableLayout.setExpanded(false);
                } else {
                    expandableLayout.setExpanded(true);
                }
                ExpansionHeader expansionHeader = holder.header;
                // The header flips its own expanded flag, independent of the layout state read
                // above, with true as the second argument.
                expansionHeader.setExpanded(!expansionHeader.expanded, true);
                return;
            default:
                int detailsFlag = MovieDetailsActivity.DEFAULT_FLAG;
                ((Dialog) target).dismiss();
                return;
        }
    }
}
