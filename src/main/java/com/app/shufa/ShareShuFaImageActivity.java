/*
 * Shows one picture, taken from the intent's data URI or else from an "image" file-path extra, in
 * a screen-width view next to an editable note and a QR area. When an entry in the four-item share
 * grid is tapped, the whole image layout is rendered to a bitmap, saved to a file and passed to
 * the WX or QQ helper. A popup menu flips two flags that show or hide the note and QR views, so
 * the flags decide what the shared picture contains. Touch dispatch drops the note's focus and
 * hides the keyboard when a tap lands outside the note.
 */
package com.app.shufa;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityShareshufaimageBinding;
import com.app.view.ShareAdapter;
import com.data.DataUtils;
import com.data.bean.AppShareBean;
import com.lib.third.qq.QQHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.BitmapHelper;
import com.lib.utils.ImageUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareShuFaImageActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Set in initView, and every other method reaches its views through it, so they all depend on
     * initView having run first.
     */
    private ActivityShareshufaimageBinding mBinding;
    /**
     * A new popup is built on each more-setting click, and this field holds the newest one so the
     * popup's button listener can dismiss it.
     */
    private PopupWindow mMoreSettingPopupMenu = null;
    /**
     * Both flags outlive the popup, so each newly built popup shows their current values.
     */
    private boolean mShowShareNote = true;  //生成图片时是否带笔记
    private boolean mShowAppQR = true;  //生成图片时是否带应用二维码及下载信息

    @Override
    public void initView() {
        mBinding = ActivityShareshufaimageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.tou);

        mBinding.title.setText("分享图片");

        appList = getShareAppList();
        ShareAdapter adapter = new ShareAdapter(this, appList);
        adapter.setClickListener(new ShareAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // The layout is captured as it looks at tap time, so hidden note or QR views
                    // are left out of the shared image.
                    Bitmap image = BitmapHelper.getViewBitmap(mBinding.layoutImage);
                    File file = ImageUtils.saveShareImage(image, null);
                    String imgPath = file.getAbsolutePath();

                    // These type values match the ids given in getShareAppList; any other type
                    // saves the image but shares nothing.
                    switch (appList.get(position).getAppType()) {
                        case 1:
                            WXHelper.shareImage(WXHelper.WEIXIN_SHARE_TYPE_TALK, imgPath);
                            break;
                        case 2:
                            WXHelper.shareImage(WXHelper.WEIXIN_SHARE_TYPE_FRENDS, imgPath);
                            break;
                        case 3:
                            QQHelper.shareImageToQQ(imgPath);
                            break;
                        case 4:
                            QQHelper.shareImageToQZONE(imgPath);
                            break;
                    }
                }
            });
        // Looked up by id instead of through the binding, and the adapter is attached only if the
        // view exists; four columns place all four entries in one row.
        RecyclerView rv = ((RecyclerView) findViewById(R.id.rv_appList));
        if (rv != null) {
            rv.setLayoutManager(new GridLayoutManager(this, 4));
            rv.setAdapter(adapter);
        }
        //获得焦点时显示光标，失去焦点时隐藏
        mBinding.note.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        mBinding.note.setCursorVisible(true);// 再次点击显示光标
                    } else {
                        mBinding.note.setCursorVisible(false);
                    }
                }
            });

        // The listener waits for the first layout so the scroll view's width is known, and removes
        // itself at once so the image is loaded and resized only once.
        mBinding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = mBinding.scrollView.getWidth();
                    ViewGroup.LayoutParams layoutParam = mBinding.image.getLayoutParams();
                    // Only the width is forced to the scroll view's width; the height keeps its
                    // layout value.
                    layoutParam.width = width;
                    mBinding.image.setLayoutParams(layoutParam);
                    Bitmap bitmap = null;
                    // A data URI takes precedence over the "image" extra, which is read only when
                    // no URI is present. If opening or decoding fails, the bitmap stays null and
                    // the image view is left unchanged.
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        try (InputStream is = getContentResolver().openInputStream(uri)) {

                            bitmap = BitmapFactory.decodeStream(is);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String path = getIntent().getStringExtra("image");
                        if (path != null) {
                            bitmap = BitmapFactory.decodeFile(path);
                        }
                    }
                    if (bitmap != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                        mBinding.image.setImageDrawable(bitmapDrawable);
                    }
                }
            });
        mBinding.back.setOnClickListener(this);
        mBinding.moreSetting.setOnClickListener(this);
    }

    /**
     * Filled in initView before any grid tap can read it; adapter positions index straight into
     * this list.
     */
    private List<AppShareBean> appList;

    /**
     * Builds a new list on each call, and the type ids 1 to 4 are the values the share switch keys
     * on.
     */
    public static List<AppShareBean> getShareAppList() {
        List<AppShareBean> applist = new ArrayList<>();
        applist.add(new AppShareBean(1, R.drawable.share_weixin, "微信好友"));
        applist.add(new AppShareBean(2, R.drawable.share_weixinpenyouquan, "微信朋友圈"));
        applist.add(new AppShareBean(3, R.drawable.share_qq, "QQ好友"));
        applist.add(new AppShareBean(4, R.drawable.share_qqzone, "QQ空间"));
        return applist;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.more_setting) {
            // The menu is inflated again on each click, so its button icons are taken from the
            // flags and not from an earlier popup.
            View contentView = getLayoutInflater().inflate(R.layout.menu_shufashare_rihgt, null, false);

            // 创建PopupWindow对象，指定宽度和高度
            mMoreSettingPopupMenu = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            Button btnSetting = ((Button) contentView.findViewById(R.id.btn_pop_sharenote));
            btnSetting.setOnClickListener(mPopMoreSettingListener);
            updateMoreSettingBtnSelectState(btnSetting, mShowShareNote);

            Button btnAppQR = ((Button) contentView.findViewById(R.id.btn_pop_appqr));
            btnAppQR.setOnClickListener(mPopMoreSettingListener);
            updateMoreSettingBtnSelectState(btnAppQR, mShowAppQR);

            mMoreSettingPopupMenu.setFocusable(true);
            // Drops below the more-setting button with a 5 dp vertical gap, converted to pixels.
            mMoreSettingPopupMenu.showAsDropDown(this.findViewById(R.id.more_setting), 0, Utils.dip2px(5.0F));
            mMoreSettingPopupMenu.update();
        }
    }

    private void updateMoreSettingBtnSelectState(Button btn, boolean b) {
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without them the icon would have zero size.
        Drawable drawable = this.getResources().getDrawable(b ? R.drawable.pop_shufaresult_select : R.drawable.pop_shufaresult_unselect, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        btn.setCompoundDrawables(drawable, null, null, null);
    }

    private View.OnClickListener mPopMoreSettingListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // This cast relies on the listener being attached only to the two popup buttons.
            Button btn = ((Button) v);

            int id = v.getId();
            if (id == R.id.btn_pop_sharenote) {
                // When the vip kind is 1, the popup is closed and the edit-fail dialog is shown,
                // and the flag and the note's visibility stay as they were.
                if (DataUtils.getUserInfo().getVipkind() == 1) {
                    mMoreSettingPopupMenu.dismiss();
                    ShareEditFailDialog dialog = new ShareEditFailDialog(ShareShuFaImageActivity.this);
                    dialog.setOwnerActivity(ShareShuFaImageActivity.this);
                    dialog.show();
                    return;
                } else {
                    // GONE takes the note out of the layout entirely, so the captured bitmap
                    // neither shows it nor keeps space for it.
                    mShowShareNote = !mShowShareNote;
                    updateMoreSettingBtnSelectState(btn, mShowShareNote);
                    mBinding.note.setVisibility(mShowShareNote ? View.VISIBLE : View.GONE);
                }
            } else if (id == R.id.btn_pop_appqr) {
                if (DataUtils.getUserInfo().getVipkind() == 1) {
                    mMoreSettingPopupMenu.dismiss();
                    ShareEditFailDialog dialog = new ShareEditFailDialog(ShareShuFaImageActivity.this);
                    dialog.setOwnerActivity(ShareShuFaImageActivity.this);
                    dialog.show();
                    return;
                } else {
                    // Same toggle as for the note, applied to the QR view through its own flag.
                    mShowAppQR = !mShowAppQR;
                    updateMoreSettingBtnSelectState(btn, mShowAppQR);
                    mBinding.qr.setVisibility(mShowAppQR ? View.VISIBLE : View.GONE);
                }
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture is checked. A tap outside the note clears its focus,
        // which also fires the focus listener that hides the cursor.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBinding.note != null && !ViewUtils.isEditTextArea(event, mBinding.note)) {
                mBinding.note.clearFocus();
                mBinding.note.setCursorVisible(false);

                //隐藏输入法
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }
        // The event is always handed on to the normal dispatch, so the tapped view still receives
        // it.
        return super.dispatchTouchEvent(event);
    }
}
