/*
 * Two kinds of order: magazine or course.
 */
package com.dalvedor.enums

enum class OrderType {
    MAGAZINE, COURSE
}
