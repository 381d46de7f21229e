package unnamed

/** The funnel's action kinds, one for each Adjust event. */
enum class EActionType {
    REG_SUCCESS,
    LOGIN_SUCCESS,
    APP_OPEN,
    DEPOSIT_TRY,
}
