/*
 * Describes a language by names, icon string and Locale; isChecked is a mutable flag defaulting to
 * false.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

import java.util.Locale

data class LanguageModel(
    val id: Int,
    val name: String,
    val nameCountry: String,
    val icon: String,
    val locale: Locale,
    var isChecked: Boolean = false
)
