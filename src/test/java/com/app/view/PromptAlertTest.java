/*
 * Builds a PromptAlert on an activity from launch, shows it and checks that each text set on the
 * builder appears in its view. Clicking OK must run the listener and close the dialog.
 */
package com.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.AppTestCase;
import com.app.R;

import org.junit.Test;

public class PromptAlertTest extends AppTestCase {

    /** The builder's title and button texts show; the OK listener runs and the dialog closes. */
    @Test
    public void showsTheBuildersTitleAndButtons() {
        // A one-element array lets the lambda record that it was called.
        boolean[] ok = {false};
        PromptAlert alert = new PromptAlert.Builder(launch()).setTitle("删除地址").setMessage("确定删除吗？")
                .setCancelButton("再想想", null).setOKButton("删除", (dialog, which) -> ok[0] = true).create();
        alert.show();
        assertEquals("删除地址", ((TextView) alert.findViewById(R.id.tv_prompttitle)).getText().toString());
        assertEquals("确定删除吗？", ((TextView) alert.findViewById(R.id.tv_promptcontent)).getText().toString());
        assertEquals("再想想", ((TextView) alert.findViewById(R.id.btn_cancel)).getText().toString());
        assertEquals("删除", ((TextView) alert.findViewById(R.id.btn_ok)).getText().toString());
        // The single OK click must both run the listener and dismiss the dialog.
        click(alert, R.id.btn_ok);
        assertTrue(ok[0]);
        assertFalse(alert.isShowing());
    }
}
