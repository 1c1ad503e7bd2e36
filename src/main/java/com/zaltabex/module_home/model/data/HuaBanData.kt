/*
 * Holds one file's name and size, read by Gson from snake_case JSON keys; the size stays a string.
 */
package com.zaltabex.module_home.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HuaBanData(
    @SerializedName("file_name")
    val fileName: String,
    @SerializedName("file_size")
    val fileSize: String
) :Serializable{

}
