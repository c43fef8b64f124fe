package cookiecutter;

/** What CookieCutterImageView draws over the image: the dimmed area around the hole, a circle or a square. */
public enum CookieCutterShape {
    HOLE,
    CIRCLE,
    SQUARE
}
