/*
 * Turns the result of a Graph "me" request into a Facebook access token. On success it adds the
 * returned user id to the stored parameter bundle, builds the token from that bundle and hands it
 * to the creation callback. Failures of the request, or a response with no id, go to the
 * callback's onError instead.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessToken.AccessTokenCreationCallback;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.internal.Utility.GraphMeRequestWithCacheCallback;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the parameters and provides the request callback.
 */
public final class AccessTokenCallback implements GraphMeRequestWithCacheCallback {
    final Bundle parameters;
    final AccessTokenCreationCallback callback;
    final String applicationId;

    public AccessTokenCallback(Bundle parameters, AccessTokenCreationCallback callback, String applicationId) {
        this.parameters = parameters;
        this.callback = callback;
        this.applicationId = applicationId;
    }

    @Override
    public void onSuccess(JSONObject userInfo) {
        try {
            // getString throws JSONException when "id" is absent, which is reported as a missing
            // user id.
            String userId = userInfo.getString("id");
            // Writes into the bundle given to the constructor, so the id stays in it after this
            // call; it must come before createFromBundle, which is given that same bundle.
            this.parameters.putString("user_id", userId);
            this.callback.onSuccess(AccessToken.createFromBundle(null, this.parameters, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(), this.applicationId));
        } catch (JSONException ex) {
            this.callback.onError(new FacebookException("Unable to generate access token due to missing user id"));
        }
    }

    @Override
	public void onFailure(FacebookException error) {
        // Graph request failures are passed on unchanged.
        this.callback.onError(error);
    }

}
