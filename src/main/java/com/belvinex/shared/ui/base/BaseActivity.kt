/*
 * Gives activity subclasses a shared setup. setContentView can wrap the subclass view in a base
 * layout that holds a toolbar, then runs toolbar setup, edge-to-edge, and the initView, initEvent,
 * initObservers and initData hooks in that fixed order. Subclasses change the result by overriding
 * the small open flag and resource methods rather than running setup themselves. Message events
 * from the view model returned by getBaseViewModel become toasts, snackbars or the shared progress
 * dialog.
 */
package com.belvinex.shared.ui.base

import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.EdgeToEdgeUtils
import com.google.android.material.snackbar.Snackbar
import com.belvinex.share.R
import com.belvinex.share.databinding.BelvinexActivityBaseBinding
import com.belvinex.shared.event.MessageType
import com.belvinex.shared.ui.dialog.ProgressDialogManager
import com.belvinex.shared.viewmodel.BaseViewModel

/**
 * 基类 Activity，集成 ActionBar、Toast/Snackbar、加载 Dialog、生命周期初始化
 *
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Only this View overload is overridden, so the wrapping and the init hooks run only when a
     * subclass passes a view, such as a binding root; they run again on every call.
     */
    override fun setContentView(view: View) {
        if (isShowBaseActionBar()) {
            val binding = BelvinexActivityBaseBinding.inflate(layoutInflater)
            // The subclass view is placed in the base layout's container, so the toolbar that
            // initActionBar looks up comes from the base layout.
            binding.activityContainer.addView(view)
            super.setContentView(binding.root)
        } else {
            super.setContentView(view)
        }
        // Toolbar setup runs before initView, so a subclass can overwrite the title or icon there
        // with setActionBarTitle(String) or setHomeAsUpIndicatorColor.
        initActionBar()
        applyEdgeToEdge()
        initView()
        initEvent()
        initObservers()
        initData()
    }

    /**
     * 初始化 View，可在此添加 View 处理逻辑等
     */
    protected open fun initView() {}

    /**
     * 初始化事件绑定
     */
    protected open fun initEvent() {}

    /**
     * 初始化数据
     */
    protected open fun initData() {}

    /**
     * 初始化观察者
     */
    protected open fun initObservers() {
        // With a null view model nothing is observed. The observer follows this activity's
        // lifecycle, and a null from getContentIfNotHandled skips the event.
        getBaseViewModel()?.messageEvent?.observe(this) { uiMessageEvent ->
            uiMessageEvent?.getContentIfNotHandled()?.let { event ->
                when (event.type) {
                    MessageType.TOAST -> {
                        Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
                    }

                    MessageType.TOAST_TEXT -> {
                        Toast.makeText(this, event.messageText, Toast.LENGTH_LONG).show()
                    }

                    MessageType.SNACKBAR -> {
                        // android.R.id.content is the window's content frame, which exists whether
                        // or not the base wrapper is used, so the snackbar has a parent in both
                        // layouts.
                        Snackbar.make(
                            window.decorView.findViewById(android.R.id.content),
                            event.message,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    MessageType.SNACKBAR_TEXT -> {
                        Snackbar.make(
                            window.decorView.findViewById(android.R.id.content),
                            event.messageText!!,
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }

                    MessageType.PROGRESS_SHOW -> {
                        // If getInstance returns null, no dialog is shown; PROGRESS_DISMISS goes
                        // through the same getInstance call.
                        ProgressDialogManager.getInstance()
                            ?.show(this, R.string.belvinex_loading)
                    }

                    MessageType.PROGRESS_DISMISS -> {
                        ProgressDialogManager.getInstance()?.dismiss()
                    }

                    MessageType.DIALOG_CONTENT_TIPS -> {

                    }

                    MessageType.DIALOG_CONTENT_TITLE_TIPS -> {

                    }
                }
            }
        }
    }

    /**
     * 获取 ViewModel
     */
    abstract fun getBaseViewModel(): BaseViewModel?

    /**
     * 是否启用边到边显示
     */
    protected open fun isEdgeToEdgeEnabled(): Boolean {
        return false
    }

    /**
     * 应用边到边显示
     */
    private fun applyEdgeToEdge() {
        EdgeToEdgeUtils.applyEdgeToEdge(window, isEdgeToEdgeEnabled())
    }

    ///////////////////////////////actionbar////////////////////////////////////////////////////////////////

    /**
     * 是否绑定基类 ActionBar
     *
     * @return true：绑定，false：不绑定
     */
    protected open fun isShowBaseActionBar(): Boolean {
        return true
    }

    /**
     * 是否显示 ActionBar 的返回按钮
     *
     * @return true：显示，false：隐藏
     */
    protected open fun isShowActionBarBackButton(): Boolean {
        return true
    }

    /**
     * 获取 ActionBar 返回按钮图标资源 ID
     *
     * @return 图标资源 ID
     */
    @DrawableRes
    protected open fun getActionBarBackResId(): Int {
        return R.drawable.belvinex_ic_arrow_back_24
    }

    /**
     * 设置左上角返回按钮的图标
     *
     * @param resId 图标资源 ID
     */
    fun setHomeAsUpIndicator(@DrawableRes resId: Int) {
        supportActionBar?.setHomeAsUpIndicator(resId)
    }

    /**
     * 获取 ActionBar 标题资源 ID
     *
     * @return 标题资源 ID
     */
    @StringRes
    protected open fun getActionBarTitle(): Int {
        // -1 is the no-title marker checked by setActionBarTitle(Int); keeping it leaves the
        // toolbar title untouched.
        return -1
    }

    /**
     * 是否显示 ActionBar 的标题
     *
     * @return true：显示，false：隐藏
     */
    protected open fun isShowActionBarTitle(): Boolean {
        return true
    }

    private fun initActionBar() {
        // findViewById returns null when no view has R.id.toolbar, for example when
        // isShowBaseActionBar is false and the subclass layout has none; then no action bar setup
        // happens.
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                setHomeAsUpIndicator(getActionBarBackResId())
                setDisplayHomeAsUpEnabled(isShowActionBarBackButton())
                setActionBarTitle(getActionBarTitle())
                supportActionBar?.setDisplayShowTitleEnabled(isShowActionBarTitle())
            }
        }
    }

    /**
     * 设置左上角返回按钮的图标颜色
     */
    fun setHomeAsUpIndicatorColor(@ColorRes colorRes: Int) {
        // mutate gives this drawable its own state, so the tint does not reach other uses of the
        // same icon resource. The icon comes from getActionBarBackResId, so an override of that
        // method changes what gets tinted.
        val drawable = ContextCompat.getDrawable(applicationContext, getActionBarBackResId())?.mutate()
        drawable?.setTint(ContextCompat.getColor(applicationContext, colorRes))
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    /**
     * 设置左上角返回按钮是否显示
     *
     * @param showHomeAsUp true：显示，false：隐藏
     */
    private fun setDisplayHomeAsUpEnabled(showHomeAsUp: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
    }

    /**
     * Set the action bar title.
     *
     * @param title resource of text to display as the title
     */
    private fun setActionBarTitle(@StringRes title: Int) {
        // The check reads getActionBarTitle rather than the argument; from initActionBar both hold
        // the same value.
        if (getActionBarTitle() != -1) {
            supportActionBar?.setTitle(title)
        }
    }

    /**
     * Set the action bar title.
     *
     * @param title title
     */
    fun setActionBarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // android.R.id.home is the id of the up button turned on by setDisplayHomeAsUpEnabled,
            // so tapping it behaves like back.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
