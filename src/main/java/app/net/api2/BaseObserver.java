/*
 * A base RxJava observer that leaves onNext to subclasses, does nothing on subscribe or
 * completion, and logs only the error message under the BaseObserver tag.
 */
package app.net.api2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "onError: "+e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
