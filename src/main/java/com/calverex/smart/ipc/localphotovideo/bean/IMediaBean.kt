/*
 * An empty interface; implementing it requires and adds nothing.
 */
package com.calverex.smart.ipc.localphotovideo.bean

interface IMediaBean
