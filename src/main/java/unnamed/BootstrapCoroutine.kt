package unnamed

/**
 * caseIndex: 0 — запускает primaryAction контроллера, иначе — secondaryAction.
 */
internal suspend fun BootstrapCoroutine(owner: ControllerOwner, caseIndex: Int) {
    when (caseIndex) {
        // Any caseIndex other than 0, negatives included, runs secondaryAction.
        0 -> owner.controller.primaryAction.start()
        else -> owner.controller.secondaryAction.execute()
    }
}
