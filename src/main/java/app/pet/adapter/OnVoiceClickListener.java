/*
 * Callback that VoiceAdapter fires with the position and item when an ad-flagged voice is tapped.
 */
package app.pet.adapter;

import apache.rio.pets.bean.VoiceBean;

public interface OnVoiceClickListener {
    void onVoiceClick(int position, VoiceBean data);
}
