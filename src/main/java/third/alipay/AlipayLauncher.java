package third.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import third.alipay.event.PayResultEvent;

/**
 * Pays an order string from /api/vipOrder with the Alipay SDK off the main thread and posts the
 * result as a PayResultEvent.
 */
public class AlipayLauncher {

    public static void startPay(String orderInfo, Activity activity) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            EventBus.getDefault().post(new PayResultEvent(result));
        }).start();
    }
}
