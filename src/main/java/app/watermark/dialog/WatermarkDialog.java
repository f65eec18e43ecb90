/*
 * Dialog fragment that holds a watermark string. When either its camera icon or its confirm text
 * is tapped, it requests camera and external-storage permissions, then opens
 * CameraByOpenGlActivity with the watermark as an extra. The string goes from the constructor into
 * the fragment arguments and is read back in onCreate, so it survives system recreation through
 * the no-argument constructor. If permission is denied, the dialog shows a toast, finishes the
 * host activity and dismisses itself. Both click branches do the same work.
 */
package app.watermark.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixlato.camera.ui.CameraByOpenGlActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yunzhuoyxgs.pet.R;

import com.app.common.network.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 水印dialog
 */
public class WatermarkDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Read in onClick when building the camera intent; onCreate overwrites it with the value from
     * the arguments.
     */
    public String watermark;


    /**
     * Used by the system when it recreates the fragment; the arguments saved by the other
     * constructor are restored then.
     */
    public WatermarkDialog() {
    }

    public WatermarkDialog(String watermark) {
        this.watermark = watermark;
        // Kept in the arguments too, which the system hands back when it recreates the dialog.
        Bundle arguments = new Bundle();
        arguments.putString("watermark", watermark);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the arguments rather than trusting the field, because after recreation the
        // field starts out null.
        watermark = getArguments().getString("watermark");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_camera, container);

        ImageView ds_iv_camera = view.findViewById(R.id.ds_iv_camera);

        TextView df_tv_confirm = view.findViewById(R.id.df_tv_confirm);

        ds_iv_camera.setOnClickListener(this);

        df_tv_confirm.setOnClickListener(this);

        // The dialog already exists here, because DialogFragment builds it before the view is
        // created.
        Window dialogWindow = getDialog().getWindow();
        // Removes the decor padding so the window fits the layout's own edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // The window wraps its content and is centered, instead of taking the default dialog
        // width.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(attributes);
        return view;
    }


    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ds_iv_camera) {

            Activity activity = getActivity();

            RxPermissions rxPermissions = new RxPermissions(activity);

            // RxPermissions emits one Boolean, which is true only if both permissions are granted.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean isGranted) {
                            if (isGranted) {

                                // Uses the activity captured at click time, since the dialog is
                                // dismissed right after.
                                Intent intent = new Intent(activity, CameraByOpenGlActivity.class);

                                // Passed under the key "watermark", the same key used for the
                                // fragment arguments.
                                intent.putExtra("watermark",watermark);

                                activity.startActivity(intent);

                                dismiss();

                            } else {
                                Toast.makeText(activity.getApplicationContext(), "未授权权限，拍照功能无法实现", Toast.LENGTH_SHORT).show();
                                // Denial closes the host activity as well as the dialog, because
                                // the camera feature cannot work without these permissions.
                                activity.finish();
                                dismiss();
                            }
                        }
                    });

        }

        // A separate if rather than else-if; the view IDs differ, so at most one branch runs for a
        // click.
        if (v.getId() == R.id.df_tv_confirm) {

            Activity activity = getActivity();

            RxPermissions rxPermissions = new RxPermissions(activity);

            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean isGranted) {
                            if (isGranted) {

                                Intent intent = new Intent(activity, CameraByOpenGlActivity.class);

                                intent.putExtra("watermark",watermark);

                                activity.startActivity(intent);

                                dismiss();

                            } else {
                                Toast.makeText(activity.getApplicationContext(), "未授权权限，拍照功能无法实现", Toast.LENGTH_SHORT).show();
                                activity.finish();
                                dismiss();
                            }
                        }
                    });

        }

    }

    /**
     * This and the lifecycle overrides below only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
