package trackselection;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import io.reactivex.rxjava3.functions.Consumer;
import playerdialogs.TrackSelectionDialog;

/**
 * OK button of the player's track selection dialog: for every tab of the dialog it replaces the
 * overrides of that track type with the dialog's choices and sets the type enabled or disabled,
 * then hands the new parameters to {@code apply} (the player's setTrackSelectionParameters).
 * kind 1 is the player's use.
 */
public final class TrackSelectionApplier implements DialogInterface.OnClickListener {
    public final TrackSelectionParameters parameters;
    public final TrackSelectionDialog dialog;
    public final Consumer<Object> apply;
    public final int kind;

    public TrackSelectionApplier(TrackSelectionParameters parameters, TrackSelectionDialog dialog,
            Consumer<Object> apply, int kind) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.apply = apply;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (Integer trackType : dialog.tabTrackTypes) {
            builder.setTrackTypeDisabled(trackType, dialog.getIsDisabled(trackType));
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : dialog.getOverrides(trackType).values()) {
                builder.addOverride(override);
            }
        }
        try {
            apply.accept(builder.build());
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
