package com.app.personal;

import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityBusinessBinding;
import com.data.DataUtils;
import com.lib.utils.ViewUtils;

public class BusinessActivity extends BaseFragmentActivity implements View.OnClickListener{
    private ActivityBusinessBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityBusinessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this,mBinding.titleView.tou);

        mBinding.titleView.title.setText("联系客服");
        // Phone and email are read once from the persisted about-us info, so later changes show
        // only after the screen is reopened. With no stored info both lines stay as inflated.
        if (DataUtils.getPersistentAboutusInfo() != null) {
            mBinding.phone.setText("联系电话："+ DataUtils.getPersistentAboutusInfo().getPhone_customer());
            mBinding.email.setText("邮箱："+ DataUtils.getPersistentAboutusInfo().getEmail_customer());
        }
        mBinding.titleView.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
