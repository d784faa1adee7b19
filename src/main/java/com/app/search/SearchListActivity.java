/*
 * Search screen that feeds its text field into a single SearchFragment, hosted in a one-page
 * ViewPager. Text changes call setSearchKey. A touch outside the field drops its focus and hides
 * the keyboard. The adapter opens the web detail page with request code 102, and a result chosen
 * there is passed on to this screen's caller as a "searchresult" extra before this screen
 * finishes.
 */
package com.app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivitySearchBinding;
import com.lib.utils.ViewUtils;

public class SearchListActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivitySearchBinding mBinding;

    /**
     * The fragment the pager currently shows. It stays null until the pager builds or restores its
     * page.
     */
    private SearchFragment mSearchFragment = null;

    @Override
    public void initView() {
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ViewUtils.initActionBarPosition(SearchListActivity.this, mBinding.tou);
        mBinding.smartrefreshLayout.setEnableRefresh(false);
        mBinding.vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // With a count of 1, only position 0 is ever requested, so one fragment is created
                // lazily and reused.
                if (mSearchFragment == null) {
                    mSearchFragment = new SearchFragment();
                }
                return mSearchFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A restored page is reused without getItem, so keep whichever instance is shown.
                Object item = super.instantiateItem(container, position);
                mSearchFragment = (SearchFragment) item;
                return item;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }
        });
        mBinding.vpHomeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.edtSearchSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restored text can arrive before the pager has attached its page.
                if (mSearchFragment == null) {
                    return;
                }
                // Non-empty text is forwarded only while the field has focus, so text set while it
                // is unfocused starts no search. Empty text always clears: the clear button's
                // setText("") leads to setSearchKey("") and an empty list.
                if (s.length() > 0 && mBinding.edtSearchSearchText.isFocused()) {
                    mSearchFragment.setSearchKey(s.toString());
                }

                if (s.length() <= 0) {
                    mSearchFragment.setSearchKey("");
                }
            }
        });
        mBinding.tvSearchCancel.setOnClickListener(this);
        mBinding.editClear.setOnClickListener(this);
        // Opens the keyboard on the field at start so typing can begin at once.
        ViewUtils.showSoftInputFromWindow(SearchListActivity.this, mBinding.edtSearchSearchText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event still goes through super, so the touched view
        // receives it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mBinding.edtSearchSearchText != null && mBinding.edtSearchSearchText.isFocusable()) {
                // Touches inside the field, as ViewUtils judges them, leave its focus and keyboard
                // alone.
                if (!ViewUtils.isEditTextArea(ev, mBinding.edtSearchSearchText)) {
                    mBinding.edtSearchSearchText.clearFocus();
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (im != null) {
                        im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.dismissLoadDialog();
        // Only the request code and non-null data are checked. A detail page closed with its back
        // button sets no result data, so the search screen stays open.
        if (requestCode == 102 && data != null) {
            Intent intent = new Intent();
            intent.putExtra("searchresult", data.getStringExtra("searchresult"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel closes the screen without setting a result.
        if (id == R.id.tv_search_cancel) {
            this.finish();
        } else if (id == R.id.edit_clear) {
            mBinding.edtSearchSearchText.setText("");
        }
    }
}
