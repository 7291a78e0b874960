/*
 * Holds an ad zone's id, reward name, reward amount, view counts and flags. Its static validators
 * pass a value through only while the runtime is active and the controller is neither disabled nor
 * suspended; otherwise they log a message and return 0 or an empty string.
 */
package ad.core;

import androidx.annotation.NonNull;

import com.applovin.impl.wx_2;

/**
 * Holds the settings of an ad zone.
 */
public final class Zone {

	/* Fields */

	 public String zoneId;
	 public String rewardName;
	 public  int type, rewardAmount, maxViews, views;
	 public  boolean rewarded;

	/* Constructors */

	public Zone(@NonNull String zoneId) {
		this.zoneId = zoneId;
	}

	/* Public methods */

	public static int validateId(int id) {
		// With a suspended controller, validateId(7) logs and returns 0 instead of 7.
		if (!SdkRuntime.isActive() || SdkRuntime.controller().disabled
				|| SdkRuntime.controller().suspended) {
			wx_2.g("The AdColonyZone API is not available while AdColony is disabled.", 0, 0, false);
			return 0;
		}

		return id;
	}

	public static String validateName(String aqua2) {
 		if (!SdkRuntime.isActive() || SdkRuntime.controller().disabled
				|| SdkRuntime.controller().suspended) {
			wx_2.g("The AdColonyZone API is not available while AdColony is disabled.", 0, 0, false);
			return "";
		}

		return aqua2;
	}
}
