/*
 * Holds typed references to the 28 views of R.layout.activity_dashboard, plus static entry points
 * that create or attach them. The outermost DrawerLayout is itself a field, dashboardDrawer, next
 * to a separate drawer view, a SwipeRefreshLayout, the gameRV RecyclerView, an ImageSlider and
 * many TextView and LinearLayout rows. inflate overloads call ViewDataBinding.inflateInternal with
 * the layout id, and bind overloads call ViewDataBinding.bind. Either way, the concrete binding
 * the library picks for the layout fills every field once through the protected constructor, and
 * the fields never change afterwards.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.denzcoskun.imageslider.ImageSlider;
import com.caldador.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFund;

  @NonNull
  public final ImageView addMoneyImageY;

  @NonNull
  public final TextView addMoneyTextY;

  @NonNull
  public final LinearLayout addMoneyY;

  @NonNull
  public final LinearLayout addWithLay;

  @NonNull
  public final LinearLayout bnFunds;

  @NonNull
  public final LinearLayout bnGr;

  @NonNull
  public final LinearLayout bnMybids;

  @NonNull
  public final LinearLayout bnPassbook;

  @NonNull
  public final TextView call;

  /**
   * The layout's root, so this field and the binding's root view are the same DrawerLayout
   * instance.
   */
  @NonNull
  public final DrawerLayout dashboardDrawer;

  /**
   * Typed only as View, so a caller must cast it before using any subclass API.
   */
  @NonNull
  public final View drawer;

  @NonNull
  public final RecyclerView gameRV;

  @NonNull
  public final TextView marqeT;

  @NonNull
  public final ImageView menu;

  /**
   * A SwipeRefreshLayout; a caller reading this field must stop its spinner itself once a refresh
   * finishes.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageSlider slider;

  @NonNull
  public final TextView starLine;

  @NonNull
  public final LinearLayout starlineBTN;

  @NonNull
  public final LinearLayout telegramLayout;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView whatsapp;

  @NonNull
  public final LinearLayout whatsappLayout;

  @NonNull
  public final TextView whatsappText;

  @NonNull
  public final LinearLayout whatsappY;

  @NonNull
  public final TextView whatsappYText;

  @NonNull
  public final TextView withdrawFund;

  @NonNull
  public final LinearLayout withdrawY;

  /**
   * Stores the 28 views in parameter order. Many share the TextView or LinearLayout type, so a
   * subclass passing them out of order, for example whatsappText and whatsappYText swapped, would
   * compile and silently wire the wrong widget. _localFieldCount is passed up so ViewDataBinding
   * can size its observer table.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFund, ImageView addMoneyImageY, TextView addMoneyTextY, LinearLayout addMoneyY,
      LinearLayout addWithLay, LinearLayout bnFunds, LinearLayout bnGr, LinearLayout bnMybids,
      LinearLayout bnPassbook, TextView call, DrawerLayout dashboardDrawer, View drawer,
      RecyclerView gameRV, TextView marqeT, ImageView menu, SwipeRefreshLayout refreshLayout,
      ImageSlider slider, TextView starLine, LinearLayout starlineBTN, LinearLayout telegramLayout,
      TextView walletBalance, TextView whatsapp, LinearLayout whatsappLayout,
      TextView whatsappText, LinearLayout whatsappY, TextView whatsappYText, TextView withdrawFund,
      LinearLayout withdrawY) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFund = addFund;
    this.addMoneyImageY = addMoneyImageY;
    this.addMoneyTextY = addMoneyTextY;
    this.addMoneyY = addMoneyY;
    this.addWithLay = addWithLay;
    this.bnFunds = bnFunds;
    this.bnGr = bnGr;
    this.bnMybids = bnMybids;
    this.bnPassbook = bnPassbook;
    this.call = call;
    this.dashboardDrawer = dashboardDrawer;
    this.drawer = drawer;
    this.gameRV = gameRV;
    this.marqeT = marqeT;
    this.menu = menu;
    this.refreshLayout = refreshLayout;
    this.slider = slider;
    this.starLine = starLine;
    this.starlineBTN = starlineBTN;
    this.telegramLayout = telegramLayout;
    this.walletBalance = walletBalance;
    this.whatsapp = whatsapp;
    this.whatsappLayout = whatsappLayout;
    this.whatsappText = whatsappText;
    this.whatsappY = whatsappY;
    this.whatsappYText = whatsappYText;
    this.withdrawFund = withdrawFund;
    this.withdrawY = withdrawY;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dashboard. root supplies layout parameters and receives the new view only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the DrawerLayout root unattached, and its XML layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_dashboard hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
