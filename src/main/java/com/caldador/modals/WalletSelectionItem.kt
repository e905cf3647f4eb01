/*
 * Immutable pair of a drawable resource id and a title string.
 */
package com.caldador.modals

data class WalletSelectionItem(val drawable: Int, val title: String)
