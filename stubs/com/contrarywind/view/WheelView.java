// Stands in for WheelView of Android-PickerView (not served). The tree names only its divider
// style; the stand-in pickers draw no wheels, so the value is accepted and not drawn.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL
    }
}
