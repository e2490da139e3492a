/*
 * Helpers for matching a search query against a contact. Cyrillic text, Tajik letters included, is
 * turned into lowercase Latin, phone numbers are reduced to digits, and matchLevel ranks how well
 * a query fits a contact. matchLevel runs transliterate on the query, the full name and the text
 * passed as transliteratedText before comparing them, and compares phone digits without
 * transliterating. All methods are static and share only the constant table.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Transliterator {
    
    // Map from Cyrillic characters to Latin transliteration
    public static final Map CYRILLIC_TO_LATIN = MapCapacity.fromPairs(new IceCandidateEntry[]{
            new IceCandidateEntry('а', "a"),
            new IceCandidateEntry('б', "b"),
            new IceCandidateEntry('в', "v"),
            new IceCandidateEntry('г', "g"),
            new IceCandidateEntry('д', "d"),
            new IceCandidateEntry('е', "e"),
            new IceCandidateEntry('ё', "e"),
            new IceCandidateEntry('ж', "zh"),
            new IceCandidateEntry('з', "z"),
            new IceCandidateEntry('и', "i"),
            new IceCandidateEntry('й', "y"),
            new IceCandidateEntry('к', "k"),
            new IceCandidateEntry('л', "l"),
            new IceCandidateEntry('м', "m"),
            new IceCandidateEntry('н', "n"),
            new IceCandidateEntry('о', "o"),
            new IceCandidateEntry('п', "p"),
            new IceCandidateEntry('р', "r"),
            new IceCandidateEntry('с', "s"),
            new IceCandidateEntry('т', "t"),
            new IceCandidateEntry('у', "u"),
            new IceCandidateEntry('ф', "f"),
            new IceCandidateEntry('х', "kh"),
            new IceCandidateEntry('ц', "ts"),
            new IceCandidateEntry('ч', "ch"),
            new IceCandidateEntry('ш', "sh"),
            new IceCandidateEntry('щ', "shch"),
            new IceCandidateEntry('ъ', ""),
            new IceCandidateEntry('ы', "y"),
            new IceCandidateEntry('ь', ""),
            new IceCandidateEntry('э', "e"),
            new IceCandidateEntry('ю', "yu"),
            new IceCandidateEntry('я', "ya"),
            // Tajik-specific characters
            new IceCandidateEntry('ҳ', "h"),
            new IceCandidateEntry('қ', "q"),
            new IceCandidateEntry('ҷ', "j"),
            new IceCandidateEntry('ӯ', "u"),
            new IceCandidateEntry('ӣ', "i"),
            new IceCandidateEntry('ғ', "gh")
    });

    /**
     * Keeps only digits, and a 12-digit result starting with 992 loses those three digits.
     * Example: "+992 90 123 4567" gives "992901234567", which becomes "901234567"; "90-123-45-67"
     * gives "901234567" unchanged; text without digits gives "".
     */
    public static final String normalizePhone(String value) {
        String phone = value;
        
        // A null argument fails here with NullPointerException.
        phone.getClass();

        StringBuilder sb = new StringBuilder();
        int length = phone.length();
        for (int i = 0; i < length; i++) {
            char ch = phone.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        return (digits.length() == 12 && StringUtils.startsWith(digits, "992", false)) ? StringsKt.drop(3, digits) : digits;
    }

    /**
     * Trims, lowercases, replaces each char that has a table entry, keeps the rest, then
     * decomposes with NFD and strips combining marks. Example: " Ҷамшед " gives "jamshed" and
     * "Café" gives "cafe". The table runs before NFD, so a Cyrillic letter with no entry keeps its
     * Cyrillic base and only loses its marks.
     */
    public static final String transliterate(String input) {
        input.getClass();

        StringBuilder sb = new StringBuilder();
        String trimmed = StringsKt.trim(input).toString();
        Locale root = Locale.ROOT;
        root.getClass();

        // Locale.ROOT keeps lowercasing independent of the device locale; the table has only
        // lowercase keys, so uppercase input must be lowered first.
        String lowercased = trimmed.toLowerCase(root);
        lowercased.getClass();

        for (int i = 0; i < lowercased.length(); i++) {
            char ch = lowercased.charAt(i);
            // Some table values are empty, so ъ and ь vanish from the output.
            String replacement = (String) CYRILLIC_TO_LATIN.get(ch);
            if (replacement == null) {
                replacement = String.valueOf(ch);
            }
            sb.append(replacement);
        }
        String result = sb.toString();

        // Normalize to remove any diacritics
        String normalized = Normalizer.normalize(result, Normalizer.Form.NFD);
        normalized.getClass();

        // Matches runs of combining marks left after NFD so they can be removed.
        Pattern pattern = Pattern.compile("\\p{M}+");
        pattern.getClass();

        Matcher nonSpacingMarkMatcher = pattern.matcher(normalized);
        String removed = nonSpacingMarkMatcher.replaceAll("");
        removed.getClass();

        String removedTransform = removed;
        return removedTransform;
    }

    /**
     * Returns 100 when the query is empty once a leading "@" is removed, 0 for an exact name, 1
     * for a name prefix, 2 when the transliterated text equals the query, 3 for a word prefix in
     * it, 4 for a phone-digit hit, 5 for a substring of it, else null. A query starting with "@"
     * can only yield 100, 0, 1 or null.
     */
    public static final Integer matchLevel(
            String text,
            String transliteratedText,
            String fullName,
            String phoneOriginal
    ) {
        String text2 = text;
        String transliteratedText2 = transliteratedText;
        String fullName2 = fullName;
        String phoneOriginal2 = phoneOriginal;

        text2.getClass();
        transliteratedText2.getClass();
        fullName2.getClass();
        phoneOriginal2.getClass();


        String queryNorm = StringsKt.trim(text2).toString();
        // queryNorm keeps the raw trimmed text for the "@" and digit checks; queryNorm2 is the
        // transliterated form used for text comparisons. Example: "@Jam" gives queryNorm2 "jam",
        // and a query of just "@" returns 100.
        String queryNorm2 = transliterate(StringsKt.removePrefix(queryNorm, "@"));
        if (queryNorm2.length() == 0) return 100;

        // The name also drops a leading "@", so "@jamshed" and "Jamshed" both give "jamshed".
        String nameNorm = transliterate(StringsKt.removePrefix(fullName2, "@"));

        if (nameNorm.length() > 0 && nameNorm.equals(queryNorm2)) return 0;

        if (nameNorm.length() > 0 && StringUtils.startsWith(nameNorm, queryNorm2, false)) return 1;

        // Once the name checks fail, an "@" query stops here and does not try the other fields.
        if (StringUtils.startsWith(queryNorm, "@", false)) return null;

        String phoneOriginal3 = transliteratedText2;
        String phoneOriginal4 = transliterate(phoneOriginal3);
        if (phoneOriginal4.equals(queryNorm2)) return 2;

        // Split the transliterated name into words
        String[] tokens = phoneOriginal4.toString().split("\\s+");
        List tokens2 = java.util.Arrays.asList(tokens);
        // Level 3 when any whitespace-separated word starts with the query, e.g. "sha" against
        // "jamshed sharipov".
        if (!tokens2.isEmpty()) {
            Iterator iterator = tokens2.iterator();
            while (iterator.hasNext()) {
                String token = (String) iterator.next();
                if (StringUtils.startsWith(token, queryNorm2, false)) return 3;
            }
        }

        StringBuilder sb = new StringBuilder();
        int length = queryNorm.length();
        for (int i = 0; i < length; i++) {
            char ch = queryNorm.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String queryDigits = sb.toString();
        // The phone step needs digits in the query and every char to be a digit or one of "+()- ".
        // Example: "+992 (90) 123" gives queryDigits "99290123", and a contact phone "+992 90 123
        // 4567" has digits "992901234567", which contain it, so 4; "90a" skips this step.
        if (queryDigits.length() > 0) {
            boolean isMostlyPhone = true;
            for (int i = 0; i < queryNorm.length(); i++) {
                char ch = queryNorm.charAt(i);
                if (!Character.isDigit(ch) && !StringsKt.containsChar("+()- ", ch)) {
                    isMostlyPhone = false;
                    break;
                }
            }
            if (isMostlyPhone) {
                StringBuilder sb2 = new StringBuilder();
                int length2 = phoneOriginal2.length();
                for (int i = 0; i < length2; i++) {
                    char ch2 = phoneOriginal2.charAt(i);
                    if (Character.isDigit(ch2)) {
                        sb2.append(ch2);
                    }
                }
                // Every digit of the contact phone is kept, country code included, because
                // normalizePhone is not applied here.
                String contactPhone = sb2.toString();
                if (StringsKt.contains(contactPhone, queryDigits, false)) return 4;
            }
        }

        // The loosest check: the query appears anywhere in the transliterated text.
        if (StringsKt.contains(phoneOriginal4, queryNorm2, false)) return 5;

        return null;
    }
}
