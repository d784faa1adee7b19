package com.app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.AppTestCase;
import com.app.MainActivity;
import com.data.DataUtils;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void guestLoginReachesMainAndNextStartLogsInAgain() {
        MainActivity main = loginAsGuest();
        assertTrue(host.describe(), main instanceof MainActivity);
        assertEquals(1, DataUtils.getLastLogonType());

    }
}
