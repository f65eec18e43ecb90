package lib.media.audio.player;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one clip at a time (an asset, a file or a raw resource); starting a clip or stop() ends
 * the one before.
 */
public class AudioPlayer {

    public static MediaPlayer mediaPlayer;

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
        mediaPlayer.setOnCompletionListener(listener);
        mediaPlayer.prepare();
        mediaPlayer.start();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
