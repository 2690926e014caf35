/*
 * Builds styled wheel pickers from the pickerview library: one options picker and four date
 * pickers. All of them share the same button texts, sizes taken from R.dimen, white button text on
 * a theme-colored title bar, and a white wheel background. The date pickers differ only in which
 * columns they show and in their date range; each starts on the current date and passes the chosen
 * value to the caller's listener. Every call builds a new view and the class keeps no state, so
 * each caller owns the picker it receives.
 */
package com.drarono.yilukuaipin.util.pro;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.drarono.yilukuaipin.R;

import java.util.Calendar;

public class PickerViewFactory {
    /**
     * All factory methods are static, so this empty constructor creates nothing that the methods
     * use.
     */
    public PickerViewFactory() {

    }

    /**
     * Returns an options picker with an empty title and no data. The caller must still supply the
     * option lists before showing it, and the listener receives the selected indexes.
     */
    public static OptionsPickerView newOptionsPickerInstance(Context mContext,
                                                             OptionsPickerView.OnOptionsSelectListener listener) {

        return new OptionsPickerView.Builder(mContext, listener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("")//标题
                .setSubCalSize(mContext.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_theme))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.x14))//滚轮文字大小
                .build();

    }

    /**
     * Year-month-day picker limited to 1 Jan 1900 through 31 Dec 2040. The setType flags hide the
     * hour, minute and second wheels, so only the first three labels appear.
     */
    public static TimePickerView newTimePickerInstance(Context mContext,
                                                       TimePickerView.OnTimeSelectListener listener) {

        // Each date is a separate Calendar because set() changes the object in place; sharing one
        // instance would make the start and end of the range the same date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //月份从0开始
        startDate.set(1900, 0, 1);
        // Month 11 is December because Calendar months count from 0. Only year, month and day are
        // set, so the end date keeps the current time of day.
        endDate.set(2040, 11, 31);
        //时间选择器
        return new TimePickerView.Builder(mContext, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")//标题
                .setSubCalSize(mContext.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_theme))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

    }

    /**
     * The same year-month-day picker, but the earliest date comes from the caller and the range
     * ends on 31 Dec 2100. The caller's Calendar object is handed to the builder directly.
     */
    public static TimePickerView newTimePickerInstance(Context mContext, Calendar start,
                                                       TimePickerView.OnTimeSelectListener listener) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // 2100-11-31 means 31 December 2100, since months are zero-based.
        endDate.set(2100, 11, 31);
        //时间选择器
        return new TimePickerView.Builder(mContext, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")//标题
                .setSubCalSize(mContext.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_theme))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(start, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

    }


    /**
     * Year and month only, because the third setType flag is false. The range runs from 1 Jan 1900
     * to 31 Dec 2100, and the picker opens on the current month.
     */
    public static TimePickerView choiceTimeYearMonth(Context context, TimePickerView.OnTimeSelectListener listener) {

        Calendar startDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        //时间选择器
        return new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")//标题
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.color_theme))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

    }

    /**
     * Also year and month only, but the upper bound is the moment of the call, so no later month
     * can be picked.
     */
    public static TimePickerView choiceEndMonthData(Context context, TimePickerView.OnTimeSelectListener listener) {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // endDate is never changed after creation, so it keeps the current date and time and
        // serves as the upper limit passed to setRangDate.
        Calendar endDate = Calendar.getInstance();
        //月份从0开始
        startDate.set(1900, 0, 1);

        //时间选择器
        return new TimePickerView.Builder(context, listener)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setTitleText("")//标题
                .setSubCalSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//确定和取消文字大小
                .setTitleSize(context.getResources().getDimensionPixelSize(R.dimen.x10))//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(context.getResources().getColor(R.color.white))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.white))//取消按钮文字颜色
                .setTitleBgColor(context.getResources().getColor(R.color.color_theme))//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();

    }

}
