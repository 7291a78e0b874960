package app.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Ties a library tab's account request to the tab's view: the tabs build their lists from the reply
 * into the view's binding, which exists only until onDestroyView. A request still running when
 * the view goes (the user leaves the library at once) is disposed, so its reply is dropped.
 */
final class ViewScope {

    private ViewScope() {
    }

    static void bind(Fragment fragment, Disposable request) {
        Lifecycle view;
        try {
            // Set from just before onCreateView until the view is destroyed.
            view = fragment.getViewLifecycleOwner().getLifecycle();
        } catch (IllegalStateException gone) {
            request.dispose();
            return;
        }
        view.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                request.dispose();
            }
        });
    }
}
