/*
 * Bottom sheet that lists paper choices in a horizontally scrolling list and, when one is tapped,
 * measures the pixel size of each of its images in order before handing the paper to the listener.
 * The tapped bean is kept in mPaperInfoBean, which the adapter callback, requestDownloadImage and
 * mHandler share; while it is non-null, further taps are ignored. Each measured size is posted to
 * mHandler, which stores it and starts the next index. Once requestDownloadImage reports no more
 * images, the handler calls onClick and clears the selection. The cancel, paper-frame and VIP
 * buttons close the sheet, hand off to onSelectPaperFrameDlg, or open VipInfoActivity.
 */
package com.app.shufa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.DialogPaperselectBinding;
import com.app.shop.VipInfoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.data.DataUtils;
import com.data.bean.PaperInfoBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.utils.MessageTipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.xutils.x;

import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

/**
 * 纸张选择弹框
 */
public class PaperSelectDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context mContext;
    private DialogPaperselectBinding mBinding;
    private List<PaperInfoBean> mDataList;

    /**
     * Selection whose images are being measured; null means idle. It is set on tap and cleared on
     * completion, on a zero size, or when the first request cannot start, so it also acts as a
     * busy flag.
     */
    private PaperInfoBean mPaperInfoBean = null;

    /**
     * Optional receiver of the measured paper and of the paper-frame button; every call site
     * checks it for null.
     */
    private OnClickListener clickListener;

    private int mPageNumber = 1;//当前页数

    // 收到每张图片的尺寸后记录下来，并继续请求下一张，全部完成后回调
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            Size size = (Size) msg.obj;
            int index = msg.arg1;
            // A width or height of 0 is what the Glide thread sends when loading throws, so the
            // whole selection is dropped and the remaining images are not requested.
            if (size.getWidth() == 0 || size.getHeight() == 0) {
                mPaperInfoBean = null;
                MessageTipUtils.toast("资源下载失败，请重试");
                return;
            }

            List<Size> imagepixlist = mPaperInfoBean.getImagepixlist();
            // The placeholder count follows the same list requestDownloadImage reads: resourceList
            // when resourceid is non-zero, otherwise imagelist. A size list already on the bean
            // from an earlier tap is reused and overwritten in place.
            int resourceNum = mPaperInfoBean.getResourceid() != 0 ? mPaperInfoBean.getResourceList().size() : mPaperInfoBean.getImagelist().size();
            if (imagepixlist == null) {
                imagepixlist = new ArrayList<>();
                mPaperInfoBean.setImagepixlist(imagepixlist);
                for (int i = 0; i < resourceNum; ++i) {
                    imagepixlist.add(new Size(0, 0));
                }
            }
            imagepixlist.set(index, size);

            // Chains to the next image, and the bean is delivered only when this returns false
            // (past the end, or a 0 or empty entry). For a bean with five entries, indexes 0 to 4
            // are measured one message at a time, and the call for index 5 returns false, so
            // onClick gets the bean with five sizes. Entries after an early 0 or empty one keep
            // their 0x0 placeholders.
            if (requestDownloadImage(index + 1)) { return; }
            if (clickListener != null) {
                clickListener.onClick(mPaperInfoBean);
            }
            mPaperInfoBean = null;
        }
    };

    public PaperSelectDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 状态栏透明

        mBinding = DialogPaperselectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Must run after the binding is inflated, since it wires the RecyclerView and the refresh
        // view through mBinding.
        initView();

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnPaperframeSelect.setOnClickListener(this);
        mBinding.btnVip.setOnClickListener(this);
    }

    private void initView() {
        mDataList = getDataList();
        PaperSelectAdapter adapter = new PaperSelectAdapter(mContext, mDataList);
        adapter.setClickListener(new PaperSelectAdapter.OnClickListener(){
            @Override
            public void onClick(int position) {
                // A tap while an earlier selection is still being measured is dropped.
                if (mPaperInfoBean != null) { return; }
                PaperInfoBean bean = mDataList.get(position);
                mPaperInfoBean = bean;
                // If index 0 cannot be requested (empty list, or a 0 or empty first entry), the
                // selection is released at once and the listener is not called.
                if (!requestDownloadImage(0)) { mPaperInfoBean = null; }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDataList.setLayoutManager(layoutManager);
        mBinding.rvDataList.setAdapter(adapter);

        // Both edges end their refresh indicator immediately and only adjust mPageNumber; the list
        // shown stays the one built by getDataList.
        mBinding.refreshview.setRefreshCallback(new RefreshCallBack(){
            @Override
            public void onLeftRefreshing() {
                mBinding.refreshview.onRefreshComplete();
                onRefreshData();
            }
            @Override
            public void onRightRefreshing() {
                mBinding.refreshview.onRefreshComplete();
                onLoadMoreData();
            }
        });
        mBinding.refreshview.setRefreshHeader(new LoadingRefreshHeader(mContext), 0);
        mBinding.refreshview.setRefreshHeader(new LoadingRefreshHeader(mContext), 1);

        // vipkind 不为 1 时隐藏 VIP 按钮
        if (DataUtils.getUserInfo().getVipkind() != 1) {
            mBinding.btnVip.setVisibility(View.GONE);
        }
    }

    /**
     * Starts measuring the image at index of the current selection and returns whether it did;
     * false means index is past the end or the entry is 0 or empty. The size arrives later as a
     * mHandler message carrying the index in arg1, never as a return value. mPaperInfoBean must be
     * non-null when this is called.
     */
    private boolean requestDownloadImage(int index) {
        int resourceid = mPaperInfoBean.getResourceid();
        PaperInfoBean bean = mPaperInfoBean;
        if (resourceid != 0) {
            List<Integer> resourceList = bean.getResourceList();
            if (index >= resourceList.size()) { return false; }
            if (resourceList.get(index) == 0) { return false; }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the bounds; the second decodes the full bitmap at sample
            // size 1, and outWidth and outHeight are read after it.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(x.app().getResources(), resourceList.get(index), options);
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            BitmapFactory.decodeResource(x.app().getResources(), resourceList.get(index), options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;
            Message message = new Message();
            message.obj = new Size(imageWidth, imageHeight);
            message.arg1 = index;
            // Even on this synchronous path, the size goes through the handler, so results from
            // both sources are handled by the same code.
            mHandler.sendMessage(message);
        } else {
            List<String> imagelist = bean.getImagelist();
            if (index >= imagelist.size()) { return false; }
            if (TextUtils.isEmpty(imagelist.get(index))) { return false; }
            // Glide's FutureTarget.get() blocks until the bitmap has loaded, so the load runs on a
            // new thread and only the size is sent back.
            new Thread() {
                @Override
                public void run() {
                    int imageWidth = 0;
                    int imageHeight = 0;
                    try {
                        RequestBuilder<Bitmap> bitmap = Glide.with(x.app()).asBitmap().load(imagelist.get(index));
                        FutureTarget<Bitmap> target = bitmap.submit();
                        Bitmap myBitmap = target.get();
                        imageWidth = myBitmap.getWidth();
                        imageHeight = myBitmap.getHeight();
                    } catch (ExecutionException | InterruptedException e) {
                    }
                    Message message = new Message();
                    message.obj = new Size(imageWidth, imageHeight);
                    message.arg1 = index;
                    mHandler.sendMessage(message);
                }
            }.start();
        }
        return true;
    }

    /**
     * Builds a fresh list of nine beans on every call, each with its own resourceList. The first
     * six are type 1 with a single drawable. The last three are type 2 with five drawables, in
     * which the _1 and _2 images each appear twice. No resourceid or imagelist is set here.
     */
    public static List<PaperInfoBean> getDataList() {
        List<PaperInfoBean> new_data = new ArrayList<>();
        for (int i = 0; i < 9; ++i) {
            PaperInfoBean bean = new PaperInfoBean();
            new_data.add(bean);
            List<Integer> resourceList = new ArrayList<>();
            bean.setResourceList(resourceList);
            switch (i) {
                case 0: {
                    bean.setType(1);
                    resourceList.add(R.drawable.paper_1);
                } break;
                case 1: {
                    bean.setType(1);
                    resourceList.add(R.drawable.paper_2);
                } break;
                case 2: {
                    bean.setType(1);
                    resourceList.add(R.drawable.paper_3);
                } break;
                case 3: {
                    bean.setType(1);
                    resourceList.add(R.drawable.paper_4);
                } break;
                case 4: {
                    bean.setType(1);
                    resourceList.add(R.drawable.paper_5);
                } break;
                case 5: {
                    bean.setType(1);
                    resourceList.add(R.drawable.paper_6);
                } break;
                case 6: {
                    bean.setType(2);
                    resourceList.add(R.drawable.paper_7);
                    resourceList.add(R.drawable.paper_7_1);
                    resourceList.add(R.drawable.paper_7_1);
                    resourceList.add(R.drawable.paper_7_2);
                    resourceList.add(R.drawable.paper_7_2);
                } break;
                case 7: {
                    bean.setType(2);
                    resourceList.add(R.drawable.paper_8);
                    resourceList.add(R.drawable.paper_8_1);
                    resourceList.add(R.drawable.paper_8_1);
                    resourceList.add(R.drawable.paper_8_2);
                    resourceList.add(R.drawable.paper_8_2);
                } break;
                case 8: {
                    bean.setType(2);
                    resourceList.add(R.drawable.paper_9);
                    resourceList.add(R.drawable.paper_9_1);
                    resourceList.add(R.drawable.paper_9_1);
                    resourceList.add(R.drawable.paper_9_2);
                    resourceList.add(R.drawable.paper_9_2);
                } break;
            }
        }
        return new_data;
    }

    private void onRefreshData() {
        mPageNumber = 1;
    }

    private void onLoadMoreData() {
        ++mPageNumber;
    }

    @Override
    public void onClick(View v) {
        // Cancel just closes. The paper-frame button notifies the listener before closing. The VIP
        // button starts VipInfoActivity through the owner activity and leaves the sheet open.
        int viewId = v.getId();
        if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_paperframe_select) {
            if (clickListener != null) {
                clickListener.onSelectPaperFrameDlg();
            }
            dismiss();
        } else if (viewId == R.id.btn_vip) {
            Intent intent = new Intent(getContext(), VipInfoActivity.class);
            getOwnerActivity().startActivity(intent);
        }
    }

    /**
     * onClick receives the bean after all its image sizes are filled in; onSelectPaperFrameDlg
     * fires just before the sheet closes from the paper-frame button.
     */
    public interface OnClickListener {
        public void onClick(PaperInfoBean paperInfoBean);
        public void onSelectPaperFrameDlg();
    }

    public void setClickListener(OnClickListener listener){
        this.clickListener = listener;
    }
}
