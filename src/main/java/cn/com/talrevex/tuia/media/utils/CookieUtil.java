/*
 * Writes and deletes root-path HttpOnly cookies on the current response, taken from RequestLocal.
 * When the host has more than two labels, the cookie domain is widened to the last two labels, so
 * sibling subdomains share it. RequestLocal must already hold this thread's request and response
 * before any of these methods is called.
 */
package cn.com.talrevex.tuia.media.utils;

import javax.servlet.http.Cookie;

public class CookieUtil {

    private CookieUtil() {
    }

    /**
     * 写入cookie，域为当前主机的上级域名，使同一主域下的子域名共享
     */
    public static void setCrossCookie(String name, String value) {
        // maxAge -1 makes a session cookie that the browser drops when it closes.
        addCrossCookie(name, value, -1);
    }

    /**
     * 删除setCrossCookie写入的cookie
     */
    public static void deleteCookie(String name) {
        // maxAge 0 tells the browser to delete the cookie. Deletion goes through the same helper
        // so that name, path "/" and domain match the cookie that was set.
        addCrossCookie(name, "", 0);
    }

    private static void addCrossCookie(String name, String value, int maxAge) {
        Cookie cookie = new Cookie(name, value);
        cookie.setPath("/");
        cookie.setHttpOnly(true);
        cookie.setMaxAge(maxAge);
        // This throws NullPointerException if RequestLocal has no request on this thread.
        String domain = crossDomain(RequestLocal.get().getRequest().getServerName());
        if (domain != null) {
            cookie.setDomain(domain);
        }
        RequestLocal.get().getResponse().addCookie(cookie);
    }

    /**
     * a.b.com 得到 .b.com；IP 或只有两级的主机名返回null（即只写本域）
     */
    private static String crossDomain(String host) {
        // A host made only of digits, dots and colons counts as an address, and the cookie stays
        // on the exact host.
        if (host == null || host.matches("[0-9.:]+")) {
            return null;
        }
        String[] labels = host.split("\\.");
        if (labels.length <= 2) {
            return null;
        }
        // Example: "a.b.com" splits into [a, b, com] and gives ".b.com"; "x.a.b.com" also gives
        // ".b.com"; "b.com" has two labels and returned null above.
        return "." + labels[labels.length - 2] + "." + labels[labels.length - 1];
    }
}
