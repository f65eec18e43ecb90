package app.camera.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Shares a picture file to QQ, a WeChat chat or WeChat Moments with the apps' own ACTION_SEND
 * screens. The file goes out as a content Uri of the app's FileProvider.
 */
public class ShareUtils {

    public static void shareToQq(Activity activity, File file) {
        shareImage(activity, file, new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
    }

    public static void shareToWechat(Activity activity, File file) {
        shareImage(activity, file, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
    }

    public static void shareToFriends(Activity activity, File file) {
        shareImage(activity, file, new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
    }

    public static void shareImage(Activity activity, File file, ComponentName target) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // An explicit component means no chooser is shown, and an app that is not installed
        // surfaces as ActivityNotFoundException.
        intent.setComponent(target);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未安装该应用，无法分享");
        }
    }
}
