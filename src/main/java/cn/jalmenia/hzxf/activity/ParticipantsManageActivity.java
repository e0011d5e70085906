/*
 * Manages the attendees of one meeting, whose id arrives as the "id" extra. It shows the attendees
 * in a grid and the absentees in a list. Views are bound first, then the adapters are attached,
 * and only then are two requests sent, so the callbacks always find adapters ready to fill. The
 * two text tabs and the title bar's attachment button each pass this activity to their own
 * listener.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.config.PrefKeys;
import cn.jalmenia.hzxf.holder.AbsenceHolder;
import cn.jalmenia.hzxf.adapter2.PartyItem;
import cn.jalmenia.hzxf.model.MessageItem;
import cn.jalmenia.hzxf.util.PrefsUtil;
import cn.jalmenia.hzxf.util.TitleBar;
import cn.jalmenia.hzxf.view.MyListView;

public class ParticipantsManageActivity extends BaseActivity {

    private TextView allPartyText;
    private TextView newPartyText;
    /**
     * 参加人员
     */
    private GridView joinGrid;
    /**
     * 缺席人员
     */
    private MyListView absenceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participants);
        // Unlike some other screens, the session id is read without a default value.
        sessionId = PrefsUtil.readString(context, PrefKeys.prefFileName, "sessionid");
        partyId = getExtraString("id");
        // The title bar's right button reads "附件", and ParticipantsAttachmentListener handles its
        // clicks.
        new TitleBar(this, "参会人员管理", "附件").setListener(new ParticipantsAttachmentListener(this));
        // The order matters: initAdapters attaches to the grid and list found in initViews, and
        // loadData's callbacks expect the adapters to exist.
        initViews();
        initAdapters();
        loadData();
    }

    ListDataAdapter<MessageItem> joinAdapter;
    ListDataAdapter<MessageItem> absenceAdapter;

    private void loadData() {
        // The meeting info and the participant list are requested separately, and nothing here
        // orders their replies.
        ApiRequests.getInstance().requestParticipantInfo(this, sessionId, partyId, new ParticipantsLoadCallback(this));
        ApiRequests.getInstance().requestParticipantList(this, sessionId, partyId, new ParticipantsListCallback(this));
    }

    private void initAdapters() {
        joinAdapter = new ListDataAdapter<>();
        // The attendee grid draws rows with PartyItem and the absentee list uses AbsenceHolder;
        // both adapters hold MessageItem.
        joinAdapter.init(this, PartyItem.class);
        joinGrid.setAdapter(joinAdapter);
        absenceAdapter = new ListDataAdapter<>();
        absenceAdapter.init(this, AbsenceHolder.class);
        absenceList.setAdapter(absenceAdapter);
    }

    private void initViews() {
        allPartyText = (TextView) findViewById(R.id.tv_all_party);
        newPartyText = (TextView) findViewById(R.id.tv_new_party);
        joinGrid = (GridView) findViewById(R.id.grid_joinlist);
        absenceList = (MyListView) findViewById(R.id.list_absencelist);
        // Both views are made non-focusable, so they do not take focus when the screen opens.
        joinGrid.setFocusable(false);
        absenceList.setFocusable(false);

        allPartyText.setOnClickListener(new ParticipantsAllPartyClickListener(this));
        newPartyText.setOnClickListener(new ParticipantsNewPartyClickListener(this));
    }

    private String sessionId;

    String partyId;
}
