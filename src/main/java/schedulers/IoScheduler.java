package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The background schedulers the app subscribes its network and database work on. The code reads
 * the same RxJava io scheduler under many field names; all of them are {@link Schedulers#io()}.
 * Only {@link #COMPUTATION} and {@link #computation} are the computation scheduler.
 */
public final class IoScheduler {

    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler DEFAULT = io;
    public static final Scheduler INSTANCE = io;
    public static final Scheduler instance = io;
    public static final Scheduler scheduler = io;
    public static final Scheduler background = io;
    public static final Scheduler BACKGROUND = io;
    public static final Scheduler shared = io;
    public static final Scheduler primary = io;
    public static final Scheduler secondary = io;
    public static final Scheduler SECONDARY = io;
    public static final Scheduler ALTERNATE = io;
    public static final Scheduler loading = io;
    public static final Scheduler sending = io;

    public static final Scheduler COMPUTATION = Schedulers.computation();
    public static final Scheduler computation = COMPUTATION;

    private IoScheduler() {
    }
}
