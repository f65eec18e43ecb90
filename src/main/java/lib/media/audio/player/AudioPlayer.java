package lib.media.audio.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Plays one clip at a time (an asset, a file or a raw resource); starting a clip or stop() ends
 * the one before, and a clip cut off while playing gets its completion call as if it had ended.
 */
public class AudioPlayer {

    public static MediaPlayer mediaPlayer;
    public static MediaPlayer.OnCompletionListener completionListener;

    public static void play(AssetFileDescriptor afd, MediaPlayer.OnCompletionListener listener) throws IOException {
        stop();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        start(listener);
    }

    public static void play(String path, MediaPlayer.OnCompletionListener listener) {
        stop();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            start(listener);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void play(Context context, int rawRes) {
        stop();
        mediaPlayer = MediaPlayer.create(context, rawRes);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public static void start(MediaPlayer.OnCompletionListener listener) throws IOException {
        mediaPlayer.setOnCompletionListener(mp -> {
            completionListener = null;
            listener.onCompletion(mp);
        });
        mediaPlayer.prepare();
        mediaPlayer.start();
        completionListener = listener;
    }

    public static void stop() {
        if (mediaPlayer != null) {
            MediaPlayer cutOff = mediaPlayer;
            MediaPlayer.OnCompletionListener listener = completionListener;
            completionListener = null;
            cutOff.release();
            mediaPlayer = null;
            if (listener != null) {
                // posted, as MediaPlayer delivers a completion
                new Handler(Looper.getMainLooper()).post(() -> listener.onCompletion(cutOff));
            }
        }
    }
}
