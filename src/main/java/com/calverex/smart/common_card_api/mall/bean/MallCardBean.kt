package com.calverex.smart.common_card_api.mall.bean

/** What one mall card shows: the cards that the mall card query gives. */
class MallCardBean(val cards: List<MallCardData>)
