package apache.rio.pets.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.NoteListAdapter_2;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.dialog.OkCancelDialog;
import apache.rio.pets.model.entity.QiandaoModel;

import app.db.DatabaseManager;
import app.ui.action.NotesDeleteConfirmSecondary;
import app.event.user.ShareEvent;
import app.core.pets.util.ListUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import lib.tools.android.util.CollectionUtils;
import lib.tools.android.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 备忘录列表页面，支持批量删除
 */
public class AddNotesActivity_2 extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.as_iv_right)
    public TextView asIvRight;
    @BindView(R.id.tool_bar)
    public LinearLayout toolBar;

    @BindView(R.id.QiandaoRecyclerView)
    public RecyclerView qiandaoRecyclerView;

    @BindView(R.id.empty_add)
    public Button emptyAdd;

    @BindView(R.id.empty_view)
    public LinearLayout emptyView;

    /**
     * This is created in initView, and initListener registers an observer on it, so initView has
     * to run before initListener.
     */
    public NoteListAdapter_2 noteAdapter;

    /**
     * This list is shared with noteAdapter as its data. showNotes refills this same instance, so
     * positions from adapter callbacks index it directly.
     */
    public ArrayList<QiandaoModel> notes;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_note_2;
    }

    /**
     * The editor opens with no "note_id" extra, unlike onItemClick, which passes the id of an
     * existing note.
     */
    public final void openNewNote() {
        openActivity(EditNoteActivity.class);
    }

    public final void loadNotes() {
        List<QiandaoModel> notesList = DatabaseManager.getInstance().loadQiandaos();
        showNotes(notesList);
    }

    /**
     * A null or empty list shows the empty view. Click listeners are attached only when the list
     * has items. Both branches call setNewData, and the observer then updates the right-hand
     * button.
     */
    public final void showNotes(List<QiandaoModel> notesList) {

        if (ListUtils.isListEmpty(notesList)) {
            notes.clear();
            noteAdapter.setNewData(notes);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            notes.clear();
            notes.addAll(notesList);
            noteAdapter.setNewData(notes);
            noteAdapter.setOnItemClickListener(this);
            noteAdapter.setOnItemChildClickListener(this);
        }

    }

    @Override
    public void initListener() {
        asIvBask.setOnClickListener(v -> finish());
        // This observer keeps the right-hand button hidden while the list is empty.
        noteAdapter.registerAdapterDataObserver(new NoteAdapterDataObserver());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Registered here and unregistered in onDestroy. While registered, each ShareEvent reloads
        // the list.
        EventBus.getDefault().register(this);

        // 空白页的点击不做处理
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        emptyAdd.setOnClickListener(v -> openNewNote());

        notes = new ArrayList<>();
        noteAdapter = new NoteListAdapter_2(notes);

        setupLinearRecyclerView(this, qiandaoRecyclerView, noteAdapter, 1);

        qiandaoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a 20px gap below every item, the last one included. No top or side spacing.
                outRect.set(0, 0, 0, 20);
            }
        });

        // In edit mode, a press only leaves selection mode when at least one item is checked. With
        // nothing checked, nothing happens and the label stays "完成".
        asIvRight.setOnClickListener(v -> {
            if (noteAdapter.getEditMode()) {
                //已勾选的条目，用于批量删除
                List<QiandaoModel> selectedRefreshItems = noteAdapter.getCheckedItems();
                if (CollectionUtils.isNotEmpty(selectedRefreshItems)) {
                    asIvRight.setText("批量删除");
                    // Edit mode ends before the dialog opens, so cancelling the dialog does not
                    // bring selection mode back.
                    noteAdapter.setEditMode(false);
                    //确认删除的对话框
                    OkCancelDialog.Builder builder = new OkCancelDialog.Builder(activity);
                    builder.setCancelText("取消");
                    builder.setConfirmText("确定");
                    builder.setMessage("确认删除这份备忘录吗？");
                    //设置图标
                    builder.setIconResId(R.mipmap.icon_bullet_layer_memorandum);
                    OkCancelDialog okCancelDialog;
                    okCancelDialog = builder.build();
                    okCancelDialog.show();
                    okCancelDialog.setOnDialogClickListener(new NotesDeleteConfirmSecondary(AddNotesActivity_2.this, selectedRefreshItems));

                }
            } else {
                asIvRight.setText("完成");
                noteAdapter.setEditMode(true);
            }
        });
    }

    /**
     * Every kind of adapter notification goes through refreshVisibility, so inserts, removals and
     * full reloads all update the right-hand button.
     */
    public class NoteAdapterDataObserver extends RecyclerView.AdapterDataObserver {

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

        /**
         * 数据为空时隐藏右上角按钮
         */
        public final void refreshVisibility() {
            // The adapter's data is the notes list itself, so this reflects what showNotes last
            // loaded.
            List<QiandaoModel> dataList = getNoteAdapter(AddNotesActivity_2.this).getData();
            if (CollectionUtils.isEmpty(dataList)) {
                asIvRight.setVisibility(View.INVISIBLE);
            } else {
                asIvRight.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        setupStatusBar();
        LogUtils.trace("initData");
        loadNotes();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNote(final ShareEvent event) {
        loadNotes();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.iv_delete: {
                // Confirming deletes the note at the clicked position from the database. The whole
                // list is then reloaded.
                DialogBuilder d = MessageDialog.newInstance(0, "确定要删除该日记吗？");
                d.setWidth(SizeUtils.px2dp(getResources().getDimension(R.dimen.x660)));
                d.setNegativeButton("取消", null);
                d.setPositiveButton("确定", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        DatabaseManager.getInstance().deleteQiandao((QiandaoModel) getNotes(AddNotesActivity_2.this).get(position));
                        refreshNotes(AddNotesActivity_2.this);
                    }

                });
                d.show(getSupportFragmentManager());
            }

        }
    }

    public static void refreshNotes(AddNotesActivity_2 addNotesActivity_2) {
        addNotesActivity_2.loadNotes();
    }

    public static ArrayList getNotes(AddNotesActivity_2 addNotesActivity_2) {
        return addNotesActivity_2.notes;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty list has no valid position to index, so the click is ignored.
        if (notes == null || notes.size() == 0) {
            return;
        }

        if (noteAdapter.getEditMode()) {
            List<QiandaoModel> mRootList = noteAdapter.getData();
            QiandaoModel model = mRootList.get(position);
            if (model != null) {
                // This flips the model flag and updates the row's checkbox directly, without
                // notifying the adapter.
                boolean isChecked = model.isChecked;
                isChecked = !isChecked;
                model.isChecked = isChecked;
                CheckBox selectedBox = view.findViewById(org.litepal.R.id.checkbox);
                selectedBox.setChecked(isChecked);
            }
        } else {
            QiandaoModel noteModel = notes.get(position);
            Bundle bundle = new Bundle();
            // Passing "note_id" makes the editor open this existing note.
            bundle.putLong("note_id", noteModel.getId());
            openActivityWithExtras(EditNoteActivity.class, bundle);
        }

    }

    public static NoteListAdapter_2 getNoteAdapter(AddNotesActivity_2 addNotesActivity_2) {
        return addNotesActivity_2.noteAdapter;
    }
}
