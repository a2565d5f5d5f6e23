package unnamed;

import com.ixnebex.prettygirl.CommentActivity;
import com.ixnebex.prettygirl.PrettyGirlApplication;
import com.ixnebex.prettygirl.model.Comment;
import com.ixnebex.prettygirl.model.From;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.text.SimpleDateFormat;
import java.util.Date;

class CommentPostCallback implements GraphRequest.Callback {
	final CommentImageClickListener parent;
	final String text;
	CommentPostCallback(CommentImageClickListener parent, String text) {
		this.parent = parent;
		this.text = text;
	}
	
    @Override
    public void onCompleted(GraphResponse response) {
    	// A failed post has no JSON object: no comment is shown and the text goes back to the input.
    	if (response.getJSONObject() == null) {
    		CommentActivity.getCommentInput(parent.activity).setText(text);
    		return;
    	}
    	// The comment is built locally and credited to the current user under the name "You".
    	Comment comment = new Comment();
    	comment.setMessage(text);
    	From from = new From();
    	from.setId(PrettyGirlApplication.getInstance().getCurrentUser().getId());
    	from.setName("You");
    	comment.setFrom(from);
    	// Formatted in the Graph API's form, which CommentItem parses.
    	comment.setCreated_time(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(new Date()));
        // Inserted at index 0 so it appears first.
        CommentActivity.getComments(parent.activity).add(0, comment);
        CommentActivity.getAdapter(parent.activity).notifyDataSetChanged();
    	
    }  
}
