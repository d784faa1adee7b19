package com.app.fragment;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.app.R;

import org.junit.Test;

public class JiZhiShuFaQueryTest extends AppTestCase {

    @Test
    public void explore() {
        MainActivity main = loginAsGuest();
        click(main, R.id.tab_second);
        host.settle();
        System.out.println("DESC1 " + host.describe());
        ((EditText) main.findViewById(R.id.edit_body)).setText("春眠不觉晓");
        ((EditText) main.findViewById(R.id.edit_inscriber)).setText("孟浩然");
        click(main, R.id.btn_query);
        host.settle();
        System.out.println("DESC2 " + host.describe());
        assertTrue(true);
    }
}
