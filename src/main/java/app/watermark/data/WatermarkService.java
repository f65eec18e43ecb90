/*
 * Retrofit declarations for the watermark server. The list requests send the app name and version
 * code as the appName and versioncode queries, and one also sends lastTime and itemId. They return
 * BaseModel-wrapped lists, while downloadStream fetches whatever full URL it is given.
 */
package app.watermark.data;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.watermark.WaterClassfyModel;
import com.ixlato.camera.bean.watermark.WaterModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface WatermarkService {

    @GET("/LR_WaterMark/AppData/GetDetailListByItemIdAll")
    Observable<BaseModel<List<WaterModel>>> getWatermarksByItem(@Query("lastTime") String lastTime, @Query("itemId") String itemId, @Query("appName") String appName, @Query("versioncode") int versionCode);

    @GET("/LR_WaterMark/AppData/GetPintuDetailList")
    Observable<BaseModel<List<WaterModel>>> getPintuWatermarks(@Query("appName") String appName, @Query("versioncode") int versionCode);

    @GET
    @Streaming
    Observable<ResponseBody> downloadStream(@Url String fileUrl);
  /**
   *获取水印分类列表
   */
  @GET("/LR_WaterMark/AppData/GetWM_CategoryList")
  Observable<BaseModel<List<WaterClassfyModel>>> getCategories(@Query("appName") String appName, @Query("versioncode") int versionCode);

  /**
   *获取文字水印列表
   */
  @GET("/LR_WaterMark/AppData/GetWenZiDetailList")
  Observable<BaseModel<List<WaterModel>>> getWenZiWatermarks(@Query("appName") String appName, @Query("versioncode") int versionCode);
}
