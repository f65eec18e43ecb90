package app.ui.action;

import apache.rio.pets.dialog.OkCancelDialog;
import apache.rio.pets.ui.AddNotesActivity;

import app.db.DatabaseManager;

import i.a.d0.g;
import i.a.d0.o;
import i.a.n_2;
import i.a.z.b.a;

import java.util.List;

public class NotesDeleteConfirm implements OkCancelDialog.OnDialogClickListener {
    public final AddNotesActivity activity;
    public final List items;

    public NotesDeleteConfirm(AddNotesActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        // Deletes all given items in one DAO transaction on the subscribeOn scheduler, then calls
        // refreshNotes on the observeOn scheduler.
        n_2.just(items)
                .map(new o<List, Boolean>() {
                    @Override
                    public Boolean apply(List list) throws Exception {
                        // Uses the captured items rather than the mapped list; just(items) emits
                        // that same object.
                        DatabaseManager.getInstance()
                                .getDaoSession()
                                .getQiandaoModelDao()
                                .deleteInTx(items);

                        return true;
                    }
                })
                .subscribeOn(i.a.j0.a.b())
                .observeOn(a.a())
                .subscribe(new g<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        AddNotesActivity.refreshNotes(activity);
                    }
                }, new g<Throwable>() {
                    // A failed delete is dropped here: no refresh, no message, and the error is
                    // not rethrown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onCancel() {

    }
}
