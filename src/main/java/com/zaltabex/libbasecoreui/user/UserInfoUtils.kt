package com.zaltabex.libbasecoreui.user

/** The signed-in user; the app has no accounts, so nobody is a VIP. */
class UserInfoUtils private constructor() {

    fun isVip(): Boolean = false

    companion object {
        private val instance = UserInfoUtils()

        fun getInstance(): UserInfoUtils = instance
    }
}
