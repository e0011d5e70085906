/*
 * Shows an item's comments and a box for posting a new one. onCreate reads the session id and the
 * "title" and "itemId" extras, binds the views and attaches the adapter. loadComments then
 * requests the item by id for CommentLoadCallback. Order matters: initViews displays pageTitle, so
 * the extras must be read first, and setupAdapter needs the list view that initViews finds.
 */
package cn.jalmenia.hzxf.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.CommentItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;

public class CommentActivity extends BaseActivity {

	private TextView titleView;
	private Button commentButton;
	TextView numView;
	private MyListView commentListView;
	EditText commentEdit;

	ListDataAdapter<CommentItem> adapter;

	String sessionId;
	private String pageTitle;
	String itemId;

	ProgressDialog progressDialog;

	private void initViews() {

		this.commentButton = (Button) findViewById(R.id.btn_comment);
		this.numView = (TextView) findViewById(R.id.tv_num);
		this.titleView = (TextView) findViewById(R.id.tv_threeanonedetails_title);
		this.titleView.setText(this.pageTitle);
		this.commentListView = (MyListView) findViewById(R.id.list_comment);
		this.commentListView.setFocusable(false);
		this.commentEdit = (EditText) findViewById(R.id.et_comment_content);

		this.commentEdit.addTextChangedListener(new CommentTextWatcher(this));
		this.commentEdit.setOnTouchListener(new CommentTouchListener(this));
		this.commentButton.setOnClickListener(new CommentSubmitListener(this));
	}

	final void loadComments() {

		ApiRequests.getInstance().getItemById(this, sessionId, itemId, new CommentLoadCallback(this));
	}

	private void setupAdapter() {

		adapter = new ListDataAdapter<CommentItem>();
		// The row class is fully qualified because the imported CommentItem is the model type with
		// the same simple name.
		adapter.init(this, cn.jalmenia.hzxf.adapter2.CommentItem.class);
		commentListView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_comment);

		// The title bar text is empty, and the page title is shown in the body view instead.
		new TitleBar(this, "");

		sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid");
		pageTitle = getExtraString("title");
		itemId = getExtraString("itemId");

		initViews();
		setupAdapter();
		loadComments();
	}
}
