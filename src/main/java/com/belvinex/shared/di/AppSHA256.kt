/*
 * Qualifier annotation that separates the AppSHA256 injected binding from other bindings of the
 * same type.
 */
package com.belvinex.shared.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppSHA256
