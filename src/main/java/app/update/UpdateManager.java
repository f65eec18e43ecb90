package app.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import apache.rio.kluas_update.bean.AppBean;
import apache.rio.kluas_update.bean.BaikeDetailsParamsBean;
import apache.rio.kluas_update.bean.BaikeItemBean;
import apache.rio.kluas_update.bean.BaikeListParamsBean;
import apache.rio.kluas_update.bean.LogParamsBean;
import apache.rio.kluas_update.ui.DownloadActivity;
import apache.rio.pets.base.RootApp;

import app.common.LoginStore;
import app.update.callback.BaikeDetailCallback;
import app.update.callback.BaikeListCallback;
import app.update.callback.UpdateCallback;

import com.app.common.config.ApiUrls;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.green.mainlibrary.retrofit.http.bean.BaseModel;
import com.thl.thl_advertlibrary.config.AppBuildConfig;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the ApiUrls.serverUrl backend for the encyclopedia and the app update. Each request
 * sends its F_ params bean as the JSON text of the "strEntity" query value (as the click report
 * does) and reads a BaseModel answer; the callbacks run on the main thread.
 */
public class UpdateManager {
    public static final String TAG = "UpdateManager";
    public static final String PATH_BAIKE_LIST = "/Baike/AppData/GetBaikeList";
    public static final String PATH_BAIKE_DETAIL = "/Baike/AppData/GetBaikeDetail";
    public static final String PATH_CHECK_UPDATE = "/AppUpdate/AppData/CheckUpdate";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final boolean reportNoUpdate;
    private final UpdateCallback updateCallback;
    private AppBean appBean;

    public UpdateManager(Context context) {
        this(context, false, null);
    }

    /**
     * @param reportNoUpdate true for a check the user asked for: the callback also hears when there is
     *                       no newer version; false calls it only when there is one.
     */
    public UpdateManager(Context context, boolean reportNoUpdate, UpdateCallback callback) {
        this.context = context;
        this.reportNoUpdate = reportNoUpdate;
        this.updateCallback = callback;
    }

    public void requestBaikeList(String channel, String keyword, String class1, int page, int rows, BaikeListCallback callback) {
        BaikeListParamsBean params = new BaikeListParamsBean(packageName(), channel, version(), keyword, class1, page, rows);
        post(PATH_BAIKE_LIST, params, new TypeToken<BaseModel<List<BaikeItemBean>>>() {}.getType(), new Reply<List<BaikeItemBean>>() {
            @Override
            public void onSuccess(List<BaikeItemBean> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    public void requestBaikeDetail(String channel, String id, BaikeDetailCallback callback) {
        BaikeDetailsParamsBean params = new BaikeDetailsParamsBean(packageName(), channel, version(), id);
        post(PATH_BAIKE_DETAIL, params, new TypeToken<BaseModel<BaikeItemBean>>() {}.getType(), new Reply<BaikeItemBean>() {
            @Override
            public void onSuccess(BaikeItemBean data) {
                if (data == null) {
                    callback.onError("no such entry");
                } else {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Asks for the latest version; a VersionCode above the installed one is a new version, which
     * updateNow then downloads.
     */
    public void checkUpdate() {
        LogParamsBean params = new LogParamsBean(packageName(), RootApp.getInstance().getChannel(), version(),
                LoginStore.getUserId(), AppBuildConfig.getInstance().getCustomDeviceID(context), String.valueOf(System.currentTimeMillis()));
        post(PATH_CHECK_UPDATE, params, new TypeToken<BaseModel<AppBean>>() {}.getType(), new Reply<AppBean>() {
            @Override
            public void onSuccess(AppBean data) {
                appBean = data;
                boolean hasNewVersion = data != null && data.getVersionCode() > RootApp.getInstance().getVersionCode();
                if (updateCallback != null && (hasNewVersion || reportNoUpdate)) {
                    updateCallback.onResult(hasNewVersion);
                }
            }

            @Override
            public void onError(String message) {
                Log.e(TAG, "check update failed: " + message);
            }
        });
    }

    /**
     * Starts DownloadActivity for the version the last checkUpdate found.
     */
    public void updateNow() {
        if (appBean == null) {
            return;
        }
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("Version", appBean.getVersion());
        intent.putExtra("Description", appBean.getDescription());
        intent.putExtra("AppUrl", appBean.getAppUrl());
        intent.putExtra("md5", appBean.getMd5());
        intent.putExtra("markets", appBean.getMarketPackages());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String packageName() {
        return RootApp.getInstance().getAppPackageName();
    }

    private static String version() {
        return String.valueOf(RootApp.getInstance().getVersionCode());
    }

    private <T> void post(String path, Object params, Type type, Reply<T> reply) {
        HttpUrl url = HttpUrl.get(ApiUrls.serverUrl + path).newBuilder()
                .addQueryParameter("strEntity", params.toString()).build();
        Request request = new Request.Builder().url(url).post(RequestBody.create(new byte[0])).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> reply.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    BaseModel<T> model = r.isSuccessful() ? GSON.fromJson(r.body().string(), type) : null;
                    if (model != null && model.isSuccess()) {
                        mainHandler.post(() -> reply.onSuccess(model.getData()));
                    } else {
                        String message = model != null ? model.getMsg() : "HTTP " + r.code();
                        mainHandler.post(() -> reply.onError(message));
                    }
                } catch (Exception e) {
                    mainHandler.post(() -> reply.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }

    private interface Reply<T> {
        void onSuccess(T data);

        void onError(String message);
    }
}
