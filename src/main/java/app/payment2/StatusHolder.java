package app.payment2;

import androidx.lifecycle.MutableLiveData;

/**
 * State of the app's licence check as the home screen sees it: the licence type reported by the
 * check service, and whether the screen accepted it. Both start empty/false, so nothing counts as
 * licensed until the check answers.
 */
public class StatusHolder {

    /** Licence type from the last check response; null until a check succeeds. */
    public final MutableLiveData<String> type = new MutableLiveData<>();

    /** True only after the home screen has matched {@link #type}. */
    public final MutableLiveData<Boolean> isValid = new MutableLiveData<>(Boolean.FALSE);

    public StatusHolder() {
    }
}
