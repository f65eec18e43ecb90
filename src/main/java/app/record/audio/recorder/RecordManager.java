/*
 * Records microphone audio as AMR into a new timestamped file inside one folder. getInstance hands
 * out one shared instance, and the folder passed on later calls is ignored. prepare stops any
 * running recording, then starts a new one and tells the callback only if starting succeeded. stop
 * releases the recorder but keeps path, so getPath still returns the finished file. cancel also
 * deletes that file and clears path. getVoiceLevel reads loudness while a recording runs.
 */
package app.record.audio.recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * The app's one voice recorder (MediaRecorder, AMR into a new file of the given folder), shared by
 * the hold-to-record layouts. prepare() starts recording and tells the callback; stop() ends it
 * and keeps the file; cancel() ends it and deletes the file.
 */
public class RecordManager {

    /**
     * Created lazily by getInstance.
     */
    public static RecordManager instance;

    public final String dir;
    public String path;
    public MediaRecorder mediaRecorder;
    public Callback callback;

    public RecordManager(String dir) {
        this.dir = dir;
    }

    public static synchronized RecordManager getInstance(String dir) {
        if (instance == null) {
            instance = new RecordManager(dir);
        }
        return instance;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void prepare() {
        // Stops an earlier recording first so two recorders never hold the microphone; that
        // earlier file is kept.
        stop();
        File folder = new File(dir);
        folder.mkdirs();
        path = new File(folder, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order of source, format, encoder, output, prepare and
            // start; a wrong order throws IllegalStateException, which the catch below handles.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On failure cancel releases the recorder and deletes the partial file, path becomes
            // null and the callback is not called.
            cancel();
            return;
        }
        if (callback != null) {
            callback.onPrepared();
        }
    }

    /**
     * Loudness now, as 1..maxLevel.
     */
    public int getVoiceLevel(int maxLevel) {
        if (mediaRecorder != null) {
            try {
                // getMaxAmplitude gives 0..32767, so the result runs from 1 to maxLevel. With
                // maxLevel 7: amplitude 0 gives 1, 16384 gives 3 + 1 = 4, and 32767 gives 6 + 1 =
                // 7.
                return maxLevel * mediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    public void stop() {
        if (mediaRecorder != null) {
            try {
                // stop throws when nothing valid was recorded, for example right after start;
                // catching it lets release still run.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void cancel() {
        stop();
        // A repeated cancel does nothing, because path is already null.
        if (path != null) {
            new File(path).delete();
            path = null;
        }
    }

    public String getPath() {
        return path;
    }

    public interface Callback {
        void onPrepared();
    }
}
