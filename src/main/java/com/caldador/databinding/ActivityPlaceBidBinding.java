/*
 * Exposes the 25 views of R.layout.activity_place_bid as typed final fields and provides inflate
 * and bind factories for them. The inputs include two AutoCompleteTextViews, an EditText, a
 * RadioGroup, two RadioButtons, three MaterialButtons, two plain Buttons and two RecyclerViews,
 * along with several LinearLayout containers. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both keyed by
 * this layout id. The object they return has every field set exactly once by the protected
 * constructor.
 */
package com.caldador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.caldador.R;

public abstract class ActivityPlaceBidBinding extends ViewDataBinding {
  @NonNull
  public final View appBar;

  @NonNull
  public final TextView bulkAmount;

  @NonNull
  public final TextView bulkBidText;

  @NonNull
  public final LinearLayout bulkDigitHeader;

  /**
   * A RadioButton, not a method; callers must read its checked state, typically alongside open.
   */
  @NonNull
  public final RadioButton close;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout digitLayer;

  @NonNull
  public final LinearLayout digitLayer2;

  /**
   * An AutoCompleteTextView, so the user can type text and a caller-set adapter can supply
   * suggestions; dijit1TV is a separate TextView.
   */
  @NonNull
  public final AutoCompleteTextView dijit1;

  @NonNull
  public final TextView dijit1TV;

  @NonNull
  public final AutoCompleteTextView dijit2;

  @NonNull
  public final TextView dijit2TV;

  @NonNull
  public final LinearLayout furtherLayer;

  @NonNull
  public final RadioButton open;

  @NonNull
  public final EditText point;

  @NonNull
  public final LinearLayout pointLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup sessionGroup;

  /**
   * Typed as MaterialButton, unlike submit and submitAddBid, which are plain Buttons, so
   * MaterialButton styling calls are available only on the sp buttons.
   */
  @NonNull
  public final MaterialButton spDouble;

  @NonNull
  public final LinearLayout spDpTpLayout;

  /**
   * A second RecyclerView alongside recyclerView; each needs its own adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView spRecyclerView;

  @NonNull
  public final MaterialButton spSingle;

  @NonNull
  public final MaterialButton spTriple;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button submitAddBid;

  /**
   * Receives the 25 views in parameter order and stores each in its final field. Pairs of the same
   * type, such as dijit1 and dijit2, digitLayer and digitLayer2, or submit and submitAddBid, would
   * compile if swapped but bind the wrong widget, so a subclass must keep this order exactly.
   */
  protected ActivityPlaceBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TextView bulkAmount, TextView bulkBidText, LinearLayout bulkDigitHeader,
      RadioButton close, TextView date, LinearLayout digitLayer, LinearLayout digitLayer2,
      AutoCompleteTextView dijit1, TextView dijit1TV, AutoCompleteTextView dijit2,
      TextView dijit2TV, LinearLayout furtherLayer, RadioButton open, EditText point,
      LinearLayout pointLayer, RecyclerView recyclerView, RadioGroup sessionGroup,
      MaterialButton spDouble, LinearLayout spDpTpLayout, RecyclerView spRecyclerView,
      MaterialButton spSingle, MaterialButton spTriple, Button submit, Button submitAddBid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bulkAmount = bulkAmount;
    this.bulkBidText = bulkBidText;
    this.bulkDigitHeader = bulkDigitHeader;
    this.close = close;
    this.date = date;
    this.digitLayer = digitLayer;
    this.digitLayer2 = digitLayer2;
    this.dijit1 = dijit1;
    this.dijit1TV = dijit1TV;
    this.dijit2 = dijit2;
    this.dijit2TV = dijit2TV;
    this.furtherLayer = furtherLayer;
    this.open = open;
    this.point = point;
    this.pointLayer = pointLayer;
    this.recyclerView = recyclerView;
    this.sessionGroup = sessionGroup;
    this.spDouble = spDouble;
    this.spDpTpLayout = spDpTpLayout;
    this.spRecyclerView = spRecyclerView;
    this.spSingle = spSingle;
    this.spTriple = spTriple;
    this.submit = submit;
    this.submitAddBid = submitAddBid;
  }

  @NonNull
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default DataBindingComponent, null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_place_bid. root supplies layout parameters and receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPlaceBidBinding>inflateInternal(inflater, R.layout.activity_place_bid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller owns attaching the returned root.
    return ViewDataBinding.<ActivityPlaceBidBinding>inflateInternal(inflater, R.layout.activity_place_bid, null, false, component);
  }

  public static ActivityPlaceBidBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_place_bid hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityPlaceBidBinding)bind(component, view, R.layout.activity_place_bid);
  }
}
