/*
 * Retrofit declarations for two requests, each returned as an RxJava Observable that runs when
 * subscribed: posting a click-rate record passed as the strEntity query, and reading weather for a
 * city with an API key.
 */
package app.watermark.data;

import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.ixlato.camera.bean.ClickRateModel;
import com.ixlato.camera.bean.weather.BaseWeatherModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InfoApi {

    /**
     * 上报点击量
     */
    @POST("/Browser/AppData/InfoView")
    Observable<BaseModel<Object>> postClickRate(@Query("strEntity") ClickRateModel clickRateModel);

    /**天气信息获取*/
    @GET("/v3/weather/weatherInfo")
       Observable<BaseWeatherModel> getWeather(@Query("city") String id, @Query("key") String apiKey);
}
