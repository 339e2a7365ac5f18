/*
 * Supplies coroutine dispatchers and one app-wide coroutine scope to Hilt's singleton component.
 * Each dispatcher is bound to CoroutineDispatcher under its own qualifier annotation, so an
 * injection site picks IO or Default by annotation rather than by type. The scope provider asks
 * Hilt for the Default-qualified dispatcher, so changing provideDefaultDispatcher also changes
 * where application-scope coroutines run. Only the scope provider is @Singleton; the dispatcher
 * providers are unscoped and run again on each request.
 */
package com.calverex.smart.light.scene.core.di

import com.ai.ct.TraceMarker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Hilt Module for providing Coroutine-related dependencies.
 *
 * Provides:
 * - IO Dispatcher
 * - Default Dispatcher
 * - Application-scoped CoroutineScope
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutinesModule {

    /**
     * Provides IO Dispatcher for disk and network operations.
     */
    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        // Marker calls; their results are not used
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        TraceMarker.mark()
        TraceMarker.markValue(0)
        TraceMarker.markValue(0)
        // Dispatchers.IO is one shared pool, so every caller gets the same dispatcher even though
        // this unscoped provider, marker calls included, runs once per injection.
        return Dispatchers.IO
    }

    /**
     * Provides Default Dispatcher for CPU-intensive work.
     */
    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        // This is the dispatcher Hilt passes into provideApplicationScope through the
        // @DefaultDispatcher qualifier.
        return Dispatchers.Default
    }

    /**
     * Provides Application-scoped CoroutineScope.
     *
     * Characteristics:
     * - SupervisorJob: Child coroutine failures don't cancel scope
     * - Singleton: Shared across entire application lifecycle
     * - Runs on the Default Dispatcher
     */
    @ApplicationScope
    @Provides
    @Singleton
    fun provideApplicationScope(
        @DefaultDispatcher dispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // Adding SupervisorJob to the dispatcher builds the scope's context; with a plain Job, one
        // child that throws would cancel the scope and every sibling, whereas here, say, one of
        // three launched children failing leaves the other two running.
        return CoroutineScope(SupervisorJob() + dispatcher)
    }
}
