package com.ixnebex.prettygirl.model;

import java.io.Serializable;
import java.util.List;

/**
 * A Graph API list reply: one page of items and, while there are items, its paging cursors.
 */
public class FacebookDataResponse<T> implements Serializable {

    private List<T> data;
    private Paging paging;

    public List<T> getData() {
        return data;
    }

    public Paging getPaging() {
        return paging;
    }
}
