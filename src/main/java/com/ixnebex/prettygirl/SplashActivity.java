/*
 * Splash screen that either resumes a saved Facebook session or starts a login. With a saved token
 * it posts a delayed message to a SplashHandler. Without one, it registers a login callback and
 * clicks the login button in code. openMainActivity moves on to MainActivity.
 */
package com.ixnebex.prettygirl;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;

import com.ixnebex.prettygirl.facebook.FaceBookActivityImpl;
import com.ixnebex.prettygirl.util.DebugLog;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import unnamed.SplashHandler;
import unnamed.SplashLoginCallback;

public class SplashActivity extends FaceBookActivityImpl {

    private SplashHandler handler;

    @Override
    public void preOnCreate(Bundle savedInstanceState) {
        // Base setup runs first, so the Facebook SDK and callback manager exist before this class
        // does its own work.
        super.preOnCreate(savedInstanceState);
        try {
            // Logs a base64 SHA digest of each signing certificate of the named package. If that
            // package is not installed, or the algorithm is unavailable, nothing is logged and
            // startup goes on.
            PackageInfo info = getPackageManager().getPackageInfo("com.haiivl.app", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                DebugLog.d("KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException ex) {
        } catch (NoSuchAlgorithmException ex) {
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initView() {
        LoginButton bt = (LoginButton) findViewById(R.id.bt_splash_login);
        bt.setPublishPermissions(Arrays.asList("publish_actions"));
        AccessToken token = AccessToken.getCurrentAccessToken();
        handler = new SplashHandler(this);
        // With a saved token, login is skipped: message code 100 reaches the handler after 3000
        // ms.
        if (token != null) {
            Message msg = new Message();
            msg.what = 100;
            handler.sendMessageDelayed(msg, 3000);
        } else {
            // The login result flows through the shared callback manager to SplashLoginCallback,
            // and the simulated click starts login with the publish permission set above.
            LoginManager.getInstance().registerCallback(getCalbackManager(), new SplashLoginCallback(this));
            bt.performClick();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy, getHandler returns null, so callers must check before posting.
        this.handler = null;
    }

    public static SplashHandler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public void openMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // finish takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
