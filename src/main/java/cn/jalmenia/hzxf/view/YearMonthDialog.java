/*
 * Builds a dialog with wrapping year (1900 to 2100) and month wheels, seeds them with the current
 * year and month, and exposes the choice. The year and month fields are written by the wheels'
 * scroll listeners when scrolling stops, not by the confirm button, which only dismisses. The
 * dismiss listener then clears the shared view registries. Both wheels place the chosen value in
 * the third visible row.
 */
package cn.jalmenia.hzxf.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import cn.jalmenia.hzxf.R;
import cn.jalmenia.hzxf.adapter.WheelAdapter;
import cn.jalmenia.hzxf.config.TextViewRegistry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年月选择器弹出框
 */
public class YearMonthDialog extends Dialog{
    private Context context;
    List<String> yearItems; //包含年数据的列表
    MyDateListView yearList; //显示年的滚动列表
    private Button sureButton; //确定按钮
    /**
     * Written each time the year wheel stops; this default is overwritten with the current year in
     * the constructor.
     */
    int year = 1902; //选中的年
    private WheelAdapter yearAdapter;//年数据列表适配器
    List<String> monthItems; //包含月数据的列表
    MyDateListView monthList;  //显示月的滚动列表
    int month = 3; //选中的月
    private TextView typeText;
    private WheelAdapter monthAdapter;//月数据列表适配器
    /**
     * Kept so YearListScrollListener can rerun the month wheel's stop handler.
     */
    AbsListView.OnScrollListener scrollListener; //月列表的滚动监听

    public YearMonthDialog(Context context, int theme) {
        super(context, theme);
        // The dismiss listener clears the row-view registries each time the dialog closes.
        super.setOnDismissListener(new YearMonthDismissListener(this));
        Calendar calendar = Calendar.getInstance();
        year=calendar.get(Calendar.YEAR); //设置年默认值为当前年
        month=calendar.get(Calendar.MONTH)+1; //设置月默认值为当前月

        this.context=context;
        View view=View.inflate(context, R.layout.dialog_date_ym,null);
        super.setContentView(view,new ViewGroup.LayoutParams(this.dpToPx(context,300f),ViewGroup.LayoutParams.WRAP_CONTENT)); //设置界面
        yearList=(MyDateListView)view.findViewById(R.id.lv_year); //初始化年列表
        monthList=(MyDateListView)view.findViewById(R.id.lv_month); //初始化月列表
        sureButton=(Button)view.findViewById(R.id.btn_sure);//初始化确定按钮
        typeText=(TextView)view.findViewById(R.id.tv_type);
        sureButton.setOnClickListener(new YearMonthSureListener(this)); //对确定按钮增加点击事件
        yearItems=new ArrayList<String>(); //初始化年数据列表
        for(int i=1900;i<=2100;i++){ //添加年数据
            yearItems.add(""+i);
        }
        yearAdapter=new WheelAdapter(context,yearItems,1); //初始化年数据适配器
        yearList.setAdapter(yearAdapter); //设置年数据适配器
        monthItems=new ArrayList<String>(); //初始化月数据列表
        for(int i=1;i<=12;i++){ //添加月数据
            monthItems.add(""+i);
        }
        monthAdapter=new WheelAdapter(context,monthItems,2); //初始化月数据适配器
        monthList.setAdapter(monthAdapter); //为月列表设置适配器
        // Subtracting 2 centres the current year; 2024 gives position 122, with "2024" two rows
        // below.
        yearList.setSelection(year-2-1900); //设置当前年在年列表中显示在第三项
        // 120 is ten cycles of 12, so month 1 gives 118, whose third row wraps to index 0, "1".
        monthList.setSelection(month-3+120); //设置当前月在月列表中显示在第三项
        this.setScrollListeners(); //设置监听
    }

    //为年列表和月列表设置滚动监听
    private void setScrollListeners(){
        //设置年份列表的滚动监听
        yearList.setOnScrollListener(new YearListScrollListener(this));
        scrollListener=new MonthListScrollListener(this);
        monthList.setOnScrollListener(scrollListener);
    }

    //获取日期的年份
    public int getYear(){
        return year;
    }

    /**
     * dp转换成px
     * @param context
     * @param dipValue dp数
     * @return px数
     */
    public int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel.
        return (int) (dipValue * scale + 0.5F);
    }
    //设置提示类别
    public void setTypeText(String type) {
        this.typeText.setText(type);
    }
    //获取日期的月份
    public int getMonth(){
        return month;
    }

    //获取日期的年和月
    public String getYearMonth(){
        // Pads single-digit months: 2024 and 3 give "2024-03", while 2024 and 11 give "2024-11".
        if(month<10)
            return this.year+"-0"+this.month;
        return this.year+"-"+this.month;
    }

    //清除对View的索引镜像
    public void clearItemViews(){
        // Only maps A and B are used by this two-wheel dialog.
        TextViewRegistry.textViewMapA.clear();
        TextViewRegistry.textViewMapB.clear();
    }

}
