/*
 * Lets the user type feedback and contact text and checks the content length. It then shows a
 * loading dialog, followed after a short delay by a success toast and a return from the screen.
 * ButterKnife wires the view fields and the submit click in onCreate, and the toolbar back arrow
 * leaves the screen. The offline-login success callback replays feedBack with values read from a
 * map.
 */
package com.meltevia.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.dialog.StyledDialog;
import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.common.OffLineLoginManager;

import java.util.Map;

public class FeedBackActivity extends BaseActivity implements OffLineLoginManager.OffLineLoginListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.feedback_content_edit)
    EditText content_edit;
    @BindView(R.id.feedback_contact_edit)
    EditText contact_edit;


    private String position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView so that the annotated views exist in the inflated
        // layout, and later code assumes these fields are set.
        ButterKnife.bind(this);
        applyKitKatTranslucency();
        position = getIntent().getStringExtra("position");
        initToolbar();

    }

    private void initToolbar() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.feed_back);

        toolbar.setNavigationIcon(R.drawable.icon_back_night_mode_n);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backThActivity();
            }
        });
    }

    @OnClick(R.id.feedback_submit_button)
    public void onClick(View v) {
        String content = content_edit.getText().toString().trim();
        String contact = contact_edit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.feedback_submit_button:
                // Length is measured after trimming, so "  abcd  " counts as 4 characters and is
                // rejected, with focus moved back to the content field.
                if (content.length() < 5) {
                    showToast("内容至少5个字");
                    content_edit.requestFocus();
                    return;
                }
                feedBack(content, contact);
                break;
        }
    }

    public void feedBack(String content, String contact) {
        StyledDialog.buildLoading("加载中...").show();
        // The Handler is bound to the calling thread's looper, here the main thread, so the 700 ms
        // callback can touch the dialog and views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.feed_back_succeed);
                StyledDialog.dismissLoading();
                backThActivity();
            }
        }, 700);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //离线登录的登录成功会回调
    @Override
    public void loginSuccess(Map map) {
        // Both values are cast to String, and a missing key yields null.
        feedBack((String) map.get("content"),(String) map.get("contact"));
    }

    @Override
    public void loginFail(Map map) {
    }
}
