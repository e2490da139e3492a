package unnamed

/** Compose's suspending pointer input scope under its shrunk name (ShareCoroutine's ViewModelHost); the tap detector (ti3.e) runs on one. */
interface om2
