package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

/** Regex matching as kotlin.text.Regex does it over its pattern's matcher. */
public final class RegexMatches {
    private RegexMatches() {
    }

    /** The next match in input from index from, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? matcher.toMatchResult() : null;
    }
}
