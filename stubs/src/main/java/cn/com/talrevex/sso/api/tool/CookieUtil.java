// Stand-in for the maker's SSO client library: reads and writes the cookies of the current request.
package cn.com.talrevex.sso.api.tool;

import javax.servlet.http.Cookie;

public final class CookieUtil {

    private CookieUtil() {
    }

    public static String getCookie(String name) {
        return RequestTool.getCookie(name);
    }

    public static void setLoginCookie(String ticket) {
        Cookie cookie = new Cookie("sso_ticket", ticket);
        cookie.setPath("/");
        cookie.setHttpOnly(true);
        RequestTool.addCookie(cookie);
    }

    public static void deleteCookie(String name) {
        Cookie cookie = new Cookie(name, "");
        cookie.setPath("/");
        cookie.setMaxAge(0);
        RequestTool.addCookie(cookie);
    }
}
