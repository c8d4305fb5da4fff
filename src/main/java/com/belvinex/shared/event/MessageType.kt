package com.belvinex.shared.event

/**
 * 事件类型
 */
enum class MessageType {
    // 气泡消息
    TOAST,

    // 气泡消息
    TOAST_TEXT,

    // 状态栏信息
    SNACKBAR,

    // 状态栏信息
    SNACKBAR_TEXT,

    // 进度圈显示
    PROGRESS_SHOW,

    // 进度圈隐藏
    PROGRESS_DISMISS,

    // 对话框
    DIALOG_CONTENT_TIPS,

    // 对话框
    DIALOG_CONTENT_TITLE_TIPS
}
