/*
 * An empty interface; it declares no members for implementers to provide.
 */
package com.calverex.smart.camera.base.model

interface IPanelModel
