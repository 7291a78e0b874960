// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.ui.AdViewProvider): gives the view
// group over the video in which an ads loader shows its ad UI.
package com.google.android.exoplayer2.ui;

import android.view.ViewGroup;

public interface AdViewProvider {

    ViewGroup getAdViewGroup();
}
