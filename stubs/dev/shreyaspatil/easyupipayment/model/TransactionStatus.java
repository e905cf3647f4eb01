// Stand-in for dev.shreyaspatil.easyupipayment.model.TransactionStatus (EasyUpiPayment library); no registry here serves it.
package dev.shreyaspatil.easyupipayment.model;

public enum TransactionStatus {
    SUCCESS, FAILURE, SUBMITTED
}
