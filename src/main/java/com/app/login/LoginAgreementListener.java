/*
 * Ticks the login screen's agreement checkbox when UserAgreement reports a click, reaching it
 * through the activity's package-visible binding.
 */
package com.app.login;

import com.app.launch.UserAgreement;

class LoginAgreementListener implements UserAgreement.OnClickListener {

    LoginActivity activity;

    LoginAgreementListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.mBinding.useragementstate.setChecked(true);
    }
}
