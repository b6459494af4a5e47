/*
 * Edits the user's exam date. The field starts with the saved TEST_TIME preference. Saving a valid
 * date stores it and returns result code 101 with isChangeTitle true and examTime.
 */
package com.meltevia.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.common.Constants;
import com.meltevia.app.utils.PreferenceUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The user's exam date. Saving stores it and returns result code 101 with isChangeTitle and
 * examTime, which HomeFragment reads.
 */
public class PersonalDataActivity extends BaseActivity {

    private EditText et_exam_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        applyKitKatTranslucency();
        initToolbar("考试时间");
        et_exam_time = findViewById(R.id.et_exam_time);
        // The field is empty when no date has been saved.
        et_exam_time.setText(PreferenceUtils.getPrefString(this, Constants.SHAREDPREFERENCES.TEST_TIME, ""));
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(et_exam_time.getText().toString().trim());
            }
        });
    }

    private void save(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing rejects an out-of-range month or day instead of rolling it into the next
        // one.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        // parse stops at the first character it cannot use, so the index check rejects trailing
        // text after a valid date. An empty field fails the parse and shows the toast.
        if (format.parse(time, position) == null || position.getIndex() != time.length()) {
            showToast("请按yyyy-MM-dd填写考试时间");
            return;
        }
        // The preference is written only after validation, so TEST_TIME always holds a yyyy-MM-dd
        // date saved here.
        PreferenceUtils.setPrefString(this, Constants.SHAREDPREFERENCES.TEST_TIME, time);
        Intent data = new Intent();
        data.putExtra("isChangeTitle", true);
        data.putExtra("examTime", time);
        setResult(101, data);
        backThActivity();
    }
}
