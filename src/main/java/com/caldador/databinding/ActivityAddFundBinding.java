/*
 * Declares the typed view holder for R.layout.activity_add_fund, exposing eleven of its views as
 * public final fields and offering static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The data binding library then builds the concrete binding for the layout,
 * which fills each field once through the protected constructor. Callers inflate or bind once,
 * then read fields such as point, note, paymentGroup and submit directly.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldador.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityAddFundBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final RadioButton googlePay;

  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final EditText note;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final RadioButton paytm;

  @NonNull
  public final RadioButton phonePay;

  @NonNull
  public final EditText point;

  @NonNull
  public final Button submit;

  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Takes the views in a fixed positional order and stores each in its final field. A subclass
   * must pass them in exactly this order: two EditTexts and three RadioButtons share a type, so a
   * swap would still compile but wire the wrong widget. _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityAddFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, RadioButton googlePay, GridLayout gridView, EditText note,
      RadioGroup paymentGroup, RadioButton paytm, RadioButton phonePay, EditText point,
      Button submit, WebView webView, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.googlePay = googlePay;
    this.gridView = gridView;
    this.note = note;
    this.paymentGroup = paymentGroup;
    this.paytm = paytm;
    this.phonePay = phonePay;
    this.point = point;
    this.submit = submit;
    this.webView = webView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_fund. root supplies layout parameters, and when attachToRoot
    // is true the new view is also added to it, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAddFundBinding>inflateInternal(inflater, R.layout.activity_add_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and must be attached by
    // the caller, for example through setContentView.
    return ViewDataBinding.<ActivityAddFundBinding>inflateInternal(inflater, R.layout.activity_add_fund, null, false, component);
  }

  public static ActivityAddFundBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from activity_add_fund.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityAddFundBinding)bind(component, view, R.layout.activity_add_fund);
  }
}
