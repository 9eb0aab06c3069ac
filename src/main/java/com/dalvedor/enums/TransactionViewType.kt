/*
 * Two outcomes a transaction view shows: successful or failed.
 */
package com.dalvedor.enums

enum class TransactionViewType {
    SUCCESSFUL, FAILED
}
