/*
 * Shows the people of one studio in a grid: onCreate reads id, title and type from the intent,
 * sets the title bar, then setupAdapter attaches a ListDataAdapter set up with
 * PartyRoomPersonHolder and calls getStudio, handing the result to a PersonListCallback built with
 * this activity.
 */
package cn.jalmenia.hzxf.activity;

import android.os.Bundle;
import android.widget.GridView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ListDataAdapter;
import cn.jalmenia.hzxf.net.ApiRequests;
import cn.jalmenia.hzxf.adapter2.PartyRoomPersonHolder;
import cn.jalmenia.hzxf.model.PartyRoomItem;
import cn.jalmenia.hzxf.util.TitleBar;

public class PartyRoomPersonListActivity extends BaseActivity {

    private GridView gridView;
    ListDataAdapter<PartyRoomItem> personAdapter;
    private String partyRoomId;
    private String title;
    String  roomType;

    private void setupAdapter()
    {
        personAdapter = new ListDataAdapter<>();
        personAdapter.init(this, PartyRoomPersonHolder.class);
        gridView.setAdapter(personAdapter);
        // The request is made only after personAdapter is assigned and set on gridView, so both
        // exist before getStudio is called.
        loadPersons();
    }

    private void loadPersons() {
        ApiRequests.getInstance().getStudio(this, partyRoomId, new PersonListCallback(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_connection);
        gridView = (GridView) findViewById(R.id.gridView);
        // partyRoomId must be read before setupAdapter runs, because loadPersons passes it to
        // getStudio.
        partyRoomId = getExtraString("id");
        title = getExtraString("title");
        roomType = getExtraString("type");
        new TitleBar(this, title);
        setupAdapter();
    }
}
