/*
 * Plain holder for one recorded audio clip: an id, a file path, a length and two playback flags
 * that the list adapter reads and flips as clips are played.
 */
package lib.recorder.core.adapter;

public class Record {
    public String recordId;//录音的唯一标记id
    public String filePath;//文件路径
    public int duration;/*播放时长*/
    public boolean played;/*是否被播放过*/
    public boolean playing;/*是否正在播放中*/

    public String getRecordId() {
        return recordId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isPlayed() {
        return played;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Builds a one-line debug form; a null id or path prints as null, which is how
     * StringBuilder.append handles null strings.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Record{");
        sb.append("id='").append(recordId)
                .append("'");
        sb.append(", path='").append(filePath)
                .append("'");
        // The duration is printed under the key second.
        sb.append(", second=").append(duration);
        sb.append(", isPlayed=").append(played);
        sb.append(", isPlaying=").append(playing);
        sb.append('}');
        return sb.toString();
    }

}
