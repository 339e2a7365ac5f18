/*
 * An empty class with no fields, members or behavior of its own.
 */
package com.calverex.smart.ipc.localphotovideo.bean

class LocalAlbumBean
