// Stand-in for dev.shreyaspatil.easyupipayment.model.TransactionDetails (EasyUpiPayment library); no registry here serves it.
package dev.shreyaspatil.easyupipayment.model;

/**
 * Holds only status and approval ref; the library's record has more fields.
 */
public class TransactionDetails {
    private final TransactionStatus transactionStatus;
    private final String approvalRefNo;

    public TransactionDetails(TransactionStatus transactionStatus, String approvalRefNo) {
        this.transactionStatus = transactionStatus;
        this.approvalRefNo = approvalRefNo;
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public String getApprovalRefNo() {
        return approvalRefNo;
    }

    @Override
    public String toString() {
        return "TransactionDetails(transactionStatus=" + transactionStatus + ", approvalRefNo=" + approvalRefNo + ")";
    }
}
