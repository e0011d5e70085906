/*
 * Paged service-tracking list. initViews sets up a GetMoreListView with a touch listener and a
 * load-more listener. It also registers close, delete and swipe listeners through static setters
 * on PartyDutyTrackNewHolder. onDestroy sets those three setters back to null before the activity
 * goes away. loadData sends the current page and page size as strings. accept and reject post one
 * item's uuid, each with its own callback. The page, total and touch-position fields are
 * package-visible, so the helper listeners in this package can use them.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.HorizontalScrollView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.adapter2.PartyDutyTrackNewHolder;
import cn.jalmenia.hzxf.config.AppState;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.model.DutyTrackItem;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.GetMoreListView;

/**
 * Description: 党员服务跟踪
 */
public class PartyDutyTrackActivity extends BaseActivity {
    GetMoreListView listView;
    ListDataAdapter<DutyTrackItem> adapter;

    private String sessionId;
    HorizontalScrollView scrollView;

    /**
     * The first page is 1. With pageSize 20, the first request sends "1" and "20".
     */
    int page = 1;
    private int pageSize = 20;
    /**
     * total starts at 0 and is not changed anywhere in this class.
     */
    int total = 0;

    /**
     * startY and lastY hold touch positions. Neither is written in this class.
     */
    float startY;

    float lastY = 0;

    private void initViews() {
        scrollView = (HorizontalScrollView) findViewById(R.id.sc_main);
        listView = (GetMoreListView) findViewById(R.id.lv_news_read);
        listView.setOnTouchListener(new TrackTouchListener(this));
        adapter = new ListDataAdapter<DutyTrackItem>();
        adapter.init(this, PartyDutyTrackNewHolder.class);
        PartyDutyTrackNewHolder.setOnCloseListener(new CloseItemListener(this));
        PartyDutyTrackNewHolder.setOnDeleteListener(new DeleteItemListener(this));
        // Asks the horizontal scroll view's parents not to intercept its touch events.
        scrollView.requestDisallowInterceptTouchEvent(true);
        PartyDutyTrackNewHolder.setOnSwipeListener(new TrackSwipeListener(this));
        listView.setOnGetMoreListener(new TrackLoadMoreListener(this));
        listView.setAdapter(adapter);
    }

    //加载数据
    final void loadData() {
        showLoading();
        // The endpoint is chosen by AppState.dutyItemType: 1 for the main list, 2 for the
        // secondary list. Any other value sends no request. Both use the same callback.
        if (AppState.dutyItemType == 1) {
            ApiRequests.getInstance().getTrackList(this, sessionId, page + "", pageSize + "", new TrackListCallback(this));
        } else if (AppState.dutyItemType == 2) {
            ApiRequests.getInstance().getSecondaryTrackList(this, sessionId, page + "", pageSize + "", new TrackListCallback(this));
        }
    }

    /**
     * Unlike loadData, accept shows no loading indicator. It uses TrackRequestCallback, while
     * reject uses TrackRequestRawCallback.
     */
    final void accept(String uuid) {
        ApiRequests.getInstance().acceptService(context, sessionId, uuid, new TrackRequestCallback(this));
    }

    final void reject(String uuid) {
        ApiRequests.getInstance().rejectService(context, sessionId, uuid, new TrackRequestRawCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_duty_track);
        sessionId = PrefsUtil.getString(context, PrefKeys.prefFileName, "sessionid", "");
        initViews();
        new TitleBar(this, "服务跟踪");
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Clears the three static listeners set in initViews, so the holder class no longer points
        // at this activity's listeners.
        PartyDutyTrackNewHolder.setOnCloseListener(null);
        PartyDutyTrackNewHolder.setOnDeleteListener(null);
        PartyDutyTrackNewHolder.setOnSwipeListener(null);
        super.onDestroy();
    }
}
