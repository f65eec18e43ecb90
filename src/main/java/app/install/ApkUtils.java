/*
 * Helpers for installing a downloaded APK and opening app-store pages. checkMd5 compares a file's
 * MD5 against an expected value, and installApk hands the file to the system package installer.
 * The market methods check which store apps are installed and then open this app's details page in
 * one of them. openMarketForAny walks a comma-separated list of store packages through
 * isAppInstalled and openMarket.
 */
package app.install;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import apache.rio.pets.base.RootApp;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class ApkUtils {


    /**
     * Returns true without hashing when remoteMd5 is empty or the text "null" in any case.
     * Otherwise it returns true only when the lowercase 32-digit hex digest of the file exactly
     * equals remoteMd5, so an uppercase expected value never matches. Any read error returns
     * false.
     */
    public static boolean checkMd5(File filepath, String remoteMd5) {
        if (TextUtils.isEmpty(remoteMd5) || "null".equalsIgnoreCase(remoteMd5)) return true;
        String local;
        byte[] buffer = new byte[1024];
        int len;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(filepath);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            BigInteger bigInt = new BigInteger(1, digest.digest());
            // %032x restores leading zeros that BigInteger drops, so a digest whose first byte is
            // 0x0f still gives 32 characters.
            local = String.format("%032x", bigInt);
            Log.d("DownloadActivity", "download file md5 :" + local);
            Log.d("DownloadActivity", "server   file md5 :" + remoteMd5);
            if (TextUtils.equals(remoteMd5, local)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }




    public static boolean checkFileMd5(String filepath, String md5Remote) {
        if (TextUtils.isEmpty(filepath)) return false;
        return checkMd5(new File(filepath), md5Remote);
    }

    /**
     * 打开有此应用的任何应用商店
     */
    public static void openMarketForAny(Context context, String param) {
        // For "a,b" where only b is installed, one toast appears for a, and then b's store opens
        // and the loop stops.
        String[] pkgs = param.split(",");
        if (pkgs == null) return;
        for (String pkg : pkgs) {
            if (ApkUtils.isAppInstalled(context, pkg)) {
                ApkUtils.openMarket(context, pkg, RootApp.getInstance().getApplicationId());
                return;
            } else {
                Toast.makeText(context, "您的设备没有安装该应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }


    public static boolean installApk(Context mContext, String apkPath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            File file = new File(apkPath);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //安卓7.0以上的兼容处理
                uri = FileProvider.getUriForFile(mContext, RootApp.getInstance().getApplicationId() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * pkg is the store app that the intent is pinned to, and target is the package whose details
     * page opens. The new-task flag lets a non-Activity context start it.
     */
    public static void openMarket(Context context, String pkg, String target) {
        if (isAppInstalled(context, pkg)) {
            Uri uri = Uri.parse("market://details?id=" + target);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "您的设备没有安装该应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}
