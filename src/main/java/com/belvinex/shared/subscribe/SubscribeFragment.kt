/*
 * Shows the user's premium membership state and runs a purchase flow backed by an activity-scoped
 * PayViewModel. Loaded products fill in the price; the purchase button creates an order. The
 * returned order event opens its pay URL in a WebView. When that page navigates to a URL matching
 * the supplied deep-link prefix, the link is handed to another app and a resume flag is set. On
 * the next onResume that flag triggers an order query, and a query result re-renders the
 * membership views from MemberInfoManager.
 */
package com.belvinex.shared.subscribe

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.belvinex.share.R
import com.belvinex.share.databinding.BelvinexFragmentSubcribeBinding
import com.belvinex.shared.data.MemberInfoManager
import com.belvinex.shared.data.model.PayResponseModel
import com.belvinex.shared.enums.PayMethods
import com.belvinex.shared.ui.base.BaseFragment
import com.belvinex.shared.ui.webview.WebViewActivity
import com.belvinex.shared.utils.DateUtils
import com.belvinex.shared.viewmodel.PayViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class SubscribeFragment : Hilt_SubscribeFragment() {

    /**
     * Scoped to the host activity, so products, the last order event and the resume flag outlive
     * this fragment's view and are still there when onResume reads them.
     */
    val payViewModel: PayViewModel by activityViewModels()

    @Inject
    lateinit var memberAgreementUrl: String

    private lateinit var viewBinding: BelvinexFragmentSubcribeBinding

    override fun getActionBarTitle() = R.string.belvinex_premium_title

    override fun isShowBaseActionBar() = true

    override fun isEdgeToEdgeEnabled() = true

    override fun onCreateFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // viewBinding is lateinit, so it must be set here before onViewCreated and initEvent touch
        // any view.
        viewBinding = BelvinexFragmentSubcribeBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders from whatever member state is already cached, before any order query has run.
        changeMemberInfo()
    }

    override fun initEvent() {
        super.initEvent()
        viewBinding.tvRestore.setOnClickListener {
            parentFragmentManager.commit {
                setCustomAnimations(
                    R.anim.belvinex_slide_in_right,
                    R.anim.belvinex_slide_out_left,
                    R.anim.belvinex_slide_in_left,
                    R.anim.belvinex_slide_out_right,
                )
                replace(R.id.fragment_container, RestoreFragment())
                addToBackStack(null)
            }
        }
        viewBinding.btnPurchase.setOnClickListener {
            // Tapping purchase before products have loaded does nothing, and the order always uses
            // the WECHATPAY_H5 method.
            payViewModel.products.value?.let {
                payViewModel.createPayOrder(it.id, PayMethods.WECHATPAY_H5.value)
            }
        }
        viewBinding.tvAgreement.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", memberAgreementUrl)
            }
            startActivity(intent)
        }
        payViewModel.products.observe(viewLifecycleOwner) {
            it?.let {
                // Always two decimals with at least one integer digit, e.g. 6 becomes "6.00" and
                // 0.5 becomes "0.50".
                val df = DecimalFormat("##0.00")
                viewBinding.tvPrice.text = df.format(it.price)
                viewBinding.description.text = it.description
            }
        }
        payViewModel.orderPayEvent.observe(viewLifecycleOwner) { result ->
            result?.let { pay ->
                if (PayMethods.WECHATPAY_H5.value == pay.payMethod) {
                    if (isWeChatInstalled()) {
                        startWebViewPay(pay)
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.belvinex_not_install_wechat,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        // The query result's contents are not read; any non-null value just rebuilds the
        // membership views from MemberInfoManager.
        payViewModel.payOrderQuery.observe(viewLifecycleOwner) {
            it?.let {
                changeMemberInfo()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun startWebViewPay(payInfo: PayResponseModel) {
        // payInfo must be a JSON object of string keys to string values; anything else makes
        // decodeFromString throw, and nothing here catches it.
        val mapInfo = Json.decodeFromString<Map<String, String>>(payInfo.payInfo)

        val url = mapInfo["url"]
        val referer = mapInfo["referer"]
        val deeplinkPrefix = mapInfo["deeplinkPrefix"]

        // A missing or empty url key aborts payment with a toast, before any WebView is built.
        if (url.isNullOrEmpty()) {
            Toast.makeText(requireActivity(), R.string.belvinex_pay_failure, Toast.LENGTH_LONG).show()
            return
        }

        val webView = WebView(requireActivity())
        webView.settings.apply { javaScriptEnabled = true }

        // The Referer header is sent only when the payload supplies a non-empty referer.
        if (referer.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            webView.loadUrl(url, HashMap<String, String>().apply { put("Referer", referer) })
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val canOpenByApp =
                    !deeplinkPrefix.isNullOrEmpty() && request?.url.toString().uppercase(Locale.getDefault()).startsWith(deeplinkPrefix.uppercase())
                if (canOpenByApp) {
                    // The flag is set before leaving for the other app, so onResume knows to query
                    // the order when the user comes back.
                    payViewModel.setResumeQuery(true)
                    val intent = Intent(Intent.ACTION_VIEW, request?.url)
                    // startActivity needs an attached fragment, so it is skipped once the fragment
                    // is detached. The URL is still reported as handled, so the WebView never
                    // loads it.
                    if (isAdded && activity != null) {
                        startActivity(intent)
                    }
                    return true
                }
                // Non-matching URLs get WebViewClient's default handling.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                // The default handler cancels the load, so a page with a certificate error is not
                // shown.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    private fun changeMemberInfo() {
        val member = MemberInfoManager.memberInfo
        // A null member is treated the same as a non-member.
        if (member != null && member.isMember) {
            viewBinding.vipTitle.setText(R.string.belvinex_premium_activation_title)
            viewBinding.vipDescription.setText(R.string.belvinex_premium_activation_description)
            viewBinding.vipInfoLayout.visibility = View.VISIBLE
            viewBinding.notVipLayout.visibility = View.GONE
            // Permanent members see a label instead of a date; others see their expiry time
            // formatted by DateUtils.
            viewBinding.tvMemberStatus.text = if (member.isPermanentMember) {
                getText(R.string.belvinex_permanent)
            } else {
                DateUtils.timestampToDate(member.expireTime)
            }
            viewBinding.tvPurchaseDate.text = DateUtils.timestampToDate(member.playTime)
        } else {
            viewBinding.vipTitle.setText(R.string.belvinex_premium_not_activation_title)
            viewBinding.vipDescription.setText(R.string.belvinex_premium_not_activation_description)
            viewBinding.vipInfoLayout.visibility = View.GONE
            viewBinding.notVipLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 是否装了微信
     */
    private fun isWeChatInstalled() = try {
        // getPackageInfo throws NameNotFoundException when the package is absent, which the catch
        // turns into false.
        activity?.packageManager?.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before querying, so later resumes don't repeat the query. If no
        // order event exists, nothing is queried.
        if (payViewModel.resumeQuery()) {
            payViewModel.setResumeQuery(false)
            payViewModel.orderPayEvent.value?.let {
                payViewModel.queryPayOrder(it.orderSn)
            }
        }
    }
}
