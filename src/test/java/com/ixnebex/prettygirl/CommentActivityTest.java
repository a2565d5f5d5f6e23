/*
 * Robolectric tests of the comment screen against the GraphServer prepared by the base class. Each
 * test opens CommentActivity for a photo id whose served data sets up one case: a paged list, a
 * short list, no comments, two comments, or an id the server doesn't know. It then checks paging,
 * posting, failed posts and loads, time formatting or the title tap. Loads are asynchronous, so
 * the tests poll comment counts through CommentActivity's static accessors instead of asserting
 * right away.
 */
package com.ixnebex.prettygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixnebex.prettygirl.model.Comment;
import com.ixnebex.prettygirl.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

public class CommentActivityTest extends AppTestBase {

    /**
     * Signs in with only public_profile and passes a Topic under the TOPIC_ID extra. setup() takes
     * the activity through create and resume, so it is live when this returns.
     */
    private CommentActivity open(String photoId) {
        signIn("public_profile");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class)
                .putExtra("TOPIC_ID", topic(photoId, "A photo"));
        return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
    }

    /**
     * Counts zero while the activity's comment list is still null, so a wait can begin before the
     * first reply arrives.
     */
    private static int count(CommentActivity activity) {
        return CommentActivity.getComments(activity) == null ? 0 : CommentActivity.getComments(activity).size();
    }

    @Test
    public void listsCommentsAndTheFooterLoadsMoreUntilTheEnd() throws Exception {
        // Photo 10001 is served 25 comments at first. One footer click brings 5 more, for 30, and
        // a second click finds nothing further and hides the footer.
        CommentActivity activity = open("10001");
        AppHost.waitUntil(() -> count(activity) == 25);
        assertEquals("Comment 1 on this photo", ((Comment) ((ListView) activity.findViewById(R.id.listView_comment))
                .getAdapter().getItem(0)).getMessage());
        TextView footer = CommentActivity.getFooterView(activity);
        footer.performClick();
        AppHost.waitUntil(() -> count(activity) == 30);
        footer.performClick();
        // Waits on the footer's visibility instead of the count, because the last load adds
        // nothing that would change the count.
        AppHost.waitUntil(() -> footer.getVisibility() == View.GONE);
        assertEquals(30, count(activity));
        assertEquals("Comments", ((TextView) activity.findViewById(R.id.textView_title)).getText());
    }

    @Test
    public void sendPostsTheCommentAndShowsItFirstAsYou() throws Exception {
        // A current user is set before opening; the check below still expects the new comment to
        // show under the name You.
        PrettyGirlApplication.getInstance().setUser(new Gson().fromJson("{\"id\":\"100000000000001\",\"name\":\"Lan Anh\"}", User.class));
        CommentActivity activity = open("10002");
        AppHost.waitUntil(() -> count(activity) == 3);
        EditText input = (EditText) activity.findViewById(R.id.editText_comment);
        input.setText("So pretty");
        activity.findViewById(R.id.imageView_send_comment).performClick();
        // The field is cleared right on the click, before the post's reply comes back.
        assertEquals("", input.getText().toString());
        AppHost.waitUntil(() -> count(activity) == 4);
        ListView list = (ListView) activity.findViewById(R.id.listView_comment);
        // The sent comment is put at the top of this screen's list, ahead of the 3 loaded ones.
        Comment first = (Comment) list.getAdapter().getItem(0);
        assertEquals("So pretty", first.getMessage());
        assertEquals("You", first.getFrom().getName());
        // Only the year prefix is checked, because the shown time depends on when the test runs.
        String shownTime = ((TextView) list.getChildAt(0).findViewById(R.id.txt_time)).getText().toString();
        assertTrue(shownTime, shownTime.startsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));

        // Reopening loads the list from the server again, where the posted comment is now the
        // fourth. This shows the post was stored, not only added on screen.
        CommentActivity again = open("10002");
        AppHost.waitUntil(() -> count(again) == 4);
        assertEquals("So pretty", ((Comment) CommentActivity.getComments(again).get(3)).getMessage());
    }

    @Test
    public void failedPostShowsNoCommentAndGivesTheTextBack() throws Exception {
        CommentActivity activity = open("10003");
        AppHost.waitUntil(() -> CommentActivity.getAdapter(activity) != null);
        // Clearing the token makes the post fail. The wait then detects the text being put back
        // into the field after the failure.
        com.facebook.AccessToken.setCurrentAccessToken(null);
        EditText input = (EditText) activity.findViewById(R.id.editText_comment);
        input.setText("So pretty");
        activity.findViewById(R.id.imageView_send_comment).performClick();
        AppHost.waitUntil(() -> input.getText().length() > 0);
        assertEquals("So pretty", input.getText().toString());
        assertEquals(0, count(activity));
    }

    @Test
    public void emptyTextSendsNothing() throws Exception {
        CommentActivity activity = open("11001");
        AppHost.waitUntil(() -> count(activity) == 2);
        // Clicked with the field still empty. settle() is used because no change is expected that
        // could be waited on.
        activity.findViewById(R.id.imageView_send_comment).performClick();
        settle();
        assertEquals(2, count(activity));
        // Reopening confirms the server still holds 2 comments, so nothing was posted.
        CommentActivity again = open("11001");
        AppHost.waitUntil(() -> count(again) == 2);
    }

    @Test
    public void photoWithoutCommentsShowsEmptyList() throws Exception {
        CommentActivity activity = open("10003");
        // With no comments the adapter is still set, which marks the load as done, while the list
        // stays empty and the footer stays hidden.
        AppHost.waitUntil(() -> CommentActivity.getAdapter(activity) != null);
        assertEquals(0, count(activity));
        assertEquals(View.GONE, CommentActivity.getFooterView(activity).getVisibility());
    }

    @Test
    public void failedLoadShowsNoComments() throws Exception {
        // No wait is possible for an id the server doesn't know, so settle() gives the failed load
        // time and the list must stay empty.
        CommentActivity activity = open("99999");
        settle();
        assertEquals(0, count(activity));
    }

    @Test
    public void timesShowInTheDevicesZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Changes the JVM-wide default zone; the finally block restores it so later tests keep
        // their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+07:00"));
        try {
            CommentActivity activity = open("11001");
            AppHost.waitUntil(() -> count(activity) == 2);
            View row = ((ListView) activity.findViewById(R.id.listView_comment)).getChildAt(0);
            // The expected text is the first comment's time in GMT+07:00, the zone set above,
            // written as year-month-day then hour:minute:second.
            assertEquals("2015-06-01 15:00:00", ((TextView) row.findViewById(R.id.txt_time)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void titleTapFinishes() {
        // There is no wait for the load here: the title tap alone must finish the activity.
        CommentActivity activity = open("10003");
        activity.findViewById(R.id.textView_title).performClick();
        assertTrue(activity.isFinishing());
    }
}
