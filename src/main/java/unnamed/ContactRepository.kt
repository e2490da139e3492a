package unnamed

/** The device contacts cached per signed-in user. */
class ContactRepository(@JvmField val dao: ContactDao)
