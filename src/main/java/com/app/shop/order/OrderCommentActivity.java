/*
 * Shows a review form for one order and sends one star rating and comment per product to the
 * server. initView reads the order from the "data" extra and builds one OrderCommentBean per
 * product. It hands that same list to OrderCommnetRecyclerViewAdapter, which writes the typed text
 * and tapped stars back into those beans. sendComment copies the beans into CommentInfoBean
 * objects, stops if any product has no star, and posts the order id with the reviews as JSON. On
 * success it sends a local "update.order.state" broadcast so the order lists can update the row,
 * then returns RESULT_OK and finishes.
 */
package com.app.shop.order;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityCommentBinding;
import com.data.bean.OrderCommentBean;
import com.data.bean.OrderStateBean;
import com.data.bean.ShopOrderInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class OrderCommentActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityCommentBinding mBinding;

    OrderStateBean mOrderStateBean;

    /**
     * The adapter holds these same bean instances and writes the user's input into them, so
     * sendComment reads the entered text and stars from this list rather than from the views.
     */
    List<OrderCommentBean> mCommentBeanList;

    @Override
    public void initView() {
        mBinding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        // The extra must be a serialized OrderStateBean. An appraisestate of 0 picks the
        // first-review title; any other value picks the follow-up title.
        mOrderStateBean = (OrderStateBean) getIntent().getSerializableExtra("data");
        if (mOrderStateBean.getAppraisestate() == 0)
            mBinding.titleView.title.setText("发表评价");
        else mBinding.titleView.title.setText("追加评价");

        mCommentBeanList = new ArrayList<>();
        // Only the id, image and name are copied here. Comment text and star are filled in later
        // by the adapter.
        for (ShopOrderInfoBean bean : mOrderStateBean.getOrderlist())
        {
            OrderCommentBean item = new OrderCommentBean();
            item.setShopid(bean.getShopid());
            item.setImageurl(bean.getImageurl());
            item.setShopname(bean.getShopname());
            mCommentBeanList.add(item);
        }

        // The adapter gets the list by reference, which is how edits in the rows reach
        // sendComment.
        OrderCommnetRecyclerViewAdapter adapter = new OrderCommnetRecyclerViewAdapter(this);
        adapter.setData(mCommentBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.shopList.setLayoutManager(manager);
        mBinding.shopList.setAdapter(adapter);

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.titleView.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_save:
                sendComment();
                break;
            default:
        }
    }

    /*
     * 发送评价信息到服务器
     */
    private void sendComment() {
        // The copy gives the JSON payload only three field names: shopid, content and star.
        List<CommentInfoBean> commentInfoBeans = new ArrayList<>();
        for (OrderCommentBean bean : mCommentBeanList) {
            CommentInfoBean item = new CommentInfoBean();
            item.shopid = bean.getShopid();
            item.content = bean.getCommentcontent();
            item.star = bean.getStar();
            commentInfoBeans.add(item);
        }

        // Validation runs before the loading dialog and the request. With three products rated 4,
        // 0 and 5, the second one triggers the toast and nothing is sent.
        for (CommentInfoBean bean : commentInfoBeans) {
            if (bean.star == 0) {
                MessageTipUtils.toast("请评星级");
                return;
            }
        }

        showLoadDialog();

        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("orderid", mOrderStateBean.getOrderid());
        // appraise is a JSON array string built by Gson from the field names, for example
        // [{"shopid":12,"content":"good","star":5}].
        params.put("appraise", gson.toJson(commentInfoBeans));

        // The anonymous TypeToken subclass keeps the generic type HttpResult<String>, which MCHttp
        // receives as the response type.
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();
        new MCHttp<String>(type, HttpConstant.API_SHOP_COMMENT, params, "评价", true) {
            @Override
            protected void _onSuccess(String entity, String msg, String json) {
                dismissLoadDialog();
                //更新订单列表界面的表格，删除掉已评价完的
                Intent intent = new Intent("update.order.state");
                intent.putExtra("orderid", mOrderStateBean.getOrderid());
                intent.putExtra("orderstate", 5);
                intent.putExtra("refundstate", 0);
                intent.putExtra("finishstate", 1);
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                // The result intent carries no extras. The caller only learns that the review
                // succeeded.
                Intent in = new Intent();
                setResult(RESULT_OK, in);
                finish();
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                dismissLoadDialog();
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError() {
                dismissLoadDialog();
            }
        };
    }

    //需要上传的商品评价信息
    public  class CommentInfoBean {
        int shopid;
        String content;
        int star;
    }
}
