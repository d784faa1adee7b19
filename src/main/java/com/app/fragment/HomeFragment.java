/*
 * Builds the home screen: a pull-to-refresh header with the user's nickname and avatar, a banner
 * carousel, a flipper of short notices, a row of shortcut tabs and a single-page pager holding
 * HomeNewsFragment. onCreateView wires the listeners, then loadData issues three MCHttp requests
 * whose success callbacks fill the banner, the flipper and the tab row from server lists. Each
 * tapped item is routed by its integer type code either to an activity or to a
 * LocalBroadcastManager broadcast such as "com.bottom.index" or "com.shufa.content".
 * Pull-to-refresh and the app bar's collapsed or expanded state are posted to EventBus as EvenBean
 * objects. One click handler serves the menu button, the search button and the items of a popup
 * menu that is built on first use.
 */
package com.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.databinding.FragmentHomeBinding;
import com.app.notice.NoticeDetailActivity;
import com.app.notice.NoticeListActivity;
import com.app.personal.suggest.CustomerActivity;
import com.app.search.SearchListActivity;
import com.app.shop.ShopActivity;
import com.app.view.ShareDialog;
import com.app.web.WebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.DataUtils;
import com.data.bean.BuggleBean;
import com.data.bean.EvenBean;
import com.data.bean.HomeBannerBean;
import com.data.bean.HomeBannerInfo;
import com.data.bean.HomeTabBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.listener.AppBarStateChangeListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Banner items are kept across refreshes; initBanner requests only while this list is empty,
     * so after one successful load later refreshes reuse it.
     */
    private List<HomeBannerInfo> mBannerDataList = new ArrayList<>();
    /**
     * Replaced by each successful notice response; the flipper click reads it by the displayed
     * child index, which matches because the children are inflated from the same list in the same
     * order.
     */
    private List<BuggleBean> mBuggleDataList = new ArrayList<>();
    /**
     * Stays null until the first non-empty filtered tab response, then holds the reordered list
     * whose indexes are stored as the tab views' tags; the error handlers treat null and empty
     * alike as nothing to show.
     */
    private List<HomeTabBean> mHomeTabDataList = null;
    /**
     * Created on the first getItem call and returned on any later call, so the pager always gets
     * the same instance.
     */
    private HomeNewsFragment mHomeNewsFragment = null;
    private FragmentHomeBinding mBinding;
    /**
     * Built on the first menu tap and reused afterwards; the popup item branches call dismiss on
     * it, which works because those items exist only inside the popup.
     */
    private PopupWindow mHomePopupMenu = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned from this method and the framework
        // adds it to the container.
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);

        mBinding.smartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        //刷新
        mBinding.smartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Other components learn of the refresh through an EvenBean with reFresh set to 1,
                // posted before the home sections are re-requested.
                EvenBean evenBean = new EvenBean();
                evenBean.reFresh = 1;
                EventBus.getDefault().post(evenBean);
                loadData();
                // finishRefresh(500) closes the header after a fixed 500 ms delay, whether or not
                // the three requests have returned.
                refreshlayout.finishRefresh(500);
            }
        });

        //监听AppBarLayout偏移
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the two end states are posted, COLLAPSED as isExpandable 1 and EXPANDED as
                // 2; any other state posts nothing.
                EvenBean evenBean = new EvenBean();
                if (state == State.COLLAPSED) {
                    evenBean.isExpandable = 1;
                    EventBus.getDefault().post(evenBean);
                } else if (state == State.EXPANDED) {
                    evenBean.isExpandable = 2;
                    EventBus.getDefault().post(evenBean);
                }
            }
        });

        mBinding.face.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the avatar sends the tab name "personal" on the "com.bottom.index" local
                // broadcast.
                Intent intent = new Intent("com.bottom.index");
                intent.putExtra("tab", "personal");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }
        });

        // The requests are issued before initView; their callbacks use only views from mBinding,
        // which is already inflated at this point.
        loadData();
        initView();

        mBinding.menu.setOnClickListener(this);
        mBinding.search.setOnClickListener(this);
        return mBinding.getRoot();
    }

    /**
     * Runs on creation and on every pull-to-refresh; the banner skips its request once it holds
     * items, while the notices and tabs are requested every time.
     */
    private void loadData() {
        initBanner();
        initBuggle();
        initHomeTab();
    }

    private void initView() {
        // A single-page adapter: getCount is 1 and getItem returns the cached HomeNewsFragment,
        // and getChildFragmentManager makes that page a child of this fragment.
        mBinding.vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public Fragment getItem(int position) {

                if (mHomeNewsFragment == null) {
                    mHomeNewsFragment = new HomeNewsFragment();
                }

                return mHomeNewsFragment;
            }

        });

        mBinding.vpHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            public void onPageScrollStateChanged(int arg0) {

            }

            public void onPageSelected(int index) {
            }
        });

        // Nickname and avatar come from the persisted user info; skipMemoryCache(true) with
        // DiskCacheStrategy.ALL makes Glide bypass its memory cache and serve repeated loads from
        // its disk cache, showing default_headicon meanwhile.
        mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
        Glide.with(getActivity())
                .load(DataUtils.getPersistentUserInfo().headicon)
                .placeholder(R.drawable.default_headicon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.face);
    }

    private void initBanner() {
        // A non-empty list means an earlier load succeeded, so no second request is made and items
        // are not added twice; errors leave the list empty, so the next refresh tries again.
        if (mBannerDataList.isEmpty()) {
            Type httpResultType = new TypeToken<HttpResult<List<HomeBannerBean>>>() {
            }.getType();
            new MCHttp<List<HomeBannerBean>>(httpResultType, HttpConstant.API_HOME_BANNER, null, "首页轮播图", true) {

                @Override
                protected void _onSuccess(List<HomeBannerBean> data, String msg, String json) {
                    for (int i = 0; i < data.size(); i++) {
                        // On one distribution channel, items whose link URL contains the given
                        // substring are skipped. Example: three items where the second matches
                        // leave two entries on that channel and three on any other.
                        if (AppUtils.getChannelName().compareTo("huawei") == 0) {
                            //华为渠道不显示链接含 kaiyun9 的项
                            if (data.get(i).getLinkurl().indexOf("kaiyun9") != -1) continue;
                        }

                        mBannerDataList.add(new HomeBannerInfo(data.get(i)));
                    }
                    mBinding.banner.setBannerData(mBannerDataList);
                    // The static bannerimage view is hidden on any success, even if every item was
                    // filtered out; on error it stays visible.
                    mBinding.bannerimage.setVisibility(View.GONE);

                    mBinding.banner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            // Each page first shows the bundled default banner, fit-centred, and
                            // Glide then replaces it with the item's image URL.
                            ImageView imageView = (ImageView) view;
                            imageView.setImageResource(R.drawable.default_banner);
                            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            Glide.with(getActivity())
                                    .load(((HomeBannerInfo) model).getImageurl())
                                    .placeholder(R.drawable.default_banner)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                        }
                    });
                }

                @Override
                protected void _onError(int code, String msg, String json) {
                }

                @Override
                protected void _onError() {
                }
            };
        }

        // The click listener is registered on every call, including refreshes that skip the
        // request.
        mBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomeBannerInfo info = (HomeBannerInfo) model;
                if (info != null) {
                    // Type codes: 1 opens WebActivity with title and URL, 13 passes the URL to
                    // ACTION_VIEW, 3 and 4 broadcast the item content on "com.shufa.content", 5
                    // and 7 broadcast a tab name on "com.bottom.index" (5 with content), 6 sends
                    // "personal" with button "vip"; any other code does nothing.
                    int type = info.getType();
                    if (1 == type) {
                        //url
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("title", info.getTitle());
                        intent.putExtra("url", info.getLinkurl());
                        startActivity(intent);
                    } else if (13 == type) {
                        //外部链接
                        Intent intent = new Intent();
                        Uri content_url = Uri.parse(info.getLinkurl());
                        intent.setData(content_url);
                        intent.setAction(Intent.ACTION_VIEW);
                        startActivity(intent);
                    } else if (3 == type) {
                        Intent intent = new Intent("com.shufa.content");
                        intent.putExtra("type", 3);
                        intent.putExtra("content", info.getContent());
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    } else if (4 == type) {
                        Intent intent = new Intent("com.shufa.content");
                        intent.putExtra("type", 4);
                        intent.putExtra("content", info.getContent());
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    } else if (5 == type) {
                        Intent intent = new Intent("com.bottom.index");
                        intent.putExtra("tab", "spring");
                        intent.putExtra("content", info.getContent());
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    } else if (7 == type) {
                        Intent intent = new Intent("com.bottom.index");
                        intent.putExtra("tab", "gushidaquan");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    } else if (6 == type) {
                        //VIP
                        Intent intent = new Intent("com.bottom.index");
                        intent.putExtra("tab", "personal");
                        intent.putExtra("button", "vip");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    }

                }
            }
        });
    }


    private void initBuggle() {
        // The flipper is hidden until a response arrives. It is shown when at least one item came
        // back, and again after a failed request if it still holds items.
        mBinding.filpper.setVisibility(View.GONE);

        //喇叭
        Type httpResultType = new TypeToken<HttpResult<List<BuggleBean>>>() {
        }.getType();
        // Requests page 1 with a limit of 20.
        Map<String, String> params = new HashMap<>();
        params.put("limit", "20");
        params.put("page", "1");
        new MCHttp<List<BuggleBean>>(httpResultType, HttpConstant.API_BUGGLE_GET, params, "喇叭", true) {

            @Override
            protected void _onSuccess(List<BuggleBean> data, String msg, String json) {
                // Each success rebuilds the flipper from scratch; each item view carries its
                // BuggleBean as a tag and shows its content text.
                mBinding.filpper.removeAllViews();
                mBuggleDataList = data;
                for (int idx = 0; idx < data.size(); idx++) {
                    BuggleBean buggle = data.get(idx);

                    View view = View.inflate(getActivity(), R.layout.item_buggle, null);
                    view.setTag(buggle);
                    TextView desc = view.findViewById(R.id.desc);
                    desc.setText(buggle.getContent());
                    mBinding.filpper.addView(view);
                }


                mBinding.filpper.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                mBinding.filpper.setVisibility(mBinding.filpper.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void _onError() {
                mBinding.filpper.setVisibility(mBinding.filpper.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };

        mBinding.filpper.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                int index = mBinding.filpper.getDisplayedChild();
                BuggleBean data = mBuggleDataList.get(index);
                // Type codes: 2 opens NoticeDetailActivity with title, content and date, 1 opens
                // WebActivity, 13 passes the link to ACTION_VIEW, 3 and 4 broadcast the notice
                // title as content on "com.shufa.content", 5 sends the "spring" tab without
                // content; any other code does nothing.
                int type = data.getType();
                if (2 == type) {//公告
                    Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("content", data.getContent());
                    intent.putExtra("date", data.getDate());
                    getActivity().startActivity(intent);
                } else if (1 == type) {//Web链接
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("url", data.getLinkurl());
                    getActivity().startActivity(intent);
                } else if (13 == type) {
                    //外部链接
                    Intent intent = new Intent();
                    Uri content_url = Uri.parse(data.getLinkurl());
                    intent.setData(content_url);
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                } else if (3 == type) {
                    Intent intent = new Intent("com.shufa.content");
                    intent.putExtra("type", type);
                    intent.putExtra("content", data.getTitle());
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                } else if (4 == type) {
                    Intent intent = new Intent("com.shufa.content");
                    intent.putExtra("type", type);
                    intent.putExtra("content", data.getTitle());
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                } else if (5 == type) {
                    Intent intent = new Intent("com.bottom.index");
                    intent.putExtra("tab", "spring");
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                }
            }
        });
    }

    private void initHomeTab() {
        // The tab row is hidden until a response arrives. A failed request shows it again if
        // tabs were already loaded.
        mBinding.hometabview.setVisibility(View.GONE);

        Type httpResultType = new TypeToken<HttpResult<List<HomeTabBean>>>() {
        }.getType();
        // Unlike the banner, the tabs are requested on every load, with no check for already
        // loaded data.
        new MCHttp<List<HomeTabBean>>(httpResultType, HttpConstant.API_HOME_TAB, null, "首页标签", true) {

            @Override
            protected void _onSuccess(List<HomeTabBean> data, String msg, String json) {
                List<HomeTabBean> dataList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // The same channel filter as the banner drops matching links; matching items
                    // are collected into the new dataList rather than removed from the response
                    // list.
                    if (AppUtils.getChannelName().compareTo("huawei") == 0) {
                        //华为渠道不显示链接含 kaiyun9 的项
                        if (data.get(i).getLinkurl().indexOf("kaiyun9") != -1) continue;
                    }

                    dataList.add(data.get(i));
                }

                // An empty filtered result leaves the row hidden from the start of initHomeTab, so
                // a refresh that returns nothing also hides tabs shown earlier.
                if (dataList.size() > 0) {
                    updateHomeTab(dataList);
                }
            }

            @Override
            protected void _onError(int code, String msg, String json) {
                mBinding.hometabview.setVisibility(mHomeTabDataList != null && !mHomeTabDataList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void _onError() {
                mBinding.hometabview.setVisibility(mHomeTabDataList != null && !mHomeTabDataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };

    }

    private void updateHomeTab(List<HomeTabBean> dataList) {
        // Old tab and spacer views are removed first, so repeated successes do not stack rows.
        mBinding.hometabimagelayout.removeAllViews();

        mBinding.hometabview.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
        // The list passed in is kept by reference and reordered in place below.
        mHomeTabDataList = dataList;

        if (mHomeTabDataList.isEmpty()) return;

        //App上边菜单按最近使用排序
        List<Integer> settingList = DataUtils.getHomeTab();
        // Reversing and then moving each matching tab to the front leaves the tabs in the stored
        // id order, followed by unmatched tabs in server order. Example: stored ids [7, 3] and
        // server tabs [3, 5, 7]; the reversed ids are [3, 7], moving 3 and then 7 to the front
        // gives [7, 3, 5].
        Collections.reverse(settingList);
        for (int j = 0; j < settingList.size(); j++) {
            int settingId = settingList.get(j);
            for (int i = 0; i < mHomeTabDataList.size(); i++) {
                HomeTabBean bean = mHomeTabDataList.get(i);
                if (bean.getId() == settingId) {
                    mHomeTabDataList.remove(i);
                    mHomeTabDataList.add(0, bean);
                    // break stops at the first tab with that id, so each stored id moves at most
                    // one tab, and ids with no tab are skipped.
                    break;
                }
            }
        }

        // Each of up to five tabs is allowed dip2px(46) pixels, and the rest of the screen width
        // is split into tabCount + 1 equal gaps. For example, at 1080 px wide, density 3 and five
        // tabs: (1080 - 138 * 5) / 6 = 65 px per gap.
        int padding = Utils.dip2px(23 * 2);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // tabCount is capped at five, so with six or more tabs the gap keeps the five-tab value;
        // tabCount + 1 is at least 2 here because the empty case returned above.
        int tabCount = Math.min(mHomeTabDataList.size(), 5);
        int tabGapWidth = (screenWidth - padding * tabCount) / (tabCount + 1);
        for (int i = 0; i < mHomeTabDataList.size(); i++) {

            {
                // A one-pixel-high spacer of gap width precedes every tab, giving n spacers for n
                // tabs.
                View v = new View(getActivity());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabGapWidth, 1);
                v.setLayoutParams(params);
                mBinding.hometabimagelayout.addView(v);
            }

            HomeTabBean bean = mHomeTabDataList.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_hometab, null, false);
            mBinding.hometabimagelayout.addView(view);

            ImageView image = view.findViewById(R.id.image);
            Glide.with(getActivity())
                    .load(bean.getImageurl())
                    .placeholder(R.drawable.default_picture2)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(image);

            TextView name = view.findViewById(R.id.name);
            name.setText(bean.getTitle());

            // The index tag refers to the already reordered mHomeTabDataList, which the handler
            // reads when the tab is tapped.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    HomeTabBean bean = mHomeTabDataList.get(position);

                    // The tapped id is passed to DataUtils.addHomeTab before the type is
                    // dispatched, whatever the type.
                    DataUtils.addHomeTab(bean.getId());

                    // Type codes: 9 and 10 open ShopActivity with exchange false or true, 7, 11
                    // and 5 broadcast a tab name on "com.bottom.index", 12 broadcasts
                    // "invitefriend" on "com.dlg", 1 opens WebActivity, 13 passes the link to
                    // ACTION_VIEW; other codes only record the id.
                    int type = bean.getType();
                    if (type == 9) {//商城
                        Intent intent = new Intent(getActivity(), ShopActivity.class);
                        intent.putExtra("exchange", false);
                        startActivity(intent);

                    } else if (type == 10) {//兑换
                        Intent intent = new Intent(getActivity(), ShopActivity.class);
                        intent.putExtra("exchange", true);
                        startActivity(intent);

                    } else if (type == 7) {
                        Intent intent = new Intent("com.bottom.index");
                        intent.putExtra("tab", "gushidaquan");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                    } else if (type == 11) {
                        Intent intent = new Intent("com.bottom.index");
                        intent.putExtra("tab", "zitiyuantie");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                    } else if (type == 12) {//邀请好友
                        Intent intent = new Intent("com.dlg");
                        intent.putExtra("dlg", "invitefriend");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                    } else if (type == 5) {
                        Intent intent = new Intent("com.bottom.index");
                        intent.putExtra("tab", "spring");
                        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                    } else if (type == 1) {//Web链接
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("title", bean.getTitle());
                        intent.putExtra("url", bean.getLinkurl());
                        getActivity().startActivity(intent);
                    } else if (type == 13) {
                        //外部链接
                        Intent intent = new Intent();
                        Uri content_url = Uri.parse(bean.getLinkurl());
                        intent.setData(content_url);
                        intent.setAction(Intent.ACTION_VIEW);
                        getActivity().startActivity(intent);
                    }
                }
            });
        }

        // A trailing spacer is added only with more than five tabs, so in that case the last tab
        // is followed by one gap.
        if (mHomeTabDataList.size() > 5) {
            View v = new View(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabGapWidth, 1);
            v.setLayoutParams(params);
            mBinding.hometabimagelayout.addView(v);
        }
    }

    /**
     * Re-reads the persisted nickname on every resume so the header shows the stored value.
     */
    public void onResume() {
        super.onResume();
        if (mBinding.name != null) {
            mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);//首页昵称
        }
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The nickname is refreshed when the fragment is shown again.
        if (!hidden) {
            if (mBinding.name != null) {
                mBinding.name.setText(DataUtils.getPersistentUserInfo().nickname);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Serves the menu and search buttons registered in onCreateView and the five popup items
        // registered when the popup is built.
        int id = v.getId();
        if (id == R.id.menu) {
            if (mHomePopupMenu == null) {
                final View typeChooseView = getLayoutInflater().inflate(R.layout.menu_home_rihgt, null, false);
                // Created once with wrap-content size and focusable set; the focus listener below
                // dismisses it when its content view loses focus.
                mHomePopupMenu = new PopupWindow(typeChooseView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                ImageView hasReadNotice = typeChooseView.findViewById(R.id.pop_reddot_message);
                // The red dot is set from DataUtils.hasNewNotice only here, when the popup is
                // first built; later taps reuse that state.
                hasReadNotice.setVisibility(DataUtils.hasNewNotice() ? View.VISIBLE : View.GONE);

                typeChooseView.findViewById(R.id.invitefriend).setOnClickListener(this);
                typeChooseView.findViewById(R.id.gushidaquan).setOnClickListener(this);
                typeChooseView.findViewById(R.id.zitiyuantie).setOnClickListener(this);
                typeChooseView.findViewById(R.id.help).setOnClickListener(this);
                typeChooseView.findViewById(R.id.message).setOnClickListener(this);
                typeChooseView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    public void onFocusChange(View view, boolean hasfocus) {

                        if (hasfocus == false) {
                            mHomePopupMenu.dismiss();
                        }
                    }
                });
            }

            mHomePopupMenu.setFocusable(true);
            // Shown below the menu button with a 5 dp vertical offset, the anchor found in this
            // fragment's root view.
            mHomePopupMenu.showAsDropDown(getView().findViewById(R.id.menu), 0, Utils.dip2px(5));
            mHomePopupMenu.update();
        } else if (id == R.id.search) {
            Intent intent = new Intent(getActivity(), SearchListActivity.class);
            // startActivityForResult is called on the activity with request code 101, so the
            // result goes to the activity's onActivityResult and not to this fragment's.
            getActivity().startActivityForResult(intent, 101);
        } else if (id == R.id.invitefriend) {
            //邀请好友
            {
                // Each popup item dismisses the menu before it acts.
                mHomePopupMenu.dismiss();
                new ShareDialog(getActivity(), null).show();
            }
        } else if (id == R.id.gushidaquan) {
            {
                mHomePopupMenu.dismiss();
                Intent intent = new Intent("com.bottom.index");
                intent.putExtra("tab", "gushidaquan");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }

        } else if (id == R.id.zitiyuantie) {
            {
                mHomePopupMenu.dismiss();
                Intent intent = new Intent("com.bottom.index");
                intent.putExtra("tab", "zitiyuantie");
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
            }
        } else if (id == R.id.help) {
            //在线客服
            {
                mHomePopupMenu.dismiss();
                startActivity(new Intent(getActivity(), CustomerActivity.class));
            }
        } else if (id == R.id.message) {
            {
                //消息中心
                mHomePopupMenu.dismiss();
                startActivity(new Intent(getActivity(), NoticeListActivity.class));
            }
        }
    }
}
