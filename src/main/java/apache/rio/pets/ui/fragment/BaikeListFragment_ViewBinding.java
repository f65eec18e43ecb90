/*
 * Connects BaikeListFragment's four bound fields to views of an inflated layout and releases them
 * again. The constructor looks each id up under source and casts it to the field's type; unbind
 * drops the target and nulls the same fields.
 */
package apache.rio.pets.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class BaikeListFragment_ViewBinding implements Unbinder {
    public BaikeListFragment target;

    public BaikeListFragment_ViewBinding(BaikeListFragment target, View source) {
        this.target = target;

        target.recyclerViewPets = Utils.findRequiredViewAsType(source, R.id.rv_pets, "field 'recyclerViewPets'", RecyclerView.class);
        target.recyclerViewBaike = Utils.findRequiredViewAsType(source, R.id.rv_baike_list, "field 'recyclerViewBaike'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        BaikeListFragment target = this.target;
        // target is cleared on the first call, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewPets = null;
        target.recyclerViewBaike = null;
        target.tvMore = null;
        target.llNote = null;
    }
}
