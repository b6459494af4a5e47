/*
 * Shows a fixed list of four study-material titles under a toolbar and, when one is tapped, starts
 * DocumentActivity with the tapped index. The strings array feeds DocumentListAdapter, which
 * renders one row per title. The click listener set in initEvent passes the row position on as the
 * "fileNamePos" extra, so the array order decides which index each title sends.
 */
package com.meltevia.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.meltevia.app.R;
import com.meltevia.app.base.BaseActivity;
import com.meltevia.app.ui.DocumentActivity;

public class ExtractDataActivity extends BaseActivity {
    private ListView lv_fragment_data;
    private Toolbar toolbar;
    private TextView toolbar_title;
    /**
     * The order of these entries is the index sent as "fileNamePos", so reordering or inserting
     * entries changes which index each title sends.
     */
    private String[] strings = {"口语万能模板", "作文万能模板", "黄金口语80题", "听力场景学科分类词汇大全"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_data);
        applyKitKatTranslucency();
        // initEvent relies on initView having assigned lv_fragment_data, so this order must stay.
        initView();
        initEvent();
    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText("精华资料");
        toolbar.setNavigationIcon(R.drawable.icon_back_night_mode_n);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backThActivity();
            }
        });

        lv_fragment_data = findViewById(R.id.lv_fragment_data);
        DocumentListAdapter adapter = new DocumentListAdapter(strings);
        lv_fragment_data.setAdapter(adapter);
    }

    private void initEvent() {
        // Opens the document matching the tapped list position
        lv_fragment_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ExtractDataActivity.this, DocumentActivity.class);
                // position is the zero-based row index, so tapping the third title sends 2.
                intent.putExtra("fileNamePos", position);
                startActivity(intent);
            }
        });
    }


    /**
     * Adapts a string array to list rows; item ids are simply the positions, and getItem returns
     * the title string itself.
     */
    class DocumentListAdapter extends BaseAdapter {
        private LayoutInflater inflater = LayoutInflater.from(ExtractDataActivity.this);
        private String[] strings = null;

        public DocumentListAdapter(String[] strings) {
            this.strings = strings;
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public Object getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView tv_pic;
            TextView tv_title;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh = null;
            // A new row is inflated only when no recycled view is offered, and its child views are
            // cached in a ViewHolder stored as the tag so that recycled rows skip findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.button_wrongtopicbook, null);
                vh = new ViewHolder();
                vh.tv_pic = convertView.findViewById(R.id.tv_wrongTopicBook_errorRate);
                vh.tv_title = convertView.findViewById(R.id.tv_wrongTopicBook_questionType);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            // Both views are set on every call because a recycled row still shows the previous
            // row's title.
            vh.tv_pic.setBackgroundResource(R.drawable.icon_profile);
            vh.tv_title.setText(strings[position]);
            return convertView;
        }
    }
}
