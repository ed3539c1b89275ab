package eb

/** Where the title activation screen (ntiu/activationTitle/NtiuActivationTitleActivity) stands. */
enum class CardState {
    WAITING_FOR_CARD,
    ACTIVATING_CARD,
    CARD_MOVED,
    ACTIVATION_COMPLETE,
    ACTIVATION_ERROR
}
