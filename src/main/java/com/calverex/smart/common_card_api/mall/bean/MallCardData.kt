package com.calverex.smart.common_card_api.mall.bean

/** One mall card, as the API gateway sends it. */
class MallCardData {
    var componentCode: String? = null
    var title: String? = null
}
