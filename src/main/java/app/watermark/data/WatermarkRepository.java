/*
 * Static entry points for the watermark requests. Each list loader builds WatermarkService from
 * CustomRetrofit, runs the request on an io thread and delivers the BaseModel to the caller's
 * observer on the main thread. The category list is first passed through WatermarkFilter.
 * downloadWatermark reports an existing file at once; otherwise it streams the file with its own
 * OkHttp client and writes it to the given path before reporting on the main thread.
 */
package app.watermark.data;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.ixlato.camera.bean.watermark.WaterModel;

import com.app.common.config.ApiUrls;
import com.app.common.network.observer.BaseObserver;
import com.app.common.network.observer.CallbackObserver;
import com.app.common.network.http.CustomRetrofit;
import com.app.common.network.http.InterceptorHelper;
import app.common.library.net.retrofit.download.DownloadCallback;
import app.common.library.net.retrofit.download.ProgressInterceptor;
import com.blankj.utilcode.util.FileIOUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class WatermarkRepository {
  /**
   * 发送请求，从服务器按条目编号获取水印数据
   */
  public static void loadPintuWatermarks(String lastTime, String itemId, String appPkgName, int versionCode, BaseObserver<BaseModel<List<WaterModel>>> callbackObserver){
    // lastTime and itemId go out as query parameters alongside the app name and version code.
    CustomRetrofit.getInstance().createService(WatermarkService.class).getWatermarksByItem(lastTime, itemId, appPkgName, versionCode).
        subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callbackObserver);
  }

  /**
   * 发送请求，从服务器获取拼图模板数据
   */
  public static void loadPintuList(String appPkgName, int versionCode, BaseObserver<BaseModel<List<WaterModel>>> callbackObserver){
    CustomRetrofit.getInstance().createService(WatermarkService.class).getPintuWatermarks(appPkgName, versionCode).
        subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callbackObserver);
  }

  /**
   * 发送请求，从服务器获取水印分类数据
   */
  public static void loadCategories(String appPkgName, int versionCode, BaseObserver<BaseModel<List<WaterClassfyModel>>> callbackObserver){
    // subscribeOn moves the whole upstream to io, so this filtering also runs off the main thread
    // before delivery.
    CustomRetrofit.getInstance().createService(WatermarkService.class).getCategories(appPkgName, versionCode).
        map(WatermarkFilter.INSTANCE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callbackObserver);
  }

  /**
   * 发送请求，从服务器获取文字水印数据
   */
  public static void loadWenZiWatermarks(String appPkgName, int versionCode, BaseObserver<BaseModel<List<WaterModel>>> callbackObserver){
    CustomRetrofit.getInstance().createService(WatermarkService.class).getWenZiWatermarks(appPkgName, versionCode).
        subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(callbackObserver);
  }

  /**
   * 下载水印，本地文件已存在时直接返回该文件
   */
  public static void downloadWatermark(String url, String filePath, DownloadCallback callback){
    // Only existence is checked: any file already at the path is returned without a request,
    // whatever its size.
    File watermarkFile = new File(filePath);
    if(watermarkFile.exists()){
      // Called on the caller's thread before this method returns, with no onProgress call.
      callback.onSuccess(watermarkFile);
    }else{
      // A fresh client per call ties the ProgressInterceptor to this one callback.
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.addInterceptor(new ProgressInterceptor(callback));
      builder.addInterceptor(InterceptorHelper.createLogInterceptor());
      builder.connectTimeout(15L, TimeUnit.SECONDS);
      builder.readTimeout(15L, TimeUnit.SECONDS);
      builder.retryOnConnectionFailure(true);
      OkHttpClient client = builder.build();

      Retrofit retrofit = new Retrofit.Builder()
          .client(client)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .baseUrl(ApiUrls.serverUrl)// 设置网络请求的Url地址
          .build();
      WatermarkService service= retrofit.create(WatermarkService.class);
      // The url is taken as a path under ApiUrls.serverUrl; an @Url value replaces the base url
      // given to the builder.
      service.downloadStream(ApiUrls.serverUrl + url)
          .subscribeOn(Schedulers.io())
          .unsubscribeOn(Schedulers.io())
          .map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody responseBody) throws Exception {
              InputStream is = responseBody.byteStream();
              FileIOUtils.writeFileFromIS(filePath, is);
              return new File(filePath);
            }
          })
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new CallbackObserver<File>(){
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onFailure(Throwable e) {
              callback.onFailure(e);
              e.printStackTrace();
            }

            @Override
            public void onSuccess(File result) {
              callback.onSuccess(result);
            }
          });
    }
  }

  public static BaseModel removeSpecialCategories(BaseModel categories) throws Exception{
    // 去除“位置”和“天气”两个分类
    List<WaterClassfyModel> categoryList = (List<WaterClassfyModel>) categories.getData();
    // Removing through the iterator keeps the loop valid while the list shrinks; the list is
    // edited in place and the same BaseModel is returned.
    Iterator<WaterClassfyModel> it = categoryList.iterator();
    while(it.hasNext()){
      WaterClassfyModel category = it.next();
      // Putting the literal first means an entry with a null name is kept instead of throwing.
      if("位置".equals(category.getName()) || "天气".equals(category.getName())) {
        it.remove();
      }
    }
    return categories;
  }
}
