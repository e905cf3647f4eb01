// Stand-in for dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener (EasyUpiPayment library); no registry here serves it.
package dev.shreyaspatil.easyupipayment.listener;

import dev.shreyaspatil.easyupipayment.model.TransactionDetails;

public interface PaymentStatusListener {
    void onTransactionCompleted(TransactionDetails transactionDetails);

    void onTransactionCancelled();
}
