package unnamed;

/** What a section's chips tell: the item picked (HomeSectionContent; nothing in the build shows a section). */
public interface ContentController {
    void select(String item);
}
