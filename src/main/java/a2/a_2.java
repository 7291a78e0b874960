package a2;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error consumer (app code the shrinker placed here) of the home tab's background clean-up
 * (app.home.LongClickHandler): the failure is logged, nothing else changes.
 */
public final class a_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Clearing the notifications failed");
    }
}
