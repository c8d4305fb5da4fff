/*
 * Carries a message of a given type, with either Int title and message values or literal String
 * text; each secondary constructor fills one combination and leaves the other fields at their
 * defaults.
 */
package com.belvinex.shared.event

/**
 * 事件
 */
class MessageEvent(val type: MessageType) {
    /**
     * -1 marks an unset Int title or message, and the text fields stay null unless a String
     * constructor sets them.
     */
    var title: Int = -1
    var message: Int = -1
    var titleText: String? = null
    var messageText: String? = null

    constructor(type: MessageType, message: Int) : this(type) {
        this.message = message
    }

    constructor(type: MessageType, title: Int, message: Int) : this(type) {
        this.title = title
        this.message = message
    }

    constructor(type: MessageType, messageText: String) : this(type) {
        this.messageText = messageText
    }

    constructor(type: MessageType, titleText: String, messageText: String) : this(type) {
        this.titleText = titleText
        this.messageText = messageText
    }
}
