package com._1c.installer.glob;

import java.util.regex.Pattern;

import javax.annotation.Nonnull;

/**
 * Converts glob patterns to standard regular expression patterns.
 */
public final class GlobToRegexpPatternConverter
{

    @Nonnull
    public static Pattern convertGlobToRegexp(String glob)
    {
        // Hyphens outside [...] are escaped first: "a-b" becomes "a\-b", while "[a-z]" stays a
        // range.
        // Escaping "." comes before the "?" and "*" rules, and "?" comes before "*", so no rule
        // rewrites a dot or "?" that another rule added.
        final String regexp = escapeHyphens(glob)
                .replaceAll("[(){}|^$]", "\\\\$0")
                .replace("+", "\\+")
                .replace(".", "\\.")
                .replace("?", ".")
                .replace("*", ".*?")
                .replace("[!", "[^");
        return Pattern.compile(regexp);
    }

    private GlobToRegexpPatternConverter()
    {
    }

    private static String escapeHyphens(String globPattern)
    {
        String result = globPattern;

        int idx = -1;
        while ((idx = result.indexOf("-", idx + 1)) != -1)
        {
            if (!isInsideBrackets(result, idx))
            {
                result = result.substring(0, idx) + "\\-" + result.substring(Math.min(idx + 1, result.length()));
                // Skip the hyphen shifted right by the backslash; otherwise the next search finds
                // it again forever.
                ++idx;
            }
        }

        return result;
    }

    /**
     * True only when the nearest bracket to the left is "[" and the nearest to the right is "]".
     */
    private static boolean isInsideBrackets(String globPattern, int hyphenIndex)
    {
        boolean hasOpeningBracket = false;
        for (int i = hyphenIndex; i >= 0; --i)
        {
            final char c = globPattern.charAt(i);
            if (c == ']')
            {
                break;
            }
            if (c == '[')
            {
                hasOpeningBracket = true;
                break;
            }
        }
        if (!hasOpeningBracket)
        {
            // No opening bracket precedes the hyphen without a closing bracket in between.
            return false;
        }

        boolean hasClosingBracket = false;
        for (int i = hyphenIndex; i < globPattern.length(); ++i)
        {
            final char c = globPattern.charAt(i);
            if (c == '[')
            {
                break;
            }
            if (c == ']')
            {
                hasClosingBracket = true;
                break;
            }
        }

        return hasClosingBracket;
    }
}
