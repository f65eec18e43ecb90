/*
 * Edits one MemoModel held in the memo field. initData loads the memo named by the "memo_id"
 * extra, or starts a new one stamped with the current time, and fills the views. The time row
 * opens a picker that writes memo.time at once. The save button validates the two text fields,
 * copies the views into memo, stores it, sets or cancels its alarm, posts MemoSavedEvent and
 * closes the screen.
 */
package apache.rio.pets.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.service.AlarmReceiver;

import app.core.pets.util.DateUtils;
import app.db.DatabaseManager;
import app.event.user.MemoSavedEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ToastUtils;
import com.common.widget.SwitchButton;
import com.yunzhuoyxgs.pet.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a new memo or edits a stored one ("memo_id"): title, content, time and the reminder
 * switch. A memo saved with the reminder on gets an alarm at its time; switched off, the alarm is
 * cancelled.
 */
public class EditMemoActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    public FrameLayout statusBar;
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.as_et_title)
    public EditText asEtTitle;
    @BindView(R.id.as_et_subtitle)
    public EditText asEtSubtitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.memo_notify)
    public RelativeLayout memoNotify;
    @BindView(R.id.sb_md)
    public SwitchButton sbMd;
    @BindView(R.id.as_btn_logot)
    public Button asBtnLogot;
    @BindView(R.id.suggest_layout)
    public NestedScrollView suggestLayout;
    /**
     * The memo being edited. initData sets it before any click handler can run, and the picker and
     * validateAndSave both write into it.
     */
    public MemoModel memo;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_edit_memo;
    }

    @Override
    public void initData() {
        setupStatusBar();
        Bundle arg = getIntent().getExtras();
        // With no extras, or no "memo_id" key, getLong yields 0, so the screen starts a new memo.
        long id = arg != null ? arg.getLong("memo_id") : 0;
        if (id > 0) {
            // The lookup takes the id as text, for example 42 becomes "42".
            memo = DatabaseManager.getInstance().findMemo(String.valueOf(id));
            asEtTitle.setText(memo.title);
            asEtSubtitle.setText(memo.subTitle);
            sbMd.setChecked(memo.isWarn);
        } else {
            memo = new MemoModel();
            // A new memo defaults to now, so the time label and a reminder have a value even if
            // the picker is never used.
            memo.time = System.currentTimeMillis();
        }
        tvTime.setText(DateUtils.formatFullDate(memo.time));
    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.as_iv_bask, R.id.tv_time, R.id.memo_notify, R.id.as_btn_logot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.as_iv_bask:
                finish();
                break;
            case R.id.tv_time:
                pickTime();
                break;
            case R.id.memo_notify:
                // A tap anywhere on the reminder row flips the switch, the same as tapping the
                // switch itself.
                sbMd.setChecked(!sbMd.isChecked());
                break;
            case R.id.as_btn_logot:
                validateAndSave();
                break;
        }
    }

    public final void pickTime() {
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(activity, (date, v) -> {
            // The picked time goes into memo straight away, but it is only stored when the save
            // button passes validation.
            memo.time = date.getTime();
            tvTime.setText(DateUtils.formatFullDate(memo.time));
        });
        pickerBuilder.setCancelText("取消");
        pickerBuilder.setSubmitText("完成");
        pickerBuilder.setCancelColor(Color.parseColor("#10C5F2"));
        pickerBuilder.setSubmitColor(Color.parseColor("#10C5F2"));
        // The flags are year, month, day, hour, minute and second in that order, so seconds are
        // hidden and picked times carry the picker's seconds value.
        pickerBuilder.setType(new boolean[] {true, true, true, true, true, false});
        pickerBuilder.build().show();
    }

    /**
     * Both fields must be non-empty. The first empty one shows its toast, and nothing is saved.
     */
    public final void validateAndSave() {
        if (TextUtils.isEmpty(asEtTitle.getText())) {
            ToastUtils.showShort("标题为空，请输入标题");
            return;
        }
        if (TextUtils.isEmpty(asEtSubtitle.getText())) {
            ToastUtils.showShort("内容为空，请输入内容");
            return;
        }
        // The fields are copied only after both checks pass, so a rejected save leaves memo as it
        // was.
        memo.title = asEtTitle.getText().toString();
        memo.subTitle = asEtSubtitle.getText().toString();
        memo.isWarn = sbMd.isChecked();
        // Saved first: a new memo gets its id here, and the alarm is keyed by that id.
        DatabaseManager.getInstance().saveMemo(memo);
        if (memo.isWarn) {
            AlarmReceiver.setAlarm(this, memo);
        } else {
            AlarmReceiver.cancelAlarm(this, memo);
        }
        ToastUtils.showShort("备忘录已保存！");
        // Posted after the save, so any subscriber that reloads memos sees the new row.
        EventBus.getDefault().post(new MemoSavedEvent());
        finish();
    }
}
