package unnamed;

/** The actions of the screen that UpdateStatusLambda's default kind shows (ScreenLayout.render); no file holds them. */
public interface ScreenActions {
}
