/*
 * Tests BaseQuickCheckAdapter in a RecyclerView hosted by a Robolectric activity. Row carries its
 * own checked flag. CheckAdapter calls super with an empty list and then adds rows straight to
 * mData. The tests cover the order of checking and the click listener, how checks shift when a row
 * is removed, and single-choice mode on items that are not Checkable.
 */
package apache.rio.pets.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AbsListView;
import android.widget.Checkable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Checkable grids (voices, album) as the screens use their adapters. */
@RunWith(RobolectricTestRunner.class)
public class QuickAdapterTest {

    /**
     * A Checkable item. The tests query checks through the adapter rather than through this flag.
     */
    public static class Row implements Checkable {
        public final String name;
        public boolean checked;

        public Row(String name) {
            this.name = name;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            checked = !checked;
        }
    }

    public static class CheckAdapter extends BaseQuickCheckAdapter<Row, BaseViewHolder> {
        public CheckAdapter(String... names) {
            // Android's simple_list_item_1 gives each row a text1 TextView, which convert fills.
            super(android.R.layout.simple_list_item_1, new ArrayList<>());
            for (String name : names) {
                // The rows are added to mData directly, before any list is attached, so no change
                // needs to be announced.
                mData.add(new Row(name));
            }
        }

        @Override
        public void convert(BaseViewHolder helper, Row item) {
            helper.setText(android.R.id.text1, item.name);
        }
    }

    /**
     * JUnit creates a new test instance for each test, so each test gets its own host activity.
     */
    public final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    public RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Making the list the content view lets it be measured and laid out, and idling the looper
        // then lets it create its view holders.
        host.setContentView(list);
        ShadowLooper.idleMainLooper();
        return list;
    }

    @Test
    public void rowClickChecksTheRowBeforeTheListenerRuns() {
        CheckAdapter adapter = new CheckAdapter("a", "b", "c");
        adapter.setCheckMode(AbsListView.CHOICE_MODE_SINGLE);
        final int[] clicked = {-1};
        final boolean[] checkedWhenClicked = {false};
        // Records whether the row was already checked at the moment the listener ran.
        adapter.setOnItemClickListener((a, view, position) -> {
            clicked[0] = position;
            checkedWhenClicked[0] = adapter.isItemChecked(position);
        });
        RecyclerView list = show(adapter);

        // Three short rows fit on the screen, so the holder for position 1 exists.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, clicked[0]);
        // The row being checked inside the listener shows the adapter checks it before calling the
        // listener.
        assertTrue(checkedWhenClicked[0]);
    }

    @Test
    public void removingARowDropsItsCheckAndMovesTheChecksBelowItUp() {
        CheckAdapter adapter = new CheckAdapter("a", "b", "c", "d");
        adapter.setCheckMode(AbsListView.CHOICE_MODE_MULTIPLE);
        adapter.setItemChecked(1, true);
        adapter.setItemChecked(3, true);
        // Removing "b" at position 1 drops its check. The check on "d" at position 3 moves to 2,
        // leaving one check in total.
        adapter.remove(1);
        assertEquals(1, adapter.checkedCount);
        assertFalse(adapter.isItemChecked(1));
        assertTrue(adapter.isItemChecked(2));
    }

    @Test
    public void singleModeMovesTheCheckBetweenRowsThatAreNotCheckable() {
        // Plain strings cannot hold a check, so the adapter must keep track of the checks itself.
        BaseQuickCheckAdapter<String, BaseViewHolder> adapter = new BaseQuickCheckAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, new ArrayList<>(Arrays.asList("a", "b"))) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
            }
        };
        adapter.setCheckMode(AbsListView.CHOICE_MODE_SINGLE);
        adapter.setItemChecked(0, true);
        // In single mode, checking row 1 clears the check on row 0.
        adapter.setItemChecked(1, true);
        assertFalse(adapter.isItemChecked(0));
        assertTrue(adapter.isItemChecked(1));
    }
}
