/*
 * Binds bath records: formatted date and time, title, subtitle, and a fixed ring drawable on the
 * timeline node view. The title view is hidden when the title is null or empty.
 */
package apache.rio.pets.adapter;

import android.text.TextUtils;

import apache.rio.pets.model.entity.XizaoModel;

import app.core.pets.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

import java.util.List;

public class XizaoListAdapter extends BaseQuickAdapter<XizaoModel, BaseViewHolder> {

    public XizaoListAdapter(List<XizaoModel> xizaoModels) {
        super(R.layout.item_list_xizao, xizaoModels);
    }

    @Override
    public void convert(BaseViewHolder helper, XizaoModel  xizaoModel) {
        String title = xizaoModel.getTitle();
        helper.setText(R.id.qiandao_time, DateUtils.formatDateTime(xizaoModel.getXizaoTime()));
        helper.setVisible(R.id.titleTextView, !TextUtils.isEmpty(title));
        helper.setText(R.id.titleTextView, title);
        helper.setText(R.id.subTitleTextView, xizaoModel.getSubTitle());
        // The same background is set on every bind, so every row's node looks alike.
        helper.setBackgroundRes(R.id.xizao_jiedian, R.drawable.record_item_ring_bg_4);
    }
}
