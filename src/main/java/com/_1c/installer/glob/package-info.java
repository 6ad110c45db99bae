/**
 * Makes method parameters in this package non-null by default, including the glob passed to
 * convertGlobToRegexp.
 */
@ParametersAreNonnullByDefault
package com._1c.installer.glob;

import javax.annotation.ParametersAreNonnullByDefault;
