/*
 * Collects written feedback with an optional single image and submits it to the server, with a
 * loading dialog shown while the request runs. pickImage sets imagePath and submitFeedback reads
 * it, and the value "0" means no image was chosen. The submit button rejects empty text first and
 * submitFeedback checks again. A successful reply opens a dialog whose button closes the screen.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.bean.BaseEntity;

import app.imagepicker.ImagePicker;
import app.net.api.ApiRequests;
import app.net.api2.BaseObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.rx.img.bean.Image;
import com.yunzhuoyxgs.pet.R;

import com.blankj.utilcode.util.LogUtils;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class SuggestionActivity extends BaseActivity {



    public ImageView backImage;
    public ImageView pickImageView;
    public EditText suggestionEdit;
    public Button submitButton;

    /**
     * Stays "0" until an image is picked. Any other value is treated as a file path and uploaded.
     */
    public String imagePath = "0";



    @Override
    public int getLayoutId2() {
        return R.layout.activity_suggesttion;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // All four views are plain lookups, and initListener uses them, so it must run after
        // initView.
        backImage = findViewById(R.id.as_iv_bask);
        pickImageView = findViewById(R.id.as_iv_image);
        suggestionEdit = findViewById(R.id.as_et_suggestion);
        submitButton = findViewById(R.id.as_btn_logot);
    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(v -> finish());
        pickImageView.setOnClickListener(v -> pickImage());
        submitButton.setOnClickListener(v -> {
            // TextUtils.isEmpty only checks length, so "  " passes here and reaches submitFeedback
            // as an empty trimmed string.
            if (TextUtils.isEmpty(suggestionEdit.getText())) {
                ToastUtils.showShort(getResources().getString(R.string.tv_feedback_submit_empty));
                return;
            }

            submitFeedback(suggestionEdit.getText().toString().trim());
        });

    }

    @Override
    public void initData() {
        setupStatusBar();

    }

    public final void pickImage() {
        ImagePicker imagePicker = ImagePicker.create();
        imagePicker.setSelectMode(true);
        // The camera option is turned off, and of whatever the picker returns, only the first
        // image is kept.
        imagePicker.setShowCamera(false);
        imagePicker.pickFromActivity(activity)
                .subscribe(new BaseObserver<List<Image>>() {
                    @Override
                    public void onNext(List<Image> images) {
                        // A null or empty list leaves the earlier imagePath and preview unchanged.
                        if (null != images && images.size() != 0) {
                            imagePath = images.get(0).path;

                            Glide.with(activity)
                                    .load(imagePath)
                                    .into(pickImageView);
                        }
                    }
                });
    }

    /**
     * 弹出反馈成功提示框
     */
    public final void showFeedbackSuccessDialog() {
        // Pressing the single button closes this screen. The dialog is 314 dp wide.
        MessageDialog.newInstance("反馈成功", "感谢你的反馈意见，我们会尽快改善，谢谢您的支持与关注！")
                .setWidth(314)
                .setOutCancel(false)
                .setNegativeButton("我知道了", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show(SuggestionActivity.this.getSupportFragmentManager());
    }

    public final void submitFeedback(String suggestion) {

        // The message sent is read again from the field, untrimmed: for example, " hi " is sent
        // with its spaces.
        String suggesttionMsg = suggestionEdit.getText().toString();

        if (TextUtils.isEmpty(suggesttionMsg)) {
            ToastUtils.showShort("意见内容不能为空");
        } else {
            MultipartBody.Part part = null;
            // With an image, the file is sent as a multipart part named img[0] under the file's
            // own name. Without one, part stays null and only text is submitted.
            if (!imagePath.equals("0")) {
                File file = new File(imagePath);
                RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
                part = MultipartBody.Part.createFormData("img[0]", file.getName(), requestBody);
            }
            showLoadingDialog("正在提交中");
            // The second argument, left null here, is the slot that SuggestionActivity2 fills with
            // contact text.
            ApiRequests.submitSuggestion(suggesttionMsg, null, part, new BaseObserver<BaseEntity<Object>>() {
                @Override
                public void onNext(BaseEntity<Object> o) {
                    // The loading dialog is dismissed on every normal reply. A refused reply shows
                    // the server's message from getMsg.
                    dismissLoadingDialog();
                    if (null == o || !o.isSuccess()) {
                        ToastUtils.showShort(o.getMsg());
                    } else {
                        showFeedbackSuccessDialog();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Errors go to the base handler and are then logged with the exception text.
                    super.onError(throwable);
                    LogUtils.i("Suggesttion Throwable" + throwable.toString());
                }
            });
        }
    }
}
