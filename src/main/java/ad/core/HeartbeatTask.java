package ad.core;

/** The scheduled next heartbeat: when its time comes it runs the heartbeat again, unless stopped. */
public final class HeartbeatTask implements Runnable {

    public final Heartbeat heartbeat;
    public final SdkUtils.Delay delay;

    public HeartbeatTask(Heartbeat heartbeat, SdkUtils.Delay delay) {
        this.heartbeat = heartbeat;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (!heartbeat.stopped) {
            heartbeat.heartbeat.run();
        }
    }
}
