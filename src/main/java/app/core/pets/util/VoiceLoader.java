package app.core.pets.util;

import apache.rio.pets.bean.LocalVoice;
import apache.rio.pets.bean.SoundType;
import apache.rio.pets.bean.VoiceEntity;

import h.d.a.b.l_2;
import h.d.a.b.v;

import java.util.List;

public class VoiceLoader {

    /**
     * Parses local.json on every call. It returns the parsed list itself, with each entry's
     * classType set to the asset folder prefix for its type.
     */
    public static List<VoiceEntity> loadVoices(SoundType soundType) {
        LocalVoice local = l_2.d(v.a("local.json"), LocalVoice.class);
        if (soundType == SoundType.SOUND_CAT) {
            List<VoiceEntity> result = local.getAnimalSound().getCat();
            for (VoiceEntity entity : result) {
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
            // Any other type, null included, is rejected.
            throw new IllegalArgumentException("未知声音类型");
        }
    }
}
