/*
 * Dagger qualifier separating the AppId binding from other same-typed bindings.
 */
package com.belvinex.shared.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppId
