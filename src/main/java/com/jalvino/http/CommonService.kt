/*
 * Declares the app's Retrofit endpoints, each returning an RxJava Observable of the CommonRsp
 * envelope, whose data holds the typed payload. Paths are relative to the Retrofit base URL. GET
 * parameters go in the query string and POST parameters go as form fields, which is why every POST
 * with @Field is also marked @FormUrlEncoded. Nothing is sent until an Observable is subscribed.
 * The calls cover login, profile, discovery lists, social actions, accounts, payment, coupons and
 * rewarded ads.
 */
package com.jalvino.http

import com.jalvino.app.data.AdsResp
import com.jalvino.app.data.AllPayOptions
import com.jalvino.app.data.ConfigRsp
import com.jalvino.app.data.ConfigsBannerResp
import com.jalvino.app.data.CouponResp
import com.jalvino.app.data.DisturbResp
import com.jalvino.app.data.FollowResp
import com.jalvino.app.data.LoginConfigResp
import com.jalvino.app.data.PayDetailResp
import com.jalvino.app.data.RegionVO
import com.jalvino.app.data.RspRecordsParams
import com.jalvino.app.data.SysNotifyLatestInfo
import com.jalvino.app.data.ThirdPayInfo
import com.jalvino.app.data.User
import com.jalvino.app.data.UserAccountList
import com.jalvino.app.data.UserDiscoverResp
import com.jalvino.app.data.UserGift
import com.jalvino.app.data.UploadJsonData
import com.jalvino.http.model.CommonLoginData
import com.jalvino.http.rsp.CommonRsp
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The app's HTTP API. */
interface CommonService {
    /**
     * Both the envelope and its payload are declared nullable, so Kotlin callers must check each
     * of them.
     */
    @GET("login/config")
    fun getLoginConfig(@Query("package_name") packageName: String): Observable<CommonRsp<LoginConfigResp?>?>

    /**
     * Sends only the device description, a JSON string such as ClientInfo.toJson builds, in
     * client_info.
     */
    @FormUrlEncoded
    @POST("login/quick")
    fun quickLogin(@Field("client_info") clientJson: String): Observable<CommonRsp<CommonLoginData>>

    /**
     * Account and password travel as form fields in the request body, not in the URL, together
     * with the same client_info JSON.
     */
    @FormUrlEncoded
    @POST("login/user")
    fun userLogin(
        @Field("account") account: String,
        @Field("pwd") pwd: String,
        @Field("client_info") clientJson: String
    ): Observable<CommonRsp<CommonLoginData>>

    /**
     * All four fields are required, and the answer uses the login answer's type.
     */
    @FormUrlEncoded
    @POST("user/fill_profile")
    fun fillProfile(
        @Field("birthday") birthday: String,
        @Field("gender") gender: Int,
        @Field("nick_name") nickname: String,
        @Field("avatar_id") avatarId: Long
    ): Observable<CommonRsp<CommonLoginData>>

    /** Uploads one picture (the part "file"); the answer's img is the stored picture, with its id and url. */
    @Multipart
    @POST("upload/image")
    fun uploadImage(@Part file: MultipartBody.Part): Observable<CommonRsp<UploadJsonData>>

    /**
     * The token may be null, in which case Retrofit leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("login/third_party")
    fun thirdPartyLogin(
        @Field("type") type: Int,
        @Field("login_type") loginType: Int,
        @Field("token") accessToken: String?,
        @Field("client_info") clientJson: String
    ): Observable<CommonRsp<CommonLoginData>>

    /** The app's settings; the app reads them once a user is signed in. */
    @GET("config/app")
    fun getAppConfig(): Observable<CommonRsp<ConfigRsp>>

    /** The configs named in keys (comma separated), e.g. "BANNER_LIST". */
    @GET("config/list")
    fun getConfigs(@Query("keys") keys: String): Observable<CommonRsp<ConfigsBannerResp>>

    /** {"regions": [...]} */
    @GET("discover/regions")
    fun getRegions(): Observable<CommonRsp<MutableMap<String, MutableList<RegionVO>>>>

    /**
     * When region_code is null, Retrofit omits it from the query. page and count select one page
     * of users.
     */
    @GET("discover/list")
    fun getDiscoverList(
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("region_code") region_code: String?
    ): Observable<CommonRsp<RspRecordsParams<User>>>

    @GET("discover/detail")
    fun getDiscoverDetail(@Query("uid") uid: Long): Observable<CommonRsp<UserDiscoverResp>>

    /**
     * Pages through the users of collection id, with the same paged answer as the lists around it.
     */
    @GET("discover/collect")
    fun fetchCollectAnchors(
        @Query("id") id: Long,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): Observable<CommonRsp<RspRecordsParams<User>>>

    /**
     * meet/all, meet/hot and user/recommend take the same page, count and optional region_code as
     * discover/list, and answer with the same paged users.
     */
    @GET("meet/all")
    fun getMeetListAll(
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("region_code") region_code: String?
    ): Observable<CommonRsp<RspRecordsParams<User>>>

    @GET("meet/hot")
    fun getMeetListHot(
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("region_code") region_code: String?
    ): Observable<CommonRsp<RspRecordsParams<User>>>

    @GET("user/recommend")
    fun getRecommendUsers(
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("region_code") region_code: String?
    ): Observable<CommonRsp<RspRecordsParams<User>>>

    /** The users that the signed-in user blocked. */
    @GET("user/block_list")
    fun getBlockList(@Query("page") page: Int, @Query("count") count: Int): Observable<CommonRsp<RspRecordsParams<User>>>

    /** Deletes the signed-in user's account. */
    @POST("user/disable")
    fun disableAccount(): Observable<CommonRsp<Any>>

    /** The users that the signed-in user follows. */
    @GET("user/liked")
    fun getLikedUsers(@Query("page") page: Int, @Query("count") count: Int): Observable<CommonRsp<RspRecordsParams<User>>>

    /** {"gifts": [...]}: the gifts the user received. */
    @GET("user/gifts")
    fun getProfileGifts(@Query("uid") uid: Long): Observable<CommonRsp<Map<String, List<UserGift>>>>

    /**
     * follow and unfollow each post only the target uid and share one answer type.
     */
    @FormUrlEncoded
    @POST("user/follow")
    fun follow(@Field("uid") uid: Long): Observable<CommonRsp<FollowResp>>

    @FormUrlEncoded
    @POST("user/unfollow")
    fun unfollow(@Field("uid") uid: Long): Observable<CommonRsp<FollowResp>>

    /**
     * block and unblock answer with a map from string keys to ints rather than a model class, so
     * callers read the values by key.
     */
    @FormUrlEncoded
    @POST("user/block")
    fun blockUser(@Field("uid") uid: Long): Observable<CommonRsp<Map<String, Int>>>

    @FormUrlEncoded
    @POST("user/unblock")
    fun unblockUser(@Field("uid") uid: Long): Observable<CommonRsp<Map<String, Int>>>

    /**
     * The payload is typed Any, so callers rely on code and msg.
     */
    @FormUrlEncoded
    @POST("user/report")
    fun reportUser(
        @Field("uid") uid: Long,
        @Field("type") type: Int,
        @Field("reason") reason: String
    ): Observable<CommonRsp<Any>>

    /** The signed-in user's accounts with their balances. */
    @GET("user/accounts")
    fun getUserAccounts(): Observable<CommonRsp<UserAccountList>>

    /** mode 1 turns no-disturb on, 0 off. */
    @FormUrlEncoded
    @POST("user/no_disturb")
    fun updateNoDisturb(@Field("no_disturb") mode: Int): Observable<CommonRsp<DisturbResp>>

    /** The latest system notice, data null when there is none. */
    @get:GET("notify/sys_latest")
    val sysNotifyLatest: Observable<CommonRsp<SysNotifyLatestInfo?>?>

    /**
     * Lists every pay option at once; pay/detail then fetches one of them by its int id.
     */
    @GET("pay/options")
    fun getAllPayOptions(): Observable<CommonRsp<AllPayOptions>>

    @GET("pay/detail")
    fun getPayDetail(@Query("id") id: Int): Observable<CommonRsp<PayDetailResp>>

    /** {"order": {...}}: an unpaid order for the product id, paid by pay_mode. */
    @FormUrlEncoded
    @POST("pay/create_order")
    fun createOrder(
        @Field("pay_mode") payMode: Int,
        @Field("id") id: Int,
        @Field("extra") extra: String
    ): Observable<CommonRsp<MutableMap<String, ThirdPayInfo>>>

    /**
     * Coupons are queried by an int type but claimed by a long id.
     */
    @GET("coupon/query")
    fun queryCoupon(@Query("type") type: Int): Observable<CommonRsp<CouponResp>>

    /**
     * Unlike the query, the claim's answer is nullable at both levels.
     */
    @FormUrlEncoded
    @POST("coupon/claim")
    fun claim(@Field("id") couponId: Long): Observable<CommonRsp<CouponResp?>?>

    /** Today's rewarded ads in the time zone tz. */
    @GET("ads/info")
    fun getAdsInfo(@Query("time") time: String, @Query("tz") tz: String): Observable<CommonRsp<AdsResp?>?>

    /** Grants one ad reward; token is the one the last answer gave. */
    @FormUrlEncoded
    @POST("ads/reward")
    fun watchRewardAd(
        @Field("time") time: String,
        @Field("tz") tz: String,
        @Field("token") token: String?
    ): Observable<CommonRsp<AdsResp?>?>
}
