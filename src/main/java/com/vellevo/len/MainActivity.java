/*
 * On creation, after the base activity setup, asks the main view model to import older user
 * details through the application's user-details repository. The import is skipped when the
 * running Application is not a LenApplication. Fetching the repository also builds its database on
 * first use.
 */
package com.vellevo.len;

import android.app.Application;
import android.os.Bundle;

import com.vellevo.len.database.UserDetailsRepository;

public final class MainActivity extends MainActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        LenApplication lenApplication = application instanceof LenApplication ? (LenApplication) application : null;

        if (lenApplication != null) {
            UserDetailsRepository detailsRepository = lenApplication.getUserDetailsRepository();
            if (detailsRepository != null) {
                this.getMainViewModel().importOldUserDetails(this.getApplicationContext(), detailsRepository);
            }
        }
    }
}
