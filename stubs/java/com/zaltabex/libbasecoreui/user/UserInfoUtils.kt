// Stand-in for the maker's user and VIP service (libbasecoreui's user), a sign-in service not rebuilt here: nobody is signed in, so nobody is a VIP.
package com.zaltabex.libbasecoreui.user

/** The signed-in user; the app has no accounts, so nobody is a VIP. */
class UserInfoUtils private constructor() {

    fun isVip(): Boolean = false

    companion object {
        private val instance = UserInfoUtils()

        fun getInstance(): UserInfoUtils = instance
    }
}
