/*
 * Static entry points that each take an ApiService from a client singleton, call one endpoint with
 * the caller's values, and subscribe the given BaseObserver. Each request runs on the RxJava io
 * scheduler, and its result is delivered on the Android main thread, so observers can update views
 * directly. Most methods use ApiClientSecondary, while editAddress uses ApiClient and
 * submitSuggestion uses PlainApiClient.
 */
package app.net.api;

import apache.rio.kluas_base.bean.request.Req_login;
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

import app.net.api2.ApiClient;
import app.net.api2.ApiClientSecondary;
import app.net.api2.BaseObserver;
import app.net.api2.PlainApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Query;

public class ApiRequests {
    /**
     * Has an empty body and does nothing when called.
     */
    public static void noop() { }

    /**
     * Despite its name, sends the login fields to /api/bindUser through bindUser, which takes no
     * device fields. loginWithDevice is the method that calls /api/login.
     */
    public static void login(Req_login req_login, BaseObserver<BaseEntity<Res_login>> subscriber) {
        String code = req_login.getCode();
        String account = req_login.getAccount();
        String avatar = req_login.getAvatar();
        String nickname = req_login.getNickname();
        String mobile = req_login.getMobile();
        // The request is sent only when subscribe runs. subscribeOn moves the network work onto an
        // io thread, and observeOn hands the result or error to the main thread.
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .bindUser(code, account, avatar, nickname, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses ApiClient instead of ApiClientSecondary. address_id and country_id are sent as integers
     * and is_default as text.
     */
    public static void editAddress(int address_id,String contact, String mobile, int country_id, String detail, String is_default, BaseObserver<BaseEntity<AddressResultBean>> subscriber) {

        ApiClient.getInstance()
                .createService(ApiService.class)
                .editUserAddress(address_id,contact, mobile, country_id, detail, is_default)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Takes the same fields as login plus device_id, and sends them to /api/login with device_type
     * fixed to "1".
     */
    public static void loginWithDevice(Req_login req_login, BaseObserver<BaseEntity<Res_login>> subscriber) {
        String code = req_login.getCode();
        String account = req_login.getAccount();
        String avatar = req_login.getAvatar();
        String nickname = req_login.getNickname();
        String mobile = req_login.getMobile();
        String device_id = req_login.getDevice_id();
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .login(code, account, avatar, nickname, mobile, "1", device_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void getUserInfo(BaseObserver<BaseEntity<Res_UserInfo>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Posts to the cancel endpoint, whose reply body has no typed data.
     */
    public static void cancelAccount(BaseObserver<BaseEntity> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .cancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * type selects which configuration /api/getConfig returns, and the reply is parsed as a list.
     * getCustomerService calls the same endpoint with type "contact" and parses the reply as a
     * single Res_ServerCustomer.
     */
    public static void getVipConfigs(String type, BaseObserver<BaseEntity<List<Res_vipConfig>>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .getVipConfigList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void getOrderDetails(@Query("order_id") int order_id, BaseObserver<BaseEntity<OrderDetails>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .getOrderInfo(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void getCustomerService(BaseObserver<BaseEntity<Res_ServerCustomer>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .getCustomerConfig("contact")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * payType and configId are passed through unchanged. createWxPayOrder posts the same two
     * fields to the same /api/vipOrder endpoint and differs only in parsing the reply as WxPayBean
     * instead of Res_ali.
     */
    public static void createAliPayOrder(@Query("pay_type") String payType, @Query("config_id") String configId, BaseObserver<BaseEntity<Res_ali>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .createAliPayOrder(payType, configId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void createWxPayOrder(@Query("pay_type") String payType, @Query("config_id") String configId, BaseObserver<BaseEntity<WxPayBean>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .createWxPayOrder(payType, configId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Takes no arguments and returns the server's share settings as Res_Share on the main thread.
     */
    public static void getShareConfig(BaseObserver<BaseEntity<Res_Share>> subscriber) {
        ApiClientSecondary.getInstance()
                .createService(ApiService.class)
                .getShareConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * message, contact (left out when null) and picPart are sent. picPart is a named multipart part
     * built by the caller. Uses PlainApiClient rather than ApiClientSecondary.
     */
    public static void submitSuggestion(String message, String contact, MultipartBody.Part picPart, BaseObserver<BaseEntity<Object>> subscriber) {
        PlainApiClient.getInstance()
                .createService(ApiService.class)
                .submitSuggestion(message, contact, picPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


}
