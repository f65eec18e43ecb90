package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import lib.media.audio.player.AudioPlayer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

/**
 * Bundled clips under Robolectric's MediaPlayer: every data source plays as a 1 s clip, and a
 * player fed an asset's file descriptor can be told which asset it got.
 */
public final class Clips {

    private Clips() {
    }

    private static void setUp() {
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** As a @Rule: setUp() before each test, the app's player stopped after it. */
    public static ExternalResource rule() {
        return new ExternalResource() {
            @Override
            protected void before() {
                setUp();
            }

            @Override
            protected void after() {
                AudioPlayer.stop();
            }
        };
    }

    /** The one of the given asset paths the player was given, or null. */
    public static String assetOf(MediaPlayer player, String... assets) throws IOException {
        DataSource source = shadowOf(player).getDataSource();
        for (String asset : assets) {
            try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
                if (DataSource.toDataSource("asset@" + afd.getStartOffset()).equals(source)) {
                    return asset;
                }
            }
        }
        return null;
    }

    /** prefix + 1..count + suffix, e.g. numbered("sound/", 13, ".mp3"). */
    public static String[] numbered(String prefix, int count, String suffix) {
        String[] paths = new String[count];
        for (int i = 0; i < count; i++) {
            paths[i] = prefix + (i + 1) + suffix;
        }
        return paths;
    }
}
