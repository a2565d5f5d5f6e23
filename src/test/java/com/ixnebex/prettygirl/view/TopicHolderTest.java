/*
 * Tests the feed card for a photo, taken as the first row of the main feed. They cover liking and
 * unliking against the server, a refused like, sharing, and the tap and comment button that start
 * the detail and comment screens. firstCard() signs in with only public_profile, so the like test
 * also covers gaining publishing permission.
 */
package com.ixnebex.prettygirl.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.ixnebex.prettygirl.AppHost;
import com.ixnebex.prettygirl.AppTestBase;
import com.ixnebex.prettygirl.CommentActivity;
import com.ixnebex.prettygirl.ImageContentActivity;
import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TopicHolderTest extends AppTestBase {

    /**
     * Set by firstCard() so the tests can read the intents this activity started.
     */
    private MainActivity main;

    private TopicHolder firstCard() throws InterruptedException {
        signIn("public_profile");
        main = openMain();
        return (TopicHolder) ((ListView) main.findViewById(R.id.listview)).getChildAt(0);
    }

    @Test
    public void likeSignsInForPublishingThenUnlike() throws Exception {
        TopicHolder card = firstCard();
        Topic topic = card.getTopic();
        LinearLayoutState likeButton = (LinearLayoutState) card.findViewById(R.id.btn_like);

        // The button turns selected at once, before the server replies; the topic's liked flag
        // follows only after the reply.
        likeButton.performClick();
        assertTrue(likeButton.isSelected());
        AppHost.waitUntil(topic::isLiked);
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"));
        // One like is stored on the server, and the activity's map of the user's likes holds this
        // photo id.
        assertEquals(1, server.likesOf(topic.getId()).size());
        assertTrue(main.getUserLikeds().containsKey(topic.getId()));
        assertEquals(main.getString(R.string.like_success), ShadowToast.getTextOfLatestToast());
        assertTrue(likeButton.isSelected());

        // Unliking clears the selection at once, then removes both the server like and the map
        // entry.
        likeButton.performClick();
        assertFalse(likeButton.isSelected());
        AppHost.waitUntil(() -> !topic.isLiked());
        assertTrue(server.likesOf(topic.getId()).isEmpty());
        assertFalse(main.getUserLikeds().containsKey(topic.getId()));
        // Rebinding the same topic leaves the button unselected, so the button's state follows the
        // topic's state.
        card.bindData(topic);
        assertFalse(likeButton.isSelected());
    }

    @Test
    public void refusedLikePutsTheButtonBack() throws Exception {
        TopicHolder card = firstCard();
        // Signs in with publish_actions already granted, then binds a photo id that the server
        // refuses.
        signIn("publish_actions");
        card.bindData(topic("404", "Gone"));
        LinearLayoutState likeButton = (LinearLayoutState) card.findViewById(R.id.btn_like);
        likeButton.performClick();
        assertTrue(likeButton.isSelected());
        // The button is selected first and put back once the server refuses; the topic stays
        // unliked.
        AppHost.waitUntil(() -> !likeButton.isSelected());
        assertFalse(card.getTopic().isLiked());
    }

    @Test
    public void shareSendsThePhotosLink() throws Exception {
        TopicHolder card = firstCard();
        card.findViewById(R.id.txt_share).performClick();
        // Sharing posts the photo's content URL to the server's feed.
        AppHost.waitUntil(() -> server.feed().contains(card.getTopic().getContentUrl()));
    }

    @Test
    public void tapAndCommentButtonOpenTheirScreens() throws Exception {
        TopicHolder card = firstCard();
        card.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageContentActivity.class.getName(), detail.getComponent().getClassName());
        // The card tap passes the Topic under TOPPIC, while the comment button passes it under
        // TOPIC_ID.
        assertEquals(card.getTopic().getId(), ((Topic) detail.getSerializableExtra("TOPPIC")).getId());

        card.findViewById(R.id.txt_comment).performClick();
        Intent comments = shadowOf(main).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(card.getTopic().getId(), ((Topic) comments.getSerializableExtra("TOPIC_ID")).getId());
    }
}
