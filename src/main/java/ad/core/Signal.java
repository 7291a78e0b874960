package ad.core;

/**
 * Custom object that allows threads to wait for a certain signal. 		
 * This signal is stored as a boolean. Threads can wait for the signal to become ready and threads can also assign the signal to be true/ready. Example:
 * Thread A: signal.awaitReady();
 * Thread A is now waiting...
 * 
 * Thread B: signal.setReady(true);
 * Thread A is now awaken and will continue operations.
 */
public final class Signal {
	
	/* Fields */
	public boolean ready;
	
	/* Public methods */
	public synchronized void awaitReady(long delay) {
		// Waits once, for at most delay ms; wait(0) waits with no limit. A timeout or interrupt
		// returns with ready still false.
		if (!ready) {
			try {
				wait(delay);
			} catch (InterruptedException ignored) {}
		}
	}
	
	public synchronized void setReady(boolean awake) {
		ready = awake;
		// Setting false wakes no waiter.
		if (ready) {
			notifyAll();
		}
	}
}
