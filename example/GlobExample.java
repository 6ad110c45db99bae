import java.util.regex.Pattern;

import com._1c.installer.glob.GlobToRegexpPatternConverter;

/**
 * Prints the pattern of the glob given first, then whether each following name matches it whole.
 */
public class GlobExample
{
    public static void main(final String[] args)
    {
        final Pattern pattern = GlobToRegexpPatternConverter.convertGlobToRegexp(args[0]);
        System.out.println(pattern);
        for (int i = 1; i < args.length; ++i)
        {
            System.out.println(args[i] + (pattern.matcher(args[i]).matches() ? " matches" : " does not match"));
        }
    }
}
