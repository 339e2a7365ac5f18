package com.calverex.smart.common_card_api.mall.bean

/** The mall's domain, as the API gateway sends it. */
class MallDomainWrapper {
    var domain: String? = null
}
