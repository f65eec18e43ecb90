package apache.rio.pets.bean;

/**
 * assets/local.json read as VoiceBean lists: {"animalSound":{"cat":[...],"dog":[...]}}.
 */
public class LocalBean {
    public LocalVoicesBean animalSound;

    public LocalVoicesBean getAnimalSound() {
        return animalSound;
    }
}
