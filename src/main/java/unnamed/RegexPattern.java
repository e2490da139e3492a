package unnamed;

import java.util.regex.Pattern;

/** A regular expression (Kotlin's Regex) over its compiled pattern. */
public final class RegexPattern {
    public final Pattern nativePattern;

    public RegexPattern(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }
}
