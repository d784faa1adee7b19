/*
 * Shows a fixed about-us screen: initView inflates the layout, places and titles the shared title
 * bar, and wires its back button, which onClick uses to close the activity.
 */
package com.app.personal;

import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityAboutusBinding;
import com.lib.utils.ViewUtils;

public class AboutusActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ActivityAboutusBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this,mBinding.titleView.tou);
        mBinding.titleView.title.setText("关于我们");


        mBinding.titleView.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, so no other click reaches this check.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
