/*
 * Shows the stored memos in a vertical list and lets the user open one for editing, start a new
 * one, or delete one after a confirmation dialog. One list, memos, is handed to the adapter when
 * it is built. Every reload clears that same list, refills it from DatabaseManager and passes it
 * back through setNewData. The page listens on EventBus while it is alive, and each MemoSavedEvent
 * triggers a reload, so changes saved elsewhere show up without restarting the page.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.MemoListAdapter;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.model.entity.MemoModel;
import apache.rio.pets.service.AlarmReceiver;

import app.db.DatabaseManager;
import app.event.user.MemoSavedEvent;
import app.core.pets.util.ListUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMemosActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView  tvTitle;
    @BindView(R.id.as_iv_right)
    public TextView  asIvRight;
    @BindView(R.id.tool_bar)
    public LinearLayout     toolBar;
    @BindView(R.id.memo_RecyclerView)
    public RecyclerView     memoRecyclerView;
    @BindView(R.id.status_bar)
    public FrameLayout      statusBar;
    @BindView(R.id.empty_add)
    public Button           emptyAdd;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;

    /**
     * Built in initView over the memos list; both stay null until then.
     */
    public MemoListAdapter      adapter;
    /**
     * Backing list shared with the adapter; showMemos replaces its contents in place rather than
     * swapping in a new list.
     */
    public ArrayList<MemoModel> memos;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_memo;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // 注册事件订阅
        EventBus.getDefault().register(this);
        memos = new ArrayList<>();
        adapter = new MemoListAdapter(memos);
        adapter.setOnItemChildClickListener(this);
        setupLinearRecyclerView(this, memoRecyclerView, adapter, LinearLayout.VERTICAL);
    }

    @Override
    public void initData() {
        setupStatusBar();
        loadMemos();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除注册事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMemo(MemoSavedEvent event) {
        loadMemos();
    }

    @OnClick({R.id.as_iv_bask, R.id.as_iv_right, R.id.empty_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.as_iv_bask:
                closePage();
                break;
            case R.id.as_iv_right:
            // The toolbar's right control and the empty-state button both open a blank editor.
            case R.id.empty_add:
                openEditMemo();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_delete:
                final DialogBuilder builder = MessageDialog.newInstance("删除记录", "确定删除此条记录吗？删除后不可恢复哦！");
                builder.setWidth(314);
                builder.setOutCancel(true);
                // The positive button only closes the dialog; the deletion is wired to the
                // negative button.
                builder.setPositiveButton("我再想想", null);
                builder.setNegativeButton("确定删除", new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The memo is looked up by the captured position when the user confirms,
                        // not when the dialog opens; getMemos returns a raw ArrayList, hence the
                        // cast.
                        MemoModel memo = (MemoModel) AddMemosActivity.getMemos(AddMemosActivity.this).get(position);
                        // For a memo with isWarn set, its alarm is cancelled through AlarmReceiver
                        // while the memo is still at hand, before the database row is removed.
                        if (memo.isWarn) {
                            AlarmReceiver.cancelAlarm(AddMemosActivity.this, memo);
                        }
                        DatabaseManager.getInstance().deleteMemo(memo);
                        // Reloading from the database rebuilds the list and shows the empty view
                        // if this was the last memo.
                        AddMemosActivity.refreshMemos(AddMemosActivity.this);
                    }
                });
                builder.show(getSupportFragmentManager());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored while the list is empty; otherwise the editor receives the tapped
        // memo's id under the key "memo_id".
        if (null != memos && 0 != memos.size()) {
            MemoModel memo = memos.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("memo_id", memo.getId());
            openActivityWithExtras(EditMemoActivity.class, bundle);
        }
    }

    public final void openEditMemo() {
        openActivity(EditMemoActivity.class);
    }

    public final void closePage() {
        finish();
    }

    public final void loadMemos() {
        List<MemoModel> memoList = DatabaseManager.getInstance().loadMemos();
        showMemos(memoList);
    }

    public final void showMemos(List<MemoModel> memos) {
        // A null or empty result still clears the list and pushes it to the adapter so stale rows
        // disappear, then shows the empty view.
        if (ListUtils.isListEmpty(memos)) {
            this.memos.clear();
            adapter.setNewData(this.memos);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        this.memos.clear();
        this.memos.addAll(memos);
        adapter.setNewData(this.memos);
        // Row taps are wired only once a non-empty list has been shown; later reloads simply set
        // the same listener again.
        adapter.setOnItemClickListener(this);
    }

    /**
     * Static accessors that let the dialog's anonymous listener reach this page's list and reload
     * it.
     */
    public static ArrayList getMemos(AddMemosActivity addMemosActivity) {
        return addMemosActivity.memos;
    }

    public static void refreshMemos(AddMemosActivity addMemosActivity) {
        addMemosActivity.loadMemos();
    }
}
