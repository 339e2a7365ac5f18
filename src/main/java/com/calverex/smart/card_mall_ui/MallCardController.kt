package com.calverex.smart.card_mall_ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.calverex.smart.R
import com.calverex.smart.common_card_api.IViewControl
import com.calverex.smart.common_card_api.mall.bean.MallCardBean

/**
 * One mall card view, laid out for its parent but not attached to it; a bound bean shows one line
 * per card with its title.
 */
class MallCardController(context: Context, parent: ViewGroup, val viewType: Int) : IViewControl<MallCardBean> {

    override val view: ViewGroup = LayoutInflater.from(context).inflate(R.layout.mall_card_view, parent, false) as ViewGroup

    override fun bindData(data: MallCardBean) {
        view.removeAllViews()
        for (card in data.cards) {
            view.addView(TextView(view.context).apply { text = card.title })
        }
    }
}
