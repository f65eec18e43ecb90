/*
 * Shows the activity_main layout and opens ExampleActivity when the view with id am_tv_btn is
 * tapped. onCreate runs initView first because initListener uses the startButton field that
 * initView fills.
 */
package com.custom.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.record.example.ExampleActivity;

public class MainActivity extends AppCompatActivity {
    public TextView startButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initView();
        initExtras();
        initData();
        initListener();
    }

    /**
     * Throws a NullPointerException if called before initView, because startButton is still null
     * then.
     */
    public final void initListener() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ExampleActivity.class);
                startActivity(intent);
            }
        });
    }

    public final void initData() {

    }

    public final void initExtras() {

    }

    public final void initView() {
        startButton = findViewById(R.id.am_tv_btn);
    }
}
