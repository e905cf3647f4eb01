// Stand-in for dev.shreyaspatil.easyupipayment.model.PaymentApp (EasyUpiPayment library); no registry here serves it.
package dev.shreyaspatil.easyupipayment.model;

public enum PaymentApp {
    ALL
}
