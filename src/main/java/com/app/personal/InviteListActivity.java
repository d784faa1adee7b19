/*
 * Shows the user's rebate summary and the list of users they invited. initView fills the header
 * from the cached user info, attaches an InviteListRecyclerViewAdapter and then calls
 * onRefreshData, which fetches the invite list over HTTP. The activity and its adapter share one
 * list object: onRefreshData hands the fetched list to the adapter, and onLoadMoreData appends to
 * that same list before asking the adapter to redraw. Failed or empty responses leave the shown
 * list as it was.
 */
package com.app.personal;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityInvitelistBinding;
import com.app.personal.money.MoneyActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.InviteBean;
import com.data.bean.UserInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteListActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityInvitelistBinding mBinding;
    /**
     * Page last requested; onRefreshData resets it to 1 and onLoadMoreData advances it before each
     * request.
     */
    private int mPageNumber = 1;
    private List<InviteBean> mInviteBeanList;
    private InviteListRecyclerViewAdapter mRecyclerViewAdapter;


    @Override
    public void initView() {
        mBinding = ActivityInvitelistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this,mBinding.titleView.tou);

        mBinding.titleView.title.setText("我的返利");
        mBinding.inviteMoney.setText("我的返利："+DataUtils.getUserInfo().getInvitemoney());

        UserInfoBean loginInfo = DataUtils.getUserInfo();

        // vipkind 4 reads as lifetime VIP and 1 as an ordinary user; any other value shows the
        // membership end date.
        if (mBinding.vipdesc != null) {
            int vipkind = loginInfo.getVipkind();
            if (vipkind == 4) {
                mBinding.vipdesc.setText("终身vip");
            } else if (vipkind == 1) {
                mBinding.vipdesc.setText("普通用户");
            } else {
                mBinding.vipdesc.setText("会员到期："+loginInfo.getVipenddate());
            }
        }

        mBinding.inviteCount.setText(String.format("已邀请：%d人",DataUtils.getUserInfo().getInvitecount()));
        mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);

        // The avatar skips Glide's memory cache but still uses its disk cache, and shows the
        // default head icon until the image loads.
        Glide.with(this)
                .load(DataUtils.getPersistentUserInfo().headicon)
                .placeholder(R.drawable.default_headicon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.face);

        mRecyclerViewAdapter = new InviteListRecyclerViewAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.list.setLayoutManager(layoutManager);
        mBinding.list.setAdapter(mRecyclerViewAdapter);

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnGetmoeny.setOnClickListener(this);

        // Runs after the adapter is attached, so the success callback always has an adapter to
        // fill.
        onRefreshData();
    }







    // 下拉刷新
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // A pull reloads the whole list from page 1.
            onRefreshData();
        }

        @Override
        public void onLoadmore() {

        }
    };

    //刷新
    private void onRefreshData() {
        mPageNumber = 1;

        Map<String, String> params = new HashMap<>();
        // The page size is the user's invite count, so one page holds every invitee: with 37
        // invites the request asks for page 1 with limit 37.
        params.put("limit", DataUtils.getUserInfo().getInvitecount()+"");
        params.put("page", "1");

        Type type = new TypeToken<HttpResult<List<InviteBean>>>() {
        }.getType();
        new MCHttp<List<InviteBean>>(type, HttpConstant.API_INVITE_LIST_GET, params, "邀请好友", true) {

            @Override
            protected void _onSuccess(List<InviteBean> inviteBeanList, String msg, String json) {
                // An empty result returns early, keeping whatever the adapter already shows.
                if (inviteBeanList.size() <= 0){
                    return;
                }

                //初始数据
                mInviteBeanList = inviteBeanList;
                //更新
                mRecyclerViewAdapter.setData(mInviteBeanList);
            }

            @Override
            protected void _onError() {

            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }
        };
    }

    //加载更多
    private void onLoadMoreData() {
        // After a refresh, the first load-more asks for page 2 with 10 items per page.
        mPageNumber += 1;

        //加载邀请列表数据
        HashMap<String, String> params = new HashMap<>();

        params.put("limit", String.valueOf(10));
        params.put("page", mPageNumber + "");

        Type type = new TypeToken<HttpResult<List<InviteBean>>>() {
        }.getType();
        new MCHttp<List<InviteBean>>(type, HttpConstant.API_INVITE_LIST_GET, params, "邀请好友", true) {

            @Override
            protected void _onSuccess(List<InviteBean> inviteBeanList, String msg, String json) {
                // Empty pages stop here; otherwise the page is appended to the list stored by a
                // non-empty refresh, and because the adapter holds that same object, setData only
                // triggers the redraw.
                if (inviteBeanList.size() <= 0){
                    return;
                }

                //追加数据
                mInviteBeanList.addAll(inviteBeanList);
                //更新
                mRecyclerViewAdapter.setData(mInviteBeanList);
            }

            @Override
            protected void _onError() {

            }

            @Override
            protected void _onError(int code, String msg, String json) {

            }
        };
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_getmoeny) {
            Intent intent = new Intent(this, MoneyActivity.class);
            startActivity(intent);
        }
    }
}
