/*
 * Reads the bundled local.json asset, parses it with Gson into a LocalVoice, and returns the cat
 * or dog sound list for the requested type after setting a folder-style class type on each entry.
 */
package app.core.pets.util;

import apache.rio.pets.bean.LocalVoice;
import apache.rio.pets.bean.SoundType;
import apache.rio.pets.bean.VoiceEntity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.List;

public class VoiceLoader {

    public static List<VoiceEntity> loadVoices(SoundType soundType) {
        // The asset is read and parsed again on every call, with no caching.
        LocalVoice local = GsonUtils.fromJson(ResourceUtils.readAssets2String("local.json"), LocalVoice.class);
        if (soundType == SoundType.SOUND_CAT) {
            List<VoiceEntity> result = local.getAnimalSound().getCat();
            for (VoiceEntity entity : result) {
                // Each entry is changed in place before the list is returned.
                entity.setClassType("catSound/");
            }
            return result;
        } else if (soundType == SoundType.SOUND_DOG) {
            List<VoiceEntity> result = local.getAnimalSound().getDog();
            for (VoiceEntity entity : result) {
                entity.setClassType("dogSound/");
            }
            return result;
        } else {
            // Any other value, null included, fails both checks and ends up here.
            throw new IllegalArgumentException("未知声音类型");
        }
    }
}
