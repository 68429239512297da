/*
 * Connects ShareActivity to its layout and the WeChat service. onCreate installs shareViewHelper
 * as the current notifier while injectFields_ registers this activity and sets shareService,
 * restores the previous notifier after super.onCreate, and then inflates the share layout. That
 * setContentView call notifies the helper, so onViewChanged attaches the four button listeners.
 * Extras are not read here; each share method reads them when its button is clicked.
 */
package com.allanex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.allanex.R;
import com.allanex.pay.WechatApi;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShareActivity_ extends ShareActivity implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier shareViewHelper = new OnViewChangedNotifier();

    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        shareService = WechatApi.getInstance(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view;
        // Listener numbers follow the share methods, not the layout order: 0 is friend, 1 is
        // timeline and 2 is favorites.
        view = hasViews.findViewById(R.id.btn_share_wx_timeline);
        if (view!= null) {
            view.setOnClickListener(new ShareOption1Listener(this));
        }
        view = hasViews.findViewById(R.id.btn_share_wx_bookmark);
        if (view!= null) {
            view.setOnClickListener(new ShareOption2Listener(this));
        }
        view = hasViews.findViewById(R.id.btn_share_wx_friend);
        if (view!= null) {
            view.setOnClickListener(new ShareOption0Listener(this));
        }
        view = hasViews.findViewById(R.id.btn_close);
        if (view!= null) {
            view.setOnClickListener(new ShareCloseListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before injectFields_, because registration attaches this activity to
        // whichever notifier is current at that moment.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(shareViewHelper);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps other screens' registrations from landing on this
        // helper.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.share);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        shareViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        shareViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        shareViewHelper.notifyViewChanged(this);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

}
