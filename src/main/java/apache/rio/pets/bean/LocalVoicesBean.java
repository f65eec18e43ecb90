/*
 * Holds the cat and dog lists; a list missing from the file stays null.
 */
package apache.rio.pets.bean;

import java.util.List;

/**
 * The "animalSound" object of assets/local.json.
 */
public class LocalVoicesBean {
    public List<VoiceBean> cat;
    public List<VoiceBean> dog;

    public List<VoiceBean> getCat() {
        return cat;
    }

    public List<VoiceBean> getDog() {
        return dog;
    }
}
