package unnamed;

/** What fetches a FontMetadataLoader's font. */
public interface FontFetcher {
}
