/*
 * Same JSON shape as LocalBean, so the same file can be parsed into either class. The nested
 * AnimalSound holds the cat and dog lists.
 */
package apache.rio.pets.bean;

import java.util.List;

/**
 * assets/local.json read as VoiceEntity lists: {"animalSound":{"cat":[...],"dog":[...]}}.
 */
public class LocalVoice {
    public AnimalSound animalSound;

    public AnimalSound getAnimalSound() {
        return animalSound;
    }

    /**
     * Static, so a parser can create it without an enclosing LocalVoice instance.
     */
    public static class AnimalSound {
        public List<VoiceEntity> cat;
        public List<VoiceEntity> dog;

        public List<VoiceEntity> getCat() {
            return cat;
        }

        public List<VoiceEntity> getDog() {
            return dog;
        }
    }
}
