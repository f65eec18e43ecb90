/*
 * Shows one order fetched from the server, identified by the "order_id" intent extra. initView
 * finds the views, initListener wires the back and customer-service buttons, and initData reads
 * the id and calls loadOrder. initListener relies on the views found in initView, so the base
 * class has to call initView first. loadOrder either closes the screen for a missing id or
 * requests the details. On success fillDetails writes them into the views; null data or an error
 * opens a retry dialog that calls loadOrder again with the stored orderId, so a failure can repeat
 * the cycle.
 */
package apache.rio.pets.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apache.rio.kluas_base.base.NoPermissBaseActivity;
import apache.rio.pets.bean.BaseEntity;
import apache.rio.pets.model.entity.OrderDetails;
import apache.rio.pets.model.entity.OrderStatus;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;

import third.qq.QqHelper;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import app.core.pets.util.MiscUtils;

public class OrderDetailsActivity extends NoPermissBaseActivity {
  public ImageView backButton;

  public TextView tradeNoText;
  public TextView orderTimeText;
  public TextView statusText;

  public TextView nameText;
  public TextView phoneText;
  public TextView areaText;

  public ImageView coverImage;
  public TextView goodsNameText;
  public TextView attrText;
  public TextView amountText;

  public TextView totalCostText;
  public TextView postCostText;
  public TextView priceText;

  public TextView kefuButton;

  /**
   * Set from the intent in initData and read again by the retry button of the network error
   * dialog; 0 means no id was passed.
   */
  public int orderId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_order_details;
  }

  @Override
  public void initListener() {
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        finish();
      }
    });
    kefuButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        showServiceDialog();
      }
    });
  }

  @Override
  public void initView(final Bundle savedInstanceState) {
    backButton = findViewById(R.id.as_iv_bask);

    tradeNoText = findViewById(R.id.tv_trade_no);
    orderTimeText = findViewById(R.id.tv_order_time);
    statusText = findViewById(R.id.tv_status);

    nameText = findViewById(R.id.tv_name);
    phoneText = findViewById(R.id.tv_phone);
    areaText = findViewById(R.id.tv_area);

    coverImage = findViewById(R.id.iv_order_pic);
    goodsNameText = findViewById(R.id.tv_order_name);
    attrText = findViewById(R.id.tv_order_attr);
    amountText = findViewById(R.id.tv_order_num_buy);

    totalCostText = findViewById(R.id.tv_totala_cost);
    postCostText = findViewById(R.id.tv_post_cost);
    priceText = findViewById(R.id.tv_order_price);

    kefuButton = findViewById(R.id.details_kefu);
  }

  @Override
  public void initData() {
    Intent intent = getIntent();

    // A missing extra yields the default 0, which loadOrder rejects by closing the screen.
    orderId = intent.getIntExtra("order_id", 0);
    loadOrder(orderId);
  }

  /**
   * Outside taps dismiss this dialog. Only the negative button "立即联系" has an action, handing this
   * activity to QqHelper.openQqChat; the positive "取消" gets no listener.
   */
  public final void showServiceDialog() {
    DialogBuilder builder = MessageDialog.newInstance(
            getResources().getString(R.string.me_setting_kefu),
            getResources().getString(R.string.customer_time));

    builder.setWidth(314);
    builder.setOutCancel(true);

    builder.setNegativeButton("立即联系", new DialogClickListener() {
      @Override
      public void onClick(View view) {
        QqHelper.openQqChat(OrderDetailsActivity.this);
      }
    });
    builder.setPositiveButton("取消", null);

    builder.show(getSupportFragmentManager());
  }

  /**
   * Copies the fetched order into the views. The numeric status is turned into a display name by
   * OrderStatus, and Glide loads the cover image into coverImage asynchronously, so the picture
   * can appear after the text.
   */
  public final void fillDetails(OrderDetails details) {
    tradeNoText.setText(details.getTrade_no());
    orderTimeText.setText(details.getOrder_time());
    statusText.setText(OrderStatus.toStatusNameByStatus(details.getOrder_status()));

    nameText.setText(details.getContact_user());
    phoneText.setText(details.getMobile());
    areaText.setText(details.getFull_address());

    Glide.with(this)
        .load(details.getCover())
        .into(coverImage);
    goodsNameText.setText(details.getGoods_name());
    String attr = details.getAttr();
    attrText.setText(attr);
    // The amount is prefixed with the label "数量：", so an amount of 2 shows as "数量：2".
    amountText.setText ("数量：" + details.getAmount());

    // Both the price line and the total line show total_money through MiscUtils.formatPrice; only
    // the postage line uses a separate value.
    priceText.setText(MiscUtils.formatPrice(details.getTotal_money()));
    totalCostText.setText(MiscUtils.formatPrice(details.getTotal_money()));
    postCostText.setText(MiscUtils.formatPrice(details.getPostage()));
  }

  /**
   * An id of 0 toasts, finishes and returns before any request goes out, which also stops a retry
   * from sending id 0.
   */
  public final void loadOrder(int orderId) {
    if (orderId == 0) {
      ToastUtils.showShort("订单详情错误，请重新启动应用");
      finish();
      return;
    }

    ApiRequests.getOrderDetails(orderId, new BaseObserver<BaseEntity<OrderDetails>>() {
      @Override
      public void onNext(BaseEntity<OrderDetails> baseEntity) {
        // A response whose data is null is handled the same way as a failed request, by offering a
        // retry.
        if (baseEntity.getData() != null) {
          fillDetails(baseEntity.getData());
        } else {
          showNetworkErrorDialog();
        }
      }

      @Override
      public void onError(Throwable e) {
        // The base observer's own onError still runs before the retry dialog is shown.
        super.onError(e);
        showNetworkErrorDialog();
      }
    });
  }

  /**
   * Outside taps cannot dismiss this dialog, so the user must choose. "取消" finishes the activity,
   * and "重试" calls loadOrder with the stored orderId, which shows this dialog again if the retry
   * also fails.
   */
  public final void showNetworkErrorDialog() {
    DialogBuilder builder = MessageDialog.newInstance(
        "网络错误", "网络数据出错，是否需要重新尝试");

    builder.setMargin(60);
    builder.setOutCancel(false);
    builder.setNegativeButton("取消", new DialogClickListener() {
      @Override
      public void onClick(final View v) {
        finish();
      }
    });
    builder.setPositiveButton("重试", new DialogClickListener() {
      @Override
      public void onClick(final View v) {
        loadOrder(orderId);
      }
    });

    builder.show(getSupportFragmentManager());
  }
}
