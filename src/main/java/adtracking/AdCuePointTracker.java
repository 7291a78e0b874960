package adtracking;

import java.util.ArrayList;
import java.util.List;

import adsstate.AdsStateMachine;

/**
 * The cue points (mid-roll positions, in ms of content) of the playing item and, for each, the
 * preload point some time before it where the ad call is made. The player checks the position on
 * each progress tick with {@link #isNearCuePoint}; the two armed flags make each point fire once
 * per approach.
 */
public class AdCuePointTracker {

    /** A position this close (ms, either side) to a point counts as at the point. */
    public static final long NEAR_WINDOW_MS = 1000L;

    public final AdsStateMachine stateMachine;
    public final List<Long> cuePoints = new ArrayList<>();
    /** preloadPoints.get(i) is where the ad call for cuePoints.get(i) is made. */
    public final List<Long> preloadPoints = new ArrayList<>();
    /** Armed for the preload points (ad calls). */
    public boolean vodArmed = true;
    /** Armed for the cue points (showing ads). */
    public boolean liveArmed = true;
    /** Index of the point the last isNearCuePoint hit, or -1 after a miss. */
    public int cueIndex = -1;

    public AdCuePointTracker(AdsStateMachine stateMachine) {
        this.stateMachine = stateMachine;
    }

    /** Replaces the cue points; each preload point is leadMs before its cue point (not below 0). */
    public void setCuePoints(List<Long> points, long leadMs) {
        cuePoints.clear();
        preloadPoints.clear();
        if (points != null) {
            for (Long point : points) {
                if (point != null) {
                    cuePoints.add(point);
                    preloadPoints.add(Math.max(0L, point - leadMs));
                }
            }
        }
        vodArmed = true;
        liveArmed = true;
        cueIndex = -1;
    }

    /** True when position is within NEAR_WINDOW_MS of one of points; cueIndex gets its index. */
    public boolean isNearCuePoint(List<Long> points, long position) {
        for (int i = 0; i < points.size(); i++) {
            if (Math.abs(position - points.get(i)) <= NEAR_WINDOW_MS) {
                cueIndex = i;
                return true;
            }
        }
        cueIndex = -1;
        return false;
    }
}
