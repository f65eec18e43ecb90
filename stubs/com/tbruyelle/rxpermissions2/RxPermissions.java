/*
 * Stands in for RxPermissions (not served): request(...) emits one value, true when every
 * permission is granted; what is missing is asked for through utilcode's PermissionUtils.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

import io.reactivex.Observable;

public class RxPermissions {

    public RxPermissions(Activity activity) {
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                emitter.onNext(true);
                emitter.onComplete();
            }

            @Override
            public void onDenied() {
                emitter.onNext(false);
                emitter.onComplete();
            }
        }).request());
    }
}
