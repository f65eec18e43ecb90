package apache.rio.pets.bean;

/**
 * Which animal a voice screen or clip list is for.
 */
public enum SoundType {
    SOUND_CAT, SOUND_DOG
}
