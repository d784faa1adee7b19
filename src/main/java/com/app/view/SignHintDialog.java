/*
 * Sign-in prompt that, on creation, works out the points today's sign-in would earn from the
 * stored sign info and puts the figure in the title. The figure is today's listed score, plus a
 * weekly bonus when the previous six days are all finished, plus a monthly bonus when today is the
 * only unfinished day. Tapping sign posts the request. On success it records the result, adds the
 * points to the stored user, broadcasts com.userinfo.update and closes. On a server error it shows
 * the message and closes.
 */
package com.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StyleRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.R;
import com.app.databinding.DialogSignHintBinding;
import com.data.DataUtils;
import com.data.bean.SignDayBean;
import com.data.bean.SignInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.xutils.x;

public class SignHintDialog extends Dialog implements View.OnClickListener{

    private Context context;
    private DialogSignHintBinding mBinding;

    public SignHintDialog(Context context, @StyleRes int themeResId){
        super(context,themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogSignHintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        //计算今日签到可获得的积分
        SignInfoBean b = DataUtils.getSignInfo();
        List<SignDayBean> l = b.getSigndaylist();
        // The score stays 0 when no entry in the day list matches today.
        int score = 0;
        for (int i = 0; i < l.size(); i++) {
            SignDayBean bean = l.get(i);
            if(bean.getDay()==b.getToday()){
                score = bean.getScore();
                break;
            }
        }

        // The weekly bonus is considered only while day_week_state is 0.
        if(b.getDay_week_state()==0){
            int finish=0;
            // This walks back from yesterday counting consecutive finished days, stopping at the
            // first unfinished day or after day 1. For example, today 7 with days 1 to 6 finished
            // gives finish 6, so day_week is added. Today 9 with days 8, 7 and 6 finished and day
            // 5 unfinished gives finish 3, so nothing is added.
            int day = b.getToday()-1;
            while(day>0){
                SignDayBean bean = null;
                for (int i = 0; i < l.size(); i++) {
                    if(l.get(i).getDay()==day){
                        bean = l.get(i);
                        break;
                    }
                }
                if(!bean.getFinish()){
                    break;
                }else{
                    finish++;
                    day--;
                }
            }
            // Only a run of exactly six counts. Today 10 with days 1 to 9 all finished gives
            // finish 9 and no weekly bonus.
            if(finish==6){
                score += b.getDay_week();
            }
        }

        // The monthly bonus is considered only while day_month_state is 0.
        if(b.getDay_month_state()==0){
            int unfinish = 0;
            for (int i = 0; i < l.size(); i++) {
                SignDayBean bean = l.get(i);
                if(!bean.getFinish())
                    unfinish++;
            }
            // When exactly one day in the list is unfinished and that day is today, signing now
            // completes the list, so day_month is added.
            if (unfinish == 1){
                for (int i = 0; i < l.size(); i++) {
                    SignDayBean bean = l.get(i);
                    if(bean.getDay() == b.getToday()){
                        if(!bean.getFinish())
                            score+=b.getDay_month();
                        break;
                    }
                }
            }
        }
        // For example, a day score of 5 plus a weekly bonus of 10 shows 签到可获得15积分.
        mBinding.title.setText(String.format("签到可获得%d积分",score));

        mBinding.btnSign.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_close) {
            dismiss();

        } else if (i == R.id.btn_sign) {
            setSign();

        }
    }

    /**
     * 签到
     */
    private void setSign() {
        // The request carries no parameters beyond the endpoint itself.
        HashMap params = new HashMap<>();
        Type type = new TypeToken<HttpResult<SignDayBean>>() {
        }.getType();
        new MCHttp<SignDayBean>(type, HttpConstant.API_SIGNINFO_SET, params, "签到", true) {

            @Override
            protected void _onSuccess(SignDayBean result, String msg, String json) {
                // This records the returned day as signed and raises the stored user's score by
                // the returned points, which can differ from the estimate shown in the title.
                DataUtils.setSignFinish(result);
                DataUtils.getUserInfo().setScore(DataUtils.getUserInfo().getScore()+result.getScore());
                MessageTipUtils.normal("签到成功。获取" + result.getScore() + "积分");
                // The local broadcast goes through the application context, letting receivers
                // registered for com.userinfo.update pick up the new score before the dialog
                // closes.
                Intent intent = new Intent("com.userinfo.update");
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(x.app());
                localBroadcastManager.sendBroadcast(intent);
                SignHintDialog.this.dismiss();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                MessageTipUtils.info(msg);
                SignHintDialog.this.dismiss();
            }

            // This error callback neither shows a message nor dismisses, so the dialog stays open.
            @Override
            protected void _onError() {
            }
        };
    }
}
