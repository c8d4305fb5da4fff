package com.belvinex.shared.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.belvinex.shared.event.Event
import com.belvinex.shared.event.MessageEvent
import com.belvinex.shared.event.MessageType
import com.belvinex.shared.livedata.SingleLiveEvent

/**
 * [BaseViewModel]
 * 基础 ViewModel
 */
open class BaseViewModel(open val context: Application) : AndroidViewModel(context) {

    /**
     * SingleLiveEvent plus Event wrapping are meant to keep a message from being shown again after
     * the observer resubscribes.
     */
    private val _messageEvent = SingleLiveEvent<Event<MessageEvent>>()

    val messageEvent: SingleLiveEvent<Event<MessageEvent>>
        get() = _messageEvent

    /**
     * [postToastEvent]
     * 通过信使机制，发送 Toast 消息事件
     * @param message 要发送的消息
     */
    fun postToastEvent(message: String) {
        // Assigning value requires the main thread, so these post methods must be called from it.
        _messageEvent.value = Event(MessageEvent(MessageType.TOAST_TEXT, message))
    }

    /**
     * [postSnackbarEvent]
     * 通过信使机制，发送 Snackbar 消息事件
     * @param message 消息字符串
     */
    fun postSnackbarEvent(message: Int) {
        _messageEvent.value = Event(MessageEvent(MessageType.SNACKBAR, message))
    }

    /**
     * [postSnackbarEvent]
     * 通过信使机制，发送 Snackbar 消息事件
     * @param message 消息文本内容
     */
    fun postSnackbarEvent(message: String) {
        _messageEvent.value = Event(MessageEvent(MessageType.SNACKBAR_TEXT, message))
    }

    /**
     * [postShowLoadingEvent]
     * 通过信使机制，发送显示加载进度消息事件
     * @param message 消息文本内容
     */
    fun postShowLoadingEvent(message: Int) {
        _messageEvent.value = Event(MessageEvent(MessageType.PROGRESS_SHOW, message))
    }

    /**
     * [postDismissLoadingEvent]
     * 通过信使机制，发送关闭加载进度消息事件
     */
    fun postDismissLoadingEvent() {
        _messageEvent.value = Event(MessageEvent(MessageType.PROGRESS_DISMISS))
    }

    /**
     * [postDialogContentTipsEvent]
     * 通过信使机制，发送 AlertDialog 对话框消息事件
     * @param message 带有 ID 标识的消息文本内容
     */
    fun postDialogContentTipsEvent(message: Int) {
        _messageEvent.value = Event(MessageEvent(MessageType.DIALOG_CONTENT_TIPS, message))
    }

    /**
     * Carries both a message and a title resource id, in that order, unlike the single-id variant.
     */
    fun postDialogContentTitleTipsEvent(message: Int, title: Int) {
        _messageEvent.value = Event(MessageEvent(MessageType.DIALOG_CONTENT_TITLE_TIPS, title, message))
    }
}
