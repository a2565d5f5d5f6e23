/*
 * Specializes the generic data response for Topic items and marks it Serializable.
 */
package com.ixnebex.prettygirl.model;

import java.io.Serializable;

public class PhotoResponse extends FacebookDataResponse<Topic> implements Serializable{

    public PhotoResponse(){}
}
