/*
 * Contract for the local album panel model: extends IPanelModel with reloading, media list access,
 * file deletion, reordering, download and connection checks and control, and SD card state.
 */
package com.calverex.smart.ipc.localphotovideo.model

import com.calverex.smart.camera.base.model.IPanelModel
import com.calverex.smart.ipc.localphotovideo.bean.IMediaBean

interface ILocalAlbumModel : IPanelModel {
    fun reload()
    fun getMediaList(): ArrayList<IMediaBean>
    fun deleteFiles(filenames: List<String>)
    fun moveMedia(from: Int, to: Int)
    fun isDownloading(): Boolean
    fun cancelDownload()
    fun connect()
    fun isConnecting(): Boolean
    fun stateSDCard(): Int
}
