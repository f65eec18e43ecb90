/*
 * Copies views from the inflated layout into CatDogVoiceFragment's nine bound fields, then clears
 * them again on unbind. The constructor performs every lookup, and unbind undoes them once.
 */
package apache.rio.pets.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import apache.rio.pets.widget.record.RecordLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class CatDogVoiceFragment_ViewBinding implements Unbinder {
  public CatDogVoiceFragment target;

  /**
   * Each lookup must find a view of the stated type, or binding fails with the quoted field name
   * in the error. ivVoiceFlag comes from the iv_voice_tag id.
   */
  public CatDogVoiceFragment_ViewBinding(CatDogVoiceFragment target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivRecordFlag = Utils.findRequiredViewAsType(source, R.id.iv_record_flag, "field 'ivRecordFlag'", ImageView.class);
    target.ivVoiceFlag = Utils.findRequiredViewAsType(source, R.id.iv_voice_tag, "field 'ivVoiceFlag'", ImageView.class);
    target.icPetHeader = Utils.findRequiredViewAsType(source, R.id.iv_pet_header, "field 'icPetHeader'", ImageView.class);
    target.icManHeader = Utils.findRequiredViewAsType(source, R.id.iv_man_header, "field 'icManHeader'", ImageView.class);
    target.btnPetRecord = Utils.findRequiredViewAsType(source, R.id.btn_pet_record, "field 'btnPetRecord'", Button.class);
    target.btnManRecord = Utils.findRequiredViewAsType(source, R.id.btn_man_record, "field 'btnManRecord'", Button.class);
    target.llRecordMan = Utils.findRequiredViewAsType(source, R.id.ll_record_man, "field 'llRecordMan'", RecordLayout.class);
    target.llRecordPet = Utils.findRequiredViewAsType(source, R.id.ll_record_pet, "field 'llRecordPet'", RecordLayout.class);
  }

  /**
   * target is cleared before the fields, so a second call finds null and throws rather than
   * clearing a fragment twice.
   */
  @Override public void unbind() {
    CatDogVoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.ivRecordFlag = null;
    target.ivVoiceFlag = null;
    target.icPetHeader = null;
    target.icManHeader = null;
    target.btnPetRecord = null;
    target.btnManRecord = null;
    target.llRecordMan = null;
    target.llRecordPet = null;
  }
}
