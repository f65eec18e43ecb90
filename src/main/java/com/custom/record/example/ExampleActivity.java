package com.custom.record.example;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.custom.record.R;
import com.custom.record.manager.RecordLinearlayout;
import com.custom.record.manager.RecordLinearlayoutEx;

import lib.recorder.core.adapter.Record;
import lib.recorder.core.adapter.RecordListAdapter;
import lib.recorder.core.db.RecordDao;

import java.util.List;

/**
 * The recorder demo: both hold-to-record widgets save what they record into test.db, and the list
 * above shows every recording; a tap plays it and marks it played.
 */
public class ExampleActivity extends AppCompatActivity {
    public ListView listView;
    public RecordLinearlayout recordLayout;
    public RecordLinearlayoutEx recordLayoutEx;
    public RecordDao recordDao;
    public List<Record> records;
    public RecordListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);
        listView = findViewById(R.id.ea_lv_records);
        recordLayout = findViewById(R.id.ea_record_layout);
        recordLayoutEx = findViewById(R.id.ea_record_layout_ex);

        recordDao = new RecordDao(this);
        records = recordDao.queryAll();
        adapter = new RecordListAdapter(this, records);
        listView.setAdapter(adapter);

        recordLayout.setAudioFinishRecorderListener(this::saveRecord);
        recordLayoutEx.setAudioFinishRecorderListener(this::saveRecord);
    }

    /** A finished recording (its length in seconds and its file) joins the table and the list. */
    public void saveRecord(float recordTime, String audioFilePath) {
        Record record = new Record();
        record.setRecordId(String.valueOf(System.currentTimeMillis()));
        record.setFilePath(audioFilePath);
        record.setDuration(Math.round(recordTime));
        recordDao.insert(record);
        records.add(record);
        adapter.notifyDataSetChanged();
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }
}
