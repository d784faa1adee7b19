/*
 * Shows a bottom sheet with a horizontal list of paper frames and, when one is tapped, measures
 * the pixel size of each of that frame's images before handing the frame to the caller. A tap
 * stores the frame in mPaperFrameInfoBean and starts requestDownloadImage at index 0. Each
 * measured size comes back as a message to mHandler, which records it and asks for the next index.
 * When no index is left, the frame goes to clickListener and the busy state is cleared. Buttons
 * close the sheet, report the paper-select action, or open the VIP screen.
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
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.DialogPaperframeselectBinding;
import com.app.shop.VipInfoActivity;
import com.bumptech.glide.Glide;
import com.data.DataUtils;
import com.data.bean.PaperFrameInfoBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.utils.MessageTipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.xutils.x;

import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class PaperFrameSelectDialog extends BottomSheetDialog implements View.OnClickListener {
    private DialogPaperframeselectBinding mBinding;
    private List<PaperFrameInfoBean> mDataList;
    /**
     * Frame whose image sizes are being measured, or null when idle; while it is non-null, further
     * taps on the list are ignored, so only one measuring chain runs at a time.
     */
    private PaperFrameInfoBean mPaperFrameInfoBean = null;
    /**
     * Page counter moved by the refresh callbacks; nothing in this class reads it.
     */
    private int mPageNumber = 1;

    /**
     * The context is kept in mContext, declared at the end of the class, because initView builds
     * the adapter, layout manager and refresh headers from it.
     */
    public PaperFrameSelectDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogPaperframeselectBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());
        // Width fills the screen while height wraps the content, so the sheet is only as tall as
        // its layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Must follow setContentView because initView works on the views of mBinding, which the
        // inflate call above creates.
        initView();

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnPaperSelect.setOnClickListener(this);
        mBinding.btnVip.setOnClickListener(this);
    }

    private void initView() {
        // The list is kept in a field so that a position reported by the adapter can be mapped
        // back to its bean.
        mDataList = getDataList();
        PaperFrameSelectAdapter adapter = new PaperFrameSelectAdapter(mContext, mDataList);
        adapter.setClickListener(new PaperFrameSelectAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A chain is still running for an earlier tap, so this tap is dropped rather than
                // starting a second chain that would share mPaperFrameInfoBean.
                if (mPaperFrameInfoBean != null) {
                    return;
                }
                PaperFrameInfoBean paperFrameInfoBean = mDataList.get(position);
                mPaperFrameInfoBean = paperFrameInfoBean;
                // A false result means the frame has no first image, so no message will arrive and
                // the busy state is reset here; otherwise the handler clears it later.
                if (!requestDownloadImage(0)) { mPaperFrameInfoBean = null; }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvDataList.setLayoutManager(linearLayoutManager);
        mBinding.rvDataList.setAdapter(adapter);

        mBinding.refreshview.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                //左刷新
                mBinding.refreshview.onRefreshComplete();
                // The header is closed before the counter changes, so the spinner disappears at
                // once; onRefreshData only resets mPageNumber and leaves the list as it is.
                onRefreshData();
            }

            @Override
            public void onRightRefreshing() {
                //右刷新
                mBinding.refreshview.onRefreshComplete();
                // As on the left side, only mPageNumber changes, here by one per pull.
                onLoadMoreData();
            }
        });
        //左侧刷新头
        mBinding.refreshview.setRefreshHeader(new LoadingRefreshHeader(mContext), 0);
        //右侧刷新头
        mBinding.refreshview.setRefreshHeader(new LoadingRefreshHeader(mContext), 1);

        // The VIP button stays visible only when the user's vipkind is exactly 1.
        int vipkind = DataUtils.getUserInfo().getVipkind();
        if (vipkind != 1) {
            mBinding.btnVip.setVisibility(View.GONE);
        }
    }

    /**
     * 生成纸框列表数据
     */
    public static List<PaperFrameInfoBean> getDataList() {
        // A new list and new beans are built on each call, so beans from separate calls share no
        // state, including the imagepixlist filled in later.
        List<PaperFrameInfoBean> paperList = new ArrayList<>();
        //resourceid字段如果不为0，从本地读取图片资源；为0则从网络下载图片
        for (int i = 0; i < 20; i++) {
            PaperFrameInfoBean paperFrameInfoBean = new PaperFrameInfoBean();
            paperList.add(paperFrameInfoBean);
            List<Integer> resourceList = new ArrayList<>();
            paperFrameInfoBean.setResourceList(resourceList);
            // Entry i gets main drawable paper_frame_(i+1) and its four numbered sub-drawables,
            // all with type 2; since every resourceid is nonzero, each entry takes the
            // local-resource branch of requestDownloadImage.
            switch (i) {
                case 0:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_1);
                    resourceList.add(R.drawable.paper_frame_1_1);
                    resourceList.add(R.drawable.paper_frame_1_2);
                    resourceList.add(R.drawable.paper_frame_1_3);
                    resourceList.add(R.drawable.paper_frame_1_4);
                    break;
                case 1:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_2);
                    resourceList.add(R.drawable.paper_frame_2_1);
                    resourceList.add(R.drawable.paper_frame_2_2);
                    resourceList.add(R.drawable.paper_frame_2_3);
                    resourceList.add(R.drawable.paper_frame_2_4);
                    break;
                case 2:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_3);
                    resourceList.add(R.drawable.paper_frame_3_1);
                    resourceList.add(R.drawable.paper_frame_3_2);
                    resourceList.add(R.drawable.paper_frame_3_3);
                    resourceList.add(R.drawable.paper_frame_3_4);
                    break;
                case 3:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_4);
                    resourceList.add(R.drawable.paper_frame_4_1);
                    resourceList.add(R.drawable.paper_frame_4_2);
                    resourceList.add(R.drawable.paper_frame_4_3);
                    resourceList.add(R.drawable.paper_frame_4_4);
                    break;
                case 4:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_5);
                    resourceList.add(R.drawable.paper_frame_5_1);
                    resourceList.add(R.drawable.paper_frame_5_2);
                    resourceList.add(R.drawable.paper_frame_5_3);
                    resourceList.add(R.drawable.paper_frame_5_4);
                    break;
                case 5:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_6);
                    resourceList.add(R.drawable.paper_frame_6_1);
                    resourceList.add(R.drawable.paper_frame_6_2);
                    resourceList.add(R.drawable.paper_frame_6_3);
                    resourceList.add(R.drawable.paper_frame_6_4);
                    break;
                case 6:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_7);
                    resourceList.add(R.drawable.paper_frame_7_1);
                    resourceList.add(R.drawable.paper_frame_7_2);
                    resourceList.add(R.drawable.paper_frame_7_3);
                    resourceList.add(R.drawable.paper_frame_7_4);
                    break;
                case 7:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_8);
                    resourceList.add(R.drawable.paper_frame_8_1);
                    resourceList.add(R.drawable.paper_frame_8_2);
                    resourceList.add(R.drawable.paper_frame_8_3);
                    resourceList.add(R.drawable.paper_frame_8_4);
                    break;
                case 8:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_9);
                    resourceList.add(R.drawable.paper_frame_9_1);
                    resourceList.add(R.drawable.paper_frame_9_2);
                    resourceList.add(R.drawable.paper_frame_9_3);
                    resourceList.add(R.drawable.paper_frame_9_4);
                    break;
                case 9:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_10);
                    resourceList.add(R.drawable.paper_frame_10_1);
                    resourceList.add(R.drawable.paper_frame_10_2);
                    resourceList.add(R.drawable.paper_frame_10_3);
                    resourceList.add(R.drawable.paper_frame_10_4);
                    break;
                case 10:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_11);
                    resourceList.add(R.drawable.paper_frame_11_1);
                    resourceList.add(R.drawable.paper_frame_11_2);
                    resourceList.add(R.drawable.paper_frame_11_3);
                    resourceList.add(R.drawable.paper_frame_11_4);
                    break;
                case 11:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_12);
                    resourceList.add(R.drawable.paper_frame_12_1);
                    resourceList.add(R.drawable.paper_frame_12_2);
                    resourceList.add(R.drawable.paper_frame_12_3);
                    resourceList.add(R.drawable.paper_frame_12_4);
                    break;
                case 12:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_13);
                    resourceList.add(R.drawable.paper_frame_13_1);
                    resourceList.add(R.drawable.paper_frame_13_2);
                    resourceList.add(R.drawable.paper_frame_13_3);
                    resourceList.add(R.drawable.paper_frame_13_4);
                    break;
                case 13:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_14);
                    resourceList.add(R.drawable.paper_frame_14_1);
                    resourceList.add(R.drawable.paper_frame_14_2);
                    resourceList.add(R.drawable.paper_frame_14_3);
                    resourceList.add(R.drawable.paper_frame_14_4);
                    break;
                case 14:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_15);
                    resourceList.add(R.drawable.paper_frame_15_1);
                    resourceList.add(R.drawable.paper_frame_15_2);
                    resourceList.add(R.drawable.paper_frame_15_3);
                    resourceList.add(R.drawable.paper_frame_15_4);
                    break;
                case 15:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_16);
                    resourceList.add(R.drawable.paper_frame_16_1);
                    resourceList.add(R.drawable.paper_frame_16_2);
                    resourceList.add(R.drawable.paper_frame_16_3);
                    resourceList.add(R.drawable.paper_frame_16_4);
                    break;
                case 16:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_17);
                    resourceList.add(R.drawable.paper_frame_17_1);
                    resourceList.add(R.drawable.paper_frame_17_2);
                    resourceList.add(R.drawable.paper_frame_17_3);
                    resourceList.add(R.drawable.paper_frame_17_4);
                    break;
                case 17:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_18);
                    resourceList.add(R.drawable.paper_frame_18_1);
                    resourceList.add(R.drawable.paper_frame_18_2);
                    resourceList.add(R.drawable.paper_frame_18_3);
                    resourceList.add(R.drawable.paper_frame_18_4);
                    break;
                case 18:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_19);
                    resourceList.add(R.drawable.paper_frame_19_1);
                    resourceList.add(R.drawable.paper_frame_19_2);
                    resourceList.add(R.drawable.paper_frame_19_3);
                    resourceList.add(R.drawable.paper_frame_19_4);
                    break;
                case 19:
                    paperFrameInfoBean.setType(2);
                    paperFrameInfoBean.setResourceid(R.drawable.paper_frame_20);
                    resourceList.add(R.drawable.paper_frame_20_1);
                    resourceList.add(R.drawable.paper_frame_20_2);
                    resourceList.add(R.drawable.paper_frame_20_3);
                    resourceList.add(R.drawable.paper_frame_20_4);
                    break;
            }
        }

        return paperList;
    }

    private void onRefreshData() {
        mPageNumber = 1;
    }

    private void onLoadMoreData() {
        mPageNumber++;
    }

    @Override
    public void onClick(View view) {
        // Ids come from the three buttons registered in onCreate.
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_paper_select) {
            // The listener is told before dismiss, so it runs while the dialog is still showing.
            if (clickListener != null) {
                clickListener.onSelectPaperDlg();
            }
            dismiss();
        } else if (id == R.id.btn_vip) {
            Intent intent = new Intent(getContext(), VipInfoActivity.class);
            // Started from the owner activity, not the dialog's own context.
            getOwnerActivity().startActivity(intent);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, so
     * every size message, including those sent from the download thread, is handled there, and
     * each message arrives only after the requestDownloadImage call that sent it has returned.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Size pixSize = (Size) msg.obj;
            int position = msg.arg1;
            // A zero width or height is the failure signal, set when the download thread catches
            // an exception; the chain stops, the frame is released and sizes already stored are
            // left in place.
            if (pixSize.getWidth() == 0 || pixSize.getHeight() == 0) {
                mPaperFrameInfoBean = null;
                MessageTipUtils.toast("资源下载失败，请重试");
                return;
            }
            List<Size> imagepixlist = mPaperFrameInfoBean.getImagepixlist();
            int resourceid = mPaperFrameInfoBean.getResourceid();
            // The count follows the same rule as requestDownloadImage: local resources when
            // resourceid is nonzero, otherwise the URL list.
            int size = resourceid != 0 ? mPaperFrameInfoBean.getResourceList().size() : mPaperFrameInfoBean.getImagelist().size();
            // The list is created once per bean, filled with 0x0 placeholders so set(position)
            // below is in range; on a later tap of the same bean the existing list is reused and
            // its entries overwritten.
            if (imagepixlist == null) {
                imagepixlist = new ArrayList<>();
                mPaperFrameInfoBean.setImagepixlist(imagepixlist);
                for (int i = 0; i < size; i++) {
                    imagepixlist.add(new Size(0, 0));
                }
            }
            imagepixlist.set(position, pixSize);

            // True means a message for the next index is on its way, so the frame is not delivered
            // yet.
            if (requestDownloadImage(position + 1)) {
                return;
            }
            // Reached when the next index is past the end or empty; for a frame with four
            // sub-drawables that happens when index 4 is requested, after sizes 0 to 3 are stored.
            if (clickListener != null) {
                clickListener.onClick(mPaperFrameInfoBean);
            }
            // Clearing the frame re-enables taps on the list.
            mPaperFrameInfoBean = null;
        }
    };

    /**
     * 依次获取纸框图片的尺寸，没有更多图片时返回false
     */
    private boolean requestDownloadImage(int position) {
        // Requires mPaperFrameInfoBean to be non-null; both callers set it first.
        int resourceid = mPaperFrameInfoBean.getResourceid();
        if (resourceid != 0) {
            List<Integer> resourceList = mPaperFrameInfoBean.getResourceList();
            // An index past the end or a resource id of 0 ends the chain; with four resources,
            // position 4 returns false.
            if (position >= resourceList.size() || resourceList.get(position) == 0) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true; // 不加载bitmap到内存中
            BitmapFactory.decodeResource(x.app().getResources(), resourceList.get(position), options);
            // With sample size 1 and a full decode, outWidth and outHeight give the image's full
            // pixel size rather than a scaled one.
            options.inSampleSize = 1;
            options.inJustDecodeBounds = false;
            BitmapFactory.decodeResource(x.app().getResources(), resourceList.get(position), options);
            int width = options.outWidth;
            int height = options.outHeight;

            // The size is posted instead of handled in place, so the handler's next call to this
            // method does not nest inside the current one.
            Message message = new Message();
            message.obj = new Size(width, height);
            message.arg1 = position;
            mHandler.sendMessage(message);
        } else {
            List<String> imagelist = mPaperFrameInfoBean.getImagelist();
            if (position >= imagelist.size() || TextUtils.isEmpty(imagelist.get(position))) {
                return false;
            }
            // Glide's blocking submit().get() must not run on the main thread, so each URL is
            // loaded on a new thread and only the result goes back through mHandler.
            new Thread() {
                @Override
                public void run() {
                    // These stay 0 if loading throws, which the handler treats as failure.
                    int width = 0, height = 0;
                    try {
                        Bitmap bitmap = Glide.with(x.app()).asBitmap().load(imagelist.get(position)).submit().get();
                        width = bitmap.getWidth();
                        height = bitmap.getHeight();
                    } catch (ExecutionException | InterruptedException e) {
                    }

                    Message message = new Message();
                    message.obj = new Size(width, height);
                    message.arg1 = position;
                    mHandler.sendMessage(message);
                }
            }.start();
        }
        // True means exactly one size message has been posted for this position.
        return true;
    }

    /**
     * Receives finished frames and the paper-select button action; may be null, in which case both
     * are skipped.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Inside this class the unqualified name OnClickListener means this nested interface, which is
     * why the View listener in the class declaration is written in full.
     */
    public interface OnClickListener {
        /**
         * Called on the handler's thread with the frame once every image size is stored in its
         * imagepixlist.
         */
        void onClick(PaperFrameInfoBean paperFrameInfoBean);

        /**
         * Called when the paper-select button is pressed, just before the dialog closes.
         */
        void onSelectPaperDlg();
    }

    private Context mContext;
}
