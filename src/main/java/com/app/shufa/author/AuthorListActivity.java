package com.app.shufa.author;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.app.R;
import com.app.activity.BaseFragmentActivity;
import com.app.databinding.ActivityAuthorlistBinding;
import com.data.db.ShuFaRecordSQLiteOpenHelper;
import com.lib.utils.ViewUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks an author of the font in extra "fontname" from the names in extra "authorlist". The
 * recently picked authors come first, then all names by the initial of their pinyin; the search
 * field narrows the list to names containing its text. The pick returns as "author".
 */
public class AuthorListActivity extends BaseFragmentActivity implements View.OnClickListener {

    private static final int RECENT_MAX = 10;

    /**
     * GB2312 codes at which the first-level hanzi of each initial begin; that level is in pinyin
     * order. Second-level hanzi and other signs fall under "#".
     */
    private static final int[] GB_CODES = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614,
            48119, 49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698,
            52980, 53689, 54481, 55290};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private ActivityAuthorlistBinding mBinding;
    private AuthorAdapter mAdapter;
    private List<String> mRecent;
    private List<String> mAuthors = new ArrayList<>();

    @Override
    public void initView() {
        mBinding = ActivityAuthorlistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        ViewUtils.initActionBarPosition(this, mBinding.titleView.tou);
        String fontName = getIntent().getStringExtra("fontname");
        mBinding.titleView.title.setText("选择" + fontName + "作者");
        mBinding.titleView.back.setOnClickListener(this);

        mRecent = ShuFaRecordSQLiteOpenHelper.getInstance().getAuthorHistory(fontName, RECENT_MAX);
        for (String author : getIntent().getStringArrayListExtra("authorlist")) {
            if (!author.isEmpty()) {
                mAuthors.add(author);
            }
        }
        // A stable sort: within one initial the names keep the list's order.
        final List<String> letters = Arrays.asList(SideBar.LETTERS);
        Collections.sort(mAuthors, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return letters.indexOf(initial(a)) - letters.indexOf(initial(b));
            }
        });

        mAdapter = new AuthorAdapter(this);
        mBinding.countryLvcountry.setAdapter(mAdapter);
        mBinding.countryLvcountry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("author", (String) mAdapter.getItem(position));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });

        mBinding.sidrbar.setTextView(mBinding.dialog);
        mBinding.sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                int position = mAdapter.getPositionForSection(letter);
                if (position != -1) {
                    mBinding.countryLvcountry.setSelection(position);
                }
            }
        });

        mBinding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        filter("");
    }

    /**
     * With no text: the recent section, then every name. With text: the names containing it.
     */
    private void filter(String text) {
        List<String> names = new ArrayList<>();
        List<String> letters = new ArrayList<>();
        if (text.isEmpty()) {
            for (String author : mRecent) {
                names.add(author);
                letters.add(SideBar.RECENT);
            }
        }
        for (String author : mAuthors) {
            if (author.contains(text)) {
                names.add(author);
                letters.add(initial(author));
            }
        }
        mAdapter.setData(names, letters);
    }

    /**
     * The index letter of a name: its own first letter, or the pinyin initial of its first hanzi.
     */
    private static String initial(String name) {
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        byte[] gb = name.substring(0, 1).getBytes(Charset.forName("GB2312"));
        if (gb.length == 2) {
            int code = (gb[0] & 0xff) * 256 + (gb[1] & 0xff);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_CODES[i] && code < GB_CODES[i + 1]) {
                    return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
