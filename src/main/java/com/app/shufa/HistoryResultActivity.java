/*
 * Shows saved query results for one mode, paging ten at a time from the database helper, following
 * the same layout and flow as the history screen. Selecting a row hands the result's id back to
 * the caller as the "id" extra and closes; its delete button removes that result by id from the
 * database and from the list, and Clear all removes every result of the mode. onRefreshData swaps
 * in a fresh page one, while onLoadMoreData merges further pages into the same list the adapter
 * already displays. The empty view, list and clear button are toggled as a group whenever the list
 * goes empty or gains rows.
 */
package com.app.shufa;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityHistoryresultBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.data.bean.QueryResultInfo;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.utils.ViewUtils;

import java.util.List;

public class HistoryResultActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityHistoryresultBinding mBinding;

    private HistoryResultRecyclerViewAdapter mRecyclerViewAdapter;
    private List<QueryResultInfo> mLogBeanList;//条目集合

    private int mPageNumber = 1;
    private int mHistoryType;

    @Override
    public void initView() {
        mBinding = ActivityHistoryresultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.tou);

        mBinding.title.setText("查询记录");
        mBinding.clearall.setVisibility(View.INVISIBLE);

        // The "mode" extra selects which stored results are listed and cleared, defaulting to 3
        // when the caller sends none.
        mHistoryType = getIntent().getIntExtra("mode", 3);

        mRecyclerViewAdapter = new HistoryResultRecyclerViewAdapter(this);
        mRecyclerViewAdapter.addChildClickViewIds(R.id.cell, R.id.btn_delete);
        mRecyclerViewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cell) {
                    // Position is used directly as an index into mLogBeanList, the list handed to
                    // the adapter by setNewData.
                    QueryResultInfo logBean = mLogBeanList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("id", logBean.id);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (id == R.id.btn_delete) {
                    // Deletion goes by result id alone, while Clear all in onClick goes by mode;
                    // the swipe menu is closed before the row is removed from the list.
                    QueryResultInfo logBeanDel = mLogBeanList.get(position);
                    //从数据库中删除该条目
                    ShuFaRecordSQLiteOpenHelper.getInstance().removeQueryResult(logBeanDel.id);
                    //关闭
                    mBinding.historyList.closeMenu();
                    //从数据集合中删除
                    mLogBeanList.remove(position);
                    //通知刷新
                    adapter.notifyDataSetChanged();
                    // Deleting the final row leaves nothing to show, so the empty view takes over
                    // and Clear all is hidden.
                    if (mLogBeanList.size() == 0) {
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.springView.setVisibility(View.GONE);
                        mBinding.clearall.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.historyList.setLayoutManager(linearLayoutManager);
        mBinding.historyList.setAdapter(mRecyclerViewAdapter);

        mBinding.springView.setType(SpringView.Type.FOLLOW);
        mBinding.springView.setListener(onFreshListener);
        mBinding.springView.setHeader(new DefaultHeader(this));
        mBinding.springView.setFooter(new DefaultFooter(this));
        // With the header disabled only pull-up load-more is available; page one is loaded once
        // from initView.
        mBinding.springView.setEnableHeader(false);

        mBinding.back.setOnClickListener(this);
        mBinding.clearall.setOnClickListener(this);

        onRefreshData();
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            onRefreshData();
        }

        @Override
        public void onLoadmore() {
            onLoadMoreData();
        }
    };

    private void onRefreshData() {
        mPageNumber = 1;
        if (mBinding.springView != null)
            mBinding.springView.onFinishFreshAndLoad();
        // Replaces the list with the first ten results, discarding pages appended by load-more.
        mLogBeanList = ShuFaRecordSQLiteOpenHelper.getInstance().
                getQueryResult(mHistoryType, mPageNumber, 10);
        if (mLogBeanList.size() > 0) {
            mBinding.llNoData.setVisibility(View.GONE);
            mBinding.springView.setVisibility(View.VISIBLE);
            mBinding.clearall.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.springView.setVisibility(View.GONE);
            mBinding.clearall.setVisibility(View.INVISIBLE);
        }
        mRecyclerViewAdapter.setNewData(mLogBeanList);
    }

    private void onLoadMoreData() {
        // The page counter rises on every load-more, including ones that return no rows.
        mPageNumber = mPageNumber + 1;
        if (mBinding.springView != null)
            mBinding.springView.onFinishFreshAndLoad();
        List<QueryResultInfo> datas = ShuFaRecordSQLiteOpenHelper.getInstance().
                getQueryResult(mHistoryType,mPageNumber, 10);
        if (datas.size() > 0) {
            // A fetched result is appended only when its id matches none already listed: the inner
            // loop stops at a match with j below the size. With ids 3 and 4 listed and a page of 4
            // and 5, just 5 is added.
            for (i = 0; i < datas.size(); i++) {
                QueryResultInfo ci = datas.get(i);
                for (j = 0; j < mLogBeanList.size(); j++) {
                    if (ci.id == (mLogBeanList.get(j).id)) {
                        break;
                    }
                }
                if (j >= mLogBeanList.size())
                    mLogBeanList.add(ci);
            }
            mBinding.llNoData.setVisibility(View.GONE);
            // The adapter already holds mLogBeanList, so setNewData would ignore it.
            mRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            ViewUtils.showToast("没有更多数据了");
        }
    }

    /**
     * Fields rather than locals because onLoadMoreData checks j after the inner loop exits.
     */
    private int i, j;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.clearall) {
            //清空全部
            ShuFaRecordSQLiteOpenHelper.getInstance().removeAllQueryResult(mHistoryType);
            // All results for this mode are gone from the database, so the adapter is emptied
            // directly instead of re-querying.
            mBinding.llNoData.setVisibility(View.VISIBLE);
            mBinding.springView.setVisibility(View.GONE);
            mRecyclerViewAdapter.setNewData(null);
            mBinding.clearall.setVisibility(View.INVISIBLE);
        }
    }
}
