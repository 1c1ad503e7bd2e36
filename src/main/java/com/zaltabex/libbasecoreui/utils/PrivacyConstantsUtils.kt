package com.zaltabex.libbasecoreui.utils

/** App and company texts for the privacy and member pages. */
object PrivacyConstantsUtils {
    var appName = ""
    var companyName = ""
    var vipContent = ""
    var vipDesc = ""
}
