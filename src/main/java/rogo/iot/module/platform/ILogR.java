package rogo.iot.module.platform;

/**
 * Debug log: one line per call, the tag followed by each argument.
 */
public class ILogR {
    public static void D(String tag, Object... args) {
        // A null tag or argument is appended as the text null; with no arguments only the tag is
        // printed.
        StringBuilder line = new StringBuilder("D/").append(tag).append(':');
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        System.out.println(line);
    }
}
