/*
 * Declares one suspending extra action that receives the home screen's view model.
 */
package com.bradelin.noteelf.ui.home

interface BuildTypeBehavior {
    suspend fun doExtraAction(viewModel: HomeViewModel)
}
