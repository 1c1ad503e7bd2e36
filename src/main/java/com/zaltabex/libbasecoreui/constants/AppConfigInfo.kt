package com.zaltabex.libbasecoreui.constants

/** App info filled in by the Application at start. */
object AppConfigInfo {
    @JvmField var APPLICATION_ID = ""
    @JvmField var APP_NAME = ""
    @JvmField var APP_COMPANY = ""
    @JvmField var APP_DEBUG = false
    @JvmField var CHANNEL = ""
    @JvmField var PRIVACY_URL = ""
    @JvmField var USER_PROTOCOL_URL = ""
    @JvmField var VERSION_CODE = 0
    @JvmField var ALI_LOGIN_KEY = ""
    @JvmField var WECHAT_APP_ID = ""
    @JvmField var WECHAT_APP_SECRET = ""
    @JvmField var BASE_DEBUG_URL = ""
    @JvmField var BASE_RELEASE_URL = ""
    @JvmField var HTTP_HOST = ""
    @JvmField var isShowBuyAgreement = false
    @JvmField var isShowSubscribeAgreement = false
    @JvmField var SUBSCRIBE_AGREEMENT_URL = ""

    /** Which feedback page style FeedBackActivity shows (0 to 10). */
    @JvmField var FEEDBACK_PAGE = 0
}
