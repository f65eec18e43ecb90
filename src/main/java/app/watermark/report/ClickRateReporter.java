/*
 * Sends one click-rate record to the server for an info item. The record is tagged with the stored
 * user id, the package name, the version code and the channel meta-data value.
 */
package app.watermark.report;

import android.content.Context;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.ClickRateModel;

import com.app.common.util.AppInfo;
import com.app.common.network.observer.BaseObserver;
import com.app.common.network.http.CustomRetrofit;
import app.common.LoginStore;
import app.watermark.data.InfoApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClickRateReporter {
    public static void report(Context context, String infoId, String info1) {
        // With no stored user id, the default empty string is what gets sent.
        String userId = (String) LoginStore.getPrefValue(context, "user_id", "");
        ClickRateModel model = new ClickRateModel();
        model.setF_CreateUserId(userId);
        model.setF_AppName(AppInfo.getAppPackageName());
        model.setF_VersionCode(AppInfo.getVersionCode());
        model.setF_InfoId(infoId);
        model.setF_Info1(info1);
        model.setF_Channel(AppInfo.getMetaData("UMENG_CHANNEL"));
        // The request runs on the io scheduler and delivers on the main thread; the response body
        // is not read, so the caller gets no result back.
        CustomRetrofit.getInstance().createService(InfoApi.class)
                .postClickRate(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> t) {
                    }
                });
    }
}
