/*
 * Shows a list under a sliding-up panel whose collapsed height is taken from the layout, not
 * measured. onCreate binds the views, then measurePanelHeights adds the list's and drag view's
 * layout-param heights and passes the sum to the panel, then populateList fills the list.
 */
package com.ixlato.camera.test;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yunzhuoyxgs.pet.R;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelActivity extends AppCompatActivity {

    public SlidingUpPanelLayout slidingPanel;
    public LinearLayout dragView;

    public ListView listView;

    public int collapsedHeight = -1;
    public int panelHeight = -1;

    /**
     * Reads heights as declared in the LayoutParams, so WRAP_CONTENT or MATCH_PARENT give their
     * negative constants. Both views must sit in a LinearLayout and be bound first, or the casts
     * and calls fail.
     */
    public void measurePanelHeights() {
        collapsedHeight = ((LinearLayout.LayoutParams) listView.getLayoutParams()).height;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dragView.getLayoutParams();
        panelHeight = collapsedHeight + params.height;
    }

    public void populateList() {
        List<String> strings = new ArrayList<>();
        // Twenty entries are built, e.g. i = 0 gives "123456" + 97 = "12345697", then one fixed
        // entry is added.
        for (int i = 0; i < 20; i++) {
            strings.add("123456" + (i + 97));
        }
        strings.add("123456aaaaaaaaaaaa");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, strings);
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding_up_panel);
        slidingPanel = findViewById(R.id.sliding_layout);
        dragView = findViewById(R.id.ll_huadong);
        listView = findViewById(R.id.lv_text);

        measurePanelHeights();
        // The panel's visible height is the sum computed above.
        slidingPanel.setPanelHeight(panelHeight);

        slidingPanel.setDragView(dragView);

        populateList();
    }

}
