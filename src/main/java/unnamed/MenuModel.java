package unnamed;

/** A menu under the name that the overflow presenter uses (see MenuBuilder). */
public class MenuModel extends MenuBuilder {
}
