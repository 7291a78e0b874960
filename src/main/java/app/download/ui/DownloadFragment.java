package app.download.ui;

/**
 * The downloads tab of BaseActivity, built with its no-argument constructor and injected through
 * app.injection.DownloadFragmentInjector.
 */
public class DownloadFragment extends DownloadFragmentBase {

    public DownloadFragment() {
    }
}
