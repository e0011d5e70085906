/*
 * Turns the JSON reply of a nation-structure query into both the activity's list and its chart.
 * a(request, response, headers) dismisses the progress dialog, empties the adapter and, when
 * result is "0", walks the info array, feeding each entry to the adapter as a NationItem and to a
 * StatItem list that goes to mapView. Any other result toasts msg, and b(msg) only dismisses the
 * progress dialog.
 */
package cn.jalmenia.hzxf.activity;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.NationItem;
import cn.jalmenia.hzxf.model.StatItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

// 民族结构-加载回调
class CountNationLoadCallback extends a_2<Object> 
{
	private CountNationActivity activity;
	
	CountNationLoadCallback(CountNationActivity activity)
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
		// The adapter is cleared before the result check, so a non-"0" result or an empty info
		// array leaves the list empty while mapView keeps whatever data it last had.
		activity.adapter.clearItems();
		JsonNode root = JsonNode.parse(response);
		String result = root.getString("result");
    	if (result.equals("0"))
    	{
    		JsonNode dataNode = root.getChild("info"); 
    		if (dataNode != null && dataNode.length2() > 0)
    		{
    			String nationName, nationValue;
    			JsonNode item;
    			List<StatItem> items = new ArrayList<StatItem>();
    			for (int i=0; i<dataNode.length2(); i++)
    			{
    				item = dataNode.getItem(i);
    				nationName = item.getString("national");
    				nationValue = item.getString("num");
    				NationItem nationEntry 
    					= new NationItem(i+"", nationName, nationValue);
    				activity.adapter.addItem(nationEntry);
    				// num must be an integer string, or Integer.parseInt throws
    				// NumberFormatException after the earlier rows are already in the adapter and
    				// before the chart is set.
    				items.add(new StatItem(Integer.parseInt(nationValue), nationName));
    			}
    			activity.mapView.setmUnit("个数/民族");
    			activity.mapView.setData(items,50,10);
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
