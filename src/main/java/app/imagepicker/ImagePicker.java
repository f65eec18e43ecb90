/*
 * Configures a shared PickerManager singleton and returns an Observable that delivers the images
 * the user picks, using a PickerFragment with no UI as the bridge for activity results. create,
 * createWith and the constructor push a PickerConfig into the singleton. The chained setters also
 * write into that singleton, so an ImagePicker instance itself holds no state. attachFragment
 * finds, adds or reattaches the fragment and hands it to pickImages. pickImages waits for the
 * fragment's attach signal, launches RxImagePickerActivity and relays the fragment's result
 * stream, ending after the first list.
 */
package app.imagepicker;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rx.img.activity.RxImagePickerActivity;
import com.rx.img.bean.Image;

import app.rximage.imagepicker.callback.PickCallback;
import app.rximage.imagepicker.config.PickerConfig;
import app.rximage.imagepicker.config.PickerManager;
import app.rximage.imagepicker.ui.fragment.PickerFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public class ImagePicker {


    /**
     * 设置 picker 回调
     *
     * @param pickCalback picker 回调参数
     */
    public static void setConfig(PickCallback pickCalback) {
        // Stored on the PickerManager singleton rather than on an instance, so every picker shares
        // it.
        PickerManager.getInstance().setPickCallback(pickCalback);
    }


    public static ImagePicker create() {
        // A default PickerConfig, so this is the same as createWith(new PickerConfig()).
        PickerConfig config = new PickerConfig();
        return createWith(config);
    }

    public static ImagePicker createWith(PickerConfig config) {
        return new ImagePicker(config);
    }


    /**
     * 图片路径配置选择
     */
    public ImagePicker(PickerConfig config) {
        // The instance keeps no fields, and every later setter also goes through the singleton.
        PickerManager.getInstance().setConfig(config);
    }


    public final Observable<List<Image>> pickImages(final PickerFragment fragment) {
        // The attach stream emits Booleans, and the picker is launched only once a true value
        // arrives.
        return fragment.getAttachObservable()
                .filter(new Predicate<Boolean>() {

                    @Override
                    public boolean test( Boolean bo) throws Exception {
                        // Drops false values so that getActivity() below is never used before the
                        // fragment is attached.
                        return bo;
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<List<Image>>>() {

                    @Override

                    public ObservableSource<List<Image>> apply(Boolean bo) throws Exception {
                        Intent intent = new Intent(fragment.getActivity(), RxImagePickerActivity.class);
                        // Started from the fragment rather than the activity, so Android routes
                        // the result, with request code 0x100, back to this fragment.
                        fragment.startActivityForResult(intent, 0x100);
                        // flatMap switches the stream from attach signals to the fragment's result
                        // lists.
                        return fragment.getResultObservable();
                    }
                })
                .take(1);
    }


    /**
     * set crop size 设置裁剪大小
     *
     * @param width  裁剪宽度
     * @param height 裁剪高度
     */
    public ImagePicker setSize(int width, int height) {
        PickerManager.getInstance().setSize(width, height);
        return this;
    }

    /**
     * set show camera 相机显示
     */
    public ImagePicker setShowCamera(boolean isShowCamera) {
        PickerManager.getInstance().setShowCamera(isShowCamera);
        return this;
    }

    /**
     * set select mode 选择模式：单选 or 多选
     *
     * @param isSingle 是否为单选
     */
    public ImagePicker setSelectMode(boolean isSingle) {
        // Single selection maps to mode 1 and multiple selection to mode 2.
        PickerManager.getInstance().setMode(isSingle ? 1 : 2);
        return this;
    }


    /**
     * pick  at  activity
     */
    public Observable<List<Image>> pickFromActivity(AppCompatActivity activity) {
        return attachFragment(activity.getSupportFragmentManager());
    }


    /**
     * pick at fragment
     */
    public Observable<List<Image>> pickFromFragment(Fragment fragment) {
        // Uses the manager that holds the given fragment, so the picker fragment is added beside
        // it rather than inside it.
        return attachFragment(fragment.getFragmentManager());
    }


    /**
     * 关联 picker Fragment
     */
    public final Observable<List<Image>> attachFragment(FragmentManager manager) {
        // Looked up by the same simple class-name tag used in add below, so repeated calls reuse
        // one fragment.
        PickerFragment fragment = (PickerFragment) manager.findFragmentByTag(PickerFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = PickerFragment.newInstance();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment, fragment.getClass().getSimpleName());
            // commit is asynchronous, so the fragment is not yet attached when pickImages runs;
            // this is why pickImages waits for the attach signal.
            transaction.commit();
        } else if (fragment.isDetached()) {
            // A detached fragment still exists in the manager, so it is reattached instead of
            // adding a second one.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.attach(fragment);
            transaction.commit();
        }
        return pickImages(fragment);
    }


}
