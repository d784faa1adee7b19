/*
 * Hosts a GuShiDaQuanFragment: initView inflates the layout, positions the action bar, then adds
 * the fragment into fragment_container with the "inhome" argument set to false.
 */
package com.app.shufa;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityGushidaquanBinding;
import com.app.fragment.GuShiDaQuanFragment;
import com.lib.utils.ViewUtils;

public class GuShiDaQuanActivity extends BaseFragmentActivity {
    private ActivityGushidaquanBinding mBinding;

    @Override
    public void initView() {
        mBinding = ActivityGushidaquanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.tou);

        FragmentManager fm = getSupportFragmentManager();
        // When the container already holds a fragment, such as one the FragmentManager restored
        // after the activity was recreated, adding another would stack a duplicate, so setup stops
        // here.
        if (fm.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("inhome", false);

        Fragment fragment = new GuShiDaQuanFragment();
        fragment.setArguments(bundle);
        fm.beginTransaction().add(R.id.fragment_container, fragment).commit();
    }
}
