/*
 * Shows the persisted nickname and routes taps to the nickname editor, the score detail list and
 * the money detail list.
 */
package com.app.personal.info;

import android.content.Intent;
import android.view.View;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityPersonalinfoBinding;
import com.app.personal.money.MoneyDetailListActivity;
import com.app.personal.score.ScoreDetailListActivity;
import com.data.DataUtils;
import com.lib.utils.ViewUtils;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseFragmentActivity implements View.OnClickListener {
    
    private ActivityPersonalinfoBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityPersonalinfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        mBinding.titleView.title.setText("个人信息");

        mBinding.tvAppUserName.setText(DataUtils.getPersistentUserInfo().nickname);

        mBinding.titleView.back.setOnClickListener(this);
        mBinding.btnNickname.setOnClickListener(this);
        mBinding.btnScoredetail.setOnClickListener(this);
        mBinding.btnMoneydetail.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mBinding.tvAppUserName != null) {
            // Re-reads the nickname each time the screen resumes, so a name saved by
            // NickNameModifyActivity shows when the user returns here.
            mBinding.tvAppUserName.setText(DataUtils.getPersistentUserInfo().nickname);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            this.finish();
        }
        else if (i == R.id.btn_nickname) {
            startActivity(new Intent(PersonalInfoActivity.this, NickNameModifyActivity.class));
        }
        else if (i == R.id.btn_scoredetail) {
            startActivity(new Intent(PersonalInfoActivity.this, ScoreDetailListActivity.class));
        }
        else if (i == R.id.btn_moneydetail) {
            startActivity(new Intent(PersonalInfoActivity.this, MoneyDetailListActivity.class));
        }
    }
}
