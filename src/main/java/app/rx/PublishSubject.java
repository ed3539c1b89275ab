/*
 * Multicasts each accepted value to the observers subscribed at that moment, without buffering or
 * replay. Subscribers sit in an array held by an AtomicReference. add and remove build a new
 * array, swap it in with compareAndSet, and retry if another thread changed it first, so accept
 * can iterate a snapshot without locks. Each Subscription is an AtomicBoolean that becomes true on
 * dispose; that removes it from the array and stops emit from delivering to it.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public final class PublishSubject extends Subject {
  /**
   * Shared empty array. remove restores it when the last subscriber leaves and returns early on
   * finding it.
   */
  static final Subscription[] EMPTY = new Subscription[0];
  // 向 PublishSubject 订阅的 Observer列表
  final AtomicReference subscribers = new AtomicReference(EMPTY);

  PublishSubject(){}

  public static PublishSubject create() {
    return new PublishSubject();
  }

  /**
   * A value accepted while there are no subscribers is simply dropped.
   */
  @Override public void accept(Object value) {
    if (value == null) {
      throw new NullPointerException("value == null");
    }
    // onNext
    for (Subscription s : ((Subscription[]) subscribers.get())) {
      s.emit(value);
    }
  }

  @Override protected void subscribeActual(Observer observer) {
    Subscription s = new Subscription(observer, this);
    // onSubscribe runs before add, so the observer may dispose at once. That dispose finds nothing
    // to remove, so the isDisposed check after add removes it.
    observer.onSubscribe(s);
    add(s);
    if (s.isDisposed()) {
      remove(s);
    }
  }

  void add(Subscription subscription) {
    while(true) {
      Subscription[] a = (Subscription[]) subscribers.get();
      int len = a.length;
      Subscription[] b = new Subscription[len + 1];
      System.arraycopy(a, 0, b, 0, len);
      b[len] = subscription;
      if (subscribers.compareAndSet(a, b)) {
        return;
      }
    }
  }

  void remove(Subscription subscription) {
    while(true) {
      Subscription[] a = (Subscription[]) subscribers.get();
      if (a == EMPTY) {
        return;
      }
      int len = a.length;
      int j = -1;
      for (int i = 0; i < len; i++) {
        if (a[i] == subscription) {
          j = i;
          break;
        }
      }

      if (j < 0) {
        return;
      }

      Subscription[] b;
      if (len == 1) {
        b = EMPTY;
      } else {
        b = new Subscription[len - 1];
        System.arraycopy(a, 0, b, 0, j);
        System.arraycopy(a, j + 1, b, j, len - j - 1);
      }
      if (subscribers.compareAndSet(a, b)) {
        return;
      }
    }
  }

  static final class Subscription extends AtomicBoolean implements Disposable {

    final Observer observer;
    final PublishSubject subject;

    Subscription(Observer observer, PublishSubject subject) {
      this.observer = observer;
      this.subject = subject;
    }

    @Override public void dispose() {
      // 如果 AtomicBoolean 的值为 false, 则将其设置为 true，即表示将此订阅者从订阅者队列中移除。
      if (compareAndSet(false, true)) {
        subject.remove(this);
      }
    }

    public void emit(Object t) {
      if (!get()) {
        observer.onNext(t);
      }
    }

    @Override public boolean isDisposed() {
      return get();
    }
  }
}
