package com.jalvino.http

import com.jalvino.app.data.LoginConfigResp
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's HTTP API. */
interface CommonService {
    @GET("login/config")
    fun getLoginConfig(@Query("package_name") packageName: String): Observable<CommonRsp<LoginConfigResp?>?>

    @FormUrlEncoded
    @POST("login/quick")
    fun quickLogin(@Field("client_info") clientJson: String): Observable<CommonRsp<CommonLoginData>>

    @FormUrlEncoded
    @POST("login/user")
    fun userLogin(
        @Field("account") account: String,
        @Field("pwd") pwd: String,
        @Field("client_info") clientJson: String
    ): Observable<CommonRsp<CommonLoginData>>

    @FormUrlEncoded
    @POST("user/fill_profile")
    fun fillProfile(
        @Field("birthday") birthday: String,
        @Field("gender") gender: Int,
        @Field("nick_name") nickname: String,
        @Field("avatar_id") avatarId: Long
    ): Observable<CommonRsp<CommonLoginData>>

    @FormUrlEncoded
    @POST("login/third_party")
    fun thirdPartyLogin(
        @Field("type") type: Int,
        @Field("login_type") loginType: Int,
        @Field("token") accessToken: String?,
        @Field("client_info") clientJson: String
    ): Observable<CommonRsp<CommonLoginData>>
}
