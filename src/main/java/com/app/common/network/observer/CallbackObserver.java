/*
 * Observer base that routes onNext to onSuccess and onError to onFailure; subclasses still
 * implement onSubscribe, and onComplete does nothing.
 */
package com.app.common.network.observer;

import io.reactivex.Observer;

public abstract class CallbackObserver<T> implements Observer<T> {


    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onNext(T o) {
        onSuccess(o);
    }

    public abstract void onSuccess(T response);


    public abstract void onFailure(Throwable throwable);

    @Override
    public void onComplete() {

    }
}
