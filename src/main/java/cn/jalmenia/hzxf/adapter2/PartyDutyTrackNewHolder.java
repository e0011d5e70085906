/*
 * Swipeable row holder for DutyTrackItem entries that shows a name, the date and time, two sign
 * texts and a rating. Screens register behaviour through the static setters, and every row shares
 * those callbacks. The per-row listeners bound in bindData read the callbacks when an event
 * happens, so a callback registered after binding still takes effect. Close and delete pass
 * through a confirmation dialog before reaching closeCallback or deleteCallback. Touches on the
 * scroll layout go to touchHandler, and taps on the sign texts and the name open other screens.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.callback.TouchCallback;
import cn.jalmenia.hzxf.model.DutyTrackItem;
import cn.jalmenia.hzxf.view.ScrollerLinearLayout;

public class PartyDutyTrackNewHolder extends BaseViewHolder<DutyTrackItem>{

    /**
     * Package-visible so the listeners can reach the row's context and the swipe views.
     */
    View itemView;
    private TextView nameView,dateView,partySignView,peopleSignView;
    private RatingBar ratingBar;
    private LinearLayout nameLayout;
    ScrollerLinearLayout scrollLayout;
    TextView deleteView,closeView;

    public static ItemCallback<DutyTrackItem> closeCallback;
    public static ItemCallback<DutyTrackItem> deleteCallback;
    public static TouchCallback touchHandler;

    private void initViews(){
        nameLayout = (LinearLayout) itemView.findViewById(R.id.llayout_name);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        dateView = (TextView) itemView.findViewById(R.id.tv_date);
        partySignView = (TextView) itemView.findViewById(R.id.tv_party_sign);
        peopleSignView = (TextView) itemView.findViewById(R.id.tv_people_sign);
        ratingBar =(RatingBar) itemView.findViewById(R.id.ratingbar);
        scrollLayout = (ScrollerLinearLayout) itemView.findViewById(R.id.llayout_base);
        closeView = (TextView) itemView.findViewById(R.id.tv_close);
        deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
    }

    public static void setOnDeleteListener(ItemCallback<DutyTrackItem> deleteCallback) {
        PartyDutyTrackNewHolder.deleteCallback = deleteCallback;
    }

    public static void setOnSwipeListener(TouchCallback touchHandler) {
        PartyDutyTrackNewHolder.touchHandler = touchHandler;
    }



    public static void setOnCloseListener(ItemCallback<DutyTrackItem> closeCallback) {
        PartyDutyTrackNewHolder.closeCallback = closeCallback;
    }



    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_party_duty_track_new,null);
        initViews();
        return itemView;
    }

    @Override
    public void bindData(int position, final DutyTrackItem info) {
        nameView.setText(info.getName());
        dateView.setText(info.getDate() + " " + info.getTime());
        partySignView.setText(info.getPartySign());
        peopleSignView.setText(info.getPeopleSign());

        try {
            // getRating is a string. A whole number such as "4" gives four stars, while text that
            // does not parse, such as "4.5", or a null rating throws NumberFormatException and
            // falls back to zero.
            ratingBar.setRating(Integer.parseInt(info.getRating()));
        } catch (NumberFormatException e){

            ratingBar.setRating(0.0f);
        }

        partySignView.setOnClickListener(new PartyPeopleListOneClickListener(this,info));
        peopleSignView.setOnClickListener(new PartyPeopleListThreeClickListener(this,info));
        nameLayout.setOnClickListener(new PartyDutyDetailClickListener(this,info));

        scrollLayout.setOnTouchListener(new ScrollTouchListener(this));
        // The callback receives the position captured here when the user confirms.
        closeView.setOnClickListener(new CloseServiceClickListener(this,info,position));
        deleteView.setOnClickListener(new DeleteServiceClickListener(this,info,position));
    }


}
