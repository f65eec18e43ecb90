/*
 * Binds order rows: cover image, trade number, goods name, status name, attributes, quantity and a
 * price summary. Three buttons are registered as child clicks, and two of them get labels that
 * depend on the numeric order status.
 */
package apache.rio.pets.adapter;

import android.widget.ImageView;

import apache.rio.pets.model.entity.OrderModel;
import apache.rio.pets.model.entity.OrderStatus;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yunzhuoyxgs.pet.R;

public class OrderListAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, OrderModel orderModel) {
        Glide.with(mContext)
                .load(orderModel.getCover())
                .error(R.mipmap.app_logo)
                .into((ImageView) helper.getView(R.id.home1ImageView));
        // The order_id string resource is a format string that receives the trade number.
        helper.setText(R.id.order_id, String.format(mContext.getString(R.string.order_id), orderModel.getTrade_no()));
        helper.setText(R.id.titleTextView, orderModel.getGoods_name());
        helper.setText(R.id.order_pay_status, OrderStatus.toStatusNameByStatus(orderModel.getOrder_status()));
        helper.setText(R.id.subTitleTextView, orderModel.getAttr());
        helper.setText(R.id.numTextView, String.format("数量：%s", orderModel.getAmount()));
        // The three placeholders are filled in order with amount, total money and postage.
        helper.setText(R.id.gongjiTextView, String.format("共%s件商品 价格：%s (邮费：%s)",
                orderModel.getAmount(), orderModel.getTotal_money(), orderModel.getPostage()));
        // These ids reach the item-child-click listener whatever label the switch below puts on
        // the buttons.
        helper.addOnClickListener(R.id.order_btn_copy);
        helper.addOnClickListener(R.id.order_btn_one);
        helper.addOnClickListener(R.id.order_btn_two);
        // Only statuses 1, 2 and 3 have button labels. Any other status clears them, so a recycled
        // row keeps no labels from an earlier order.
        switch (orderModel.getOrder_status()) {
            case 1:
                helper.setText(R.id.order_btn_one, "取消订单");
                helper.setText(R.id.order_btn_two, "去支付");
                break;
            case 2:
                helper.setText(R.id.order_btn_one, "联系客服");
                helper.setText(R.id.order_btn_two, "订单详情");
                break;
            case 3:
                helper.setText(R.id.order_btn_one, "查看物流");
                helper.setText(R.id.order_btn_two, "订单详情");
                break;
            default:
                helper.setText(R.id.order_btn_one, "");
                helper.setText(R.id.order_btn_two, "");
        }
    }

    protected OrderListAdapter() {
        super(0);
    }
}
