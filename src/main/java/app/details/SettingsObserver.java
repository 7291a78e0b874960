package app.details;

import androidx.lifecycle.Observer;

import app.region.RegionResponse;
import timber.log.Timber;

/**
 * Merged LiveData observer (kind picks the body, owner is the captured object).
 * <ul>
 *   <li>5: the home tab's second observer of the region/licence status answer (owner:
 *   HomeFragment2; the answer itself is handled by the other observer): the answered status code
 *   is logged. It changes nothing, so a missing or refused answer leaves the tab as it was.</li>
 * </ul>
 */
public final class SettingsObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public SettingsObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 5: {
                RegionResponse response = (RegionResponse) value;
                if (response != null) {
                    Timber.d("Status answered with code %s", response.getStatus().getCode());
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
