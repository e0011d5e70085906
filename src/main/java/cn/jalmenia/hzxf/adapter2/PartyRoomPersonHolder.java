/*
 * Row holder for a party-room person that shows a real name, a duty and an avatar. createView
 * inflates the row and caches its views. bindData, which must follow it, fills the texts, loads
 * either a bundled default picture through Picasso or the remote avatar through ImageLoader, and
 * attaches a PartyRoomPersonClickListener.
 */
package cn.jalmenia.hzxf.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.base.BaseViewHolder;
import cn.jalmenia.hzxf.model.PartyRoomItem;
import cn.jalmenia.hzxf.util.ImageLoader;

public class PartyRoomPersonHolder extends BaseViewHolder<PartyRoomItem>{

    /**
     * Package-visible so PartyRoomPersonClickListener can start activities from the row's context.
     */
    View itemView;
    private TextView nameView,positionView;
    private ImageView avatarView;


    @Override
    public View createView(LayoutInflater inflater) {
        itemView = inflater.inflate(R.layout.item_partyroom_person,null);
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        positionView = (TextView) itemView.findViewById(R.id.tv_position);
        avatarView = (ImageView) itemView.findViewById(R.id.img_avatar);
        return itemView;
    }

    @Override
    public void bindData(int position, final PartyRoomItem info) {


        // Shows getRealName, not getName, unlike PartyRoomHolder.
        nameView.setText(info.getRealName());

        positionView.setText(info.getDuty());

        // getAvatar and getSex must be non-null. An empty avatar shows the default picture for the
        // sex, the boy's unless it is "2"; otherwise the URL loads with that default as its
        // placeholder.
        if (info.getAvatar().equals(""))
        {
            if (info.getSex().equals("1"))
            {
                // Picasso loads the bundled resource directly, so this path makes no network
                // request.
                Picasso.with(itemView.getContext()).load(R.mipmap.pic_default_boy).into(avatarView);
            }
            else if (info.getSex().equals("2"))
            {
                Picasso.with(itemView.getContext()).load(R.mipmap.pic_default_girl).into(avatarView);
            }
            else
            {
                Picasso.with(itemView.getContext()).load(R.mipmap.pic_default_boy).into(avatarView);
            }
        }
        else
        {
            if (info.getSex().equals("1"))
            {
                ImageLoader.load(itemView.getContext(),info.getAvatar(),avatarView,R.mipmap.pic_default_boy);
            }
            else if (info.getSex().equals("2"))
            {
                ImageLoader.load(itemView.getContext(),info.getAvatar(),avatarView,R.mipmap.pic_default_girl);
            }
            else
            {
                ImageLoader.load(itemView.getContext(),info.getAvatar(),avatarView,R.mipmap.pic_default_boy);
            }
        }




        // A new listener is set on each bind, so the tap stays tied to the item this row now
        // shows.
        itemView.setOnClickListener(new PartyRoomPersonClickListener(this,info));
    }


}
