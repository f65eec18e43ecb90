package lib.dialog.core.fragment.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Dialog fragment shown as a bottom sheet (its window holds R.id.design_bottom_sheet).
 */
public class BaseDialogFragment extends BottomSheetDialogFragment {
}
