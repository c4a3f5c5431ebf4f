/*
 * Declares one Retrofit GET that looks up a user by uid and answers with the login answer's
 * envelope.
 */
package com.jalvino.http

import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The HTTP API's user lookups. */
interface ApiService {
    @GET("user/info")
    fun getUserInfo(@Query("uid") uid: Long): Observable<CommonRsp<CommonLoginData>>
}
