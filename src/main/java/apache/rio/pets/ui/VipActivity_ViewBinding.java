/*
 * Connects VipActivity's view fields to the inflated layout and clears them again. The constructor
 * finds each id under source and casts it to the field's type. unbind drops the target reference
 * and nulls every field. The two are meant to run once each, in that order.
 */
package apache.rio.pets.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yunzhuoyxgs.pet.R;

public class VipActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  public VipActivity target;

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change shows up at bind time.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", FrameLayout.class);
    target.asIvBask = Utils.findRequiredViewAsType(source, R.id.as_iv_bask, "field 'asIvBask'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivHeaderVip = Utils.findRequiredViewAsType(source, R.id.iv_header_vip, "field 'ivHeaderVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
    target.vipLinear = Utils.findRequiredViewAsType(source, R.id.vip_linear, "field 'vipLinear'", LinearLayout.class);
    target.itVip = Utils.findRequiredViewAsType(source, R.id.it_vip, "field 'itVip'", RelativeLayout.class);
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", RelativeLayout.class);
    // Must be a RecyclerView, because VipActivity sets its layout manager, adapter and decorations
    // directly.
    target.itLytRecyclerView = Utils.findRequiredViewAsType(source, R.id.it_lyt_recyclerView, "field 'itLytRecyclerView'", RecyclerView.class);
    target.vipFlag = Utils.findRequiredViewAsType(source, R.id.vip_flag, "field 'vipFlag'", LinearLayout.class);
    target.itTvPay = Utils.findRequiredViewAsType(source, R.id.it_tv_pay, "field 'itTvPay'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // cbAli and cbWx are read together by the pay button to pick the payment method.
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_ali, "field 'cbAli'", CheckBox.class);
    target.aliRela = Utils.findRequiredViewAsType(source, R.id.ali_rela, "field 'aliRela'", RelativeLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'cbWx'", CheckBox.class);
    target.wxRela = Utils.findRequiredViewAsType(source, R.id.wx_rela, "field 'wxRela'", RelativeLayout.class);
    target.itLytPay = Utils.findRequiredViewAsType(source, R.id.it_lyt_pay, "field 'itLytPay'", LinearLayout.class);
    target.asBtnLogot = Utils.findRequiredViewAsType(source, R.id.as_btn_logot, "field 'asBtnLogot'", Button.class);
    // The layout id tv_pay_money is bound to the tvPayPrice field, which shows the selected
    // package's price.
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity afterwards.
    this.target = null;

    // Nulling every field releases the views; activity code that runs after unbind would see null
    // views.
    target.statusBar = null;
    target.asIvBask = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.ivHeader = null;
    target.ivHeaderVip = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDes = null;
    target.tvDateTitle = null;
    target.vipLinear = null;
    target.itVip = null;
    target.userLl = null;
    target.itLytRecyclerView = null;
    target.vipFlag = null;
    target.itTvPay = null;
    target.iv1 = null;
    target.tv1 = null;
    target.cbAli = null;
    target.aliRela = null;
    target.iv2 = null;
    target.tv2 = null;
    target.cbWx = null;
    target.wxRela = null;
    target.itLytPay = null;
    target.asBtnLogot = null;
    target.tvPayPrice = null;
  }
}
