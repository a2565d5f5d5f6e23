package com.ixnebex.prettygirl.view;

/**
 * Lets a card ask the adapter that owns it to refresh.
 */
public interface TopicHolder$AdapterInterface{
    void notifyAdapter();
}
