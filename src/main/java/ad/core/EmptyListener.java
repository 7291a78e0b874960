/*
 * Declares an implementation of Notifier.Callback that adds no members of its own.
 */
package ad.core;

public final class EmptyListener implements Notifier.Callback {
}
