/*
 * Shared base for the QQ login and share screens. onCreate closes the screen with a toast unless
 * QqHelper.listener is set, and otherwise creates the Tencent client. onActivityResult hands SDK
 * results back to the SDK with this activity as the listener, so the subclasses' onComplete,
 * onError and onCancel overrides receive the outcome. The base callbacks only log.
 */
package apache.rio.kluas_third.qq.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import third.qq.QqConfig;
import third.qq.QqHelper;

/**
 *
 * 主要作用：TencentLoginActivity，TencentShareActivity的基类
 */
public class BaseTencentActivity extends AppCompatActivity implements IUiListener {

    public Tencent tencent;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("==============","BaseTencentActivity-onActivityResult");
        // The SDK decodes the returned intent and calls this activity's onComplete, onError or
        // onCancel.
        Tencent.onActivityResultData(requestCode,resultCode,data,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On this early exit, tencent stays null, which is why the subclasses check it before use.
        if(QqHelper.listener==null){
            Toast.makeText(getApplicationContext(),"请设置回调监听方法", Toast.LENGTH_SHORT)
                    .show();
            finish();
            return;
        }
        tencent = Tencent.createInstance(QqConfig.QQ_APP_ID, getApplicationContext());
    }

    // 实现IUiListener接口
    @Override
    public void onComplete(Object response) {
        Log.d("==============", "onComplete");

    }

    @Override
    public void onError(UiError uiError) {
        Log.d("==============", "onError");
    }

    @Override
    public void onCancel() {
        Log.d("==============", "onCancel");
    }
}
