/*
 * Two static network helpers. downloadFile saves a URL into destDir through OkHttpUtils and relays
 * progress, failure and the saved path to a ReportCallback. fetchWeather subscribes an observer to
 * the weather request from InfoApi.
 */
package app.watermark.data;

import com.ixlato.camera.bean.weather.BaseWeatherModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import com.app.common.network.observer.BaseObserver;
import com.app.common.network.http.GsonRetrofit;
import app.watermark.report.ReportCallback;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class RequestHelper {

  public static void downloadFile(String url, final String destDir, final ReportCallback report) {
    // The file name keeps the last '/', so a url ending in /m/a.png yields /a.png.
    OkHttpUtils.get().url(url).build().execute(new FileCallBack(destDir, url.substring(url.lastIndexOf("/"))) {
      @Override
      public void onBefore(Request request, int id) {

      }

      @Override
      public void inProgress(float progress, long total, int id) {
        // The cast truncates, so a progress of 0.456 reports 45.
        int percent = (int) (progress * 100);
        report.onProgress(percent);
      }

      @Override
      public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        // Every error is reported with the same code 0.
        report.onFailure(0);
      }

      @Override
      public void onResponse(File response, int id) {
        report.onSuccess(response.getPath());
      }
    });
  }
  public static  void fetchWeather(String id, String apiKey, BaseObserver<BaseWeatherModel> callbackObserver){
    // With no observeOn, the observer's callbacks run on an io thread rather than the main thread.
    GsonRetrofit.getInstance().createService(InfoApi.class).getWeather(id,apiKey).
        subscribeOn(Schedulers.io())
        .subscribe(callbackObserver);
  }
}
