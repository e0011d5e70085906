/*
 * Handles one page of work messages for WorkMessageListActivity. The overridden a parses the
 * response as JSON, and a result other than 0 only toasts msg. Otherwise each element of the info
 * array becomes a NewsItem built from its uuid, qkinfo, title, createDate and dirUrl, and is
 * appended to messageAdapter. The override b adds nothing beyond the superclass.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.NewsItem;
import cn.jalmenia.hzxf.util.ToastUtils;

class WorkMessageListLoadCallback extends com.c.a.a.d.a_2<Object>
{
	final WorkMessageListActivity activity;

	WorkMessageListLoadCallback(WorkMessageListActivity workmessagelistactivity)
	{
	
		super();
		activity = workmessagelistactivity;
	}

	@Override
	public void a(com.c.a.a.i<?> request, String response, com.c.a.a.b.b state)
	{
		super.a(request, response, state);
		JsonNode root = JsonNode.parse(response);
		if (!root.getString("result").equals("0")){
			ToastUtils.show2(activity, root.getString("msg"));
		}else{
		
		root.getString("currentPage");
		root.getString("totalRows");
		root.getString("totalPages");
		root.getString("pageSize");
		JsonNode info = root.getChild("info");
		if (info != null & info.length2() > 0){
			for (int index = 0; index < info.length2(); index++)
			{
				JsonNode item = info.getItem(index);
				String uuid = item.getString("uuid");
				item.getString("zgType");
				item.getString("year");
				item.getString("number");
				item.getString("qkNumber");
				item.getString("infoNumber");
				item.getString("totalNumber");
				item.getString("picUrlShow");
				item.getString("picUrlPic");
				item.getString("totalPage");
				item.getString("createUser");
				String createDate = item.getString("createDate");
				String qkinfo = item.getString("qkinfo");
				item.getString("zgxxTitle");
				String title = item.getString("title");
				item.getString("newsId");
				String dirUrl = item.getString("dirUrl");
				NewsItem newsitem = new NewsItem(uuid, qkinfo, title, createDate, dirUrl);
				
				activity.messageAdapter.add(newsitem);
			}

		}
		// itemCount mirrors the adapter's total after this page has been appended.
		activity.itemCount = activity.messageAdapter.getCount();
		 
			// A page with fewer than 20 entries counts as the last one, so the footer is removed.
			// A full page refreshes the list, sets loadState to 1 and advances currentPage: for
			// example, 20 entries received while currentPage is 2 move it to 3.
			if (info.length2() < 20)
				activity.messageList.removeFooterView(activity.footerView);
			else
			{
				activity.messageAdapter.notifyDataSetChanged();
				activity.loadState = 1;
				activity.currentPage++;
			}
		}
				}
	
	
	
	@Override
	public void b(String message)
	{
		super.b(message);
	}

}
