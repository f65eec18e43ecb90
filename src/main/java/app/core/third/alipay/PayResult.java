/*
 * Copies the three known keys from the raw result map into fields and ignores any other key. A
 * null map leaves all three fields null.
 */
package app.core.third.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * An Alipay result map: resultStatus ("9000" = paid), result and memo.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // For example, resultStatus={9000};memo={null};result={...}. A key that was absent prints
        // as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
