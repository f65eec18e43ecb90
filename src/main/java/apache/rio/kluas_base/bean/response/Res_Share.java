package apache.rio.kluas_base.bean.response;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Share settings from /api/shareConfig, cached as JSON under "share_info". is_switch 0 means
 * sharing is not configured.
 */
public class Res_Share {

    public int is_switch;
    public String title;
    public String description;
    public String url;
    public String icon;

    public int getIs_switch() {
        return is_switch;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * No link to share.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
