package com.quavera.latinotv.ui.downloadmanager.ui.browser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the download browser (BrowserActivity): whether the page is loading or done, and the
 * address and title of the page on screen.
 */
public class BrowserViewModel extends ViewModel {

    /** Where the page on screen is in its load. */
    public enum PageState {
        PAGE_STARTED,
        PAGE_FINISHED
    }

    public final MutableLiveData<PageState> pageState = new MutableLiveData<>();
    public String url;
    public String title;
}
