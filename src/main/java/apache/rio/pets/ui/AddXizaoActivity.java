/*
 * Shows a list of bath records loaded from DatabaseManager and lets the user add, edit and delete
 * them through dialogs. Every change is written through DatabaseManager first and then
 * refreshXizaos, which reloads the full list and hands it to showXizaos. That method refills the
 * shared xizaos list backing XizaoListAdapter and toggles the empty view. Item click and
 * long-click handlers index into xizaos by adapter position, so that list must stay in step with
 * what the adapter shows.
 */
package apache.rio.pets.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.adapter.XizaoListAdapter;
import apache.rio.kluas_base.base.BaseActivity;
import apache.rio.pets.model.entity.XizaoModel;

import app.db.DatabaseManager;
import app.core.pets.util.DateUtils;
import app.core.pets.util.ListUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.nicedialog.ViewConvertListener;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.DialogClickListener;
import lib.common.dialog.MessageDialog;
import lib.common.dialog.NiceDialog;
import lib.common.dialog.ViewHolder;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗澡记录列表页面
 */
public class AddXizaoActivity extends BaseActivity implements BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.status_bar)
    public FrameLayout statusBar;
    @BindView(R.id.as_iv_bask)
    public ImageView asIvBask;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.as_iv_right)
    public TextView asIvRight;
    @BindView(R.id.tool_bar)
    public LinearLayout toolBar;

    @BindView(R.id.xizaoRecyclerView)
    public RecyclerView xizaoRecyclerView;

    @BindView(R.id.empty_add)
    public Button emptyAdd;

    @BindView(R.id.empty_view)
    public LinearLayout emptyView;

    /**
     * Built once in initView over xizaos, and given that same list again on every refresh.
     */
    public XizaoListAdapter xizaoAdapter;

    /**
     * Shared backing list for the adapter. showXizaos clears and refills it in place rather than
     * replacing it, and the click handlers read records from it by position.
     */
    public ArrayList<XizaoModel> xizaos;

    /**
     * Holds the close image of whichever add or edit dialog was built last; each convertView
     * overwrites it.
     */
    public ImageView dialogImage;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_xizao;
    }


    /**
     * Static entry point used by the toolbar's right-hand button; it only forwards to
     * showAddDialog.
     */
    public static void openAddDialog(AddXizaoActivity activity) {
        activity.showAddDialog();

    }

    /**
     * Creates a fresh XizaoModel and an add dialog around it. The listeners capture that model, so
     * after a failed validation any title already set on it stays there until the next confirm
     * tap.
     */
    public final void showAddDialog() {
        final XizaoModel xizao = new XizaoModel();

        NiceDialog adddialog = NiceDialog.init();
        adddialog.setLayoutId(R.layout.add_xizao_layout);
        adddialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, DialogBuilder baseNiceDialog) {
                dialogImage = holder.getView(R.id.qiandao_img);
                final EditText titleEdit = holder.getView(R.id.input_tip);
                final EditText subTitleEdit = holder.getView(R.id.input_ss);

                // The timestamp is taken when the dialog view is built, not on confirm, so the
                // saved time is when the dialog opened.
                xizao.xizaoTime = System.currentTimeMillis();
                LogUtils.i("timedd " + xizao.xizaoTime);
                holder.setText(R.id.qiandao_time, DateUtils.formatFullDate(xizao.xizaoTime));

                // Tapping the image closes the dialog without saving.
                dialogImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseNiceDialog.dismiss();
                    }
                });
                holder.setOnClickListener(R.id.dialog_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = titleEdit.getText().toString();
                        String subTitle = subTitleEdit.getText().toString();

                        // The title is checked before the content. The title is stored on the
                        // model even if the content check then fails, but nothing is saved until
                        // both fields are non-empty.
                        if (TextUtils.isEmpty(title)) {
                            ToastUtils.showShort("请添加标题");
                        } else {
                            xizao.title = title;

                            if (TextUtils.isEmpty(subTitle)) {
                                ToastUtils.showShort("请填写内容");
                            } else {
                                xizao.subTitle = subTitle;
                                baseNiceDialog.dismiss();

                                // The record is saved first and then the whole list is reloaded
                                // from the database, so the screen shows the stored state.
                                DatabaseManager.getInstance().saveXizao(xizao);

                                refreshXizaos(AddXizaoActivity.this);

                            }

                        }
                    }
                });
            }

        });
        adddialog.setWidth(314);
        // With false, an outside tap does not close the dialog. It closes only through the image
        // or a valid confirm.
        adddialog.setOutCancel(false);
        adddialog.show(getSupportFragmentManager());

    }

    /**
     * Reads every record from DatabaseManager and shows them. This is the single reload path used
     * after both save and delete.
     */
    public final void loadXizaos() {
        List<XizaoModel> xizaoList = DatabaseManager.getInstance().loadXizaos();
        showXizaos(xizaoList);
    }

    public final void showXizaos(List<XizaoModel> xizaoList) {

        // When the loaded list counts as empty, xizaos is still cleared and handed to the adapter,
        // so the last deleted row disappears before the empty view shows.
        if (ListUtils.isListEmpty(xizaoList)) {
            xizaos.clear();
            xizaoAdapter.setNewData(xizaos);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // Copies into the existing list instead of assigning xizaoList, which keeps the
            // adapter and the click handlers on the same instance.
            xizaos.clear();
            xizaos.addAll(xizaoList);
            xizaoAdapter.setNewData(xizaos);
            // Click listeners are attached only when rows exist. Each refresh with records sets
            // the same handlers again.
            xizaoAdapter.setOnItemClickListener(this);
            xizaoAdapter.setOnItemLongClickListener(this);

        }

    }

    @Override
    public void initListener() {
        asIvBask.setOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this activity's @BindView fields from its content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // 按钮先绑定一个空的点击事件，下面会重新设置
        emptyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // showXizaos uses both the list and the adapter, so they must exist before any load runs.
        xizaos = new ArrayList<>();
        xizaoAdapter = new XizaoListAdapter(xizaos);

        setupLinearRecyclerView(this, xizaoRecyclerView, xizaoAdapter, 1);

        asIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddDialog(AddXizaoActivity.this);
            }
        });


        // Looks the button up again and replaces the empty listener set above, so the empty-state
        // button opens the add dialog.
        emptyAdd = findViewById(R.id.empty_add);
        emptyAdd.setOnClickListener(v -> showAddDialog());
    }

    @Override
    public void initData() {
        setupStatusBar();
        LogUtils.d("initData");
        loadXizaos();

    }

    /**
     * Opens the same dialog layout, prefilled from the tapped record. The record object itself is
     * edited and passed back to saveXizao, and its original xizaoTime is kept and shown.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards against a click while the backing list is empty, where get(position) would fail.
        if (xizaos == null || xizaos.size() == 0) {
            return;
        }

        final XizaoModel xizao = xizaos.get(position);
        NiceDialog editDialog = NiceDialog.init();
        editDialog.setLayoutId(R.layout.add_xizao_layout);
        editDialog.setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, DialogBuilder baseNiceDialog) {
                dialogImage = holder.getView(R.id.qiandao_img);
                final EditText titleEdit = holder.getView(R.id.input_tip);
                titleEdit.setText(xizao.title);
                final EditText subTitleEdit = holder.getView(R.id.input_ss);
                subTitleEdit.setText(xizao.subTitle);
                holder.setText(R.id.qiandao_time, DateUtils.formatFullDate(xizao.xizaoTime));

                dialogImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseNiceDialog.dismiss();
                    }
                });
                holder.setOnClickListener(R.id.dialog_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = titleEdit.getText().toString();
                        // Both fields must be non-empty. Unlike the add dialog, the model changes
                        // only once both checks pass, so a rejected edit leaves the record
                        // untouched.
                        if (TextUtils.isEmpty(title)) {
                            ToastUtils.showShort("请填写标题");
                        } else {
                            String subTitle = subTitleEdit.getText().toString();
                            if (TextUtils.isEmpty(subTitle)) {
                                ToastUtils.showShort("请填写内容");
                            } else {
                                xizao.title = title;
                                xizao.subTitle = subTitle;
                                baseNiceDialog.dismiss();
                                DatabaseManager.getInstance().saveXizao(xizao);
                                refreshXizaos(AddXizaoActivity.this);
                            }
                        }
                    }
                });
            }

        });
        editDialog.setWidth(314);
        editDialog.setOutCancel(false);
        editDialog.show(getSupportFragmentManager());

    }

    /**
     * Asks for confirmation before deleting. Returning true marks the long press as handled; an
     * empty list returns false.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (xizaos == null || xizaos.size() == 0) {
            return false;
        }
        DialogBuilder d = MessageDialog.newInstance("删除记录", "确定删除此条记录吗？删除后不可恢复哦！");
        d.setWidth(314);
        d.setOutCancel(true);
        // This button has no listener; the one set as negative below performs the delete.
        d.setPositiveButton("我再想想", null);
        d.setNegativeButton("确定删除", new DialogClickListener() {
            @Override
            public void onClick(View v) {
                // The record is taken from the backing list at the position captured when the long
                // press happened, cast back from the raw list, deleted, and the list is then
                // reloaded from the database.
                DatabaseManager.getInstance().deleteXizao((XizaoModel) getXizaos(AddXizaoActivity.this).get(position));
                refreshXizaos(AddXizaoActivity.this);
            }
        });
        d.show(getSupportFragmentManager());
        return true;

    }

    /**
     * Static helper that the dialog listeners use to reload through loadXizaos.
     */
    public static void refreshXizaos(AddXizaoActivity activity) {
        activity.loadXizaos();

    }

    /**
     * Returns the raw-typed backing list, so callers cast elements back to XizaoModel, as the
     * delete handler does.
     */
    public static ArrayList getXizaos(AddXizaoActivity activity) {
        return activity.xizaos;
    }

    /**
     * Stores the given image as the activity's current dialog image and returns that same image.
     */
    public static ImageView setDialogImage(AddXizaoActivity activity, ImageView image) {
        activity.dialogImage = image;
        return image;
    }


    public static ImageView getDialogImage(AddXizaoActivity activity) {
        return activity.dialogImage;
    }

}
