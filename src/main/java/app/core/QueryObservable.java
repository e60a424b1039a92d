/*
 * Wraps queries from a DataSource2 in RxJava 1 Observables, each built through createObservable
 * inherited from SchedulerBase, which may be given a Scheduler. source.getQuery() is called inside
 * the Callable or OnSubscribe each method builds, not when the method itself is called. The three
 * shapes are the whole list, the first item, and a stream of items read from a closeable iterable.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;

@QueryAnnotation
public class QueryObservable<T> extends SchedulerBase {

    public final DataSource2<T> source;

    public QueryObservable(DataSource2<T> source) {
        this.source = source;
    }

    public QueryObservable(DataSource2<T> source, Scheduler scheduler) {
        super(scheduler);
        this.source = source;
    }

    @QueryAnnotation
    public Observable<List<T>> toListObservable() {
        return createObservable(new Callable<List<T>>() {
            @Override public List<T> call() {
                return source.getQuery().getList();
            }
        });
    }

    public Observable<T> toObservable() {
        return createObservable(Observable.create(new Observable.OnSubscribe<T>() {
            @Override public void call(Subscriber<? super T> subscriber) {
                try {
                    // The finally block closes the iterable even when onNext throws or the
                    // subscriber leaves part-way through.
                    CloseableIterable<T> iterable = source.getQuery().getIterable();
                    try {
                        Iterator<T> iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // Checking before each item stops reading as soon as the subscriber
                            // unsubscribes; onCompleted is then skipped as well.
                            if (subscriber.isUnsubscribed()) {
                                break;
                            }
                            subscriber.onNext(iterator.next());
                        }
                    } finally {
                        iterable.close();
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (Throwable e) {
                    // Fatal errors are rethrown instead of delivered. Any other failure from
                    // getQuery, iteration, onNext or close reaches onError.
                    Exceptions.throwIfFatal(e);
                    subscriber.onError(e);
                }
            }
        }));
    }

    @QueryAnnotation
    public Observable<T> toFirstObservable() {
        return createObservable(new Callable<T>() {
            @Override public T call() {
                return source.getQuery().getItem();
            }
        });
    }
}
