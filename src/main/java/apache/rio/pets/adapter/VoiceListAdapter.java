/*
 * Lists sounds in single-choice mode, where the checked row is the playing one. The sound type
 * picks the cat layout and header image for SOUND_CAT and the dog ones for every other type. Rows
 * flagged for ads show a lock and are dimmed to 70% opacity until unlocked is set.
 */
package apache.rio.pets.adapter;

import android.widget.AbsListView;

import apache.rio.pets.bean.SoundType;
import apache.rio.pets.bean.VoiceEntity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import java.util.List;

public class VoiceListAdapter extends BaseQuickCheckAdapter<VoiceEntity, BaseViewHolder> {

    public SoundType soundType;
    public VoiceListAdapter(SoundType type,List<VoiceEntity> data) {
        super(type== SoundType.SOUND_CAT?R.layout.item_voice_cat_2:R.layout.item_voice_dog_2, data);
        this.soundType=type;
        setCheckMode(AbsListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public void convert(BaseViewHolder helper, VoiceEntity item) {
        helper.setImageResource(R.id.iv_header, soundType== SoundType.SOUND_CAT?R.mipmap.lmzq_ic_cat:R.mipmap.dgzq_img_dog);
        helper.setText(R.id.tv_name,item.getSoundName());
        // Shows the pause icon while the item plays and the play icon otherwise.
        helper.setImageResource(R.id.iv_play,!item.isPlaying()?R.mipmap.lmzq_ic_bofang:R.mipmap.lmzq_ic_zanting);
        if(item.isAdFlag()&&!unlocked){
            helper.setImageResource(R.id.iv_flag,R.mipmap.lmzq_ic_lock);
            helper.setAlpha(R.id.ll_item,0.7f);
        }else{
            helper.setImageResource(R.id.iv_flag,R.drawable.ttdownloader_bg_transparent);
            helper.setAlpha(R.id.ll_item,1);
        }
    }

    /**
     * The playing row is the checked one; false unchecks it and redraws it.
     */
    public void setItemPlaying(int position, boolean playing) {
        setItemChecked(position, playing);
    }

    public boolean unlocked;
    /**
     * Does not notify the adapter, so rows show the new lock state only when next bound.
     */
    public void setUnlocked(boolean u){
        unlocked = u;
    }
}
