// Stand-in for dev.shreyaspatil.easyupipayment.EasyUpiPayment (EasyUpiPayment library); no registry here serves it. No payment app is opened: a payment ends cancelled unless a test set the outcome with setNextOutcome.
package dev.shreyaspatil.easyupipayment;

import android.app.Activity;

import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener;
import dev.shreyaspatil.easyupipayment.model.PaymentApp;
import dev.shreyaspatil.easyupipayment.model.TransactionDetails;
import dev.shreyaspatil.easyupipayment.model.TransactionStatus;

public class EasyUpiPayment {
    private static TransactionStatus nextStatus;
    private static String nextApprovalRefNo;

    private final String transactionRefId;
    private PaymentStatusListener listener;

    private EasyUpiPayment(Builder b) {
        this.transactionRefId = b.transactionRefId;
    }

    /** Test hook: the next payment (only) completes with this status; approvalRefNo is its transaction ref id. */
    public static void setNextOutcome(TransactionStatus status) {
        setNextOutcome(status, null);
    }

    /** Test hook: the next payment (only) completes with this status and approval ref no. */
    public static void setNextOutcome(TransactionStatus status, String approvalRefNo) {
        nextStatus = status;
        nextApprovalRefNo = approvalRefNo;
    }

    public void setPaymentStatusListener(PaymentStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener before returning, unlike the library, which reports only after the
     * payment app's result comes back.
     */
    public void startPayment() {
        TransactionStatus status = nextStatus;
        String ref = nextApprovalRefNo != null ? nextApprovalRefNo : transactionRefId;
        nextStatus = null;
        nextApprovalRefNo = null;
        if (listener == null) return;
        if (status == null) listener.onTransactionCancelled();
        else listener.onTransactionCompleted(new TransactionDetails(status, ref));
    }

    public static class Builder {
        private String payeeVpa, payeeName, transactionId, transactionRefId, merchantCode, description, amount;

        public Builder(Activity activity) {
        }

        /**
         * Ignores the chosen app, unlike the library, which uses it to pick the payment app to
         * open.
         */
        public Builder with(PaymentApp app) {
            return this;
        }

        public Builder setPayeeVpa(String vpa) {
            this.payeeVpa = vpa;
            return this;
        }

        public Builder setPayeeName(String name) {
            this.payeeName = name;
            return this;
        }

        public Builder setTransactionId(String id) {
            this.transactionId = id;
            return this;
        }

        public Builder setTransactionRefId(String refId) {
            this.transactionRefId = refId;
            return this;
        }

        public Builder setPayeeMerchantCode(String code) {
            this.merchantCode = code;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public EasyUpiPayment build() {
            // Checks only that VPA, name and amount are not blank; the library also validates
            // transaction ids and the amount's format.
            if (empty(payeeVpa)) throw new IllegalStateException("Payee VPA is required");
            if (empty(payeeName)) throw new IllegalStateException("Payee name is required");
            if (empty(amount)) throw new IllegalStateException("Amount is required");
            return new EasyUpiPayment(this);
        }

        private static boolean empty(String s) {
            return s == null || s.trim().isEmpty();
        }
    }
}
