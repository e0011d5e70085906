/*
 * Lists the attachments of the item given by the "id" extra, 20 per page, and downloads a chosen
 * file to external storage. onCreate builds a loading footer and attaches the adapter and a
 * NewsReadItem click listener. It then requests the page number held in page. When scrolling stops
 * with the footer on screen and canLoadMore is 1, message 1 is posted to AttachmentHandler.
 * NewsReadItem keeps its listener statically, so the listener is set on resume and cleared on
 * pause.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.NewsReadItem;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.AttachmentInfo;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class AttachmentListActivity extends BaseActivity implements AbsListView.OnScrollListener {

	ListView listView;
	ListDataAdapter<AttachmentInfo> adapter;
	private String sessionId;
	private String itemId;

	private int lastVisibleItem;
	View footerView;
	private TextView footerTitleView;
	private ProgressBar footerProgressBar;
	private RelativeLayout refreshLayout;
	ProgressDialog progressDialog;
	int page = 1;
	int itemCount = 0;
	/**
	 * Acts as a flag: 1 allows one more page load and 0 blocks further loads.
	 */
	int canLoadMore = 0;;
	private Handler handler = new AttachmentHandler(this);

	final void loadAttachments() {

		ApiRequests.getInstance().getUuidPage(this, sessionId, itemId, page, 20, new AttachmentListCallback(this));
	}

	final void downloadFile(String url, String title, String uuid, String ext) {

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			File sdCardDir = Environment.getExternalStorageDirectory();
			// Files go under external storage in cityCode/hzdj, and mkdirs creates any missing
			// directory levels.
			File path = new File(sdCardDir.getAbsolutePath() + File.separator + AppState.cityCode + "/" + "hzdj");

			if (!path.exists()) {
				path.mkdirs();
			}

			RequestParams params = new RequestParams(url);
			params.setAutoRename(true);

			// The name is title_uuid.ext. For example, title "a/b", uuid "u1" and ext "pdf" give
			// "a_b_u1.pdf", which stays a single path segment.
			params.setSaveFilePath(path.getAbsolutePath() + "/" + toFileName(title + "_" + uuid + "." + ext));

			x.http().get(params, new DownloadCallback(this));
		} else {
			Toast.makeText(context, "sdcard不可用!", Toast.LENGTH_SHORT).show();
		}
	}

	private static String toFileName(String name) {

		// Replaces both kinds of separator so that a title cannot point the save path into another
		// directory.
		return name.replace('/', '_').replace('\\', '_');
	}

	private void setupList() {

		// The footer is added before setAdapter. As the last row, its index equals the number of
		// data rows, which onScrollStateChanged checks.
		listView.addFooterView(footerView);
		listView.setOnScrollListener(this);

		adapter = new ListDataAdapter<AttachmentInfo>();
		adapter.init(AttachmentListActivity.this, NewsReadItem.class);
		listView.setAdapter(adapter);

		NewsReadItem.setListener(new AttachmentClickListener(this));
	}

	private void initFooter() {

		footerView = getLayoutInflater().inflate(R.layout.view_foot, null);
		footerView.setBackgroundResource(R.color.background);
		footerTitleView = (TextView) footerView.findViewById(R.id.tv_foot_title);
		footerProgressBar = (ProgressBar) footerView.findViewById(R.id.pb_foot_refreshing);
		refreshLayout = (RelativeLayout) footerView.findViewById(R.id.rl_refresh);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_news_read_list);

		new TitleBar(this, "附件");

		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid");
		itemId = getExtraString("id");
		listView = (ListView) findViewById(R.id.lv_news_read);

		initFooter();
		setupList();
		loadAttachments();
	}

	@Override
	protected void onResume() {

		super.onResume();
		NewsReadItem.setListener(new AttachmentClickListener(this));
	}

	@Override
	protected void onPause() {

		NewsReadItem.setListener(null);
		super.onPause();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		// Index of the last visible row, footer included. For example, first row 12 with 9 rows
		// visible gives 20.
		lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// With itemCount 20, a lastVisibleItem of 20 means the footer row is showing. Only an idle
		// scroll state there triggers a load.
		if (lastVisibleItem == itemCount && canLoadMore == 1) {

			switch (scrollState) {

			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

				footerView.setVisibility(View.VISIBLE);
				footerTitleView.setText("加载中……");
				handler.sendEmptyMessage(1);
				// Cleared at once so that more idle events at the bottom cannot queue a second
				// load until the flag is set back to 1.
				canLoadMore = 0;
				break;
			}
		}
	}
}
