/*
 * Release behaviour: the extra action does nothing and returns at once.
 */
package com.bradelin.noteelf.ui.home

import javax.inject.Inject

class ReleaseBuildTypeBehavior @Inject constructor() : BuildTypeBehavior {
    override suspend fun doExtraAction(viewModel: HomeViewModel) = Unit
}
