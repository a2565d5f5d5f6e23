/*
 * Specializes the generic data response type for lists of Comment entries.
 */
package com.ixnebex.prettygirl.model;

public class CommentResponse extends FacebookDataResponse<Comment>{
}
