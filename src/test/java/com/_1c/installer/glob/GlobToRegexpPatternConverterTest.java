/*
 * Checks that glob patterns become regular expressions which match whole names, treat regex
 * metacharacters and hyphens outside brackets as literal text, and keep ranges and "!" negation
 * inside brackets. Each helper converts the glob anew: one returns the pattern text for exact
 * comparison, the other matches a name in full.
 */
package com._1c.installer.glob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlobToRegexpPatternConverterTest
{
    @Test
    public void matchesWholeFileNames()
    {
        assertTrue(matches("setup*.t?t", "setup-8.3.txt"));
        assertTrue(matches("setup*.t?t", "setup.tmt"));
        assertFalse(matches("setup*.t?t", "setupxtxt"));
        // "?" needs exactly one character, so the empty gap between "t" and "t" fails.
        assertFalse(matches("setup*.t?t", "setup.tt"));
        assertFalse(matches("setup*.t?t", "install.txt"));
    }

    @Test
    public void hyphensAreLiteralOutsideBracketsAndRangesInside()
    {
        assertTrue(matches("[a-c]", "b"));
        // Inside brackets the hyphen forms a range, so "-" itself is outside a-c.
        assertFalse(matches("[a-c]", "-"));
        assertEquals("[ab]\\-[cd]", pattern("[ab]-[cd]"));
        assertEquals("a\\-b\\-[0-9]\\-", pattern("a-b-[0-9]-"));
    }

    @Test
    public void bangAfterBracketNegatesTheClass()
    {
        assertTrue(matches("[!t]ar", "zar"));
        assertFalse(matches("[!t]ar", "tar"));
    }

    @Test
    public void regexCharactersAreLiteral()
    {
        assertTrue(matches("a+.b", "a+.b"));
        assertTrue(matches("a(1){2}$^|b", "a(1){2}$^|b"));
        // "+" is literal here, not repetition, so "aa.b" fails.
        assertFalse(matches("a+.b", "aa.b"));
        assertFalse(matches("a+.b", "a+xb"));
    }

    private static String pattern(final String glob)
    {
        return GlobToRegexpPatternConverter.convertGlobToRegexp(glob).pattern();
    }

    private static boolean matches(final String glob, final String name)
    {
        return GlobToRegexpPatternConverter.convertGlobToRegexp(glob).matcher(name).matches();
    }
}
