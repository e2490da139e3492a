package unnamed

/** What is kept of removed movable content until it is put back or dropped (MovableContentState). */
interface y72
