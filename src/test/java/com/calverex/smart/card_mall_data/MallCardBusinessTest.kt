/*
 * Robolectric tests that run MallCardBusiness against a loopback ApiGateway server, started on a
 * free port with mall.tsv before each test and stopped after it. They check a domain query, a card
 * query and two failures. Business answers on the main looper, so Answer idles that looper until a
 * listener call lands.
 */
package com.calverex.smart.card_mall_data

import android.os.Looper
import apigateway.ApiGateway
import com.calverex.smart.android.base.ApiParams
import com.calverex.smart.android.network.Business
import com.calverex.smart.common_card_api.mall.bean.MallCardData
import com.calverex.smart.common_card_api.mall.bean.MallDomainWrapper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path

@RunWith(RobolectricTestRunner::class)
class MallCardBusinessTest {

    private lateinit var gateway: HttpServer

    /** What reached a listener: the result, or the failure's code. */
    private class Answer<T> : Business.ResultListener<T> {
        var result: T? = null
        var errorCode: String? = null
        var done = false

        override fun onSuccess(result: T) {
            this.result = result
            done = true
        }

        override fun onFailure(errorCode: String?, errorMsg: String?) {
            this.errorCode = errorCode
            done = true
        }

        /**
         * Polls for up to 10 s, at most about 1000 rounds of 10 ms, idling the main looper so the
         * posted answer runs. On timeout it returns unfinished and the caller's assert fails.
         */
        fun await(): Answer<T> {
            val end = System.currentTimeMillis() + 10_000
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return this
        }
    }

    @Before
    fun startGateway() {
        gateway = ApiGateway.start(0, Path.of("stubs/gateway/apigateway/mall.tsv"))
        // Business reads this shared URL on each call, so it must be set before any query starts.
        Business.gatewayUrl = "http://localhost:${gateway.address.port}/api"
    }

    @After
    fun stopGateway() = gateway.stop(0)

    @Test
    fun queryDomainGetsTheMallDomain() {
        val answer = Answer<MallDomainWrapper?>()
        MallCardBusiness().queryDomain(answer)
        assertEquals("https://mall.example.com", answer.await().result!!.domain)
    }

    @Test
    fun queryMallCardsGetsThoseCardsOfTheSiteInOrder() {
        val answer = Answer<ArrayList<MallCardData>?>()
        MallCardBusiness().queryMallCards("US", "mall_coupon,mall_banner", 7L, answer)
        val cards = answer.await().result!!
        // Order follows the gateway's data file, not the requested codes: coupon,banner goes in
        // and banner then coupon comes out.
        assertEquals(listOf("mall_banner", "mall_coupon"), cards.map { it.componentCode })
        assertEquals(listOf("Smart home deals", "Coupons"), cards.map { it.title })
    }

    @Test
    fun failuresReachTheListener() {
        val unknown = Answer<MallDomainWrapper?>()
        // An API name the gateway doesn't serve comes back through onFailure with the gateway's
        // own errorCode.
        MallCardBusiness().asyncRequest(ApiParams("thing.m.unknown", "1.0"), MallDomainWrapper::class.java, unknown)
        assertEquals("API_NOT_FOUND", unknown.await().errorCode)

        // With the server stopped, the connection fails, so Business reports NETWORK_ERROR
        // instead.
        gateway.stop(0)
        val unreachable = Answer<MallDomainWrapper?>()
        MallCardBusiness().queryDomain(unreachable)
        assertEquals(Business.NETWORK_ERROR, unreachable.await().errorCode)
    }
}
