/*
 * Holds one process-wide set of configured account clients: init stores the Android context on the
 * shared instance, then configure builds every client from the same credentials and base URLs.
 * Configure creates a token provider over the given UserTokenType, a basic-auth interceptor from
 * the client id and secret, and an OAuth2 client on the identity URL; the OAuth interceptor
 * combines the first and third. Each members or REST API is then built with one of the two
 * interceptors. The AppSync client gets its OIDC token from a callback that reads the same
 * UserTokenType on every request.
 */
package com.dorbelix.accountkit

import android.content.Context

import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.dorbelix.accountkit.data.CountryCodeHandler
import com.dorbelix.accountkit.data.DefaultTrainingHelper
import com.dorbelix.accountkit.data.TrainingHelper
import com.dorbelix.accountkit.data.UserProfileType
import com.dorbelix.accountkit.data.UserTokenType
import com.dorbelix.accountkit.data.json.DefaultCountryCodeHandler
import com.dorbelix.accountkit.webapi.HttpBasicAuthInterceptor
import com.dorbelix.accountkit.webapi.MembersApiBuilder
import com.dorbelix.accountkit.webapi.OAuth2ApiBuilder
import com.dorbelix.accountkit.webapi.OAuthInterceptor
import com.dorbelix.accountkit.webapi.RestApiBuilder
import com.dorbelix.accountkit.webapi.members.api.MembersApi
import com.dorbelix.accountkit.webapi.oauth2.api.OAuth2Api
import com.dorbelix.accountkit.webapi.rest.api.ChannelsApi
import com.dorbelix.accountkit.webapi.rest.api.ProductPlansApi
import com.dorbelix.accountkit.webapi.rest.api.RestMembersApi
import com.dorbelix.accountkit.webapi.rest.api.SignVideoApi
import com.dorbelix.accountkit.webapi.rest.api.VersionsApi
import com.dorbelix.accountkit.webapi.rest.api.VideosApi
import com.dorbelix.accountkit.webapi.rest.api.VipCardsApi

import java.util.Calendar

import kotlin.jvm.JvmStatic

/**
 * Every lateinit property stays unset until configure runs; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
class AccountKit {

    /**
     * User profile.
     */
    lateinit var userProfileType: UserProfileType
        private set

    /**
     * Multiple user token.
     */
    lateinit var userTokenType: UserTokenType
        private set

    /**
     * Holds a reference to the same UserTokenType object as userTokenType, so token changes made
     * through it show up there too.
     */
    var oAuthConfigurationProvider: OAuthConfigurationProvider? = null
        private set
    var httpBasicAuthInterceptor: HttpBasicAuthInterceptor? = null
        private set
    lateinit var oAuth2Api: OAuth2Api
        private set

    /**
     * Given the OAuthConfigurationProvider and the OAuth2Api, this interceptor provides the correct authorization header
     * when following REST APIs are called.
     */
    var oAuthInterceptor: OAuthInterceptor? = null
        private set

    /**
     * OAuth2 member api. Typically all  general REST APIs require a user is already logged in.
     */
    lateinit var oAuth2MembersApi: MembersApi
        private set

    /**
     * Basic auth member api. This is for APIs that the user is not logged in yet.
     */
    lateinit var basicAuthMembersApi: MembersApi
        private set

    /**
     * REST APIs.
     */
    lateinit var restMembersApi: RestMembersApi
        private set

    lateinit var videosApi: VideosApi
        private set

    /**
     * Same VideosApi interface as videosApi, but authenticated with the client id and secret
     * instead of the user's OAuth token.
     */
    lateinit var basicAuthVideosApi: VideosApi
        private set

    lateinit var channelsApi: ChannelsApi
        private set

    lateinit var versionsApi: VersionsApi
        private set

    lateinit var vipCardsApi: VipCardsApi
        private set

    lateinit var signVideoApi: SignVideoApi
        private set

    lateinit var productPlansApi: ProductPlansApi
        private set

    lateinit var countryCodeHandler: CountryCodeHandler
        private set

    lateinit var trainingHelper: TrainingHelper
        private set

    /**
     * AWS AppSync client for GraphQL API
     */
    lateinit var awsAppSyncClient: AWSAppSyncClient
        private set

    /**
     * Only init assigns this; configure reads it for the country-code handler and the AppSync
     * builder, so calling configure on an instance that never went through init throws.
     */
    private lateinit var context: Context

    companion object {
        @Volatile private var instance: AccountKit? = null

        /**
         * Double-checked locking: once an instance exists the lock is skipped, and the second
         * check inside synchronized stops two racing threads from each creating one.
         */
        @JvmStatic fun getInstance(): AccountKit =
            instance ?: synchronized(this) {
                instance ?: AccountKit().also { instance = it }
            }

        @JvmStatic fun init(context: Context, clientId: String, clientSecret: String,
                            identityUrl: String, memberUrl: String, restUrl: String,
                            userTokenType: UserTokenType, userProfileType: UserProfileType
        ): AccountKit {
            val accountKit = AccountKit.getInstance()
            // Must come before configure, which reads context. Calling init again reuses the same
            // instance and rebuilds every client with the new arguments.
            accountKit.context = context

            accountKit.configure(clientId = clientId, clientSecret = clientSecret,
                identityUrl = identityUrl, memberUrl = memberUrl, restUrl = restUrl,
                userTokenType = userTokenType, userProfileType = userProfileType)

            return accountKit
        }
    }

    fun configure(clientId: String, clientSecret: String,
                  identityUrl: String, memberUrl: String, restUrl: String,
                  userTokenType: UserTokenType, userProfileType: UserProfileType
    ) {
        // Stored first because the provider below and the AppSync callback both read
        // this.userTokenType.
        this.userTokenType = userTokenType
        this.userProfileType = userProfileType
        this.oAuthConfigurationProvider = OAuthConfigurationProvider(clientId = clientId, clientSecret = clientSecret,
            userTokenType = this.userTokenType)
        this.httpBasicAuthInterceptor = HttpBasicAuthInterceptor(clientId, clientSecret)
        this.oAuth2Api = OAuth2ApiBuilder(identityUrl)
            .setHttpBasicAuthInterceptor(this.httpBasicAuthInterceptor).build()
        this.oAuthInterceptor = OAuthInterceptor(
            this.oAuthConfigurationProvider,
            this.oAuth2Api)
        this.oAuth2MembersApi = MembersApiBuilder(memberUrl)
            .setOAuthInterceptor(this.oAuthInterceptor).build()
        this.basicAuthMembersApi = MembersApiBuilder(memberUrl)
            .setHttpBasicAuthInterceptor(this.httpBasicAuthInterceptor).build()
        // Each REST API gets its own builder; members, channels, videos, sign-video and VIP cards
        // use the OAuth interceptor, while versions and product plans use basic auth.
        this.restMembersApi = RestApiBuilder(restUrl)
            .setOAuthInterceptor(this.oAuthInterceptor).buildRestMembersApi()
        this.channelsApi = RestApiBuilder(restUrl)
            .setOAuthInterceptor(this.oAuthInterceptor).buildChannelsApi()
        this.videosApi = RestApiBuilder(restUrl)
            .setOAuthInterceptor(this.oAuthInterceptor).buildVideosApi()
        this.basicAuthVideosApi = RestApiBuilder(restUrl)
            .setHttpBasicAuthInterceptor(this.httpBasicAuthInterceptor).buildVideosApi()
        this.signVideoApi = RestApiBuilder(restUrl)
            .setOAuthInterceptor(this.oAuthInterceptor).buildSignVideoApi()
        this.vipCardsApi = RestApiBuilder(restUrl)
            .setOAuthInterceptor(this.oAuthInterceptor).buildVipCardsApi()
        this.versionsApi = RestApiBuilder(restUrl)
            .setHttpBasicAuthInterceptor(this.httpBasicAuthInterceptor).buildVersionsApi()
        this.productPlansApi = RestApiBuilder(restUrl)
            .setHttpBasicAuthInterceptor(this.httpBasicAuthInterceptor).buildProductPlansApi()

        this.countryCodeHandler = DefaultCountryCodeHandler(this.context)

        // One instance per configure call, shared by every run of the token callback below.
        val webAPIFacadeManager = WCFWebAPIFacadeManager()

        // AWS AppSync client
        awsAppSyncClient = AWSAppSyncClient.builder()
            .context(context)
            .awsConfiguration(AWSConfiguration(context))
            .oidcAuthProvider {
                // Runs each time AppSync asks for a token, so it reads the current JWTOpenId
                // rather than the value present at configure time.
                try {
                    val idToken = this.userTokenType.JWTOpenId ?: ""
                    val jwt = JWT(idToken)
                    val currentTimestamp = Calendar.getInstance().time
                    // Seconds until expiry, truncated by integer division: a token expiring 90,500
                    // ms from now gives 90; an expired token gives a negative number.
                    val diffSeconds = (jwt.expiresAt!!.time - currentTimestamp.time) / 1000

                    // Three bands: above the upper bound the current token is returned as is;
                    // between the bounds, inclusive, a refresh is requested but the current token
                    // is still returned; below the lower bound, including negative differences,
                    // the token comes from getJWTToken instead.
                    return@oidcAuthProvider if (diffSeconds > TokenExpirationTimeConstants.UPPER_BOUND_EXPIRATION_TIME.value) {
                        idToken
                    } else if (diffSeconds <= TokenExpirationTimeConstants.UPPER_BOUND_EXPIRATION_TIME.value &&
                        diffSeconds >= TokenExpirationTimeConstants.LOWER_BOUND_EXPIRATION_TIME.value
                    ) {
                        webAPIFacadeManager.refreshAppSyncJWTToken()
                        idToken
                    } else {
                        webAPIFacadeManager.getJWTToken()
                    }
                } catch (ex: DecodeException) {
                    ex.printStackTrace()
                    // A token that fails to decode gets the same treatment as one below the lower
                    // bound.
                    webAPIFacadeManager.getJWTToken()
                }
            }
            .build()

        // Created last because it needs the AppSync client built just above.
        this.trainingHelper = DefaultTrainingHelper(awsAppSyncClient)
    }

}
