/*
 * Mirrors the activity base for fragments. onCreateView can wrap the view from
 * onCreateFragmentView in a base layout, and onViewCreated then runs initView, initEvent,
 * initData, initObservers, toolbar setup and edge-to-edge in that order. Toolbar and window
 * changes apply to the host activity, whose support action bar is replaced by this fragment's
 * toolbar. Unlike the activity base, the wrapper is off by default and no view model messages are
 * observed.
 */
package com.belvinex.shared.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.EdgeToEdgeUtils
import com.belvinex.share.R
import com.belvinex.share.databinding.BelvinexFragmentBaseBinding

/**
 * 基类 Fragment，集成 ActionBar、生命周期初始化
 *
 */
abstract class BaseFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = if (isShowBaseActionBar()) {
            val binding = BelvinexFragmentBaseBinding.inflate(inflater, container, false)
            // addView attaches the subclass view here, so onCreateFragmentView must inflate with
            // attachToRoot false; a view that already has a parent makes addView throw
            // IllegalStateException.
            binding.fragmentContainer.addView(
                onCreateFragmentView(
                    inflater,
                    container,
                    savedInstanceState
                )
            )
            binding.root
        } else {
            onCreateFragmentView(inflater, container, savedInstanceState)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
        initData()
        initObservers()
        // Toolbar setup runs after initView and initData. A title set there with
        // setActionBarTitle(String) goes to whatever support action bar the activity had before,
        // and a resource title from getActionBarTitle is applied afterwards.
        initActionBar()
        applyEdgeToEdge()
    }

    /**
     * 在 onCreateView 中调用，在此回调中填入要绑定的 View
     */
    abstract fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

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
    protected open fun initObservers() {}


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
        // The flag is applied to the host activity's window, so it affects the whole screen, not
        // just this fragment; requireActivity throws if the fragment is not attached.
        EdgeToEdgeUtils.applyEdgeToEdge(
            requireActivity().window,
            isEdgeToEdgeEnabled()
        )
    }

    ///////////////////////////////actionbar////////////////////////////////////////////////////////////////

    /**
     * 是否绑定基类 ActionBar
     *
     * @return true：绑定，false：不绑定
     */
    protected open fun isShowBaseActionBar(): Boolean {
        return false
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
     * 获取 ActionBar 标题资源 ID
     *
     * @return 标题资源 ID
     */
    @StringRes
    protected open fun getActionBarTitle(): Int {
        // -1 means no title resource, and setActionBarTitle(Int) then leaves the title unchanged.
        return -1
    }

    /**
     * 是否显示 ActionBar 的标题
     *
     * @return true：显示，false：隐藏
     */
    protected open fun isShowTitle(): Boolean {
        return true
    }

    private fun initActionBar() {
        val toolbar = requireView().findViewById<MaterialToolbar>(R.id.toolbar)
        if (toolbar != null) {
            // The cast throws ClassCastException unless the host is an AppCompatActivity.
            val activity = requireActivity() as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            if (activity.supportActionBar != null) {
                if (isShowActionBarBackButton()) {
                    activity.supportActionBar!!.setHomeAsUpIndicator(getActionBarBackResId())
                    activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                }
                activity.supportActionBar!!.setDisplayShowTitleEnabled(isShowTitle())
                setActionBarTitle(getActionBarTitle())
            }
        }
    }

    /**
     * Set the action bar title.
     *
     * @param title resource of text to display as the title
     */
    private fun setActionBarTitle(@StringRes title: Int) {
        if (getActionBarTitle() != -1) {
            val activity = requireActivity() as AppCompatActivity
            activity.supportActionBar?.setTitle(title)
        }
    }

    /**
     * Set the action bar title.
     *
     * @param title title
     */
    fun setActionBarTitle(title: String) {
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setTitle(title)
    }

}
