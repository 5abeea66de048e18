package web.jsbridge.arg;

/**
 * Wraps a string as a single-quoted JS literal.
 */
public class JsStringArg extends JsArg {

    public JsStringArg(String value) {
        super(value);
    }

    @Override
    public String toJsString() {
        // escape so the value stays inside the single-quoted JS literal
        String text = String.valueOf(value);
        // Backslashes are escaped first; otherwise the backslashes added for quotes and newlines
        // would be doubled. For example, a'b becomes 'a\'b'.
        text = text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        return "'" + text + "'";
    }
}
