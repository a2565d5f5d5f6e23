/*
 * Template for fragments: onCreateView calls preOnCreateView, inflates the subclass layout, then
 * runs initView and initData on the new view, in that order, so initData can rely on the views.
 */
package com.ixnebex.prettygirl.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected abstract void preOnCreateView();

    protected abstract int getResourceLayoutId();

    protected abstract void initView(View view);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        preOnCreateView();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getResourceLayoutId(), container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
