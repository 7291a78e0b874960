package observers;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * The app's observer for API and database results. It is an RxJava {@link Observer}, and also a
 * {@link SingleObserver} and {@link MaybeObserver}, so it can be subscribed to an Observable, a
 * Single or a Maybe.
 *
 * <p>Implementations receive the value under one of three names: {@code onNext},
 * {@code onSuccess} or {@code onResult}. Each implementation overrides exactly one of them; the
 * other two forward to it. The defaults form a cycle (onNext -> onResult -> onSuccess -> onNext),
 * which the one overridden method breaks.
 */
public interface ResultObserver<T> extends Observer<T>, SingleObserver<T>, MaybeObserver<T> {

    @Override
    default void onNext(T value) {
        onResult(value);
    }

    @Override
    default void onSuccess(T value) {
        onNext(value);
    }

    default void onResult(T value) {
        onSuccess(value);
    }
}
