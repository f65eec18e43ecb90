/*
 * Lists the stored notes (QiandaoModel rows) and supports opening a note, adding one, deleting one
 * through its delete icon, and deleting several at once in an edit mode. The notes list is shared
 * with NoteListAdapter; loadNotes reads every row through DatabaseManager and showNotes refills
 * that list in place. A NoteSavedEvent from EventBus reloads the page. A NoteDataObserver on the
 * adapter hides the right-hand toolbar button whenever the adapter holds no data. The adapter's
 * edit mode decides whether a row tap toggles a checkbox or opens EditNoteActivity.
 */
package apache.rio.pets.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.NoteListAdapter;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.dialog.OkCancelDialog;
import apache.rio.pets.model.entity.QiandaoModel;

import app.db.DatabaseManager;
import app.ui.action.NotesDeleteConfirm;
import app.event.user.NoteSavedEvent;
import app.core.pets.util.ListUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNotesActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.as_iv_bask)
    public ImageView      asIvBask;
    @BindView(R.id.tv_title)
    public TextView       tvTitle;
    @BindView(R.id.as_iv_right)
    public TextView           asIvRight;
    @BindView(R.id.tool_bar)
    public LinearLayout       toolBar;
    @BindView(R.id.QiandaoRecyclerView)
    public RecyclerView       qiandaoRecyclerView;
    @BindView(R.id.empty_add)
    public Button             emptyAdd;
    @BindView(R.id.empty_view)
    public LinearLayout       emptyView;
    /**
     * Created in initView; initListener registers the data observer on it, so it must exist by
     * then.
     */
    public NoteListAdapter   adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced.
     */
    public ArrayList<QiandaoModel> notes;


    /**
     * Launches the notes page with a plain intent and no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddNotesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroy so events stop reaching the page once it is
        // destroyed.
        EventBus.getDefault().register(this);

        // Setting even an empty listener makes the empty view clickable, so taps on it are
        // consumed there instead of reaching the views beneath it.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        emptyAdd.setOnClickListener(view -> openEditNote());
        notes = new ArrayList<>();
        adapter = new NoteListAdapter(notes);
        setupLinearRecyclerView(this, qiandaoRecyclerView, adapter, LinearLayout.VERTICAL);
        qiandaoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 20 pixels below every row and no space on the other sides.
                outRect.set(0, 0, 0, 20);
            }
        });

        // Outside edit mode, a tap enters it and relabels the button "完成". In edit mode, the
        // button leaves edit mode and asks for confirmation only when there are checked
        // items; otherwise nothing changes.
        asIvRight.setOnClickListener(view -> {
            if (adapter.getEditMode()) {
                List<QiandaoModel> checkedItems = adapter.getCheckedItems();
                if (ObjectUtils.isNotEmpty(checkedItems)) {
                    // The label returns to "批量删除" and edit mode ends before the dialog opens, so
                    // the list leaves edit mode whichever dialog button is then pressed.
                    asIvRight.setText("批量删除");
                    adapter.setEditMode(false);

                    OkCancelDialog.Builder builder = new OkCancelDialog.Builder(activity);
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除这份备忘录吗？");
                    builder.setIconResId(R.mipmap.icon_bullet_layer_memorandum);
                    OkCancelDialog dialog = builder.build();
                    dialog.show();
                    // NotesDeleteConfirm receives this activity and the checked items gathered
                    // above; the listener is attached after the dialog is already showing.
                    dialog.setOnDialogClickListener(new NotesDeleteConfirm(this, checkedItems));
                }
            } else {
                asIvRight.setText("完成");
                adapter.setEditMode(true);
            }
        });
    }

    @Override
    public void initData() {
        setupStatusBar();
        LogUtils.d("initData");
        loadNotes();
    }

    @Override
    public void initListener() {
        asIvBask.setOnClickListener(view -> finish());
        // Registered once; every later change notification from the adapter, including each
        // reload, goes through NoteDataObserver.
        adapter.registerAdapterDataObserver(new NoteDataObserver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除注册事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNote(NoteSavedEvent event) {
        loadNotes();
    }

    /**
     * 添加便签
     */
    public final void openEditNote() {
        openActivity(EditNoteActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                final DialogBuilder builder = MessageDialog.newInstance("删除记录", "确定删除此条记录吗？删除后不可恢复哦！");
                builder.setWidth(314);
                builder.setOutCancel(true);
                // The positive button only closes the dialog; the single-note deletion is wired to
                // the negative button.
                builder.setPositiveButton("我再想想", null);
                builder.setNegativeButton("确定删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The note is looked up by the captured position at confirm time; getNotes
                        // returns a raw ArrayList, hence the cast.
                        QiandaoModel note = (QiandaoModel) AddNotesActivity.getNotes(AddNotesActivity.this).get(position);
                        DatabaseManager.getInstance().deleteQiandao(note);
                        // Reloading removes the row and shows the empty view if this was the last
                        // note.
                        AddNotesActivity.refreshNotes(AddNotesActivity.this);
                    }
                });
                builder.show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * 每个Item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored while the list is empty.
        if (null != notes && notes.size() != 0) {
            if (this.adapter.getEditMode()) {
                // In edit mode the tap flips the model's isChecked flag and sets the row's
                // checkbox directly, without notifying the adapter, then returns so the editor is
                // not opened. After showNotes, adapter.getData() holds the same entries as notes.
                QiandaoModel qiandaoModel = this.adapter.getData().get(position);
                if (qiandaoModel != null) {
                    qiandaoModel.isChecked = !qiandaoModel.isChecked;
                    CheckBox checkbox = view.findViewById(R.id.checkbox);
                    checkbox.setChecked(qiandaoModel.isChecked);
                }
                return;
            }
            QiandaoModel qiandaoModel = notes.get(position);
            Bundle bundle = new Bundle();
            // The editor receives the tapped note's id under the key "note_id".
            bundle.putLong("note_id", qiandaoModel.getId());
            openActivityWithExtras(EditNoteActivity.class, bundle);
        }
    }

    /**
     * 从数据库加载数据
     */
    public final void loadNotes() {
        List<QiandaoModel> noteList = DatabaseManager.getInstance().loadQiandaos();
        showNotes(noteList);
    }

    /**
     * 显示到页面上
     */
    public final void showNotes(List<QiandaoModel> list) {
        // A null or empty result still clears the list and pushes it to the adapter so stale rows
        // disappear; the data observer then hides the right-hand button.
        if (ListUtils.isListEmpty(list)) {
            this.notes.clear();
            this.adapter.setNewData(notes);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        this.notes.clear();
        this.notes.addAll(list);
        this.adapter.setNewData(notes);
        // Row and child listeners are attached only once a non-empty list has been shown; each
        // later reload sets them again.
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnItemChildClickListener(this);
    }

    public static NoteListAdapter getNoteAdapter(AddNotesActivity addNotesActivity) {
        return addNotesActivity.adapter;
    }

    public static void refreshNotes(AddNotesActivity addNotesActivity) {
        addNotesActivity.loadNotes();
    }

    public static ArrayList getNotes(AddNotesActivity addNotesActivity) {
        return addNotesActivity.notes;
    }

    /**
     * Observes note adapter data changes to show or hide the batch delete switch
     */
    public class NoteDataObserver extends RecyclerView.AdapterDataObserver {

        /**
         * setNewData reports a full data-set change, which arrives here. The other overrides cover
         * finer-grained notifications, and every one ends in refreshVisibility, so the button
         * tracks the adapter's contents however they change.
         */
        @Override
        public void onChanged() {
            super.onChanged();
            refreshVisibility();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            refreshVisibility();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            refreshVisibility();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            refreshVisibility();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            refreshVisibility();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            refreshVisibility();
        }

        public final void refreshVisibility() {
            // When the adapter data is empty, the button is hidden. INVISIBLE rather than
            // GONE keeps the toolbar layout unchanged.
            if (ObjectUtils.isEmpty(AddNotesActivity.getNoteAdapter(AddNotesActivity.this).getData())) {
                asIvRight.setVisibility(View.INVISIBLE);
            } else {
                asIvRight.setVisibility(View.VISIBLE);
            }
        }
    }

}
