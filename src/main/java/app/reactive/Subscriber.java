/*
 * Declares the callbacks a subscriber receives; its subscription handle is the Reactive Streams
 * Subscription type.
 */
package app.reactive;

import org.reactivestreams.Subscription;

public interface Subscriber<T> {
  void onNext(T item);

  void onSubscribe(Subscription subscription);

  void onComplete();

  void onError(Throwable error);
}
