package playbackoptions;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The playback speeds the player offers, slowest first. */
public enum PlaybackSpeed {
    SPEED_0_25(0.25f),
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_1(1f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_1_75(1.75f),
    SPEED_2(2f);

    private final float speedValue;

    PlaybackSpeed(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }

    /** The label shown in the chooser, e.g. "1.5x" ("Normal" for 1x). */
    public String getText(Context context) {
        if (speedValue == 1f) {
            return "Normal";
        }
        return String.format(Locale.US, "%sx", speedValue);
    }

    public static List<PlaybackSpeed> getAllPlaybackSpeedEnums() {
        return Arrays.asList(values());
    }

    /** The position of the speed in getAllPlaybackSpeedEnums(), or that of 1x when none matches. */
    public static int getPlaybackSpeedPositionBySpeedValue(float speed) {
        PlaybackSpeed[] all = values();
        for (int i = 0; i < all.length; i++) {
            if (all[i].speedValue == speed) {
                return i;
            }
        }
        return SPEED_1.ordinal();
    }
}
