/*
 * Connects PaymentActivity to its intent extras and layout. onCreate makes paymentViewHelper the
 * current notifier while injectFields_ registers this activity as its listener, fills subject and
 * both payment services, and reads the extras; the previous notifier is restored after
 * super.onCreate. setContentView then notifies the helper, so onViewChanged attaches the three
 * button listeners once the layout exists. A new intent passes through setIntent, which reads the
 * extras again and rebuilds the return URL.
 */
package com.allanex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.allanex.R;
import com.allanex.pay.AlipayApi;
import com.allanex.pay.WechatApi;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaymentActivity_ extends PaymentActivity implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier paymentViewHelper = new OnViewChangedNotifier();

    private void injectFields_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        subject = getResources().getString(R.string.pay_title);
        alipayService = AlipayApi.getInstance(this);
        wechatPayService = WechatApi.getInstance(this);
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // With no extras nothing is read, and payUrl keeps its previous value, which is null on
        // first launch.
        if (extras_!= null) {
            // Only keys that are present overwrite their field, so a later intent without price
            // keeps the earlier price.
            if (extras_ .containsKey("price")) {
                this.price = extras_ .getInt("price");
            }
            if (extras_ .containsKey("ordersn")) {
                this.orderSn = extras_ .getString("ordersn");
            }
            if (extras_ .containsKey("id")) {
                this.itemId = extras_ .getString("id");
            }
            // The return URL is rebuilt whenever any extras exist, even if ordersn is absent.
            buildPayUrl();
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        View view;
        view = hasViews.findViewById(R.id.btn_close);
        if (view!= null) {
            view.setOnClickListener(new PaymentBackListener(this));
        }
        view = hasViews.findViewById(R.id.btn_pay_by_alipay);
        if (view!= null) {
            // The Alipay button is bound to PaymentServiceBListener and the WeChat button to
            // PaymentServiceAListener.
            view.setOnClickListener(new PaymentServiceBListener(this));
        }
        view = hasViews.findViewById(R.id.btn_pay_by_wx);
        if (view!= null) {
            view.setOnClickListener(new PaymentServiceAListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(paymentViewHelper);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        setContentView(R.layout.payment);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent triggers the override below, which reads its extras.
        setIntent(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        paymentViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        paymentViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        paymentViewHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

}
