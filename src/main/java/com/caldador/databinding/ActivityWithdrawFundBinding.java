/*
 * Declares the withdraw-fund screen's binding, with one final, non-null field per identified view.
 * Static factories either inflate activity_withdraw_fund or attach the binding to an existing
 * view. Each overload passes that layout id to ViewDataBinding's inflateInternal or bind, using
 * the default component when the caller supplies none. A subclass fills the fields once through
 * the protected constructor, and they never change after that.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldador.R;

public abstract class ActivityWithdrawFundBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final LinearLayout bank;

  @NonNull
  public final LinearLayout gPay;

  @NonNull
  public final LinearLayout paytm;

  @NonNull
  public final LinearLayout phonePe;

  @NonNull
  public final EditText point;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final Button submit;

  protected ActivityWithdrawFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, LinearLayout bank, LinearLayout gPay, LinearLayout paytm,
      LinearLayout phonePe, EditText point, RecyclerView recyclerView, EditText remark,
      Button submit) {
    // The superclass receives the count of locally observed fields, and then each view is stored
    // exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bank = bank;
    this.gPay = gPay;
    this.paytm = paytm;
    this.phonePe = phonePe;
    this.point = point;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.submit = submit;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawFundBinding>inflateInternal(inflater, R.layout.activity_withdraw_fund, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until the view is added somewhere.
   */
  @NonNull
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawFundBinding>inflateInternal(inflater, R.layout.activity_withdraw_fund, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that was already inflated, using the default
   * component.
   */
  public static ActivityWithdrawFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_withdraw_fund.
    return (ActivityWithdrawFundBinding)bind(component, view, R.layout.activity_withdraw_fund);
  }
}
