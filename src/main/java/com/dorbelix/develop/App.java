package com.dorbelix.develop;

import android.app.Application;

import com.dorbelix.accountkit.AccountKit;
import com.dorbelix.ble.BandFacade;
import com.dorbelix.develop.data.DefaultUserProfileType;
import com.dorbelix.develop.data.DefaultUserTokenType;
import com.dorbelix.develop.data.preference.LoginPreference;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The application: builds the member stores, AccountKit (the web clients, with the server addresses
 * and client credentials of res/values/config.xml) and the band facade, once per process.
 */
public class App extends Application {

    public static App instance;

    private AccountKit accountKit;
    private DefaultUserProfileType userProfileType;
    private DefaultUserTokenType userTokenType;
    private LoginPreference loginPreference;
    private BandFacade bandFacade;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the app's Logger lines go to logcat
        Logger.addLogAdapter(new AndroidLogAdapter());

        userProfileType = new DefaultUserProfileType(this);
        userTokenType = new DefaultUserTokenType(this);
        loginPreference = new LoginPreference(this);

        accountKit = AccountKit.init(this,
                getString(R.string.config_client_id),
                getString(R.string.config_client_secret),
                getString(R.string.config_identity_url),
                getString(R.string.config_member_url),
                getString(R.string.config_rest_url),
                userTokenType, userProfileType);

        bandFacade = BandFacade.init(this);
    }

    public AccountKit getAccountKit() {
        return accountKit;
    }

    public DefaultUserProfileType getUserProfileType() {
        return userProfileType;
    }

    public DefaultUserTokenType getUserTokenType() {
        return userTokenType;
    }

    public LoginPreference getLoginPreference() {
        return loginPreference;
    }

    public BandFacade getBandFacade() {
        return bandFacade;
    }

    /** Whether an exercise is being played; the band facade keeps the flag. */
    public boolean isExercising() {
        return bandFacade.isExercising();
    }

    public void setExercising(boolean exercising) {
        bandFacade.setExercising(exercising);
    }
}
