/*
 * Stand-in for the Facebook SDK (a sign-in service and a server that can't be had here): the
 * sign-in button. A click signs in with the permissions set on it.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private List<String> permissions = new ArrayList<>();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Facebook");
        setOnClickListener(v -> LoginManager.getInstance().logInWithPublishPermissions(null, permissions));
    }

    public void setPublishPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
