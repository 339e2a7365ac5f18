/*
 * Checks that CoroutinesModule hands out the IO and Default dispatchers and an application scope
 * on Default whose children fail alone.
 */
package com.calverex.smart.light.scene.core.di

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.ContinuationInterceptor

class CoroutinesModuleTest {

    private val module = CoroutinesModule()

    @Test
    fun providesDispatchersAndSupervisedApplicationScope() = runBlocking {
        assertSame(Dispatchers.IO, module.provideIoDispatcher())
        assertSame(Dispatchers.Default, module.provideDefaultDispatcher())
        val scope = module.provideApplicationScope(module.provideDefaultDispatcher())
        assertSame(Dispatchers.Default, scope.coroutineContext[ContinuationInterceptor])

        val sibling = scope.async { delay(100); "done" }
        // The handler swallows the error. Under a plain Job this failure would cancel the scope
        // and the sibling, so passing needs supervisor behavior.
        val failing = scope.launch(CoroutineExceptionHandler { _, _ -> }) { error("fails") }
        failing.join()
        assertTrue(failing.isCancelled)
        assertEquals("done", sibling.await())
        // The scope outlives its failed child and stays usable.
        assertTrue(scope.isActive)
    }
}
