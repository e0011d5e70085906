/*
 * Fills the party-development statistics list from a JSON reply. a(request, response, headers)
 * dismisses the progress dialog, clears the adapter and, when result is "0", converts each info
 * row into a CountItem; other results toast msg. b(msg) only dismisses the progress dialog. No
 * value is parsed as a number, so the list receives plain strings.
 */
package cn.jalmenia.hzxf.activity;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.CountItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

// 统计数据-加载回调
class DevelopPartyLoadCallback extends a_2<Object> 
{
	private DevelopPartyActivity activity;
	
	DevelopPartyLoadCallback(DevelopPartyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a() 
	{
		super.a();
	}
	
	@Override
    public void a(i<?> request, String response, b headers) 
	{
		super.a(request, response, headers);
		activity.progressDialog.dismiss();
		// Cleared before the result check, so a failed or empty reply leaves an empty list rather
		// than the previous query's rows.
		activity.adapter.clearItems();
		JsonNode root = JsonNode.parse(response);
		String result = root.getString("result");
    	if (result.equals("0"))
    	{
    		JsonNode dataNode = root.getChild("info"); 
    		if (dataNode != null && dataNode.length2() > 0)
    		{
    			String job, nsumone, nsumtwo, nsumthree, nsumfour, nsumfive, 
    				nsumsix, yjs, nsumnine, nsumten, nsumeleven, nsumtwelve,
    				nsumthirteen;
    			JsonNode item;
    			CountItem countItem;
    			
    			for (int i=0; i<dataNode.length2(); i++)
    			{
    				item = dataNode.getItem(i);
    				job = item.getString("job");
    				nsumone = item.getString("nsumone");
    				nsumtwo = item.getString("nsumtwo");
    				nsumthree = item.getString("nsumthree");
    				nsumfour = item.getString("nsumfour");
    				nsumfive = item.getString("nsumfive");
    				nsumsix = item.getString("nsumsix");
    				yjs = item.getString("yjs");
      				nsumnine = item.getString("nsumnine");
      				nsumten = item.getString("nsumten");
      				nsumeleven = item.getString("nsumeleven");
      				nsumtwelve = item.getString("nsumtwelve");
      				nsumthirteen = item.getString("nsumthirteen");   				
      				
      				
    				// Argument order differs from read order: nsumone goes last and yjs sits
    				// between nsumsix and nsumnine, so this call must follow CountItem's parameter
    				// order whenever a field is added. The index i as a string is the item id.
    				countItem = new CountItem(i+"", job, nsumtwo, nsumthree, nsumfour, 
    						nsumfive, nsumsix, yjs, 
    						nsumnine, nsumten,nsumeleven, 
    						nsumtwelve, nsumthirteen, nsumone);
 
    				activity.adapter.addItem(countItem);
  
    			}
    			
    		}
    	}
    	else
    		ToastUtils.show2(activity.context, root.getString("msg"));
	}
	
	@Override
    public void b(String msg) 
	{
		super.b(msg);
		activity.progressDialog.dismiss();
	}

}
