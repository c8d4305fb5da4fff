/*
 * Hosts the store screen and puts a SubscribeFragment into fragment_container the first time it is
 * created. Back presses unwind the fragment back stack before the activity finishes. Its
 * PayViewModel is passed to BaseActivity through getBaseViewModel, and hosted fragments that use
 * activityViewModels get this same instance.
 */
package com.belvinex.shared.subscribe

import android.os.Bundle
import androidx.activity.viewModels
import com.belvinex.share.R
import com.belvinex.share.databinding.BelvinexActivityStoreBinding
import com.belvinex.shared.ui.base.BaseActivity
import com.belvinex.shared.viewmodel.BaseViewModel
import com.belvinex.shared.viewmodel.PayViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreActivity : Hilt_StoreActivity() {

    private val payViewModel: PayViewModel by viewModels()

    private val viewBinding: BelvinexActivityStoreBinding by lazy {
        BelvinexActivityStoreBinding.inflate(layoutInflater)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return payViewModel
    }

    override fun isShowBaseActionBar() = false

    override fun isShowActionBarTitle() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, SubscribeFragment())
                .commit()
        }
    }

    /**
     * Each press pops one entry while any remain; only an empty back stack falls through to the
     * default behaviour.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
