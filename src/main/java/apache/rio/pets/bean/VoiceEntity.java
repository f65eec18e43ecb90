/*
 * Holds one sound entry with a checked state for list selection, and opens the sound's file from
 * the app's assets. getAssetFileDescriptor builds the asset path by plain concatenation of
 * classType + soundResource + "." + soundType, so classType must already end with any folder
 * separator. For example, "dog/", "bark" and "mp3" give "dog/bark.mp3". An unset classType gives a
 * path that starts with "null".
 */
package apache.rio.pets.bean;

import android.content.res.AssetFileDescriptor;
import android.widget.Checkable;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/**
 * 语音播放数据管理类.
 */
public class VoiceEntity implements Checkable {
    public String soundName;//声音名称
    public String soundResource;//资源文件地址（名称）
    public String soundType;// 后缀名
    public String classType;// 当前选择的文件夹名
    public int soundRes;// 声音素材资源文件
    public boolean isPlaying;// 标记是否正在播放
    public String image;// 展示的图片
    public boolean isAdFlag;// 是否广告标记

    public boolean isAdFlag() {
        return isAdFlag;
    }

    public void setAdFlag(boolean isAdFlag) {
        this.isAdFlag = isAdFlag;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    public String getSoundResource() {
        return soundResource;
    }

    public void setSoundResource(String soundResource) {
        this.soundResource = soundResource;
    }

    public String getSoundType() {
        return soundType;
    }

    public void setSoundType(String soundType) {
        this.soundType = soundType;
    }

    public int getSoundRes() {
        return soundRes;
    }

    public void setSoundRes(int soundRes) {
        this.soundRes = soundRes;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Selection state for Checkable. It is kept apart from isPlaying, so a row can be checked
     * without playing.
     */
    public boolean checked;

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Flips the value read through isChecked, so toggling twice returns to the starting state.
        this.checked = !this.isChecked();
    }

    /**
     * Each call opens a new descriptor that the caller owns and must close. A missing asset, or
     * one stored compressed in the APK, makes openFd throw instead of returning null.
     */
    public AssetFileDescriptor getAssetFileDescriptor() throws IOException {
        AssetFileDescriptor fileDescriptor = Utils.getApp().getAssets().openFd(getClassType() + getSoundResource() + "." + getSoundType());
        return fileDescriptor;
    }
}
