/*
 * Repeats the NotesDeleteConfirm flow line for line: the confirm button deletes the given list
 * through the DAO off the main thread, and success triggers AddNotesActivity.refreshNotes back on
 * the main thread. Cancel is ignored.
 */
package app.ui.action;

import apache.rio.pets.dialog.OkCancelDialog;
import apache.rio.pets.ui.AddNotesActivity;

import app.db.DatabaseManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Same flow as NotesDeleteConfirm: deletes the checked notes, then refreshes AddNotesActivity.
 */
public class NotesDeleteConfirmSecondary implements OkCancelDialog.OnDialogClickListener {
    public final AddNotesActivity activity;
    /**
     * Raw List: nothing checks the element type before the DAO receives it.
     */
    public final List items;

    public NotesDeleteConfirmSecondary(AddNotesActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onConfirm() {
        // just emits the list a single time, so each confirm leads to one delete and at most one
        // refresh.
        Observable.just(items)
                .map(new Function<List, Boolean>() {
                    @Override
                    public Boolean apply(List list) throws Exception {
                        // deleteInTx receives the whole field list at once, and it runs on the IO
                        // thread chosen by subscribeOn.
                        DatabaseManager.getInstance()
                                .getDaoSession()
                                .getQiandaoModelDao()
                                .deleteInTx(items);

                        return true;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        AddNotesActivity.refreshNotes(activity);
                    }
                }, new Consumer<Throwable>() {
                    // An empty handler means a delete failure is silent and the notes list is left
                    // as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onCancel() {

    }
}
