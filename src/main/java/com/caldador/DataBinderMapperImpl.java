/*
 * Turns a layout resource id and an already inflated view into the binding object for that layout.
 * getDataBinder tests layoutId against each activity layout in turn. On a match it constructs the
 * matching BindingImpl with the given component and view, and that constructor finds the layout's
 * child views. The mapper keeps no state, so every call builds a fresh binding, and a layout with
 * no branch here gets no binding.
 */
package com.caldador;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldador.databinding.ActivityAddFundBindingImpl;
import com.caldador.databinding.ActivityBidHistoryBindingImpl;
import com.caldador.databinding.ActivityContactUsBindingImpl;
import com.caldador.databinding.ActivityDashboardBindingImpl;
import com.caldador.databinding.ActivityEnquiryBindingImpl;
import com.caldador.databinding.ActivityForgotPasswordBindingImpl;
import com.caldador.databinding.ActivityGameItemBindingImpl;
import com.caldador.databinding.ActivityGameRateBindingImpl;
import com.caldador.databinding.ActivityGameResultViewBindingImpl;
import com.caldador.databinding.ActivityHowToPlayBindingImpl;
import com.caldador.databinding.ActivityLoginBindingImpl;
import com.caldador.databinding.ActivityManageBankDetailsBindingImpl;
import com.caldador.databinding.ActivityManagePaymentNumberBindingImpl;
import com.caldador.databinding.ActivityPinVerificationBindingImpl;
import com.caldador.databinding.ActivityPlaceBidBindingImpl;
import com.caldador.databinding.ActivitySignUpBindingImpl;
import com.caldador.databinding.ActivityTransferPointBindingImpl;
import com.caldador.databinding.ActivityWalletSelectionBindingImpl;
import com.caldador.databinding.ActivityWalletStatementBindingImpl;
import com.caldador.databinding.ActivityWinningHistoryBindingImpl;
import com.caldador.databinding.ActivityWithdrawFundBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_add_fund) {
      return new ActivityAddFundBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_bid_history) {
      // Example: a view inflated from activity_bid_history fails the add_fund test above and lands
      // here. It gets an ActivityBidHistoryBindingImpl, whose constructor casts the view's
      // children into typed fields.
      return new ActivityBidHistoryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_contact_us) {
      return new ActivityContactUsBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_dashboard) {
      return new ActivityDashboardBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_enquiry) {
      return new ActivityEnquiryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_forgot_password) {
      return new ActivityForgotPasswordBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_game_item) {
      return new ActivityGameItemBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_game_rate) {
      return new ActivityGameRateBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_game_result_view) {
      return new ActivityGameResultViewBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_how_to_play) {
      return new ActivityHowToPlayBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_login) {
      return new ActivityLoginBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_manage_bank_details) {
      return new ActivityManageBankDetailsBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_manage_payment_number) {
      return new ActivityManagePaymentNumberBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_pin_verification) {
      return new ActivityPinVerificationBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_place_bid) {
      return new ActivityPlaceBidBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_sign_up) {
      return new ActivitySignUpBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_transfer_point) {
      return new ActivityTransferPointBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_wallet_selection) {
      return new ActivityWalletSelectionBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_wallet_statement) {
      return new ActivityWalletStatementBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_winning_history) {
      return new ActivityWinningHistoryBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_withdraw_fund) {
      return new ActivityWithdrawFundBindingImpl(component, view);
    }
    // Reached for any id not listed above, such as a RecyclerView row layout. Null goes back to
    // the caller rather than an exception, so a caller that casts the result receives null.
    return null;
  }
}
