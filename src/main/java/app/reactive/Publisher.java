/*
 * Declares a source of items that a subscriber registers with to receive them.
 */
package app.reactive;

public interface Publisher<T> {
  void subscribe(Subscriber<? super T> subscriber);
}
