/*
 * An abstract service whose one method creates a view control for MallCardBean data under a given
 * parent and view type.
 */
package com.calverex.smart.common_card_api.mall

import android.content.Context
import android.view.ViewGroup
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.bean.MallCardBean

abstract class AbsMallCardUIService {

    abstract fun createCardView(context: Context, parent: ViewGroup, viewType: Int): IViewControl<MallCardBean>
}
