/*
 * Stand-in for BToast (com.bravin.btoast): not served here. The app only runs the library's setup
 * and shows its messages through its own MessageTipUtils, so setup is all there is.
 */
package com.bravin.btoast;

import android.app.Application;

public class BToast {

    public static class Config {
        private static final Config INSTANCE = new Config();

        public static Config getInstance() {
            return INSTANCE;
        }

        /** Nothing to set up: no BToast is shown. */
        public void apply(Application application) {
        }
    }
}
