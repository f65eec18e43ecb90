/*
 * Declares the server endpoints as a Retrofit interface whose methods return RxJava Observables of
 * BaseEntity-wrapped replies, and ApiRequests builds the implementation and subscribes to it.
 * Every method is a POST. Apart from the multipart feedback call, arguments travel as URL query
 * parameters rather than a form body, so Retrofit leaves null String arguments out of the URL.
 */
package app.net.api;

import apache.rio.kluas_base.bean.response.Res_ServerCustomer;
import apache.rio.kluas_base.bean.response.Res_Share;
import apache.rio.kluas_base.bean.response.Res_UserInfo;
import apache.rio.kluas_base.bean.response.Res_ali;
import apache.rio.kluas_base.bean.response.Res_login;
import apache.rio.kluas_base.bean.response.Res_vipConfig;
import apache.rio.kluas_third.wx.bean.WxPayBean;
import apache.rio.pets.bean.AddressResultBean;
import apache.rio.pets.bean.BaseEntity;
import apache.rio.pets.model.entity.OrderDetails;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    //登录
    @POST("/api/login")
    Observable<BaseEntity<Res_login>> login(
            @Query("code") String code, @Query("account") String account
            , @Query("avatar") String avatar, @Query("nickname") String nickname
            , @Query("mobile") String mobile, @Query("device_type") String device_type
            , @Query("device_id") String device_id);

    //绑定用户
    @POST("/api/bindUser")
    Observable<BaseEntity<Res_login>> bindUser(
            @Query("code") String code, @Query("account") String account
            , @Query("avatar") String avatar, @Query("nickname") String nickname
            , @Query("mobile") String mobile);

    //获取用户基本信息
    @POST("/api/baseInfo")
    Observable<BaseEntity<Res_UserInfo>> getUserInfo();

    //取消
    @POST("api/cancel")
    Observable<BaseEntity<Object>> cancel();

    /**
     * Shares /api/getConfig with getCustomerConfig, and the type value decides what the server
     * returns. This method parses the reply as a list of Res_vipConfig.
     */
    @POST("/api/getConfig")
    Observable<BaseEntity<List<Res_vipConfig>>> getVipConfigList(@Query("type") String type);

    /**
     * address_id and country_id are int, so unlike the String parameters they are always present
     * in the query string.
     */
    @POST("/api/editUserAddress")
    Observable<BaseEntity<AddressResultBean>> editUserAddress(@Query("address_id") int address_id, @Query("contact") String contact, @Query("mobile") String mobile, @Query("country_id") int country_id
                                                    , @Query("detail") String detail, @Query("is_default") String is_default);

    //意见反馈
    @Multipart
    @POST("/api/suggestion")
    Observable<BaseEntity<Object>> submitSuggestion(@Part("message") String message, @Part("contact") String contact, @Part MultipartBody.Part picPart);

    @POST("/api/getOrderInfo")
    Observable<BaseEntity<OrderDetails>> getOrderInfo(@Query("order_id") int order_id);

    /**
     * Same endpoint as getVipConfigList, but it expects one object instead of a list, so the type
     * value passed must match that shape.
     */
    @POST("/api/getConfig")
    Observable<BaseEntity<Res_ServerCustomer>> getCustomerConfig(@Query("type") String type);

    //支付宝订单创建
    @POST("/api/vipOrder")
    Observable<BaseEntity<Res_ali>> createAliPayOrder(@Query("pay_type") String payType, @Query("config_id") String configId);

    //微信订单创建
    @POST("/api/vipOrder")
    Observable<BaseEntity<WxPayBean>> createWxPayOrder(@Query("pay_type") String payType, @Query("config_id") String configId);

    //分享配置
    @POST("/api/shareConfig")
    Observable<BaseEntity<Res_Share>> getShareConfig();


}
