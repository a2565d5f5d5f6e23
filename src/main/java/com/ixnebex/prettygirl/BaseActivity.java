/*
 * Template for every screen: onCreate runs the subclass hooks in a fixed order (preOnCreate, then
 * inflating the layout returned by getLayoutResourceId, then initView, then initData), so views
 * exist before data is bound to them.
 */
package com.ixnebex.prettygirl;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public abstract class BaseActivity extends ActionBarActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preOnCreate(savedInstanceState);
        this.setContentView(this.getLayoutResourceId());
        this.initView();
        this.initData();

    }

    public abstract void preOnCreate(final Bundle bundle);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract int getLayoutResourceId();
}
