/*
 * Plain holder for one sound entry: its name, resource name, type, image and ad flag, plus a class
 * type, a raw resource id and a playing state. The constructor sets only the first five, so
 * classType stays null, soundRes stays 0 and isPlaying stays false until their setters run. Unlike
 * the search beans, it is not Serializable.
 */
package apache.rio.pets.bean;

public class VoiceBean {
    public String soundName;
    public String soundResource;
    public String soundType;
    public String classType;
    public int soundRes;
    public boolean isPlaying;
    public String image;

    /**
     * The getter sits above its field. isAdFlag is public, so it can also be read or written
     * directly.
     */
    public boolean isAdFlag() {
        return isAdFlag;
    }

    public boolean isAdFlag;

    /**
     * Argument order differs from field order: image comes fourth and adFlag comes last.
     */
    public VoiceBean(String soundName, String soundResource, String soundType, String image, boolean adFlag) {
        this.soundName = soundName;
        this.soundResource = soundResource;
        this.soundType = soundType;
        this.image = image;
        this.isAdFlag = adFlag;
    }

    public void setAdFlag(boolean adFlag) {
        isAdFlag = adFlag;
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
}
