/*
 * Static pass-through that returns a Locale's script code through Locale.getScript.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    @ExperimentalMethodMarker
    public static String getScript(Locale locale) {
        return locale.getScript();
    }

}
