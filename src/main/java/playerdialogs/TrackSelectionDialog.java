package playerdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.material.tabs.TabLayout;
import com.quavera.latinotv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track chooser: one tab per track type the current item has (video, audio, text),
 * each listing "off", "auto" and the tracks of that type. The player screen fills tabFragments
 * and tabTrackTypes, sets the title and the listeners, and shows it. "Apply" passes the choice to
 * onClickListener (BUTTON_POSITIVE), which reads it back with getIsDisabled and getOverrides;
 * "Cancel" closes the dialog without a choice. onDismissListener hears every close.
 */
public final class TrackSelectionDialog extends AppCompatDialogFragment {

    /** The track types the dialog offers, in tab order. */
    public static final List<Integer> SUPPORTED_TRACK_TYPES = Collections.unmodifiableList(
            Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT));

    /** The tab of each track type. */
    public final SparseArray<TrackSelectionFragment> tabFragments = new SparseArray<>();
    /** The track types that have a tab, in tab order. */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();
    /** The dialog title; 0 shows none. */
    public int titleRes;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public TrackSelectionDialog() {
        // The tabs and listeners live in this instance only; keep it across configuration changes.
        setRetainInstance(true);
    }

    /** Whether the tracks of this type are switched off (false for a type without a tab). */
    public boolean getIsDisabled(int trackType) {
        TrackSelectionFragment fragment = tabFragments.get(trackType);
        return fragment != null && fragment.isDisabled;
    }

    /** The chosen tracks of this type, by group; empty for automatic choice or no tab. */
    public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TrackSelectionFragment fragment = tabFragments.get(trackType);
        return fragment == null ? Collections.<TrackGroup, TrackSelectionOverride>emptyMap() : fragment.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (titleRes != 0) {
            dialog.setTitle(titleRes);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_track_selection, container, false);
        TabLayout tabs = root.findViewById(R.id.track_selection_tabs);
        for (int trackType : tabTrackTypes) {
            tabs.addTab(tabs.newTab().setText(trackTypeName(trackType)).setTag(trackType), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab((Integer) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A single tab needs no tab strip.
        tabs.setVisibility(tabTrackTypes.size() > 1 ? View.VISIBLE : View.GONE);
        if (!tabTrackTypes.isEmpty()) {
            TabLayout.Tab first = tabs.getTabAt(0);
            if (first != null) {
                first.select();
            }
            if (savedInstanceState == null) {
                showTab(tabTrackTypes.get(0));
            }
        }
        root.findViewById(R.id.track_selection_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.track_selection_ok).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void showTab(int trackType) {
        TrackSelectionFragment fragment = tabFragments.get(trackType);
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.track_selection_container, fragment)
                    .commitNow();
        }
    }

    private String trackTypeName(int trackType) {
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return getString(R.string.track_selection_video);
            case C.TRACK_TYPE_AUDIO:
                return getString(R.string.track_selection_audio);
            case C.TRACK_TYPE_TEXT:
                return getString(R.string.track_selection_text);
            default:
                throw new IllegalArgumentException("unsupported track type " + trackType);
        }
    }

    /**
     * The tracks of one type. One row is checked: "off" (the type is disabled), "auto" (the player
     * chooses; no override) or one track (an override picking it).
     */
    public static final class TrackSelectionFragment extends Fragment {

        public List<Tracks.Group> trackGroups = new ArrayList<>();
        public boolean isDisabled;
        /** The overrides of these groups only. */
        public Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        private final List<CheckedTextView> rows = new ArrayList<>();

        public TrackSelectionFragment() {
            setRetainInstance(true);
        }

        /** Starts from the player's current choice: its overrides of these groups and disabled flag. */
        public void init(List<Tracks.Group> trackGroups, Map<TrackGroup, TrackSelectionOverride> overrides,
                         boolean isDisabled) {
            this.trackGroups = new ArrayList<>(trackGroups);
            this.isDisabled = isDisabled;
            this.overrides = new HashMap<>();
            for (Tracks.Group group : trackGroups) {
                TrackSelectionOverride override = overrides.get(group.getMediaTrackGroup());
                if (override != null) {
                    this.overrides.put(group.getMediaTrackGroup(), override);
                }
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            Context context = inflater.getContext();
            ScrollView scroll = new ScrollView(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            scroll.addView(list);
            rows.clear();
            addRow(list, getString(R.string.track_selection_off), v -> {
                isDisabled = true;
                overrides.clear();
                refresh();
            }, null, -1);
            addRow(list, getString(R.string.track_selection_auto), v -> {
                isDisabled = false;
                overrides.clear();
                refresh();
            }, null, -1);
            for (Tracks.Group group : trackGroups) {
                for (int i = 0; i < group.length; i++) {
                    final TrackGroup trackGroup = group.getMediaTrackGroup();
                    final int trackIndex = i;
                    addRow(list, trackName(group.getTrackFormat(i), i), v -> {
                        isDisabled = false;
                        overrides.clear();
                        overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, trackIndex));
                        refresh();
                    }, trackGroup, trackIndex);
                }
            }
            refresh();
            return scroll;
        }

        private void addRow(LinearLayout list, String text, View.OnClickListener listener,
                            TrackGroup trackGroup, int trackIndex) {
            CheckedTextView row = (CheckedTextView) LayoutInflater.from(list.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, list, false);
            row.setText(text);
            row.setTag(trackGroup == null ? null : new Object[]{trackGroup, trackIndex});
            row.setOnClickListener(listener);
            list.addView(row);
            rows.add(row);
        }

        private void refresh() {
            for (int i = 0; i < rows.size(); i++) {
                CheckedTextView row = rows.get(i);
                boolean checked;
                if (i == 0) {
                    checked = isDisabled;
                } else if (i == 1) {
                    checked = !isDisabled && overrides.isEmpty();
                } else {
                    Object[] tag = (Object[]) row.getTag();
                    TrackSelectionOverride override = overrides.get((TrackGroup) tag[0]);
                    checked = !isDisabled && override != null && override.trackIndices.contains((Integer) tag[1]);
                }
                row.setChecked(checked);
            }
        }

        /** The track's label, else its language, else its number (from 1). */
        private String trackName(Format format, int index) {
            if (format.label != null && !format.label.isEmpty()) {
                return format.label;
            }
            if (format.language != null && !format.language.isEmpty()) {
                return format.language;
            }
            return getString(R.string.track_selection_track, index + 1);
        }
    }
}
