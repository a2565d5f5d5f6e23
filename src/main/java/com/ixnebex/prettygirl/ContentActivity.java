/*
 * Base for screens that show one Topic: initView finds the header and binds the topic field to it,
 * so subclasses must assign topic in preOnCreate, which BaseActivity runs before initView.
 */
package com.ixnebex.prettygirl;

import android.os.Bundle;

import com.ixnebex.prettygirl.facebook.FaceBookActivityImpl;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.view.HeaderView;

public abstract class ContentActivity extends FaceBookActivityImpl {
    protected HeaderView headerView;
    public Topic topic;

    @Override
    protected void initView() {
        this.headerView = (HeaderView) this.findViewById(R.id.headerView);
        headerView.bindData(topic);
    }

    @Override
    public void preOnCreate(final Bundle bundle) {
        super.preOnCreate(bundle);

    }

}
