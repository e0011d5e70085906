/*
 * Shows a two-column picker with districts on one side and the streets of the clicked district on
 * the other, both built from the JSON passed to the constructor. Each district's subOrgan children
 * are stored in childrenMap under the district's name, and the street column starts empty.
 * DistrictAdapter and DistrictItemClickListener write the chosen items into selectedDistrict and
 * selectedStreet and fire selectListener. Callers read the result through the two getters.
 */
package cn.jalmenia.hzxf.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.callback.ItemCallback;
import cn.jalmenia.hzxf.json.JsonNode;
import cn.jalmenia.hzxf.model.EducationItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区县、街道选择界面弹窗
 * 
 */
public class DistrictChooseDialog extends Dialog {

    /** 上下文 */
    Context context;
    /** 选择类型 */
    private TextView typeText;
    /** 区县 列表 */
    private ListView districtList;
    /** 街道 列表 */
    private ListView streetList;

    /** 区县 列表数据 */
    private List<EducationItem> districts = new ArrayList<>();
    /** 街道 列表数据Map，key为区县名字 */
    Map<String, List<EducationItem>> childrenMap = new HashMap<>();
    /** 选中的区县 */
    EducationItem selectedDistrict = new EducationItem("", "", "");
    /** 选中的街道 */
    EducationItem selectedStreet = new EducationItem("", "", "");

    /** 区县列表 适配器 */
    DistrictAdapter districtAdapter;
    /** 街道列表 适配器 */
    DistrictAdapter streetAdapter;
    /** 选择回调 */
    public ItemCallback<EducationItem> selectListener;

    /**
     * 构造方法
     * 
     * @param context 上下文
     * @param theme 主题
     * @param values 区县选择 列表数据
     */
    public DistrictChooseDialog(Context context, int theme, JsonNode values) {
        super(context, theme);
        this.context = context;
        View view = View.inflate(context, R.layout.dialog_choose_district, null);
        initViews(view);
        // The content is fixed at 300 by 300 dp; at density 2.0, dp2px turns each side into 600
        // px.
        setContentView(view, new ViewGroup.LayoutParams(dp2px(context, 300), dp2px(context, 300)));
        // Each item must carry organCode and organName. Streets are keyed by district name, so
        // when two districts share a name the later one's streets replace the earlier ones in the
        // map.
        for (int i = 0; i < values.length2(); i++) {
            JsonNode tempNode = values.getItem(i);
            districts.add(new EducationItem(tempNode.getString("organCode"), tempNode.getString("organName")));
            JsonNode streets = tempNode.getChild("subOrgan");
            // A district whose subOrgan is missing or empty gets no map entry, and the click
            // listener treats that as a district that completes the choice on its own.
            if (streets != null && streets.length2() > 0) {
                List<EducationItem> streetList = new ArrayList<EducationItem>();
                for (int j = 0; j < streets.length2(); j++) {
                    JsonNode tempStreet = streets.getItem(j);
                    streetList.add(new EducationItem(tempStreet.getString("organCode"), tempStreet.getString("organName")));
                }
                childrenMap.put(tempNode.getString("organName"), streetList);
            }
        }
        // This local list hides the streetList field, which is why the field is reached through
        // this below; the street column stays empty until a district is clicked.
        List<EducationItem> streetList = new ArrayList<>();
        districtAdapter = new DistrictAdapter(this, context, districts, "1");
        streetAdapter = new DistrictAdapter(this, context, streetList, "2");
        districtList.setAdapter(districtAdapter);
        this.streetList.setAdapter(streetAdapter);
    }

    /**
     * 初始化 视图
     * 
     * @param view 视图
     */
    private void initViews(View view) {
        typeText = (TextView) view.findViewById(R.id.tv_type);
        districtList = (ListView) view.findViewById(R.id.lv_district);
        streetList = (ListView) view.findViewById(R.id.lv_street);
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
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 1.75 gives 17.5
        // + 0.5 = 18.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取 选中的区县
     * 
     * @return 选中的区县
     */
    public EducationItem getSelectedDistrict() {
        // Holds the placeholder item set at construction until a district row is clicked.
        return selectedDistrict;
    }

    /**
     * 设置 选择回调
     * 
     * @param listener 选择回调
     */
    public void setSelectListener(ItemCallback<EducationItem> listener) {
        selectListener = listener;
    }

    /**
     * 获取 选中的街道
     * 
     * @return 选中的街道
     */
    public EducationItem getSelectedStreet() {
        // The click listener replaces this with a new placeholder whenever a district is clicked,
        // so it only holds a street chosen under the current district.
        return selectedStreet;
    }
}
