/*
 * Shows one text document from the app's assets. The int extra fileNamePos, defaulting to 0, picks
 * the file, whose bytes are read whole and shown as UTF-8 text.
 */
package com.meltevia.app.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the document at "fileNamePos" of ExtractDataActivity's list, read from assets/documents.
 */
public class DocumentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        applyKitKatTranslucency();
        initToolbar("精华资料");
        // For example, fileNamePos 3 opens documents/3.txt.
        String file = "documents/" + getIntent().getIntExtra("fileNamePos", 0) + ".txt";
        try (InputStream in = getAssets().open(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Chunks are collected until read returns -1 and decoded only at the end, so a
            // multi-byte character split across chunks still decodes correctly.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            ((TextView) findViewById(R.id.tv_text)).setText(out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
            showToast("资料打开失败");
        }
    }
}
