/*
 * Callbacks PhotoEditor raises for edit-mode changes, reported alpha and edit-button taps.
 */
package app.editor;

import android.view.View;

import app.svg.core.cell.GroupCell;

public interface PhotoEditorListener {
		void onEditModeChanged(boolean isEdit);

		void onAlphaChanged(float alpha);

		void onItemEdited(View layout, GroupCell groupCell);
}
