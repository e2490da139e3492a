package unnamed;

/** System bars on API 26 and 27. */
public class Api26Configurator extends BaseWindowConfigurator {
}
