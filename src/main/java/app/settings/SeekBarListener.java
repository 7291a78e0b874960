/*
 * Maps the seek bar position to the download count and notifies bound views.
 */
package app.settings;

import android.widget.SeekBar;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AddDownloadDialog fragment;

    public SeekBarListener(AddDownloadDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        // Progress starts at 0 and the count at 1: position 0 gives a count of 1, and position 9
        // gives 10.
        this.fragment.viewModel.params.count = i2 + 1;
        // Data binding property id of the count
        this.fragment.viewModel.params.notifyPropertyChanged(18);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
