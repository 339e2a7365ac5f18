/*
 * Three javax.inject qualifiers, kept in class files but not for reflection, that tell same-typed
 * bindings apart.
 */
package com.calverex.smart.light.scene.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
