/*
 * Carries one image's file name and size, and is Serializable so instances can be serialized
 * whole.
 */
package com.zaltabex.module_home

import java.io.Serializable

data class HuaBanData(val file_name:String, val file_size:String):Serializable
