package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The Android main-thread scheduler, under the names the app calls it by. Each call returns
 * {@link AndroidSchedulers#mainThread()}, so a scheduler set through RxAndroidPlugins applies.
 */
public final class MainScheduler {

    private MainScheduler() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler instance() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }
}
