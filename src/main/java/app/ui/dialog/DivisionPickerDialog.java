/*
 * Shows a division picker filled from DivisionData, either inside a PickerViewDialog for type 0 or
 * as the fragment's own view for type 1, with cancel and done wired through ActionDialogFragment.
 * Both paths set the picker field and populate it before returning, so getSelectedDivision depends
 * on one of them having run.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yunzhuoyxgs.pet.R;

import java.util.List;

import top.defaults.view.Division;
import top.defaults.view.DivisionPickerView;
import top.defaults.view.PickerViewDialog;

/**
 * 省市区选择器
 */
public class DivisionPickerDialog extends ActionDialogFragment {

    public DivisionPickerView picker;

    public static DivisionPickerDialog newInstance(int type, OnDialogActionListener listener) {
        // May return null when reflection fails, as in the base factory.
        return ActionDialogFragment.newInstance(DivisionPickerDialog.class, type, listener);
    }

    @Override
    public Dialog createDialog(Bundle bundle) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.dialog_division_picker);

        picker = dialog.findViewById(R.id.divisionPicker);
        populatePicker();

        bindClickListeners(dialog.findViewById(R.id.cancel), dialog.findViewById(R.id.done));
        return dialog;
    }

    @Override
    public View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_division_picker, container, false);

        picker = view.findViewById(R.id.divisionPicker);
        populatePicker();

        bindClickListeners(view.findViewById(R.id.cancel), view.findViewById(R.id.done));
        return view;
    }

    public Division getSelectedDivision() {
        // Reads the picker's current selection; since the listener runs before dismiss, this works
        // from inside onConfirm.
        return picker.getSelectedDivision();
    }

    public final void populatePicker() {
        // The first call parses the asset on the thread that builds the dialog; later calls reuse
        // the cached list.
        List<DivisionNode> divisionList = DivisionData.loadDivisions(getActivity());
        picker.setDivisions(divisionList);
    }
}
