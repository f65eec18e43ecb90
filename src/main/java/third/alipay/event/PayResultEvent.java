package third.alipay.event;

import java.util.Map;

/**
 * The result map of an Alipay payment (resultStatus, result, memo).
 */
public class PayResultEvent {

    public final Map<String, String> result;

    public PayResultEvent(Map<String, String> result) {
        this.result = result;
    }

    public Map<String, String> getResult() {
        return result;
    }
}
