/*
 * Shows a list whose first row is a fixed "add pet" entry and whose other rows are the pets from
 * the pets list, so adapter position p maps to pets index p - 1. getItemViewType picks the type
 * from the position, and onCreateViewHolder inflates the matching layout. onBindViewHolder wires
 * clicks to open either the add screen or the detail screen for that pet. setNewData replaces the
 * list and redraws every row.
 */
package app.pet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.ui.AddNewPetInfoActivity;
import apache.rio.pets.ui.PetInfoDetailActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import java.util.List;

public class PetListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<PetInfo> pets;

    @Override
    public int getItemCount() {
        // A null list still gives one row for the add entry, and three pets give four rows.
        return pets == null ? 1 : pets.size() + 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 17: "add pet" entry, 18: pet item
        if (viewType == 17) {
            return new BaseViewHolder(getItemView(R.layout.item_pet_add, parent));
        } else {
            return new BaseViewHolder(getItemView(R.layout.item_pet_content, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 17;
        } else
            return 18;
    }

    public final View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    public void setNewData(List<PetInfo> pets) {
        this.pets = pets;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (position == 0) {
            // Both click handlers cast the view's context to Activity, so the list must be shown
            // inside an Activity.
            holder.itemView.setOnClickListener((v) -> AddNewPetInfoActivity.start((Activity) v.getContext()));
        } else {
            final PetInfo data = pets.get(position - 1);
            if (null == data) return;
            holder.itemView.setOnClickListener((v) -> PetInfoDetailActivity.startWithPetInfo((Activity) v.getContext(),data));
            // Pet type 0 shows the cat picture and any other value shows the dog picture. Sex 1
            // shows the male icon and any other value shows the female icon.
            boolean isCat = data.getPetType() == 0;
            holder.setImageResource(R.id.iv_header, isCat ? R.mipmap.iamg_file_cat : R.mipmap.iamg_file_dog);
            holder.setText(R.id.tv_name, data.getName());
            holder.setText(R.id.tv_type, data.getVariety());
            holder.setImageResource(R.id.iv_sex, data.getSex() == 1 ? R.mipmap.icon_male : R.mipmap.icon_female);
          }

    }
}
