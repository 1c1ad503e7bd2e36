/*
 * Retrofit form-encoded POST to the relative path feedback, sending content and contact as fields
 * and returning the raw body.
 */
package com.zaltabex.libbasecoreui.fragment

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedbackService {
    @FormUrlEncoded
    @POST("feedback")
    suspend fun feedback(
        @Field("content") content: String,
        @Field("contact") contact: String
    ): ResponseBody
}
