// Stand-in for the hidden platform address helper: trims leading zeros of a dotted IPv4 address.
package android.net;

public final class NetworkUtilsHelper {
    public static String a(String addr) {
        if (addr == null || !addr.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return addr;
        }
        StringBuilder out = new StringBuilder();
        for (String part : addr.split("\\.")) {
            if (out.length() > 0) {
                out.append('.');
            }
            out.append(Integer.parseInt(part));
        }
        return out.toString();
    }
}
