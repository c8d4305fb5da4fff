/*
 * Two-state outcome that GdtAdAdapter.init reports through onState.
 */
package com.belvinex.ad.core.enums

enum class Status {
    SUCCESS,
    FAILURE
}
