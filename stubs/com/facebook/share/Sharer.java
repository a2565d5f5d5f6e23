/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the
 * outcome of a share.
 */
package com.facebook.share;

public interface Sharer {

    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
