/*
 * Creates or edits a note record stored through DatabaseManager. initData reads the intent's
 * "note_id" extra and either loads an existing record into the two text fields or starts a new
 * one. The save button validates both fields, writes them into that record and saves it, then
 * posts a NoteSavedEvent and closes the screen.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.model.entity.QiandaoModel;

import app.db.DatabaseManager;
import app.event.user.NoteSavedEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.yunzhuoyxgs.pet.R;

import org.greenrobot.eventbus.EventBus;

public class EditNoteActivity
    extends BaseActivity {

  @BindView(R.id.as_iv_bask)
  public ImageView asIvBask;
  @BindView(R.id.as_et_title)
  public EditText asEtTitle;
  @BindView(R.id.as_et_subtitle)
  public EditText asEtSubtitle;
  @BindView(R.id.as_btn_logot)
  public Button asBtnLogot;
  @BindView(R.id.suggest_layout)
  public NestedScrollView suggestLayout;
  /**
   * Set in initData, before any click can reach saveNote, which writes into it. It holds either
   * the loaded record or a fresh one.
   */
  public QiandaoModel note;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_edit_note;
  }

  @Override
  public void initData() {
    setupStatusBar();
    Bundle arg = getIntent().getExtras();
    if (arg != null) {
      // getLong returns 0 when the key is missing, so an absent id and an explicit 0 both start a
      // new note.
      long id = arg.getLong("note_id");
      if (id > 0) {
        note = DatabaseManager.getInstance().findQiandao(
            String.valueOf(id));
        asEtTitle.setText(note.title);
        asEtSubtitle.setText(note.subTitle);
      } else {
        note = new QiandaoModel();
      }
    } else {
      note = new QiandaoModel();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @OnClick({R.id.as_iv_bask, R.id.as_btn_logot})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.as_iv_bask:
        closeActivity();
        break;
      case R.id.as_btn_logot:
        validateAndSave();
        break;
    }
  }

  public final void closeActivity() {
    finish();
  }

  public final void validateAndSave() {
    // The title is checked before the content, so with both empty only the title toast shows. Text
    // made only of spaces is not empty and passes.
    if (TextUtils.isEmpty(asEtTitle.getText())) {
      ToastUtils.showShort("标题为空，请输入标题");
      return;
    }
    if (TextUtils.isEmpty(asEtSubtitle.getText())) {
      ToastUtils.showShort("内容为空，请输入内容");
      return;
    }
    saveNote(asEtTitle.getText().toString(), asEtSubtitle.getText().toString());
  }

  public final void saveNote(String title, String subTitle) {
    note.title = title;
    note.subTitle = subTitle;
    // Zero marks a note that was never saved. A new note gets the current time, while an edited
    // one keeps its original time.
    if (note.qiandaoTime == 0) {
      note.qiandaoTime = System.currentTimeMillis();
    }
    DatabaseManager.getInstance().saveQiandao(note);
    ToastUtils.showShort("记事本已保存！");
    EventBus.getDefault().post(new NoteSavedEvent());
    closeActivity();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
  }

  @Override
  public void initListener() {
  }
}
