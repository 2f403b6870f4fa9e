package stringkit.runtime.crypto.text.decode.support;

/**
 * Stand-in for the outside StringDecoder library, which no registry serves. It decodes nothing:
 * each call returns "#" and the last six characters of its data, a value of the caller's own
 * that Color.parseColor takes and that reads as text elsewhere.
 */
public class StringDecoder {
    public static String decode(String data, String key) {
        return "#" + data.substring(data.length() - 6);
    }
}
