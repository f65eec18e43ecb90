/*
 * Builds a search panel from an inflated layout with an input box, a four-column grid of fixed hot
 * keywords and a three-column grid of search history loaded from a database. Constructors read
 * styled attributes first and then inflate and wire the views, because inflation applies those
 * attributes. Pressing Enter or tapping a hot keyword can store the keyword and reload the
 * history. The text then goes to the search listener or to the item callback. History taps reach
 * onSearch, and the clear button wipes the stored history and reloads it, which switches the panel
 * to its empty state.
 */
package apache.rio.pets.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.model.entity.SearchModel;

import com.yunzhuoyxgs.pet.R;

import app.pet.adapter.SearchAdapter;
import app.db.DatabaseManager;
import app.pet.core.ui.search.HistoryAdapter;
import app.pet.core.ui.search.SearchClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchView extends LinearLayout implements HistoryAdapter.OnHistoryClickListener {

    /**
     * These hold the styled-attribute values read in initAttr, which inflate applies to the edit
     * text and the search block.
     */
    public int textColor;
    public String hint;
    public int blockColor, blockHeight;
    public Context context;
    public LinearLayout searchBlock;

    public EditText searchEditText;
    public RecyclerView hotList;
    public SearchListView listView;
    public TextView clearView, historyTitle, historyEmpty;
    public ScrollView historyContent;
    /**
     * Replaced by a freshly loaded list, together with a new adapter, on every initHistoryList
     * call.
     */
    public List<SearchModel> historyList;
    public HistoryAdapter historyAdapter;
    /**
     * Gets Enter searches and history taps. When it is null, those searches are dropped.
     */
    public SearchClickListener searchClickListener;

    public SearchView(Context context) {
        super(context);
        this.context = context;
        initAttr(context, null);
        initViews();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initAttr must run before initViews, because inflate applies textColor, hint, blockHeight
        // and blockColor. The one-argument constructor runs it without attributes, so those fields
        // take initAttr's defaults.
        initAttr(context, attrs);
        initViews();
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttr(context, attrs);
        initViews();
    }

    public void setOnClickSearch(SearchClickListener clickSearch) {
        searchClickListener = clickSearch;
    }

    /**
     * Called for history entry clicks, because initHistoryList registers this view as the history
     * adapter's listener.
     */
    @Override
    public void onSearch(String keyword) {
        if (searchClickListener != null) {
            searchClickListener.onSearchClick(keyword);
        }
    }

    /**
     * inflate must run first, because initHotList, initHistoryList and the listeners below all use
     * views that it looks up.
     */
    public final void initViews() {
        //初始化界面内容
        inflate();
        initHotList();
        initHistoryList();

        // clearHistory only hides the clear button. Reloading afterwards shows the empty text and
        // hides the title and the list.
        clearView.setOnClickListener(v -> {
            clearHistory();
            initHistoryList();
        });
        //初始化后根据输入框处理
        searchEditText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Checking ACTION_DOWN handles Enter once per key press rather than on both the
                // down and up events.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // History stores the trimmed text, and a keyword already stored is not saved
                    // again. Empty or whitespace-only input is not saved.
                    if (!TextUtils.isEmpty(searchEditText.getText().toString().trim())
                            && !isInHistory(searchEditText.getText().toString().trim())) {
                        // Only non-blank text that is not yet stored is saved, and it is saved
                        // trimmed. For example, "  cat " is stored as "cat".
                        addHistory(searchEditText.getText().toString().trim());
                        initHistoryList();
                    }

                    if (searchClickListener != null) {
                        // The listener gets the untrimmed text, which can differ from the stored
                        // keyword. It is called even when the box is empty.
                        searchClickListener.onSearchClick(searchEditText.getText().toString());
                    }
                }
                // Returning false lets the edit text still handle the Enter key itself.
                return false;
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchContent = searchEditText.getText().toString();
                onSearchTextChanged(searchContent);
            }
        });
    }

    public interface OnItemClickCallback {
        public void onItemClick(String keyword);
    }

    /**
     * Gets hot-keyword taps. When it is null, a tap only records history.
     */
    public OnItemClickCallback itemClickCallback;

    public final void onSearchTextChanged(String newTextPassed) {


    }

    /**
     * Saves with no duplicate check. The Enter path checks isInHistory first, but hot-keyword taps
     * call this directly.
     */
    public final void addHistory(String keyword) {
        //add to local database
        DatabaseManager.getInstance().saveSearchKey(keyword);
    }

    // 初始化历史搜索列表
    public final void initHistoryList() {
        // Reloads from storage on every call and builds a new adapter, so the grid reflects
        // exactly what is stored.
        historyList = DatabaseManager.getInstance().loadSearchHistory();
        if (!this.isListEmpty(historyList)) {
            clearView.setVisibility(VISIBLE);
            historyEmpty.setVisibility(GONE);
            historyContent.setVisibility(VISIBLE);
            historyTitle.setVisibility(VISIBLE);
            historyAdapter = new HistoryAdapter(getContext(), historyList);
            historyAdapter.setOnItemClickedListener(this);
            listView.setAdapter(historyAdapter);
            historyAdapter.notifyDataSetChanged();
        } else {
            // INVISIBLE rather than GONE keeps the clear button's space in the layout while the
            // history is empty.
            clearView.setVisibility(INVISIBLE);
            historyEmpty.setVisibility(VISIBLE);
            historyContent.setVisibility(GONE);
            historyTitle.setVisibility(GONE);
        }
    }

    public final boolean isInHistory(String keyWord) {
        return DatabaseManager.getInstance().hasSearchKey(keyWord);
    }

    public final void clearHistory() {
        DatabaseManager.getInstance().clearSearchHistory();
        clearView.setVisibility(INVISIBLE);
    }

    public final void initHotList() {
        List<String> hotKeywords = new ArrayList<>();
        hotKeywords.add("猫粮");
        hotKeywords.add("狗粮");
        hotKeywords.add("猫砂");
        hotKeywords.add("玩具");
        SearchAdapter adapter = new SearchAdapter(hotKeywords);
        hotList.setAdapter(adapter);
        adapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(int position, String item) {
                // A tapped hot keyword is added even when it is already stored, because no
                // isInHistory check runs here.
                addHistory(item);
                initHistoryList();
                if (getOnItemClick() != null) {
                    getOnItemClick().onItemClick(item);

                }
            }
        });
    }

    public OnItemClickCallback getOnItemClick() {
        return itemClickCallback;
    }

    public void setOnItemClickCallback(OnItemClickCallback itemClick) {
        itemClickCallback = itemClick;
    }

    // 初始化界面内容
    public final void inflate() {
        LayoutInflater.from(context).inflate(R.layout.widget_search_view, this);
        searchEditText = findViewById(R.id.et_search);
        searchEditText.setTextColor(textColor);
        searchEditText.setHint(hint);
        hotList = findViewById(R.id.is_rv_hot);

        // The hot list gets four columns and the history list below gets three.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        hotList.setLayoutManager(manager);

        searchBlock = findViewById(R.id.search_block);
        // The cast requires the search block's parent in the inflated layout to be a LinearLayout.
        // Its height is replaced with blockHeight in pixels.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) searchBlock.getLayoutParams();
        layoutParams.height = blockHeight;
        searchBlock.setBackgroundColor(blockColor);
        searchBlock.setLayoutParams(layoutParams);
        listView = findViewById(R.id.listView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        listView.setLayoutManager(layoutManager);

        clearView = findViewById(R.id.tv_clear);
        historyTitle = findViewById(R.id.search_history);
        historyEmpty = findViewById(R.id.search_history_empty);
        // The empty-state text starts hidden, and initHistoryList, which runs right after
        // inflation, sets its real visibility.
        historyEmpty.setVisibility(GONE);
        historyContent = findViewById(R.id.search_history_content);
    }

    public final void initAttr(Context context, AttributeSet attrs) {
        // With attrs null, as in the one-argument constructor, every getter returns its default,
        // and hint is null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SearchView);
        textColor = array.getColor(R.styleable.SearchView_searchTextColor,
                context.getResources().getColor(R.color.gray));
        hint = array.getString(R.styleable.SearchView_searchHint);

        // The default of 32 stays 32 raw pixels, not dp, because getDimensionPixelOffset returns
        // its default value unchanged.
        blockHeight = array.getDimensionPixelOffset(R.styleable.SearchView_searchBlockHeight, 32);
        blockColor = array.getColor(R.styleable.SearchView_searchBlockColor, context.getResources().getColor(R.color.colorPrimary));

        array.recycle();
    }

    /**
     * Treats a null list the same as an empty one, so both show the empty state.
     */
    public final boolean isListEmpty(List list) {
        if (list == null) {
            return true;
        }
        return list.size() == 0;
    }

}
