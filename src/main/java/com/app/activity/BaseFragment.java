/*
 * Gives a fragment one loading dialog at a time. showLoadDialog closes any dialog it already holds
 * before it opens a new one, and dismissLoadDialog closes the dialog and forgets it, so calling it
 * again does nothing.
 */
package com.app.activity;

import androidx.fragment.app.Fragment;

import com.app.R;
import com.app.view.LoadDialog;

public class BaseFragment extends Fragment
{
    private LoadDialog loadDialog = null;

    public void showLoadDialog()
    {
        dismissLoadDialog();
        loadDialog = new LoadDialog(getActivity(), R.style.MyDialogStyle);
        // Back and outside touches do not close it; only dismissLoadDialog() does.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public void dismissLoadDialog()
    {
        if(loadDialog != null)
        {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }
}
