package app.update.callback;

import apache.rio.kluas_update.bean.BaikeItemBean;

/**
 * Answer of UpdateManager.requestBaikeDetail, on the main thread.
 */
public interface BaikeDetailCallback {

    void onError(String message);

    void onSuccess(BaikeItemBean item);
}
