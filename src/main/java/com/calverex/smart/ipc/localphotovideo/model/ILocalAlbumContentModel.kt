/*
 * Contract for a local album item's content: start or cancel a download, and load an item's
 * thumbnail into a Fresco Drawee view.
 */
package com.calverex.smart.ipc.localphotovideo.model

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.calverex.smart.ipc.localphotovideo.bean.LocalAlbumBean

interface ILocalAlbumContentModel {
    fun startDownload(mediaBean: LocalAlbumBean)

    fun cancelDownload()

    fun loadThumbnail(
        albumName: String,
        draweeView: DraweeView<GenericDraweeHierarchy>,
        bean: LocalAlbumBean
    )
}
