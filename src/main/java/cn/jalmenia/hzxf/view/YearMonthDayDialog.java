/*
 * Builds a dialog with three wrapping wheels (years 1900 to 2100, months and days), seeds them
 * with today's date, and exposes the chosen values. Each wheel's scroll listener records its
 * centre row into a scroll field when it stops; the year listener reruns the month listener, which
 * rebuilds the day list for that month's length. The confirm button reads all three centre rows
 * into year, month and day and then dismisses. Wheel positions always place the chosen value in
 * the third row, at first visible position plus 2.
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

//年月日弹出框

/**
 * 年月日选择器弹出控件
 */
public class YearMonthDayDialog extends Dialog {
    /**
     * Kept for refreshDays, which builds a new day adapter.
     */
    private Context context;
    /**
     * Text values "1900" to "2100"; the index is the year minus 1900.
     */
    List<String> yearItems;
    MyDateListView yearList;
    private Button sureButton;
    /**
     * Confirmed value, set by the confirm button or the setters and returned by the getters and
     * getDateString.
     */
    int year=1902;
    private WheelAdapter yearAdapter;
    List<String> monthItems;
    MyDateListView monthList;
    int month=3;
    private TextView typeText;
    private WheelAdapter monthAdapter;
    /**
     * Rebuilt by MonthScrollListener and refreshDays whenever the month length changes, so its
     * size is 28 to 31.
     */
    List<String> dayItems;
    MyDateListView dayList;
    int day=3;

    /**
     * Package-visible so MonthScrollListener can push a rebuilt day list into it.
     */
    WheelAdapter dayAdapter;
    AbsListView.OnScrollListener monthScrollListener; //月份列表的滚动监听，保存下来供年列表滚动结束后触发月列表的滚动停止动作
    private AbsListView.OnScrollListener dayScrollListener;  //日列表的滚动监听
    int scrollYear=1902; //暂时选中的年
    int scrollMonth=3; //暂时选中的月
    int scrollDay=3; //暂时选中的日
    public YearMonthDayDialog(Context context, int theme) {
        super(context, theme);
        Calendar calendar = Calendar.getInstance();
        year=calendar.get(Calendar.YEAR); //设置选中的年默认为当前年
        month=calendar.get(Calendar.MONTH)+1; //设置选中的月默认为当前月
        day=calendar.get(Calendar.DATE);//设置选中的日默认为当前日期
        scrollYear=calendar.get(Calendar.YEAR);//设置暂时选中的年默认为当前年
        scrollMonth=calendar.get(Calendar.MONTH)+1;//设置暂时选中的月默认为当前月
        scrollDay=calendar.get(Calendar.DATE);//设置暂时选中的日默认为当前日

        this.context=context;
        View view=View.inflate(context, R.layout.datedialog,null);
        // Fixes the dialog width at 300 dp converted to pixels, with height wrapping the content.
        super.setContentView(view,new ViewGroup.LayoutParams(this.dpToPx(context,300f),ViewGroup.LayoutParams.WRAP_CONTENT));
        yearList=(MyDateListView)view.findViewById(R.id.lv_year);
        monthList=(MyDateListView)view.findViewById(R.id.lv_month);
        dayList=(MyDateListView)view.findViewById(R.id.lv_day);
        sureButton=(Button)view.findViewById(R.id.btn_sure);
        typeText=(TextView)view.findViewById(R.id.tv_type);
        sureButton.setOnClickListener(new YearMonthDaySureListener(this)); //为确定按钮增加点击监听
        yearItems=new ArrayList<String>();
        for(int i=1900;i<=2100;i++){ //初始化年数据
            yearItems.add(""+i);
        }
        yearAdapter=new WheelAdapter(context,yearItems,1);
        yearList.setAdapter(yearAdapter);//设置年适配器
        monthItems=new ArrayList<String>(); //初始化月数据
        for(int i=1;i<=12;i++){
            monthItems.add(""+i);
        }
        monthAdapter=new WheelAdapter(context,monthItems,2);
        monthList.setAdapter(monthAdapter);//设置月适配器
        // Subtracting 2 puts the current year in the third row; 2024 selects position 122, and the
        // third row, 124, holds "2024".
        yearList.setSelection(year-2-1900); //当前年作为列表第三项
        // Adding 120, ten full cycles of 12, keeps the position non-negative. Month 1 gives 118,
        // which wraps to rows 10, 11, 0, 1, 2 with "1" in the centre.
        monthList.setSelection(month-3+120); //设置当前月位列表第三项
        int endDay=-1;
        // Sets the month length for the day wheel. February uses the Gregorian leap rule, so 2024
        // gives 29 and 2023 gives 28.
        switch (month){
            //月份为1，3，5，7，8，10，12时，设置结束天为31
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                endDay=31;break;
            //2月时则依据闰年设定结束月
            case 2:
                //闰年
                if(year%4==0&&(year%100!=0||year%400==0))
                    endDay=29;
                else
                    endDay=28;
                break;
            case 4:
            case 6:
            case 9:
            case 11://月份为4，6，9，11时，设置结束天为30
                endDay=30;
                break;
        }
        dayItems=new ArrayList<String>();//初始化日数据
        for(int i=1;i<=endDay;i++){
            dayItems.add(i+"");
        }
        dayAdapter=new WheelAdapter(context,dayItems,3);//初始化日适配器
        dayList.setAdapter(dayAdapter);//设置日适配器
        // endDay*10 maps to index 0 and the offset centres today. Day 1 of a 31-day month gives
        // 308, which wraps to 29, with centre index 0 ("1").
        dayList.setSelection(endDay*10+(day-3));//选中当前日在列表中的第三项
        // Listeners are attached only after the initial selections are made.
        this.setScrollListeners(); //设置列表滚动监听
    }

    /**
     * 为年列表和月列表和日列表设置滚动监听
     */
    private void setScrollListeners(){
        //设置年月日列表的滚动监听
        yearList.setOnScrollListener(new YearScrollListener(this));
        monthScrollListener=new MonthScrollListener(this);
        dayScrollListener=new DayScrollListener(this);
        monthList.setOnScrollListener(monthScrollListener);
        dayList.setOnScrollListener(dayScrollListener);
    }

    /**
     * 获取选择的年
     * @return
     */
    public int getYear(){
        return year;
    }

    /**
     * dp转换成px
     * @param context
     * @param dipValue
     * @return
     */
    public int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; 300 dp at density 2.0 gives 600.
        return (int) (dipValue * scale + 0.5F);
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTypeText(String type) {
        this.typeText.setText(type);
    }
    public int getMonth(){
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * 返回选择的日期字符串，格式为yyyy-mm-dd
     * @return 选择的日期字符串，格式为yyyy-mm-dd
     */
    public String getDateString(){
        // Zero-pads month and day below 10, so year 2024, month 3, day 7 gives "2024-03-07"; the
        // year is not padded.
        String monthString="";
        String dayString="";
        if(month<10)
            monthString="0"+month;
        else
            monthString=""+month;
        if(day<10)
            dayString="0"+day;
        else
            dayString=""+day;
        return this.year+"-"+monthString+"-"+dayString;
    }

    /**
     * Empties all three shared view registries used to shade the wheel rows.
     */
    public void clearItemViews(){
        TextViewRegistry.textViewMapA.clear();
        TextViewRegistry.textViewMapB.clear();
        TextViewRegistry.textViewMapC.clear();
    }

    /**
     * Reapplies year, month and day, as set through the setters, to the wheels, and replaces the
     * day list and adapter with one of the month's length. The scroll fields are left unchanged.
     */
    public void refreshDays() {
        this.yearList.setSelection(this.year - 2 - 1900);
        this.monthList.setSelection(this.month - 3 + 120);
        int endDay = -1;
        switch(this.month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                endDay = 31;
                break;
            case 2:
                // February gets 29 days in a leap year, otherwise 28.
                if(this.year % 4 == 0 && (this.year % 100 != 0 || this.year % 400 == 0)) {
                    endDay = 29;
                } else {
                    endDay = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                endDay = 30;
        }

        this.dayItems = new ArrayList<>();

        for(int i = 1; i <= endDay; ++i) {
            this.dayItems.add(i + "");
        }

        this.dayAdapter = new WheelAdapter(this.context, this.dayItems, 3);
        this.dayList.setAdapter(this.dayAdapter);
        // Uses the same centring formula as the constructor; with 30 days and day 15 the position
        // is 312.
        this.dayList.setSelection(endDay * 10 + (this.day - 3));
    }
}
