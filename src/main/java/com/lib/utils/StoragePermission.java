/*
 * Requests storage read permission suited to the running Android version through the grantor
 * PermissionsUtil library, then reports the outcome to a subclass. A subclass supplies the
 * Activity and implements the success and failure callbacks.
 */
package com.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

public abstract class StoragePermission {
    private Activity mAcvity;

    public StoragePermission(Activity activity){
        this.mAcvity = activity;
    }


    /**
     * 根据系统版本获取需要申请的存储权限
     * @return
     */
    private String[] getPermissions(){
        // API 33 and up asks only for READ_MEDIA_IMAGES. API 29 to 32 asks for read access only.
        // Older versions ask for read and write.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {//适配android13
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES };
        }else if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){//适配Android10
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE };
        }else{
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * 请求存储卡权限。如果没有申请，将发起系统请求
     */
    public void requestStoragePermission(){
        LOG.debug("申请权限", "请求存储权限");
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("权限申请", "当前应用缺少必要权限。\n \n 请点击 \"设置\"-\"权限\"-打开手机存储权限。", "取消", "设置");
        // Asks for every permission from getPermissions. The tip is passed to the library along
        // with the false flag.
        PermissionsUtil.requestPermission(mAcvity, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                LOG.debug("申请权限", "获得存储授权");
                // Runs on the library's granted callback, after all requested permissions are
                // held.
                OnPermissionGetSuccess();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                // On denial a separate dialog is built here, with the same text as the tip.
                AlertDialog.Builder dlg = new AlertDialog.Builder(mAcvity);
                dlg.setTitle("权限申请");
                dlg.setMessage("当前应用缺少必要权限。\n \n 请点击 \"设置\"-\"权限\"-打开手机存储权限。");
                //设置对话框按钮
                dlg.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LOG.debug("申请权限", "打开设置");
                        // The cancel button is the only path that reports failure to the subclass.
                        OnPermissionGetFail();
                    }
                });
                dlg.setPositiveButton("设置", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the app's settings page. Neither callback fires, so a subclass
                        // hears nothing until the permission is requested again.
                        PermissionsUtil.gotoSetting(mAcvity);
                    }
                });
                // The dialog cannot be dismissed with back or by tapping outside, so the user must
                // press one of the two buttons.
                dlg.setCancelable(false);

                ViewUtils.showAlertDialog(dlg.create());
            }
        }, getPermissions(), false, tip);
    }

    protected abstract void OnPermissionGetSuccess();
    protected abstract void OnPermissionGetFail();
}
