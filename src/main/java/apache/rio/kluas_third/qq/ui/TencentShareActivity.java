/*
 * Shares to QQ using a Bundle passed in the intent extra "key_share_params", and reports the
 * outcome to QqHelper.listener. Success calls onShareSuccess, while an error or a cancel calls
 * onFailure. Each outcome then finishes the screen.
 */
package apache.rio.kluas_third.qq.ui;

import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.UiError;

import third.qq.QqHelper;

public class TencentShareActivity extends BaseTencentActivity {

    public static final String TAG = TencentShareActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tencent is null when the base class already finished the screen because no listener was
        // set.
        if (tencent != null) {
            // The bundle is passed to shareToQQ as received, even when the extra is absent.
            Bundle params = getIntent().getBundleExtra("key_share_params");
            tencent.shareToQQ(this, params, this);
        }
    }

    @Override
    public void onComplete(Object response) {
        super.onComplete(response);
        QqHelper.listener.onShareSuccess("qq分享成功！");
        finish();
    }


    @Override
    public void onError(UiError uiError) {
        // Handle share error
        Log.e(TAG, "qq分享失败，错误码：" + uiError.errorCode + ", msg：" + uiError.errorMessage);
        super.onError(uiError);

        Exception ex = new Exception("qq分享失败，错误码：" + uiError.errorCode + "," + uiError.errorMessage);
        // The error code and message are wrapped in an exception for the listener.
        QqHelper.listener.onFailure(ex);
        finish();

    }

    @Override
    public void onCancel() {
        super.onCancel();
        Exception ex = new Exception("qq分享取消！");
        // A cancelled share is reported as a failure, not as a success.
        QqHelper.listener.onFailure(ex);
        finish();
    }
}
