/*
 * Checks three fixed mappings: font names 草书 to 篆书 map to kinds 0 to 5 and back, the MD5 of "abc"
 * comes out as lower-case hex, and HttpConstant addresses start with the root given by the
 * shufa.server system property.
 */
package com.data.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.AppTestCase;
import com.lib.utils.MD5;

import org.junit.Test;

public class ConstantTest extends AppTestCase {

    @Test
    public void fontKindsMapBothWays() {
        String[] names = {"草书", "行书", "魏碑", "隶书", "楷书", "篆书"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(i, TargetConstant.getFontKind(names[i]));
            assertEquals(names[i], TargetConstant.getFontName(i));
        }
    }

    @Test
    public void md5IsLowerCaseHexOfUtf8() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.stringToMD5("abc"));
    }

    @Test
    public void everyAddressFollowsTheServerSetting() {
        // If the property is unset, root is null. The next assert then passes only for a null
        // SERVER_ROOT, and startsWith(null) throws NullPointerException.
        String root = System.getProperty("shufa.server");
        assertEquals(root, HttpConstant.SERVER_ROOT);
        assertTrue(HttpConstant.API_USER_LOGIN.startsWith(root));
        assertTrue(HttpConstant.API_SHUFA_QUERY.startsWith(root));
    }
}
