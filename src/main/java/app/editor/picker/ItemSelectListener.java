/*
 * A single-method callback the picker adapters use to report a tapped row's position and value.
 */
package app.editor.picker;

public interface ItemSelectListener<T> {
    /**
     * item选择事件
     */
    void onItemSelected(int position, T data);
}
