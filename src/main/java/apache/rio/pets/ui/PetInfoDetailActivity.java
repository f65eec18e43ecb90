/*
 * Creates or edits a stored pet card. startWithPetInfo passes an existing PetInfo as "data", and
 * startForNewPet passes only the "isCat" flag. initData opens an existing pet read-only, with "编辑"
 * and a delete button, and a new pet editable, with "完成". The confirm button toggles between the
 * two modes by its own text. Saving validates the fields, parses the dialog-chosen labels back
 * into values, writes through insertOrReplace and finishes after a short delay. Only new pets
 * return RESULT_OK.
 */
package apache.rio.pets.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.dialog.OkCancelDialog;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.yunzhuoyxgs.pet.R;

import app.db.DatabaseManager;
import app.ui.action.PetDeleteConfirm;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

public class PetInfoDetailActivity extends BaseActivity {
  @BindView(R.id.edt_name)
  public EditText edtName;
  @BindView(R.id.tv_sex)
  public TextView tvSex;
  @BindView(R.id.edt_type)
  public EditText edtType;
  @BindView(R.id.edt_weight)
  public EditText edtWeight;
  @BindView(R.id.tv_is_sterilization)
  public TextView tvIsSterilization;
  @BindView(R.id.tv_birthday)
  public TextView tvBirthday;
  @BindView(R.id.tv_confirm)
  public TextView tvConfirm;
  @BindView(R.id.btn_delete)
  public Button btnDelete;

  /**
   * Saved as petType 0 when true and 1 when false.
   */
  public boolean isCat;
  public PetInfo petInfo;

  /**
   * Both starters use request code 1, so a caller tells them apart only by the result; PetInfo is
   * read back with getSerializableExtra.
   */
  public static void startWithPetInfo(Activity context, PetInfo petInfo) {
    Intent intent = new Intent(context, PetInfoDetailActivity.class);
    intent.putExtra("data", petInfo);

    context.startActivityForResult(intent, 1);
  }

  public static void startForNewPet(Activity context, boolean isCat) {
    Intent intent = new Intent(context, PetInfoDetailActivity.class);
    intent.putExtra("isCat", isCat);

    context.startActivityForResult(intent, 1);
  }

  @Override
  public void initData() {
    petInfo = (PetInfo) getIntent().getSerializableExtra("data");

    boolean intentCat = getIntent().getBooleanExtra("isCat", false);

    // isCat is true when the intent asks for it or when an existing pet has petType 0. For
    // example, an existing pet with petType 1 and no extra gives false, and is saved again as type
    // 1.
    isCat = (intentCat || (petInfo != null && petInfo.getPetType() == 0));

    if (petInfo != null) {
      fillInfo(petInfo);
    } else {
      edtName.requestFocus();
      KeyboardUtils.showSoftInput(edtName);
    }

    // Only existing pets can be deleted. They open read-only; "编辑" makes the fields editable.
    btnDelete.setVisibility(petInfo != null ? View.VISIBLE : View.GONE);
    tvConfirm.setText(petInfo != null ? "编辑" : "完成");
    if (petInfo != null) {
      setFieldsEnabled(false);
    } else {
      setFieldsEnabled(true);
    }
  }

  public final void fillInfo(PetInfo info) {
    if (info == null) return;

    edtName.setText(info.getName());
    // Sex 1 shows "男宝宝" and any other value shows "女宝宝". Birthday millis are formatted as
    // yyyy-MM-dd, the same pattern the save path parses.
    tvSex.setText(info.getSex() == 1 ? "男宝宝" : "女宝宝");

    edtType.setText(info.getVariety());
    edtWeight.setText(info.getWeight());
    tvIsSterilization.setText(info.isSterilization() ? "是" : "否");
    tvBirthday.setText(TimeUtils.millis2String(info.getBirthday(), "yyyy-MM-dd"));
  }

  /**
   * Covers only the six input views; the confirm and delete buttons stay usable in both modes.
   */
  public final void setFieldsEnabled(boolean enabled) {
    edtName.setEnabled(enabled);
    tvSex.setEnabled(enabled);
    edtType.setEnabled(enabled);
    edtWeight.setEnabled(enabled);
    tvIsSterilization.setEnabled(enabled);
    tvBirthday.setEnabled(enabled);
  }

  @Override
  public void initListener() {
    // Going back saves nothing and sets no result.
    findViewById(R.id.as_iv_bask).setOnClickListener(v -> finish());

    tvConfirm.setOnClickListener(v -> {
      // "完成" means save. Any other text, which is "编辑" for an existing pet, switches into edit
      // mode instead.
      if (ObjectUtils.equals(tvConfirm.getText(), "完成")) {
        String name = edtName.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        String type = edtType.getText().toString().trim();
        String weight = edtWeight.getText().toString().trim();
        String isSterilization = tvIsSterilization.getText().toString().trim();
        String birthday = tvBirthday.getText().toString().trim();

        // Fields are checked in screen order, and the first empty one shows its own toast and
        // aborts the save.
        if (TextUtils.isEmpty(name)) {
          ToastUtils.showShort("请输入姓名");
          return;
        }
        if (TextUtils.isEmpty(sex)) {
          ToastUtils.showShort("请输入性别");
          return;
        }
        if (TextUtils.isEmpty(type)) {
          ToastUtils.showShort("请输入品种");
          return;
        }
        if (TextUtils.isEmpty(weight)) {
          ToastUtils.showShort("请输入体重");
          return;
        }
        if (TextUtils.isEmpty(isSterilization)) {
          ToastUtils.showShort("请输入是否绝育");
          return;
        }
        if (TextUtils.isEmpty(birthday)) {
          ToastUtils.showShort("请输入生日");
          return;
        }

        PetInfo entity = new PetInfo();
        entity.setPetType(isCat ? 0 : 1);
        entity.setName(name);
        // The sex label is parsed back by substring: "男宝宝" contains "男" and becomes 1, while
        // anything else becomes 0, mirroring fillInfo.
        entity.setSex(sex.contains("男") ? 1 : 0);
        entity.setVariety(type);
        entity.setWeight(weight);
        entity.setIsSterilization(ObjectUtils.equals("是", isSterilization));

        entity.setBirthday(TimeUtils.string2Millis(birthday, "yyyy-MM-dd"));

        // Reusing the existing petID lets insertOrReplace overwrite that record. New pets leave
        // petID unset.
        if (petInfo != null) {
          entity.setPetID(petInfo.getPetID());
        }
        DatabaseManager.getInstance().getDaoSession().getPetInfoDao().insertOrReplace(entity);

        // After 500 ms the screen toasts and finishes. Only creation sets RESULT_OK, so an edit
        // returns without it.
        tvConfirm.postDelayed(() -> {
          if (petInfo != null) {
            ToastUtils.showShort("修改成功");
          } else {
            ToastUtils.showShort("新建成功");

            setResult(RESULT_OK);
          }
          finish();
        }, 500);

      } else {
        tvConfirm.setText("完成");
        setFieldsEnabled(true);
      }
    });

    btnDelete.setOnClickListener(v -> {
      OkCancelDialog.Builder builder = new OkCancelDialog.Builder(activity);

      builder.setCancelText("取消");
      builder.setConfirmText("确定");
      builder.setMessage("是否删除宠物名片");
      builder.setIconResId(R.mipmap.icon_delete_imag);

      OkCancelDialog okCancelDialog = builder.build();
      // PetDeleteConfirm gets this activity and the dialog, and handles the dialog's button
      // clicks.
      okCancelDialog.setOnDialogClickListener(new PetDeleteConfirm(this, okCancelDialog));

      okCancelDialog.show();
    });

    tvSex.setOnClickListener(v -> {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      String[] items = {"男宝宝", "女宝宝"};
      // Index 0 writes "男宝宝" and index 1 writes "女宝宝", the labels the save path parses.
      builder.setItems(items, (dialog, which) -> tvSex.setText(which == 0 ? "男宝宝" : "女宝宝"));

      builder.create().show();
    });

    tvIsSterilization.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String[] items = {"是", "否"};
        // Choosing "是" is saved as sterilized, because the save path compares the text with "是".
        builder.setItems(items, (dialog, which) -> tvIsSterilization.setText(which == 0 ? "是" : "否"));

        builder.create().show();
      }
    });
    tvBirthday.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
          @Override
          public void onTimeSelect(final Date date, final View v) {
            // The chosen date is stored only as yyyy-MM-dd text, which the save path converts back
            // to millis.
            tvBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
          }
        });

        pickerBuilder.isDialog(true);
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setCancelText("取消");
        pickerBuilder.setSubmitText("完成");

        pickerBuilder.setCancelColor(Color.parseColor("#10C5F2"));
        pickerBuilder.setSubmitColor(Color.parseColor("#10C5F2"));

        pickerBuilder.setDividerColor(Color.parseColor("#EEEEEE"));

        pickerBuilder.setDividerType(WheelView.DividerType.FILL);

        // Only the first three of the six picker wheels are enabled, the date parts, so no time of
        // day is chosen.
        pickerBuilder.setType(new boolean[] {true, true, true, false, false, false});

        pickerBuilder.build().show();
      }
    });

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pet_ifno_detail;
  }
}
