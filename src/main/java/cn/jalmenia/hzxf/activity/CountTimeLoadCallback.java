/*
 * Builds the join-time statistics screen from a JSON reply. a(request, response, headers)
 * dismisses the progress dialog, empties the adapter and, when result is "0", turns each info row
 * into a JobTimeRow for the list while summing nine period columns and the total into ten chart
 * buckets handed to mapView. Any other result toasts msg, and b(msg) only dismisses the progress
 * dialog.
 */
package cn.jalmenia.hzxf.activity;

import java.util.ArrayList;
import java.util.List;

import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.JobTimeRow;
import cn.jalmenia.hzxf.model.StatItem;
import cn.jalmenia.hzxf.util.ToastUtils;

import com.c.a.a.b.b;
import com.c.a.a.d.a_2;
import com.c.a.a.i;

// 入党时间结构-加载回调
class CountTimeLoadCallback extends a_2<Object> 
{
	private CountTimeActivity activity;
	
	CountTimeLoadCallback(CountTimeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
    public void a(i<?> request, String response, b headers) 
	{
		super.a(request, response, headers);
		activity.progressDialog.dismiss();
		activity.adapter.clearItems();
		JsonNode root = JsonNode.parse(response);
		String result = root.getString("result");
    	if (result.equals("0"))
    	{
    		JsonNode dataNode = root.getChild("info"); 
    		if (dataNode != null && dataNode.length2() > 0)
    		{
    			String job, nsumone, nsumtwo, nsumthree, nsumfour, 
    				nsumfive, nsumsix, nsumseven, nsumeight, nsumnine, 
    				total;
    			JsonNode item;
				// Ten buckets in fixed chart order, each starting at 0: nine consecutive join
				// periods, then the overall total; the first nine accumulate nsumone through
				// nsumnine in order and the last accumulates total.
				List<StatItem> items = new ArrayList<StatItem>();
				StatItem iItem1 = new StatItem(0, "37年7月6日及以前");
				StatItem iItem2 = new StatItem(0, "37年7月7日至45年9月2日");
				StatItem iItem3 = new StatItem(0, "45年9月3日至49年9月");
				StatItem iItem4 = new StatItem(0, "49年10月至66年4月");
				StatItem iItem5 = new StatItem(0, "66年5月至76年10月");
				StatItem iItem6 = new StatItem(0, "76年11月至78年12月");
				StatItem iItem7 = new StatItem(0, "79年1月至02年10月");
				StatItem iItem8 = new StatItem(0, "02年11月至07年10月");
				StatItem iItem9 = new StatItem(0, "07年11月及以后");
				StatItem iItem10 = new StatItem(0, "总数");
				items.add(iItem1);
				items.add(iItem2);
				items.add(iItem3);
				items.add(iItem4);
				items.add(iItem5);
				items.add(iItem6);
				items.add(iItem7);
				items.add(iItem8);
				items.add(iItem9);
				items.add(iItem10);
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
    				nsumseven = item.getString("nsumseven");
    				nsumeight = item.getString("nsumeight");
    				nsumnine = item.getString("nsumnine");
      				total = item.getString("total");
      				// 最后一行不计入统计图合计
    				if (i != dataNode.length2()-1)
    				{
    					// Each field must parse as an integer, or Integer.parseInt throws
    					// NumberFormatException and the chart is never set, while the rows before
    					// this one are already in the list.
    					iItem1.setValue(iItem1.getValue() + Integer.parseInt(nsumone));
    					iItem2.setValue(iItem2.getValue() + Integer.parseInt(nsumtwo));
    					iItem3.setValue(iItem3.getValue() + Integer.parseInt(nsumthree));
    					iItem4.setValue(iItem4.getValue() + Integer.parseInt(nsumfour));
    					iItem5.setValue(iItem5.getValue() + Integer.parseInt(nsumfive));
    					iItem6.setValue(iItem6.getValue() + Integer.parseInt(nsumsix));
    					iItem7.setValue(iItem7.getValue() + Integer.parseInt(nsumseven));
    					iItem8.setValue(iItem8.getValue() + Integer.parseInt(nsumeight));
    					iItem9.setValue(iItem9.getValue() + Integer.parseInt(nsumnine));
    					iItem10.setValue(iItem10.getValue() + Integer.parseInt(total));
    				}
    				// The row id is the index as a string, and the list receives the raw strings,
    				// not the parsed values.
    				JobTimeRow jobTimeItem = new JobTimeRow(i+"", job, nsumone, nsumtwo, 
    						nsumthree, nsumfour, nsumfive, nsumsix, nsumseven, nsumeight,nsumnine, total);
    				activity.adapter.addItem(jobTimeItem);
    			}
    			activity.mapView.setmUnit("人数/时间");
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
