package com.belvinex.shared.result

/**
 * 进度结果
 */
class ProgressResult
