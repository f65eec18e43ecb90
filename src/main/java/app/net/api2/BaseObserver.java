package app.net.api2;

import android.util.Log;

import i.a.a0.b;
import i.a.u;

public abstract class BaseObserver<T> implements u<T> {


    @Override
    public void onSubscribe(b d) {

    }

    /**
     * Errors are only logged; subclasses learn of a failure only if they override this.
     */
    @Override
    public void onError(Throwable e) {
        e.getMessage();
        Log.e("BaseObserver", "onError: "+e.getMessage());

        return;
    }

    @Override
    public void onComplete() {

    }
}
