package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessTokenCallbackTest {

    private AccessToken token;
    private FacebookException error;

    private void reply(String userInfo) throws Exception {
        Bundle parameters = new Bundle();
        parameters.putString("access_token", "abc");
        new AccessTokenCallback(parameters, new AccessToken.AccessTokenCreationCallback() {
            @Override
            public void onSuccess(AccessToken created) {
                token = created;
            }

            @Override
            public void onError(FacebookException e) {
                error = e;
            }
        }, "app").onSuccess(new JSONObject(userInfo));
    }

    @Test
    public void tokenCarriesTheUserIdOfTheReply() throws Exception {
        reply("{\"id\":\"42\"}");
        assertEquals("42", token.getUserId());
        assertEquals("abc", token.getToken());
        assertNull(error);
    }

    @Test
    public void replyWithoutIdIsAnError() throws Exception {
        reply("{\"name\":\"x\"}");
        assertNull(token);
        assertNotNull(error);
    }
}
