// Part of the stand-in for the rx image picker library (not served): a view-less fragment that
// reports when it is attached (so the picker screen can be started from it) and hands on the
// picker screen's result: the picked images, or an empty list when the pick was cancelled.
package app.rximage.imagepicker.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.rx.img.activity.RxImagePickerActivity;
import com.rx.img.bean.Image;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PickerFragment extends Fragment {
    public final BehaviorSubject<Boolean> attachSubject = BehaviorSubject.create();
    public final PublishSubject<List<Image>> resultSubject = PublishSubject.create();

    public static PickerFragment newInstance() {
        return new PickerFragment();
    }

    public Observable<Boolean> getAttachObservable() {
        return attachSubject;
    }

    public Observable<List<Image>> getResultObservable() {
        return resultSubject;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachSubject.onNext(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachSubject.onNext(false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 0x100) {
            return;
        }
        List<Image> images = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            images = (List<Image>) data.getSerializableExtra(RxImagePickerActivity.EXTRA_IMAGES);
        }
        resultSubject.onNext(images);
    }
}
