/*
 * Two states, not filled and filled, taken by Vape's type parameter.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

enum class Type {
    TYPE_NOT_Fill,
    TYPE_Fill
}
