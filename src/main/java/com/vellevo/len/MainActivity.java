package com.vellevo.len;

import android.app.Application;
import android.os.Bundle;

import com.vellevo.len.database.UserDetailsRepository;

public final class MainActivity extends MainActivityBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = this.getApplication();
        LenApplication lenApplication;
        // If the running application is not a LenApplication, the import of old user details is
        // skipped instead of failing on a cast.
        if (application instanceof LenApplication) {
            lenApplication = (LenApplication)application;
        } else {
            lenApplication = null;
        }

        if (lenApplication != null) {
            UserDetailsRepository detailsRepository = lenApplication.getUserDetailsRepository();
            if (detailsRepository != null) {
                this.getMainViewModel().importOldUserDetails(this.getApplicationContext(), detailsRepository);
            }
        }
    }
}
