/*
 * Two payment types, GOLOMT and QPAY, as named here.
 */
package com.dalvedor.enums

enum class PaymentType {
    GOLOMT,
    QPAY
}
