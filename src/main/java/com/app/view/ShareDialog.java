/*
 * Bottom-sheet share panel that lists four targets in a grid and sends a ShareInfo to the WeChat
 * or QQ helper when one is tapped. The constructor settles the ShareInfo once. A passed one is
 * used as is, while null builds a default from the stored about-us link, the stored user id and a
 * PNG copy of the bundled share icon. onCreate inflates the layout, widens the window to full
 * width and calls initView. initView binds the list and maps each clicked position back through
 * appList to an app type.
 */
package com.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.R;
import com.app.databinding.DialogShareBinding;
import com.data.DataUtils;
import com.data.bean.AboutUsBean;
import com.data.bean.AppShareBean;
import com.data.bean.ShareInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.third.qq.QQHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {

    private Context mContext;

    private DialogShareBinding mBinding;

    private ShareInfo mShareInfo;
    private List<AppShareBean> appList;

    public ShareDialog(Context context, ShareInfo shareInfo) {
        super(context);
        this.mContext = context;
        // With a null shareInfo, this fills in the default title, text, remote image URL and link,
        // and writes the icon file on the calling thread.
        if (shareInfo == null) {
            shareInfo = new ShareInfo();
            AboutUsBean info = DataUtils.getPersistentAboutusInfo();
            String url;
            // This falls back to the fixed page when no about-us info is stored or its share link
            // is null or empty.
            if (info == null || TextUtils.isEmpty(info.getShare_link())) {
                url = "http://app.example/share.html";
            } else {
                url = info.getShare_link();
            }
            shareInfo.title = "集大家书法";
            shareInfo.text = "集大家书法字典，书法爱好者集字创作的利器，可通篇查询。";
            shareInfo.imageUrl = "http://app.example/skin/shufa/images/shareicon.png";
            // When a user is stored, the user uid is appended under "id" or "uniqidkey" depending on
            // the share-install setting. For example, uid 42 gives url?id=42 or url?uniqidkey=42.
            if (DataUtils.getPersistentUserInfo() == null) {
                shareInfo.shareUrl = url;
            } else if (DataUtils.isEnableShareInstall()) {
                shareInfo.shareUrl = url + "?id=" + DataUtils.getPersistentUserInfo().uid;
            } else {
                shareInfo.shareUrl = url + "?uniqidkey=" + DataUtils.getPersistentUserInfo().uid;
            }

            // The cast assumes shareicon resolves to a bitmap drawable. Every default construction
            // rewrites the PNG to shareicon.png in the image directory, replacing any earlier
            // copy.
            BitmapDrawable b = (BitmapDrawable) mContext.getResources().getDrawable(R.drawable.shareicon);
            Bitmap bitmap = b.getBitmap();
            String filePath = FileUtils.getImageDir() + File.separator + "shareicon.png";
            // try-with-resources closes the stream whether or not compress succeeds. Any exception
            // is swallowed, and localImage is still set to the path below.
            try (OutputStream stream = new FileOutputStream(filePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            } catch (Exception e) {
            }
            // The WeChat shares read this local path, while the QQ shares use imageUrl instead.
            shareInfo.localImage = new File(filePath).getAbsolutePath();

            this.mShareInfo = shareInfo;
        } else {
            this.mShareInfo = shareInfo;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mBinding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // This runs after setContentView, so the sheet spans the full width while its height
        // follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initView();

        mBinding.btnCancel.setOnClickListener(this);
    }

    private void initView() {
        // The list is kept in a field because the click callback needs it to turn a position back
        // into an app type.
        appList = ShareDialog.getShareAppList();
        ShareAdapter adapter = new ShareAdapter(mContext, appList);
        adapter.setClickListener(new ShareAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                int appType = appList.get(position).getAppType();
                // The codes match getShareAppList. Types 1 and 2 go to WeChat talk and moments
                // with the local image, and types 3 and 4 go to QQ and Qzone with the remote image
                // URL. Any other code does nothing.
                switch (appType) {
                    case 1: // 微信好友
                        WXHelper.shareWebPage(WXHelper.WEIXIN_SHARE_TYPE_TALK, mShareInfo.title, mShareInfo.text, mShareInfo.shareUrl, mShareInfo.localImage);
                        break;
                    case 2: // 微信朋友圈
                        WXHelper.shareWebPage(WXHelper.WEIXIN_SHARE_TYPE_FRENDS, mShareInfo.title, mShareInfo.text, mShareInfo.shareUrl, mShareInfo.localImage);
                        break;
                    case 3: // QQ好友
                        QQHelper.shareToQQ(mShareInfo.title, mShareInfo.text, mShareInfo.shareUrl, mShareInfo.imageUrl);
                        break;
                    case 4: // QQ空间
                        QQHelper.shareToQZONE(mShareInfo.title, mShareInfo.text, mShareInfo.shareUrl, mShareInfo.imageUrl);
                        break;
                }
            }
        });
        // Four columns let the four targets fit on one row.
        mBinding.rvAppList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.rvAppList.setAdapter(adapter);
    }

    /**
     * This builds a new list on each call in a fixed order, so position 0 holds type 1 and
     * position 3 holds type 4.
     */
    public static List<AppShareBean> getShareAppList() {
        List<AppShareBean> appList = new ArrayList<>();
        appList.add(new AppShareBean(1, R.drawable.share_weixin, "微信好友"));
        appList.add(new AppShareBean(2, R.drawable.share_weixinpenyouquan, "微信朋友圈"));
        appList.add(new AppShareBean(3, R.drawable.share_qq, "QQ好友"));
        appList.add(new AppShareBean(4, R.drawable.share_qqzone, "QQ空间"));
        return appList;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            this.dismiss();
        }
    }
}
