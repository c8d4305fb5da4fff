/*
 * Pairs a sort field (title, date added or date last modified) with an ascending or descending
 * direction.
 */
package com.bradelin.noteelf.model

enum class SortField { TITLE, ADDED_DATE, MODIFIED_DATE }

enum class SortDirection { ASCENDING, DESCENDING }

data class SortSettings(val field: SortField, val direction: SortDirection)
