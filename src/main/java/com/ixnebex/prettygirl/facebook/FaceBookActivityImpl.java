/*
 * Base activity that sets up Facebook login and sharing for its subclasses. preOnCreate
 * initializes the SDK, creates one CallbackManager and registers a login callback on it. The share
 * dialog is built on demand against that same manager. onActivityResult feeds each result back
 * into the manager, so login and share callbacks fire.
 */
package com.ixnebex.prettygirl.facebook;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.ixnebex.prettygirl.BaseActivity;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.ShareDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.FbLoginCallback;
import unnamed.FbShareCallback;

public abstract class FaceBookActivityImpl extends BaseActivity {

    private CallbackManager callbackManager;

    private ShareDialog shareDialog;
    @Override
    public void preOnCreate(Bundle bundle) {
        //KeyHash
        try {
            // Logs a base64 SHA digest of each signing certificate of this app; a missing package
            // or algorithm is passed over silently.
            PackageInfo info = getPackageManager().getPackageInfo("com.ixnebex.prettygirl", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException ex) {
        } catch (NoSuchAlgorithmException ex) {
        }
        // SDK initialization comes before any SDK object is created below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FbLoginCallback(this));
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
    }

    public CallbackManager getCalbackManager() {
        return callbackManager;
    }

    /**
     * Built once on first use and then reused. preOnCreate must have run first, because the dialog
     * registers against callbackManager.
     */
    public ShareDialog getShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.registerCallback(callbackManager, new FbShareCallback(this));
        }
        return shareDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, login and share results would never reach the registered
        // callbacks.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
