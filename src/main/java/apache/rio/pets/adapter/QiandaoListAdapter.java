/*
 * Binds check-in records: the day and the year-month of the check-in time go to two separate
 * views, and the full date to a third. The title view is hidden when the title is null or empty,
 * while its text is still set.
 */
package apache.rio.pets.adapter;

import android.text.TextUtils;

import apache.rio.pets.model.entity.QiandaoModel;

import app.core.pets.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

public class QiandaoListAdapter extends BaseQuickAdapter<QiandaoModel, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, QiandaoModel qiandaoModel) {
        String title = qiandaoModel.getTitle();
        helper.setText(R.id.qiandao_time_dd, DateUtils.formatDay(qiandaoModel.getQiandaoTime()));
        helper.setText(R.id.qiandao_time, DateUtils.formatYearMonth(qiandaoModel.getQiandaoTime()));
        helper.setVisible(R.id.titleTextView, !TextUtils.isEmpty(title));
        helper.setText(R.id.titleTextView, title);
        helper.setText(R.id.subTitleTextView, qiandaoModel.getSubTitle());
        helper.setText(R.id.qiandao_time_ex, DateUtils.formatFullDate(qiandaoModel.getQiandaoTime()));
    }

    protected QiandaoListAdapter() {
        super(0);
    }
}
