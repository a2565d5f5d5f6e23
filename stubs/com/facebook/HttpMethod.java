/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the HTTP methods of a Graph request.
 */
package com.facebook;

public enum HttpMethod {
    GET, POST, DELETE
}
