/*
 * Sends an "AdColony.heartbeat" message each time the heartbeat runnable runs, and while the
 * runtime is active posts a HeartbeatTask after a delay taken from the controller's heartbeat
 * settings. stop cancels both the runnable and any posted task. HeartbeatPayload wraps the JSON
 * sent along and stamps the current time on it.
 */
package ad.core;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * Sends the heartbeat message and, while the SDK is active, schedules a {@link HeartbeatTask}.
 */
public final class Heartbeat {

	/* Fields */

	public boolean stopped = true;
	public HeartbeatPayload pendingPayload;

	public Runnable heartbeatTask;

	public final Runnable heartbeat = new Runnable() {
		@Override
		public final void run() {

			new SdkMessage("AdColony.heartbeat", 1).send();

			// When the runtime is inactive only the message goes out and no follow-up task is
			// posted.
			if (SdkRuntime.isActive()) {
				SdkUtils.Delay payload = new SdkUtils.Delay(SdkRuntime.controller().heartbeatConfig);
				heartbeatTask = new HeartbeatTask(Heartbeat.this, payload);
				SdkUtils.postDelayed(heartbeatTask,payload.millis());
			}
		}
	};

	/* Public methods */

	public void stop() {
		stopped = true;
		// Both the runnable and the posted task are cancelled so neither fires after stop; the
		// task reference is then dropped.
		SdkUtils.cancel(heartbeat);
		SdkUtils.cancel(heartbeatTask);
		heartbeatTask = null;
	}

	public static final class HeartbeatPayload {

		/* Fields */

		public final JsonData payload;

		/* Constructors */

		public HeartbeatPayload(JsonData payload) {
			// A null argument yields a new empty object; otherwise its nested "payload" object
			// gets the timestamp added.
			this.payload =
					payload != null ? payload.getObject("payload") : new JsonData();
			SubtitleDownloader.putString(
					this.payload,
					"heartbeatLastTimestamp",
					Formats.timestampFormat.format(new Date()));
		}

		/* Public methods */

		@NonNull
		@Override
		public final String toString() {
			return payload.toString();
		}
	}
}
