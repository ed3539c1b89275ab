package es.valsatra.smartcardoperationslibrary

// Class representing information about a session.
data class SessionInfo(
    // Tag of the session.
    val sessionTag: String,

    // Unique identifier of the session.
    val sessionId: String,

    // System version access information.
    val systemVersionAccess: Int,

    // Expiration timestamp of the session.
    val expiration: Long,

    // Refresh value of the session.
    val sessionRefresh: String
)
