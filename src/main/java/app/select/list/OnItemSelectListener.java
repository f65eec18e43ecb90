package app.select.list;

/**
 * Told by a SelectItem when it is bound as the selected entry and when it is clicked.
 */
public interface OnItemSelectListener {

    void onItemSelected(int position, Object item, boolean isSelected);

    void onItemClick(int position, Object item, int extra);
}
