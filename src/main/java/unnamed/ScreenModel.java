package unnamed;

/** The model of the screen that UpdateStatusLambda's default kind shows (ScreenLayout.render); no file holds it. */
public interface ScreenModel {
}
