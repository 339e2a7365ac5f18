package com.calverex.smart.thingmodule_annotation

/**
 * Marks a service implementation; it is registered for the abstract service type it extends in
 * META-INF/services and found with java.util.ServiceLoader.
 */
@Target(AnnotationTarget.CLASS)
annotation class ThingService
