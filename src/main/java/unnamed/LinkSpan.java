package unnamed;

/** A link in a text: a UrlSpan or an ActionSpan. */
public abstract class LinkSpan {
}
