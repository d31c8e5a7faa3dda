/*
 * Gson-mapped notice with an integer id, a title, content and a creation time kept as a raw
 * string.
 */
package kr.co.melnera.seedwordgame.data.model

import com.google.gson.annotations.SerializedName

data class Notice(
    @SerializedName("noticeId") val noticeId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
    @SerializedName("createdAt") val createdAt: String
)
