/*
 * Lets the user fill in or edit a recipient, phone number, region and detailed address, and
 * submits them to the server. initData fills the form from a serialized AddressResultBean extra
 * when the caller passes one. The region is chosen in a DivisionPickerDialog, whose confirm
 * callback fills areaView and the id fields. The confirm button checks that every field is
 * non-empty and sends the request. When the reply carries data, it returns that data to the caller
 * as an extra with result code 200 and closes.
 */
package apache.rio.pets.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apache.rio.kluas_base.base.NoPermissBaseActivity;
import apache.rio.pets.bean.AddressResultBean;
import apache.rio.pets.bean.BaseEntity;

import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;
import app.ui.dialog.ActionDialogFragment;
import app.ui.dialog.DivisionNode;
import app.ui.dialog.DivisionPickerDialog;
import app.ui.dialog.OnDialogActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.yunzhuoyxgs.pet.R;

import top.defaults.view.Division;

/**
 * @description: 地址编辑
 */
public class AddressEditActivity extends NoPermissBaseActivity {

    public ImageView backIcon;
    private EditText nameEdit;
    private EditText phoneEdit;

    private TextView areaView;
    /**
     * Id of the division the user picked, which is the deepest level returned by the picker; it is
     * also filled from a passed address. It is the only id the confirm button sends.
     */
    public int countryId;
    /**
     * provinceId and cityId hold the ids of the picked division's parent and grandparent. Only the
     * picker callback sets them, and nothing else in this class reads them.
     */
    public int provinceId;
    public int cityId;
    private EditText detailEdit;
    public LinearLayout priceLayout;
    public Button confirmButton;

    /**
     * Address passed in by the caller, or null when none was given; it is used only to fill the
     * form.
     */
    public AddressResultBean address;
    public String areaName;
    /**
     * Builds the region text and ids by walking from the picked division up at most two levels,
     * putting each ancestor's name in front. Example: a leaf "B" whose parent is "A" and which has
     * no grandparent gives areaName "AB". It sets countryId and provinceId and leaves cityId at
     * its earlier value.
     */
    public OnDialogActionListener pickerListener = new OnDialogActionListener() {
        @Override
        public void onConfirm(ActionDialogFragment dialog) {
            if (dialog instanceof DivisionPickerDialog) {
                Division selected = ((DivisionPickerDialog) dialog).getSelectedDivision();
                if (selected instanceof DivisionNode) {
                    areaName = selected.getText();
                    countryId = ((DivisionNode) selected).id;

                }
                // 逐级向上拼接上级地区名称
                if (selected.getParent() != null) {
                    selected = selected.getParent();
                    if (selected instanceof DivisionNode) {
                        provinceId = ((DivisionNode) selected).id;
                        areaName = selected.getText() + areaName;
                    }
                }
                // selected now points at the parent, so this second step reaches the grandparent.
                if (selected.getParent() != null) {
                    selected = selected.getParent();
                    if (selected instanceof DivisionNode) {
                        cityId = ((DivisionNode) selected).id;
                        areaName = selected.getText() + areaName;
                    }
                }
                areaView.setText(areaName);
            }
        }

        @Override
        public void onCancel(ActionDialogFragment dialog) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit;
    }


    @Override
    public void initListener() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        areaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates and shows a new picker that shares pickerListener, so the
                // result arrives in onConfirm above.
                DivisionPickerDialog dialog = DivisionPickerDialog.newInstance(0, pickerListener);
                dialog.show(getFragmentManager(), "view");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in form order and stop at the first empty field, so each tap
                // shows at most one toast. The region check reads areaView's text, so a filled-in
                // address passes it without opening the picker.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    ToastUtils.showShort("请填写收件人");
                    return;
                }
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.showShort("请填写手机号码");
                    return;
                }
                if (TextUtils.isEmpty(areaView.getText().toString())) {
                    ToastUtils.showShort("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(detailEdit.getText().toString())) {
                    ToastUtils.showShort("请填写详细地址");
                    return;
                }

                // Both onNext and onError close this loading dialog.
                showLoadingDialog("请稍等...");

                // Of the picker's ids, only countryId is sent, with 0 as the first argument and an
                // empty string as the last.
                ApiRequests.editAddress(0, nameEdit.getText().toString(), phoneEdit.getText().toString(), countryId, detailEdit.getText().toString(), "",
                        new BaseObserver<BaseEntity<AddressResultBean>>() {
                            @Override
                            public void onNext(BaseEntity<AddressResultBean> addressResultBeanBaseEntity) {
                                dismissLoadingDialog();
                                // A reply without data counts as a failure, and the form stays
                                // open so the user can correct it.
                                if (addressResultBeanBaseEntity != null && addressResultBeanBaseEntity.getData() != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("AddressResultBean", addressResultBeanBaseEntity.getData());
                                    // Result code 200 is a custom value rather than RESULT_OK, so
                                    // the caller must check for 200 before reading the extra.
                                    setResult(200, intent);
                                    finish();
                                } else {
                                    ToastUtils.showShort("请检查收件人信息是否正确");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Runs the base observer's error handling first, then closes the
                                // loading dialog and shows the same toast as an empty reply.
                                super.onError(e);
                                dismissLoadingDialog();
                                ToastUtils.showShort("请检查收件人信息是否正确");

                            }
                        });

            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        backIcon = findViewById(R.id.as_iv_bask);
        nameEdit = findViewById(R.id.et_name);
        phoneEdit = findViewById(R.id.et_phone);
        areaView = findViewById(R.id.tv_area);
        detailEdit = findViewById(R.id.et_area_detail);
        priceLayout = findViewById(R.id.ll_address_price);
        confirmButton = findViewById(R.id.bt_confirm_address);

        // The price row of this layout is hidden on this screen.
        priceLayout.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // When the extra is absent, the form stays blank and countryId stays 0 until the picker
        // sets it.
        address = (AddressResultBean) getIntent().getSerializableExtra("AddressResultBean");

        if (address != null) {
            nameEdit.setText(address.getContact());
            phoneEdit.setText(address.getMobile());
            areaView.setText(address.getPcc_str());
            detailEdit.setText(address.getDetail());
            countryId = address.getCountry_id();
        }
    }

}
