package cn.jalmenia.hzxf.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.ServiceTypeMonthAdapter;
import cn.jalmenia.hzxf.adapter.ServiceTypeYearAdapter;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;
import cn.jalmenia.hzxf.model.ServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型选择对话框
 * 
 */
public class ServiceTypeDialog extends Dialog {

    /** 选中的年列表位置 */
    public static int selectedYearIndex = 0;
    /** 选中的月列表位置 */
    public static int selectedMonthIndex = -1;
    /** 上下文 */
    private Context context;
    /** 年列表 */
    private ListView yearList;
    /** 月列表 */
    private ListView monthList;
    /** 年数据列表 */
    List<ServiceType> yearItems;
    /** 年适配器 */
    ServiceTypeYearAdapter yearAdapter;
    /** 月数据列表 */
    List<EducationItem> monthItems;
    /** 月适配器 */
    ServiceTypeMonthAdapter monthAdapter;
    /** 选择的名字 */
    String selectedName = "";
    /** 选择的代码 */
    String selectedCode = "";

    /**
     * 构造方法
     * 
     * @param context 上下文
     * @param theme 主题
     * @param node 服务类型数据
     */
    public ServiceTypeDialog(Context context, int theme, JsonNode node) {
        // selectedYearIndex and selectedMonthIndex are static, so every instance shares them; a
        // new dialog starts again from the first year, whose subtypes the month list shows.
        super(context, theme);
        selectedYearIndex = 0;
        selectedMonthIndex = -1;
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_service_type, null);
        // Fixed content size of 300x300 dp, converted with dp2px.
        setContentView(view, new ViewGroup.LayoutParams(dp2px(context, 300), dp2px(context, 300)));
        yearList = (ListView) view.findViewById(R.id.lv_year);
        monthList = (ListView) view.findViewById(R.id.lv_month);
        // For a null or empty node no adapter is set, and yearItems, monthItems and both adapters
        // stay null.
        if (node != null && node.length2() > 0) {
            // 初始化年类型数据
            yearItems = new ArrayList<ServiceType>();
            for (int i = 0; i < node.length2(); i++) {
                JsonNode tempNode = node.getItem(i);
                ServiceType temp = new ServiceType(tempNode.getString("uuid"), tempNode.getString("name"), tempNode.getChild("subTypes"));
                yearItems.add(temp);
            }
            yearAdapter = new ServiceTypeYearAdapter(context, yearItems);
            yearList.setAdapter(yearAdapter);
            // 初始化月类型
            monthItems = new ArrayList<EducationItem>();
            // The month list starts with the first year's subtypes.
            JsonNode subTypeNode = yearItems.get(0).getSubTypes();
            if (subTypeNode != null && subTypeNode.length2() > 0) {
                for (int i = 0; i < subTypeNode.length2(); i++) {
                    JsonNode tempNode = subTypeNode.getItem(i);
                    EducationItem temp = new EducationItem(tempNode.getString("uuid"), tempNode.getString("name"));
                    monthItems.add(temp);
                }
            }
            monthAdapter = new ServiceTypeMonthAdapter(context, monthItems);
            monthList.setAdapter(monthAdapter);
        }
        // Listeners are bound even when no data was loaded.
        bindListeners();
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        yearList.setOnItemClickListener(new ServiceTypeYearClickListener(this));
        monthList.setOnItemClickListener(new ServiceTypeMonthClickListener(this));
    }

    /**
     * 获取 dp 对应的px
     * 
     * @param context 上下文
     * @param dpValue dp 值
     * @return dp对应的px
     */
    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest pixel: 300 dp at density 1.5 gives
        // 450.5, which becomes 450.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取 选择的名字
     * 
     * @return 选择的名字
     */
    public String getSelectedName() {
        return selectedName;
    }

    /**
     * 获取 选择的代码
     * 
     * @return 选择的代码
     */
    public String getSelectedCode() {
        return selectedCode;
    }
}
