/*
 * Typed handle on the activity_bid_history layout, holding its app bar, start and end date text
 * views, submit button and history RecyclerView as final fields. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view that is
 * already inflated. Both paths end in the layout-id mapping, which produces
 * ActivityBidHistoryBindingImpl. Screens use the fields directly, since the layout defines no
 * bound variables.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldador.R;

public abstract class ActivityBidHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final Button submit;

  /**
   * Fields are set once here and never reassigned. The subclass passes views in this parameter
   * order, which is alphabetical by name rather than the slot order used when the views are found.
   */
  protected ActivityBidHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView endDate, RecyclerView historyList, TextView startDate, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.endDate = endDate;
    this.historyList = historyList;
    this.startDate = startDate;
    this.submit = submit;
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityBidHistoryBinding>inflateInternal(inflater, R.layout.activity_bid_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBidHistoryBinding>inflateInternal(inflater, R.layout.activity_bid_history, null, false, component);
  }

  public static ActivityBidHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBidHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the mapper to ActivityBidHistoryBindingImpl, and the cast holds because
    // that class extends this one.
    return (ActivityBidHistoryBinding)bind(component, view, R.layout.activity_bid_history);
  }
}
