/*
 * Builds session-bound ThingApiParams requests for two mall endpoints and hands each one, with a
 * bean class and the caller's listener, to inherited Business helpers.
 */
package com.calverex.smart.card_mall_data

import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.ThingApiParams
import com.calverex.smart.common_card_api.mall.bean.MallCardData
import com.calverex.smart.common_card_api.mall.bean.MallDomainWrapper

/**
 * 商城相关接口
 */
class MallCardBusiness : Business() {

    /**
     * Sends bizCode fixed to smart_mall at API version 2.0; the listener's result type allows
     * null.
     */
    fun queryDomain(listener: ResultListener<MallDomainWrapper?>) {
        val apiParams: ThingApiParams = ApiParams("thing.m.app.domain.query", "2.0")
        apiParams.setSessionRequire(true)
        apiParams.putPostData("bizCode", "smart_mall")
        asyncRequest(apiParams, MallDomainWrapper::class.java, listener)
    }

    /**
     * thing.m.app.mall.card.get
     * 根据国家编号和组件编号获取商城卡片列表
     * @param countryCode 国家
     * @param componentCodes 组件编号
     */
    fun queryMallCards(countryCode: String, componentCodes: String, gid: Long?, listener: ResultListener<ArrayList<MallCardData>?>) {
        val apiParams: ThingApiParams = ApiParams("thing.m.app.mall.card.get", "1.0")
        apiParams.putPostData("site", countryCode)
        apiParams.putPostData("componentCodes", componentCodes)
        // setGid runs only for a non-null gid; otherwise no gid is set.
        gid?.let {
            apiParams.setGid(it)
        }
        apiParams.setSessionRequire(true)
        // asyncArrayList, unlike asyncRequest, maps the response to a list of MallCardData.
        asyncArrayList(apiParams, MallCardData::class.java, listener)
    }
}
