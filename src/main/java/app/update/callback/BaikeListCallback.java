package app.update.callback;

import apache.rio.kluas_update.bean.BaikeItemBean;

import java.util.List;

/**
 * Answer of UpdateManager.requestBaikeList, on the main thread.
 */
public interface BaikeListCallback {

    void onError(String message);

    void onSuccess(List<BaikeItemBean> list);
}
