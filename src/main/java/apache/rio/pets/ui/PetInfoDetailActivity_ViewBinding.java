/*
 * Binds eight view fields of a PetInfoDetailActivity to views found under a source view, and
 * clears them again in unbind. The constructor must run before the activity reads those fields.
 * unbind reverses the binding once, and a second call throws.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class PetInfoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how unbind detects a
     * repeated call.
     */
    public PetInfoDetailActivity target;
    
    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which fails with a message naming the
     * field when an id is absent under source or has another view type. The layout therefore must
     * contain all eight ids with matching types.
     */
    public PetInfoDetailActivity_ViewBinding(PetInfoDetailActivity target, View source) {
        this.target = target;
        
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.edtType = Utils.findRequiredViewAsType(source, R.id.edt_type, "field 'edtType'", EditText.class);
        target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", EditText.class);
        target.tvIsSterilization = Utils.findRequiredViewAsType(source, R.id.tv_is_sterilization, "field 'tvIsSterilization'", TextView.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    }
    
    @Override
    public void unbind() {
        PetInfoDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding counts as spent even though
        // the local copy is still used below.
        this.target = null;
        
        target.tvConfirm = null;
        target.edtName = null;
        target.tvSex = null;
        target.edtType = null;
        target.edtWeight = null;
        target.tvIsSterilization = null;
        target.tvBirthday = null;
        target.btnDelete = null;
    }
}
