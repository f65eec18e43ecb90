package third.wx.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * A WeChat response (login, pay or share) posted by the wxapi entry activities.
 */
public class WxAuthResult {

    public final BaseResp resp;

    public WxAuthResult(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}
