// Stand-in for Kawa's gnu.kawa.functions.Format (see README): format strings with ~A directives.
package gnu.kawa.functions;

public class Format {
    /**
     * args[0] with each ~A replaced by the display form of the next argument, and ~~ by ~.
     * The first parameter (the output style in Kawa) is not used by this stand-in.
     */
    public static String formatToString(int style, Object[] args) {
        String format = args[0].toString();
        StringBuilder text = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = format.charAt(++i);
                if (directive == 'A' || directive == 'a') {
                    text.append(args[next++]);
                } else {
                    text.append(directive);
                }
            } else {
                text.append(c);
            }
        }
        return text.toString();
    }
}
