/*
 * Gives typed access to the two views of the activity_game_result_view layout: an app bar view and
 * a RecyclerView. Instances come from the static inflate and bind factories, never from direct
 * construction, because the constructor is protected. All inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id. All bind paths end in the base class bind,
 * which builds the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldador.R;

public abstract class ActivityGameResultViewBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to the base class; the two views are kept in final fields for the life
   * of the binding.
   */
  protected ActivityGameResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; a non-null root still provides
    // layout parameters either way.
    return ViewDataBinding.<ActivityGameResultViewBinding>inflateInternal(inflater, R.layout.activity_game_result_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGameResultViewBinding>inflateInternal(inflater, R.layout.activity_game_result_view, null, false, component);
  }

  public static ActivityGameResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameResultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view was built from
    // activity_game_result_view.
    return (ActivityGameResultViewBinding)bind(component, view, R.layout.activity_game_result_view);
  }
}
