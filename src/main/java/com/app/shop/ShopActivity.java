/*
 * Hosts a ShopFragment in fragment_container, passing inhome as false and the caller's "exchange"
 * flag (false if absent) as its arguments.
 */
package com.app.shop;

import android.os.Bundle;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityShopBinding;
import com.lib.utils.ViewUtils;

public class ShopActivity extends BaseFragmentActivity {

    private ActivityShopBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityShopBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.tou);

        // If a fragment is already in the container, for example one restored after the activity
        // was recreated, the method returns early so a second copy is not added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }

        ShopFragment fragment = new ShopFragment();
        Bundle data = new Bundle();
        data.putBoolean("inhome", false);
        data.putBoolean("exchange", getIntent().getBooleanExtra("exchange", false));
        fragment.setArguments(data);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }
}
