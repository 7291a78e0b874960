package ad.core;

import com.applovin.impl.wx_2;
import com.applovin.impl.zw_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs download tasks on a thread pool. The core pool size grows with the load of the queue, up to
 * the maximum number of threads, and drops back to the minimum once the queue is empty.
 */
public final class DownloadExecutor implements DownloadTask.Listener {

	/* Fields */

	/*
	 * Increase this factor to make the thread pool reach its maximum number of threads sooner and
	 * decrease it to make the pool stay at the minimum for longer
	 */
	public double loadFactor;

	public LinkedBlockingQueue<Runnable> queue;

	public ThreadPoolExecutor executor;

	public int minThreads;
	public int maxThreads;

	/* Public methods - DownloadTask.Listener */

	@Override
	public void reportResult(DownloadTask downloadTask, SdkMessage callback, Map<String, List<String>> headers) {
		JsonData reportJson = new JsonData();
		SubtitleDownloader.putString(reportJson, "url", downloadTask.url);
		SubtitleDownloader.putBoolean(reportJson, "success", downloadTask.success);
		SubtitleDownloader.putInt(downloadTask.status, "status", reportJson);
		SubtitleDownloader.putString(reportJson, "body", downloadTask.body);
		SubtitleDownloader.putInt(downloadTask.size, "size", reportJson);
		if (headers != null) {
			JsonData headersObject = new JsonData();
			for (Map.Entry<String, List<String>> header : headers.entrySet()) {
				String headerValue = zw_2.c(1, 1, header.getValue().toString());
				// A null key cannot name a JSON field, so that header is left out.
				if (header.getKey() != null) {
					SubtitleDownloader.putString(headersObject, header.getKey(), headerValue);
				}
			}
			SubtitleDownloader.putObject(reportJson, "headers", headersObject);
		}
		callback.reply(reportJson).send();
	}

	public void execute(DownloadTask downloadTask) {
		// Adjust thread pool size based on current load
		int currentPoolSize = executor.getCorePoolSize();
		int queueSize = queue.size();

		// Adds at most one core thread per call, and only while the weighted queue length exceeds
		// the threads already above the minimum plus one. Example: minThreads 2, core 3,
		// loadFactor 1.0: a queue of 3 gives 3 > 2 and the core grows to 4, while a queue of 2
		// does not.
		if (queueSize * loadFactor > (currentPoolSize - minThreads + 1) && currentPoolSize < maxThreads) {
			executor.setCorePoolSize(currentPoolSize + 1);
		} else if (queueSize == 0 && currentPoolSize > minThreads) {
			// An empty queue drops the core size straight back to the minimum in one step.
			executor.setCorePoolSize(minThreads);
		}

		// Execute the task
		try {
			executor.execute(downloadTask);
		}
		catch (RejectedExecutionException e) {
			String taskDescription = "execute download for url " + downloadTask.url;
			wx_2.g("RejectedExecutionException: ThreadPoolExecutor unable to " + taskDescription, 0, 0, true);
			// A rejected task still gets a reply, with no "headers" key, so the sender is always
			// answered.
			reportResult(downloadTask, downloadTask.message, null);
		}
	}

}
