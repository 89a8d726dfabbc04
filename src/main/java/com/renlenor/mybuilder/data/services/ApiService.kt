/*
 * Declares the Retrofit HTTP contract for the app's backend: each method describes one request,
 * and its path, HTTP method, query, form fields, headers and body come from its annotations and
 * arguments, while Retrofit generates the implementation at runtime. Relative paths resolve
 * against the base URL of the Retrofit instance that creates the service. Methods with an absolute
 * URL or an @Url argument reach other hosts, including OAuth token endpoints, Stripe, the Facebook
 * Graph API and URLs the caller builds. Results arrive as an RxJava Observable or Single, as a
 * suspend return value, or as a raw Call. Several endpoints are declared twice, once reactive and
 * once suspend, or as overloads that add optional parameters.
 */
package com.renlenor.mybuilder.data.services

import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.data.remote.AssetSection
import com.renlenor.mybuilder.data.remote.ContactSearchResult
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.data.remote.OauthToken
import com.renlenor.mybuilder.data.remote.Success
import com.renlenor.mybuilder.data.remote.Translations
import com.renlenor.mybuilder.data.remote.address.CanUserShipStateResponse
import com.renlenor.mybuilder.data.remote.address.ParsedAddress
import com.renlenor.mybuilder.data.remote.address.VerifiedAddressResponse
import com.renlenor.mybuilder.data.remote.assets.AddAssetResponse
import com.renlenor.mybuilder.data.remote.assets.AssetDetail
import com.renlenor.mybuilder.data.remote.assets.PresignedUrlResponse
import com.renlenor.mybuilder.data.remote.facebook_compliance.ComplianceResponse
import com.renlenor.mybuilder.data.remote.facebook_graph.GraphResponse
import com.renlenor.mybuilder.data.remote.markets.Markets
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper
import com.renlenor.mybuilder.data.remote.quick_launch.QuickLaunchParameters
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.features.add_video.models.CopyVideoStatus
import com.renlenor.mybuilder.features.add_video.models.CreateAsset
import com.renlenor.mybuilder.features.add_video.models.CreateVideo
import com.renlenor.mybuilder.features.add_video.models.GetMetadataJson
import com.renlenor.mybuilder.features.add_video.models.LiveCredential
import com.renlenor.mybuilder.features.add_video.models.LiveVideoResponse
import com.renlenor.mybuilder.features.add_video.models.MetadataJson
import com.renlenor.mybuilder.features.add_video.models.SaveMetadataJson
import com.renlenor.mybuilder.features.add_video.models.VideoMetadataHandle
import com.renlenor.mybuilder.features.add_video.models.VideoSignature
import com.renlenor.mybuilder.features.add_video.models.VideoStatus
import com.renlenor.mybuilder.features.downline_reporting.models.DownlineReportingApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse
import com.renlenor.mybuilder.features.drips_campaign.data.DripWrapper
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.Campaigns
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.DripItemsIndex
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.learn.models.ApiUserState
import com.renlenor.mybuilder.features.learn.models.BannersWrapper
import com.renlenor.mybuilder.features.learn.models.DeleteUserStateResponse
import com.renlenor.mybuilder.features.learn.models.PathsWrapper
import com.renlenor.mybuilder.features.learn.models.UserStateWrapper
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.media_list.data.BannerWrapper
import com.renlenor.mybuilder.features.news_feed.data.FeedInteractions
import com.renlenor.mybuilder.features.news_feed.data.LivestreamResponse
import com.renlenor.mybuilder.features.news_feed.data.Message
import com.renlenor.mybuilder.features.pulse.models.BucketsResponse
import com.renlenor.mybuilder.features.pulse.models.MessageContentResponse
import com.renlenor.mybuilder.features.pulse.models.ReadResponse
import com.renlenor.mybuilder.features.pulse.models.TaskResponse
import com.renlenor.mybuilder.features.pulse.models.UpdateTask
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.response.CreatePaymentIntent
import com.renlenor.mybuilder.features.samples.data.response.PaymentResponse
import com.renlenor.mybuilder.features.settings.data.SocialSites
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse
import com.renlenor.mybuilder.features.teams.models.SendAnnouncementWrapper
import com.renlenor.mybuilder.features.teams.models.TeamAccessWrapper
import com.renlenor.mybuilder.features.teams.models.TeamLeaderWrapper
import com.renlenor.mybuilder.features.teams.models.TeamSubscribersWrapper
import com.renlenor.mybuilder.features.teams.models.TeamsWrapper

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Methods returning Observable or Single only work when the Retrofit instance has an RxJava 2 call
 * adapter registered; a plain Call return needs no adapter.
 */
interface ApiService {

    /**
     * The output[...] flags request the display, address, app, feature group, social site and lead
     * capture sections in one response. $SOURCE expands at compile time, so the query ends in
     * &source=android. The request header lets a configured OkHttp cache answer with a reply up to
     * 86400 seconds (one day) old.
     */
    @Deprecated("This method should be replaced in favor of the one defined in the UserService interface.")
    @GET("users/check.json?output[display]=true&output[address]=true&output[app]=true&output[feature_groups]=true&output[social_sites]=true&output[lead_capture]=true&$SOURCE")
    @Headers("Cache-Control: max-age=86400")
    suspend fun getUserSuspend(): CheckResult

    /**
     * Carries no username or password, only the fixed query; the literal source=android is the
     * same text that $SOURCE expands to.
     */
    @GET("users/check_login_details.json?source=android")
    fun getLoginDetailsViaMagicLogin(): Observable<CheckLoginResult>

    /**
     * Form-encoded POST, so the username and password travel in the request body rather than the
     * URL; the source marker stays in the query string.
     */
    @FormUrlEncoded
    @POST("users/check_login_details.json?$SOURCE")
    fun getLoginDetails(@Field("preferred_language") language: String,
                        @Field("username") username: String,
                        @Field("password") password: String):
            Observable<CheckLoginResult>

    /**
     * Overload that also sends three tokens. Retrofit drops any null token from the form body, so
     * with all three null it sends the same fields as the three-argument version.
     */
    @FormUrlEncoded
    @POST("users/check_login_details.json?$SOURCE")
    fun getLoginDetails(@Field("preferred_language") language: String,
                        @Field("username") username: String,
                        @Field("password") password: String,
                        @Field("id_token") id_token: String?,
                        @Field("access_token") access_token: String?,
                        @Field("refresh_token") refresh_token: String?):
            Observable<CheckLoginResult>

    /**
     * Every query key comes from the caller's map, one key=value pair per entry; for example,
     * mapOf("a" to "1") gives ?a=1.
     */
    @GET("users/check_login.json")
    fun checkLogin(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * Sends the current token as a query value and parses the reply as a CheckLoginResult;
     * renewJwt below can also send credentials.
     */
    @GET("jwt/refresh.json")
    fun refreshJwt(@Query("jwt") jwt: String): Observable<CheckLoginResult>

    @GET("jwt/shorten_lifespan.json")
    fun shorten(): Observable<RequestStatus>

    @GET
    fun getUserState(@HeaderMap headers: Map<String, String>,
                     @Url url: String): Single<UserStateWrapper>

    /**
     * PUT whose body is the ApiUserState, serialized by the converter configured on the Retrofit
     * instance; the reply is parsed as a UserStateWrapper.
     */
    @PUT
    fun saveUserState(@HeaderMap headers: Map<String, String>,
                      @Url  url: String,
                      @Body userState: ApiUserState): Single<UserStateWrapper>

    @GET
    fun getPaths(@HeaderMap headers: Map<String, String>,
                 @Url url: String): Observable<PathsWrapper>

    /**
     * widgetId fills {widget_id}, so "7" gives tile_containers/7.json. Retrofit percent-encodes
     * the value, so a slash in it cannot add a path segment.
     */
    @GET("tile_containers/{widget_id}.json")
    fun getRankAdvancementTileDetail(@Path("widget_id") widgetId: String,
                                     @Query("preferred_language") preferredLanguage: String,
                                     @Query("market_id") marketId: String,
                                     @Query("rank_id") rankId: String):
            Observable<TileContainerApiReturn>

    /**
     * The container id is fixed in the path. rank_id is an Int here, unlike the String rank_id of
     * the sibling tile calls, and is written as decimal text.
     */
    @GET("tile_containers/2.json")
    fun getRankReportLevel(@Query("rank_id") rankId: Int,
                           @Query("preferred_language") preferredLanguage: String,
                           @Query("market_id") marketId: String):
            Observable<TileContainerApiReturn>

    /**
     * Two path segments are filled from separate arguments. The reply is parsed as a rank report
     * rather than a tile container.
     */
    @GET("tile_containers/{id}/tile_items/{tile_id}.json")
    fun getBusinessRankTileDetail(@Path("id") widgetId: String,
                                  @Path("tile_id") tileId: String,
                                  @Query("preferred_language") preferredLanguage: String,
                                  @Query("market_id") marketId: String,
                                  @Query("rank_id") rankId: String):
            Observable<RankReportExigo>

    @GET("tile_containers/index.json")
    fun getBusinessTileContainers(@Query("preferred_language") preferredLanguage: String,
                                  @Query("market_id") marketId: String):
            Observable<DownlineReportingApiReturn>

    /**
     * Two overloads share this endpoint. This one sends no rank_id and the next one adds it;
     * Kotlin picks the overload by argument count.
     */
    @GET("tile_containers/{id}.json")
    fun getBusinessTileDetail(@Path("id") tileId: String,
                              @Query("preferred_language") preferredLanguage: String,
                              @Query("market_id") marketId: String):
            Observable<TileContainerApiReturn>

    @GET("tile_containers/{id}.json")
    fun getBusinessTileDetail(@Path("id") tileId: String,
                              @Query("preferred_language") preferredLanguage: String,
                              @Query("market_id") marketId: String,
                              @Query("rank_id") rankId: String):
            Observable<TileContainerApiReturn>

    /**
     * The sort order is sent as GET query pairs, written in the map's iteration order.
     */
    @GET("tile_containers/set_user_sort_order.json")
    fun setTilesOrder(@QueryMap tilesOrder: Map<String, String>): Observable<RequestStatus>

    @GET("banners/index.json")
    fun getBanners(@Query("language") language: String): Observable<BannerWrapper>

    /**
     * Paged feed where include_read is an integer flag. For example, page 2, limit 20 and
     * includeRead 0 give ...&page=2&limit=20&include_read=0&contact_id=... . The header allows a
     * cached reply up to 3600 seconds (one hour) old.
     */
    @GET("messages/index.json")
    @Headers("Cache-Control: max-age=3600")
    fun getMessages(@Query("preferred_language") language: String,
                    @Query("page") pageNumber: Int,
                    @Query("limit") limitNumber: Int,
                    @Query("include_read") includeRead: Int,
                    @Query("contact_id") contactId: String):
            Observable<Message.MessageList>

    /**
     * Suspend counterpart that takes arbitrary query pairs. It returns the list directly and
     * throws Retrofit's HttpException on a non-2xx status instead of emitting an error.
     */
    @GET("messages/index.json")
    @Headers("Cache-Control: max-age=3600")
    suspend fun getMessagesSuspend(@QueryMap queries: Map<String, String>): Message.MessageList

    @GET("asset_sections/index.json")
    fun getMediaSections(@Query("preferred_language") preferredLanguage: String):
            Observable<AssetSection.Container>

    /**
     * The fixed Content-Type header overrides the media type of the supplied RequestBody, so the
     * caller must fill that body with JSON bytes. No converter touches it.
     */
    @Headers("Content-Type: application/json")
    @POST("asset_sections/set_user_sort_order.json")
    fun sortAssetSections(@Body assetSections: RequestBody): Observable<RequestStatus>

    /**
     * context=assets is fixed in the path and market_id is appended after it, for example
     * languages/index.json?context=assets&market_id=US.
     */
    @GET("languages/index.json?context=assets")
    @Headers("Cache-Control: max-age=86400")
    fun getToolLanguages(@Query("market_id") marketId: String):
            Observable<RequestStatus>

    @GET("languages/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getLanguages(@Query("context") context: String):
            Observable<RequestStatus>

    /**
     * This Rx call and the suspend call below build identical URLs with the same one-day cache
     * allowance. A cached reply from one can therefore serve the other when an HTTP cache is
     * configured, because OkHttp keys its cache by URL.
     */
    @GET("sites/app_config.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAppConfig(@Query("preferred_language") language: String,
                     @Query("site_id") siteId: String,
                     @Query("market_id") marketId: String): Observable<AppConfig>

    @GET("sites/app_config.json")
    @Headers("Cache-Control: max-age=86400")
    suspend fun getAppConfigPayment(@Query("preferred_language") language: String,
                                    @Query("site_id") siteId: String,
                                    @Query("market_id") marketId: String): AppConfig

    @GET("social_sites/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getSocialSites(): Observable<SocialSites>

    /**
     * Sends a fixed limit=100 and exposes no page argument.
     */
    @Deprecated("This method should be replaced in favor of the one defined in the MarketsService interface.")
    @GET("markets/index.json?limit=100")
    fun getMarkets(): Observable<Markets>

    /**
     * The fixed query parts come first and the three arguments are appended, for example
     * ...&output_view=object&asset_type=video&tag=x&language=en.
     */
    @GET("assets/index.json?output_type=detail&output_view=object")
    fun getSectionItems(
            @Query("asset_type") assetType: String,
            @Query("tag") tag: String,
            @Query("language") language: String):
            Observable<AssetsContainer>

    /**
     * This asset detail read carries a one-day cache header. getDrip requests the same path
     * without one and parses the reply as a DripWrapper.
     */
    @Deprecated("This method should be replaced in favor of the one defined in the AssetsService interface.")
    @GET("assets/detail.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAssetDetails(@Query("asset_id") assetKey: String):
            Observable<AssetDetail>

    /**
     * This Rx form and the suspend form below build identical URLs: source=android first, then the
     * caller's map entries.
     */
    @Deprecated("This method should be replaced in favor of the one defined in the AssetsService interface.")
    @GET("assets/tracking_link.json?$SOURCE")
    fun getTrackingLink(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @GET("assets/tracking_link.json?$SOURCE")
    suspend fun getTrackingLinkSuspend(@QueryMap fields: Map<String, String>): RequestStatus

    /**
     * Both reaction calls are GETs whose affected asset and tag are defined only by the caller's
     * map.
     */
    @Deprecated("Must be used instead dislikeAsset() from AssetsService")
    @GET("assets/remove_tag.json")
    fun dislikeAsset(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    @Deprecated("Must be used instead likeAsset() from AssetsService")
    @GET("assets/like.json")
    fun likeAsset(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    /**
     * POST whose only inputs are query parameters, so Retrofit sends an empty request body.
     */
    @POST("assets/get_presigned_url.json")
    fun getPresignedUrl(@Query("filename") filename: String,
                        @Query("mime_type") mimeType: String):
            Single<PresignedUrlResponse>

    /**
     * Form POST with a caller-supplied Authorization header. Each list element becomes its own
     * pair, so tags ["a","b"] gives tags[]=a&tags[]=b, and an empty list adds no pairs.
     */
    @FormUrlEncoded
    @POST("assets/add.json")
    fun addAsset(
            @Header("Authorization") token: String,
            @FieldMap params: Map<String, String>,
            @Field("tags[]") tags: List<String>,
            @Field("markets[]") markets: List<String>):
            Single<AddAssetResponse>

    /**
     * All metadata goes in the form body. length is a String, so the caller formats it. Tags and
     * markets repeat once per element.
     */
    @FormUrlEncoded
    @POST("videos/add.json")
    fun addVideo(
            @Field("title") title: String,
            @Field("description") description: String,
            @Field("nfusz_id") nfuszId: String,
            @Field("language") languageIso2: String,
            @Field("length") length: String,
            @Field("tags[]") tags: List<String>,
            @Field("markets[]") markets: List<String>):
            Observable<RequestStatus>

    /**
     * Unlike addVideo, every value, the lists included, goes in the query string of a POST with an
     * empty body, so a long description lengthens the URL.
     */
    @POST("videos/edit.json")
    fun editVideo(
            @Query("id") id: String,
            @Query("title") title: String,
            @Query("description") description: String,
            @Query("language") languageIso2: String,
            @Query("tags[]") tags: List<String>,
            @Query("markets[]") markets: List<String>):
            Observable<RequestStatus>

    /**
     * Same field layout as addAsset, sent with PUT. Any asset identifier must travel inside
     * params, because no other argument carries one.
     */
    @FormUrlEncoded
    @PUT("assets/edit.json")
    fun editAsset(
            @Header("Authorization") token: String,
            @FieldMap params: Map<String, String>,
            @Field("tags[]") tags: List<String>,
            @Field("markets[]") markets: List<String>):
            Single<AddAssetResponse>

    @GET
    @Streaming
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    /**
     * putFile and saveFile declare identical requests: a raw PUT of the given body to a
     * caller-supplied URL, returning the unparsed response body.
     */
    @PUT
    fun putFile(@Url uploadUrl: String, @Body file: RequestBody): Single<ResponseBody>

    @PUT
    fun saveFile(@Url uploadUrl: String, @Body file: RequestBody): Single<ResponseBody>

    /**
     * The fixed-host token exchanges each post an authorization code as form fields to an absolute
     * URL, which overrides the base URL. This one sends a PKCE code_verifier and no client secret.
     */
    @FormUrlEncoded
    @POST("https://auth.partner-one.example/api/v1/oauth2/token")
    fun getKannawayToken(
            @Field("client_id") clientId: String,
            @Field("redirect_uri") redirectUri: String,
            @Field("grant_type") grantType: String,
            @Field("code") code: String,
            @Field("code_verifier") codeVerifier: String):
            Single<OauthToken>

    /**
     * Sends both a client secret and a code_verifier. A null clientSecret is left out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("https://auth.partner-three.example/connect/token")
    fun getYounglivingToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String?,
            @Field("redirect_uri") redirectUri: String,
            @Field("grant_type") grantType: String,
            @Field("code") code: String,
            @Field("code_verifier") codeVerifier: String):
            Single<OauthToken>

    /**
     * Sends a client secret but no code_verifier. Fields are matched by name, so their order here
     * does not matter.
     */
    @FormUrlEncoded
    @POST("https://auth.partner-two.example/api/oauth/token.php")
    fun getLifeVantageToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String?,
            @Field("grant_type") grantType: String,
            @Field("redirect_uri") redirectUri: String,
            @Field("code") code: String):
            Single<OauthToken>

    /**
     * Generic token exchange: the endpoint comes from the url argument, so one declaration serves
     * any host that accepts these six fields.
     */
    @FormUrlEncoded
    @POST
    fun getOauthToken(
            @Url url: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String?,
            @Field("redirect_uri") redirectUri: String,
            @Field("grant_type") grantType: String,
            @Field("code") code: String,
            @Field("code_verifier") codeVerifier: String):
            Single<OauthToken>

    /**
     * When contactId is null, Retrofit drops contact_id and the query holds only drip_id.
     */
    @GET("drip_items/index.json")
    fun getDripItems(@Query("drip_id") dripId: String,
                     @Query("contact_id") contactId: String?):
            Observable<DripItemsIndex>

    /**
     * Starting and stopping a drip campaign are both GETs. Start takes its keys from the map, and
     * stop takes only an id.
     */
    @GET("drip_recipients/add.json")
    fun startDripCampaign(@QueryMap contactCampaign: Map<String, String>):
            Observable<RequestStatus>

    @GET("drip_recipients/delete.json")
    fun stopDripCampaign(@Query("id") campaignId: String):
            Observable<RequestStatus>

    /**
     * The notifications[] value is fixed in the path, so this call always sends the same query.
     */
    @GET("notifications/edit.json?notifications[]=[]")
    fun stopNotifications():
            Observable<RequestStatus>

    @GET("contacts/drips/{contactId}.json")
    fun getDripCampaigns(@Path("contactId") contactId: String,
                         @Query("output_view") outputView: String):
            Observable<Campaigns>

    /**
     * page and limit are Strings, so the caller passes text such as "1" and "50". lastSyncedDate
     * defaults to null, which omits as_of_date; Kotlin fills the default before Retrofit sees the
     * call.
     */
    @GET("contacts/index/{username}.json")
    fun getContacts(@Path("username") userName: String,
                    @Query("page") pageNumber: String,
                    @Query("limit") contactsLimit: String,
                    @Query("as_of_date") lastSyncedDate: String? = null):
            Observable<ContactsWrapper>

    /**
     * This call and getExternalContact share contacts/view.json and differ only in the lookup key,
     * email or third_party_id.
     */
    @GET("contacts/view.json")
    fun getContactByEmail(@Query("email") contactEmail: String):
            Observable<ContactsWrapper>

    /**
     * The query key is camel-cased searchString, unlike the snake_case keys elsewhere.
     */
    @GET("contacts/search.json")
    fun searchContacts(@Query("searchString") query: String):
            Observable<ContactSearchResult>

    @GET("contacts/view.json")
    fun getExternalContact(@Query("third_party_id") contactId: String):
            Observable<ContactsWrapper>

    /**
     * Looks up the contact by path segment rather than by query key, and returns the same
     * ContactsWrapper type.
     */
    @GET("contacts/view/{contactId}.json")
    fun getContact(@Path("contactId") contactId: String): Observable<ContactsWrapper>

    @GET("assets/detail.json")
    fun getDrip(@Query("asset_id") assetId: String): Observable<DripWrapper>

    /**
     * unmark takes no step id. mark below needs one and returns a LaunchContainer instead of a
     * status.
     */
    @GET("launch_step_containers/unmark.json")
    fun unmarkLaunchStep(): Observable<RequestStatus>

    @GET("launch_step_containers/index.json")
    fun getLaunchContainers(): Observable<LaunchContainer>

    @GET("launch_step_containers/mark.json")
    fun markLaunchStep(@Query("launch_step_id") stepId: String): Observable<LaunchContainer>

    @GET("quick_launch/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getQuickLaunch(): Observable<QuickLaunchParameters>

    /**
     * The Rx version here and the suspend version below send the same contact fields as GET query
     * pairs.
     */
    @GET("contacts/add.json")
    fun addContact(@QueryMap contact: Map<String, String>): Observable<RequestStatus>

    @GET("contacts/add.json")
    suspend fun addContactSuspend(@QueryMap contact: Map<String, String>): RequestStatus

    /**
     * Three editUser overloads. This GET puts every field in the query; the next two are multipart
     * POSTs that carry an image part, with or without the query map.
     */
    @GET("users/edit.json")
    fun editUser(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @Multipart
    @POST("users/edit.json")
    fun editUser(@QueryMap fields: Map<String, String>,
                 @Part image: MultipartBody.Part):
            Observable<RequestStatus>

    @Multipart
    @POST("users/edit.json")
    fun editUser(@Part image: MultipartBody.Part): Observable<RequestStatus>

    /**
     * send_list defaults to null, which omits it and leaves a bare DELETE to users/delete.json.
     */
    @DELETE("users/delete.json")
    fun deleteAccount(@Query("send_list") email: String? = null):
            Observable<RequestStatus>

    @GET("users/create_autologin_link.json")
    fun createAutologinLink(@Query("provider") provider: String):
            Observable<CreateLinkResponse>

    /**
     * Same optional send_list as deleteAccount; null sends a DELETE with no query.
     */
    @DELETE("contacts/delete_all.json")
    fun deleteAllContacts(@Query("send_list") email: String? = null):
            Observable<RequestStatus>

    @DELETE("contacts/delete/{contact_id}.json")
    fun deleteContact(@Path("contact_id") contactId: String): Observable<RequestStatus>

    /**
     * The contact id goes in the path and every changed field becomes a query pair from the map.
     */
    @GET("contacts/edit/{contactId}.json")
    fun editContact(@Path("contactId") contactId: String,
                    @QueryMap contactDetails: Map<String, String>):
            Observable<RequestStatus>

    /**
     * Both terms calls take no arguments and are parsed as Success rather than RequestStatus.
     */
    @GET("users/agree_to_current_terms.json")
    fun agreeTerms(): Observable<Success>

    @GET("users/agree_to_current_tools_terms.json")
    fun agreeAddToolsTerms(): Observable<Success>

    /**
     * Notification and trigger lists may be served from a cache up to one day old when one is
     * configured.
     */
    @GET("notifications/index.json")
    @Headers("Cache-Control: max-age=86400")
    fun getNotifications(): Observable<NotificationsWrapper>

    @GET("notifications/trigger_list.json")
    @Headers("Cache-Control: max-age=86400")
    fun getNotificationTriggers(): Observable<NotificationTriggers>

    /**
     * Sends the settings as a form body, while stopNotifications writes to the same path through a
     * GET query.
     */
    @FormUrlEncoded
    @POST("notifications/edit.json")
    fun editNotifications(@FieldMap parameters: Map<String, String>):
            Observable<RequestStatus>

    @GET("notifications/send_test.json")
    fun sendTestNotifications(): Observable<RequestStatus>

    /**
     * Every parameter is fixed in the path, so the call takes no arguments.
     */
    @GET("assets/index.json?output_type=detail&limit=1000&&asset_type=myship_asset&output_view=object")
    fun getSamples(): Single<AssetsContainer>

    /**
     * The Single variant here and the Observable variant below read the same summary endpoint.
     */
    @Deprecated("Must be used instead creditsSummary() from ShipmentService")
    @GET("myship_allowances/summary.json")
    fun getCreditsSummary(): Single<AllowanceSummaryResponse>

    @GET("myship_allowances/summary.json")
    fun getCreditsSummaryObservable(): Observable<AllowanceSummaryResponse>


    @GET("myship_allowances/add.json?description=android_test")
    fun addCredits(): Observable<RequestStatus>

    /**
     * credits_used is written as decimal text, so 3 gives ?credits_used=3.
     */
    @GET("myship_allowances/update.json")
    fun updateCreditsCount(@Query("credits_used") creditsUsed: Int): Single<RequestStatus>

    /**
     * The bare calculate flag stays in the path and Retrofit appends the rest. Asset 9 with
     * recipients ["1","2"] gives
     * create?calculate&asset_id=9&contact_id[]=1&contact_id[]=2&currency=USD, because currency
     * defaults to USD.
     */
    @GET("myship_orders/create?calculate")
    fun calculatePayment(
            @Query("asset_id") sampleId: String,
            @Query("contact_id[]") recipientIds: List<String>,
            @Query("currency") currency: String = "USD"):
            Single<DetailedCharges>

    /**
     * Same path without calculate. Each nullable payment argument defaults to null and is then
     * omitted, so a call sends only the pieces it has. Null entries in recipientIds are skipped.
     */
    @GET("myship_orders/create")
    fun pay(@Query("asset_id") sampleId: String,
            @Query("contact_id[]") recipientIds: List<String?>,
            @Query("amount") amount: Int,
            @Query("currency") currency: String = "USD",
            @Query("stripe_token") token: String? = null,
            @Query("stripe_source") source: String? = null,
            @Query("create_payment_intent") createPaymentIntent: Int? = null,
            @Query("stripe_payment_intent_id") paymentIntentId: String? = null):
            Single<PaymentResponse>

    /**
     * Absolute URL on another host. facebookId fills the path and the post data goes in the query
     * string of a bodyless POST; a null access token is omitted.
     */
    @POST("https://compliance-api.vendor.example/facebook_users/{facebook_id}/posts")
    fun postFacebook(@Path("facebook_id") facebookId: String,
                     @Query("access_token") accessToken: String?,
                     @Query("facebook_app_id") appId: String,
                     @Query("post_content") postContent: String,
                     @Query("post_id") postId: String): Observable<ComplianceResponse>

    /**
     * Reads a post from the Graph API with the version fixed in the URL. The Authorization value
     * is sent unchanged, so the caller supplies any scheme prefix.
     */
    @GET("https://graph.facebook.com/v3.0/{post_id}")
    fun getPost(@Path("post_id") postId: String,
                @Header("Authorization") accessToken: String): Observable<GraphResponse>

    /**
     * The version pairs are sent as a form body. The reply stays a raw ResponseBody that the
     * caller parses and closes.
     */
    @FormUrlEncoded
    @POST("myship_orders/stripe_ephemeral_key.json")
    fun createEphemeralKey(
            @FieldMap apiVersionMap: Map<String, String>):
            Observable<ResponseBody>

    /**
     * Calls Stripe directly. Customer, amount and currency go in the query of a POST with an empty
     * body, and the caller's Authorization header authenticates it.
     */
    @POST("https://api.stripe.com/v1/payment_intents")
    fun createPaymentIntent(
            @Query("customer") customerId: String,
            @Query("amount") amount: Int,
            @Query("currency") currency: String,
            @Header("Authorization") accessToken: String):
            Observable<CreatePaymentIntent>

    /**
     * product_type defaults to null, which omits the filter. The suspend function below sends the
     * same request.
     */
    @GET("products/index.json")
    fun loadSubscribe(@Query("product_type") type: String? = null): Observable<SubscribeResponse>

    @GET("products/index.json")
    suspend fun loadIasPayment(@Query("product_type") type: String? = null): SubscribeResponse

    /**
     * The three nullable arguments are each dropped when null; only id is always sent.
     */
    @POST("products/purchase.json")
    fun purchase(@Query("id") id: String,
                 @Query("stripe_token") stripeToken: String?,
                 @Query("iap_type") type: String?,
                 @Query("iap_id") iapId: String?): Observable<PurchaseResponse>

    @POST("products/purchase.json")
    suspend fun purchasePayment(@Query("id") id: String,
                                @Query("stripe_token") stripeToken: String?,
                                @Query("iap_type") type: String?,
                                @Query("iap_id") iapId: String?): PurchaseResponse
    /**
     * Rx counterpart of getUserSuspend, with the identical URL and one-day cache allowance.
     */
    @Deprecated("This method should be replaced in favor of the one defined in the UserService interface.")
    @GET("users/check.json?output[display]=true&output[address]=true&output[app]=true&output[feature_groups]=true&output[social_sites]=true&output[lead_capture]=true&$SOURCE")
    @Headers("Cache-Control: max-age=86400")
    fun getUser(): Observable<CheckResult>

    @GET("user_custom_fields/index.json")
    fun getCustomFields(): Observable<UserCustomFields>

    /**
     * Adding sends name and value as fixed keys, while editing below takes an open map.
     */
    @GET("user_custom_fields/add.json")
    fun addCustomField(
            @Query("name") name: String, @Query("value") value: String):
            Observable<RequestStatus>

    @GET("user_custom_fields/edit.json")
    fun editCustomField(@QueryMap parameters: Map<String, String>):
            Observable<RequestStatus>

    /**
     * contactId is a nullable Long. Null omits it; otherwise its decimal text is sent next to
     * myship_asset_id.
     */
    @POST("address/can_send_asset_to_contact.json")
    fun canShipToContact(
            @Query("contact_id") contactId: Long?,
            @Query("myship_asset_id") myshipAssetId: String):
            Observable<CanUserShipStateResponse>

    /**
     * A null address drops the only query parameter, leaving a bare address/parse.json request.
     */
    @GET("address/parse.json")
    fun parseAddress(@Query("address") address: String?): Single<ParsedAddress>

    /**
     * country=US is fixed in the path. Each of the five parts is omitted when null, so a partial
     * address sends only the parts it has.
     */
    @POST("address/verification.json?country=US")
    fun verifyAddress(
            @Query("address") address: String?,
            @Query("address2") address2: String?,
            @Query("city") city: String?,
            @Query("state") state: String?,
            @Query("zip") zip: String?): Observable<VerifiedAddressResponse>

    /**
     * Both recovery requests send query maps built by the caller.
     */
    @GET("users/request_access_code.json")
    fun passwordReset(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    @GET("users/request_magic_link.json")
    fun requestMagicLink(@QueryMap fields: Map<String, String>): Observable<RequestStatus>

    /**
     * Joining posts the team code as a form field; leaving posts an id instead.
     */
    @FormUrlEncoded
    @POST("team_subscribers/add.json")
    fun joinTeam(@Field("code") code: String): Single<TeamAccessWrapper>

    @FormUrlEncoded
    @POST("team_subscribers/delete.json")
    fun leaveTeam(@Field("id") id: String): Single<TeamAccessWrapper>

    /**
     * A null id is left out, so the caller can filter by subscriber, by owner, by both, or by
     * neither.
     */
    @GET("team_subscribers/index.json")
    fun getTeamSubscribers(
            @Query("subscriber_distributor_id") subscriberId: String?,
            @Query("owner_distributor_id") ownerId: String?):
            Single<TeamSubscribersWrapper>

    /**
     * Create and edit send the same fields. The default null teamCode omits code, leaving name as
     * the only form field.
     */
    @FormUrlEncoded
    @POST("teams/add.json")
    fun createTeam(
            @Field("name") teamName: String,
            @Field("code") teamCode: String? = null
    ): Single<TeamLeaderWrapper>

    @FormUrlEncoded
    @POST("teams/edit.json")
    fun editTeam(
            @Field("name") teamName: String,
            @Field("code") teamCode: String? = null
    ): Single<TeamLeaderWrapper>

    @GET("teams/index.json")
    fun getTeams(): Single<TeamsWrapper>

    /**
     * appPush is written as true or false. Markets repeat once per element, and a null assetId is
     * dropped.
     */
    @FormUrlEncoded
    @POST("announcements/add.json")
    @Deprecated("This method should be replaced in favor of the one defined in the AnnouncementsService interface.")
    fun sendTeamAnnouncement(@Field("title") title: String,
                             @Field("html_content") htmlContent: String,
                             @Field("start_date") startDate: String,
                             @Field("end_date") endDate: String,
                             @Field("team_code") teamCode: String,
                             @Field("app_push") appPush: Boolean,
                             @Field("markets[]") markets: List<String>,
                             @Field("asset_id") assetId: String? = null
    ): Single<SendAnnouncementWrapper>

    /**
     * POST with no arguments, so Retrofit sends an empty body and no team id.
     */
    @POST("teams/delete.json")
    fun deleteTeam(): Single<TeamLeaderWrapper>

    /**
     * Marking messages, logging tasks and the push-token calls are all GETs that carry their data
     * in the query string.
     */
    @GET("messages/mark.json")
    fun markMessage(@QueryMap params: Map<String, String>): Observable<RequestStatus>

    @GET("task_logs/add.json")
    fun logTask(@QueryMap parameters: Map<String, String>): Observable<RequestStatus>

    @GET("user_device_tokens/add.json")
    fun addPushToken(@Query("token") token: String, @Query("app_id") appId: String): Observable<RequestStatus>

    @GET("user_device_tokens/delete.json")
    fun deletePushToken(@Query("token") token: String): Observable<RequestStatus>

    /**
     * Mixes a form body with a query: username and password go in the body and jwt in the URL, and
     * any null among them is omitted. The Call return lets the caller run the request
     * synchronously with execute() or asynchronously with enqueue(), and its body may be null.
     */
    @FormUrlEncoded
    @POST("jwt/renew.json")
    fun renewJwt(
            @Field("username") username: String?,
            @Field("password") password: String?,
            @Query("jwt") jwt: String?): Call<CheckLoginResult?>

    /**
     * Both values go in the query of a POST with an empty body; the parameter item_type maps to
     * the key item.
     */
    @POST("users/add_source_activity.json")
    fun addUserActivity(
            @Query("title") title: String,
            @Query("item") item_type: String): Observable<RequestStatus>

    @GET("users/add.json")
    fun addUser(
            @QueryMap fields: Map<String, String>):
            Observable<RequestStatus>

    /**
     * userId fills the path and the bio text is sent as the display_bio query value.
     */
    @GET("users/edit/{userId}.json")
    fun editBio(@Path("userId") userId: String,
                @Query("display_bio") bio: String): Observable<RequestStatus>

    /**
     * The caller-built RequestBody is sent as-is with its own media type; this path has no .json
     * suffix after the id.
     */
    @Deprecated("This method should be replaced in favor of the one defined in the AssetsService interface.")
    @POST("live_videos/edit/{id}")
    fun editLiveVideo(
            @Path("id") id: String,
            @Header("Authorization") token: String,
            @Body body: RequestBody):
            Single<AddAssetResponse>

    /**
     * Cached for up to a day. Because the full URL is the cache key, each language and site pair
     * is cached separately.
     */
    @GET("translations/app_translations.json")
    @Headers("Cache-Control: max-age=86400")
    fun getAppTranslations(
            @Query("preferred_language") language: String,
            @Query("site_id") siteId: String):
            Observable<Translations>

    /**
     * Delete counterpart of getUserState and saveUserState, again with the URL and headers
     * supplied by the caller.
     */
    @DELETE
    fun deleteUserState(
            @HeaderMap headers: Map<String, String>,
            @Url url: String): Single<DeleteUserStateResponse>

    @GET
    fun getLearnBanners(
            @HeaderMap headers: Map<String, String>,
            @Url url: String):
            Single<BannersWrapper>

    /**
     * The Pulse reads share one shape: a caller-built URL plus query pairs appended after any
     * query the URL already holds, so url "b?x=1" with mapOf("y" to "2") becomes b?x=1&y=2.
     */
    @GET
    fun getPulseResumee(
            @Url url: String,
            @QueryMap fields: Map<String, String>):
            Observable<BucketsResponse>

    @GET
    fun getBuckets(
            @Url url: String,
            @QueryMap fields: Map<String, String>): Observable<BucketsResponse>

    @GET
    fun getBucket(
            @Url url: String,
            @QueryMap fields: Map<String, String>): Observable<BucketsResponse>

    @GET
    fun getMessageContent(
            @Url url: String,
            @QueryMap fields: Map<String, String>):
            Observable<MessageContentResponse>

    /**
     * Two updateTask overloads. This one leaves the task id to the URL or the map; the next writes
     * task_id before the map's pairs.
     */
    @PUT
    fun updateTask(
            @Url url: String,
            @QueryMap fields: Map<String, String>,
            @Body update: UpdateTask?): Single<ReadResponse>

    @PUT
    fun updateTask(
            @Url url: String,
            @Query("task_id") taskId: String,
            @QueryMap fields: Map<String, String>,
            @Body update: UpdateTask?): Single<ReadResponse>

    /**
     * getTask mirrors updateTask: the second overload sends task_id ahead of the map's pairs.
     */
    @GET
    fun getTask(
            @Url url: String,
            @QueryMap fields: Map<String, String>): Single<TaskResponse>

    @GET
    fun getTask(
            @Url url: String,
            @Query("task_id") taskId: String,
            @QueryMap fields: Map<String, String>): Single<TaskResponse>

    /**
     * paymentId fills the path and the payment method goes in the query of a bodyless POST. The
     * caller supplies the Authorization header.
     */
    @POST("https://api.stripe.com/v1/payment_intents/{payment_id}/confirm")
    fun confirmPaymentIntent(
            @Path("payment_id") paymentId: String,
            @Query("payment_method") paymentMethodId: String,
            @Header("Authorization") accessToken: String):
            Observable<CreatePaymentIntent>

    /**
     * The defaults send limit=100 and featured=1; callers may override either string.
     */
    @GET("live_videos/index.json")
    suspend fun getFeaturedLiveVideos(@Query("limit") limit: String="100", @Query("featured") featured: String="1"): LiveVideoResponse

    /**
     * The removed=1 flag is fixed in the path and the id is appended, as in
     * edit.json?removed=1&id=42. removeVideo below does the same on videos/edit.json.
     */
    @POST("live_videos/edit.json?removed=1")
    suspend fun removeLiveVideo(@Query("id") id: String): RequestStatus

    @POST("videos/edit.json?removed=1")
    suspend fun removeVideo(@Query("id") id: String): RequestStatus

    /**
     * PUT with no body argument, so Retrofit sends an empty body. The reply stays a raw
     * ResponseBody that the caller must close.
     */
    @PUT("assets/edit.json?removed=1")
    fun removeAsset(@Query("asset_id") id: String): Observable<ResponseBody>

    /**
     * The video calls from here on take their URL and headers from the caller, so no path
     * annotation applies. Only saveMetadata sends a body, serialized from MetadataJson.
     */
    @POST
    fun createAsset(@HeaderMap headers: Map<String, String>, @Url url: String): Single<CreateAsset>

    @POST
    fun createVideo(@HeaderMap headers: Map<String, String>, @Url url: String): Single<CreateVideo>

    @POST
    fun saveMetadata(@HeaderMap headers: Map<String, String>, @Url url: String, @Body metadataJson: MetadataJson): Single<SaveMetadataJson>

    @GET
    fun getMetadata(@HeaderMap headers: Map<String, String>, @Url url: String): Single<GetMetadataJson>

    @GET
    fun copyVideo(@HeaderMap headers: Map<String, String>, @Url url: String): Single<CopyVideoStatus>

    @GET
    fun getSignature(@HeaderMap headers: Map<String, String>, @Url url: String): Single<VideoSignature>

    /**
     * Creating and deleting video metadata return the same handle type and differ only in HTTP
     * method.
     */
    @POST
    fun createVideoMetadata(@HeaderMap headers: Map<String, String>, @Url url: String): Single<VideoMetadataHandle>

    @DELETE
    fun deleteVideoMetadata(@HeaderMap headers: Map<String, String>, @Url url: String): Single<VideoMetadataHandle>

    @GET
    fun getVideoStatus(@HeaderMap headers: Map<String, String>, @Url url: String): Single<VideoStatus>

    @GET
    fun getLivestream(@HeaderMap headers: Map<String, String>, @Url url: String): Single<LivestreamResponse>

    /**
     * The return type is fully qualified because a different class named LiveVideoResponse is
     * already imported.
     */
    @GET
    fun getLiveVideoAnalytics(@HeaderMap headers: Map<String, String>, @Url url: String): Single<com.renlenor.mybuilder.features.videoanalytics.models.LiveVideoResponse>

    @GET("contact_activities/interactions.json")
    fun getFeedInteractions(@Query("asset_id") assetId: String,
                            @Query("contact_id") contactId: String): Observable<FeedInteractions>

    @GET("users/retrieve_live_credentials.json")
    fun retrieveLiveCredentials(@Query("distributor_id") distributorId: String): Single<LiveCredential>

    /**
     * SOURCE must be const because Kotlin accepts only compile-time constants in annotation
     * arguments such as the paths that interpolate it.
     */
    companion object {

        const val SOURCE = "source=android"
    }
}
