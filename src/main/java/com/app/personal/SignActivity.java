/*
 * Shows the daily sign-in grid and lets the user sign in for today. initView draws at once from
 * the SignInfoBean cached in DataUtils when there is one (after the first layout pass), or shows a
 * loading dialog when there is none, and in both cases asks the server for fresh info. Each fetch
 * or successful sign-in writes to DataUtils first and then calls updateSignView, which rebuilds
 * the whole grid from that cache. DataUtils is therefore the shared state between the network
 * callbacks and the drawing code, and updateSignView must only run once sign info is stored there.
 */
package com.app.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySignBinding;
import com.data.DataUtils;
import com.data.bean.SignDayBean;
import com.data.bean.SignInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到
 **/
public class SignActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivitySignBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivitySignBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("签到");

        // With cached info the grid is drawn right away, but only after the scroll view's first
        // layout pass instead of inside initView.
        if (DataUtils.getSignInfo() != null) {
            ViewTreeObserver vto = mBinding.scrollView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout events fire again on every relayout, so the listener removes
                    // itself first and the early draw happens only once.
                    mBinding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateSignView();
                }
            });
        } else {
            showLoadDialog();
        }
        // Runs even when a cache exists, so a cached grid is redrawn when the fresh data arrives.
        getSignInfo();

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnSign.setOnClickListener(this);
    }

    /**
     * Rebuilds the grid as rows of five day cells from DataUtils.getSignInfo(), which must be
     * non-null here. Earlier rows are cleared first because every fetch and every sign-in calls
     * this again.
     */
    private void updateSignView() {
        mBinding.layoutimage.removeAllViews();
        SignInfoBean data = DataUtils.getSignInfo();

        List<SignDayBean> datas = data.getSigndaylist();
        // Rounds up so a partial last row still gets drawn: 31 days give ceil(6.2) = 7 rows, and
        // the seventh holds one real day and four placeholders.
        int row = (int) Math.ceil(datas.size() / 5.0);
        for (int i = 0; i < row; i++) {
            LinearLayout.LayoutParams root_params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 20 px gap between rows does not scale with screen
            // density.
            root_params.setMargins(0, 20, 0, 0);
            LinearLayout layout = new LinearLayout(this);
            layout.setLayoutParams(root_params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            mBinding.layoutimage.addView(layout);
            for (int j = 0; j < 5; j++) {
                int index = i * 5 + j;
                // Slots past the last day are filled so the columns of the last row line up with
                // the rows above.
                if (index >= datas.size()) {
                    // Each cell is preceded by a 1x1 spacer with weight 1. With the trailing
                    // spacer, six spacers share the free width evenly around the five cells.
                    LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(
                            1,
                            1, 1f);
                    View vw = new View(this);
                    vw.setLayoutParams(left);
                    layout.addView(vw);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.item_sign_2, layout, false);
                    layout.addView(view1);
                    // INVISIBLE rather than GONE, so the placeholder keeps its width in the row.
                    view1.setVisibility(View.INVISIBLE);
                } else {
                    SignDayBean signDayBean = datas.get(index);

                    LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(
                            1,
                            1, 1f);
                    View vw = new View(this);
                    vw.setLayoutParams(left);
                    layout.addView(vw);

                    View view1;
                    // Signed days use item_sign_1. Unsigned days before today use item_sign_2, the
                    // same layout as the placeholders. Today and later days use item_sign_0.
                    if (signDayBean.getFinish()) {
                        view1 = LayoutInflater.from(this).inflate(R.layout.item_sign_1, layout, false);
                    } else {
                        if (signDayBean.getDay() < data.getToday()) {
                            view1 = LayoutInflater.from(this).inflate(R.layout.item_sign_2, layout, false);
                        } else {
                            view1 = LayoutInflater.from(this).inflate(R.layout.item_sign_0, layout, false);
                        }
                    }
                    layout.addView(view1);
                    TextView dayview = view1.findViewById(R.id.day);
                    // The views are looked up and checked for null, since each of the three
                    // layouts may not contain a day or score view.
                    if (dayview != null) {
                        dayview.setText("" + signDayBean.getDay());
                    }
                    TextView signview = view1.findViewById(R.id.score);
                    if (signview != null) {
                        signview.setText("" + signDayBean.getScore());
                    }

                    // Only today's cell can sign in by tap, and only while today is not yet
                    // signed. Other cells get no click listener.
                    if (signDayBean.getDay() == data.getToday()) {
                        if (!DataUtils.isSignFinish()) {
                            view1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSign();
                                }
                            });
                        }
                    }
                }
            }

            LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(
                    1,
                    1, 1f);
            View vw = new View(this);
            vw.setLayoutParams(left);
            layout.addView(vw);
        }
        // The bonus text is built from the week and month reward values in the sign info.
        mBinding.signnote.setText("额外奖励：\n" +
                "1.连续签到7天可以额外获取" + data.getDay_week() + "积分\n" +
                "2.连续签到1个月可以获取" + data.getDay_month() + "积分");

        // The button label changes only once today is signed. Nothing here sets it back.
        if (DataUtils.isSignFinish()) {
            mBinding.btnSign.setText("已签到完成");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btn_sign) {
            // The same guard as on today's cell, so tapping the button after signing does nothing.
            if (!DataUtils.isSignFinish()) {
                setSign();
            }
        }
    }

    /**
     * 获取签到信息
     */
    private void getSignInfo() {
        // The request carries no parameters.
        Map<String, String> param = new HashMap<>();

        Type type = new TypeToken<HttpResult<SignInfoBean>>() {
        }.getType();

        // Nothing else is called on the request after constructing it. The result comes back
        // through the overridden callbacks below.
        new MCHttp<SignInfoBean>(type, HttpConstant.API_SIGNINFO_GET, param, "查询签到信息", true) {

            @Override
            protected void _onSuccess(SignInfoBean data, String msg, String json) {
                // The response is cached before the redraw because updateSignView reads only from
                // DataUtils.
                DataUtils.setSignInfo(data);
                updateSignView();
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                // On failure only the dialog is closed. Any cached grid stays on screen.
                dismissLoadDialog();
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    /**
     * Sends today's sign-in with no parameters. The response holds the signed day, including the
     * points it earned.
     */
    private void setSign() {
        Map<String, String> param = new HashMap<>();

        Type type = new TypeToken<HttpResult<SignDayBean>>() {
        }.getType();

        new MCHttp<SignDayBean>(type, HttpConstant.API_SIGNINFO_SET, param, "签到", true) {

            @Override
            protected void _onSuccess(SignDayBean data, String msg, String json) {
                // The finish state must be stored before the redraw so today's cell and the button
                // come out as signed.
                DataUtils.setSignFinish(data);
                updateSignView();
                // The earned points are added to the cached user score on the client side, e.g.
                // 120 + 5 gives 125.
                DataUtils.getUserInfo().setScore(DataUtils.getUserInfo().getScore() + data.getScore());
                MessageTipUtils.normal("签到成功。获取" + data.getScore() + "积分");
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError() {
            }
        };
    }
}
