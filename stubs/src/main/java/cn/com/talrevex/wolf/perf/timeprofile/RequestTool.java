package cn.com.talrevex.wolf.perf.timeprofile;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the maker's request helper (wolf library).
 */
public class RequestTool {

    private RequestTool() {
    }

    public static String getUserAgent(HttpServletRequest request) {
        return request == null ? null : request.getHeader("User-Agent");
    }

    /**
     * The client's address: the first entry of X-Forwarded-For, else X-Real-IP, else the
     * connection's remote address.
     */
    public static String getIpAddr(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (forwarded != null && !forwarded.trim().isEmpty() && !"unknown".equalsIgnoreCase(forwarded.trim())) {
            return forwarded.split(",")[0].trim();
        }
        String realIp = request.getHeader("X-Real-IP");
        if (realIp != null && !realIp.trim().isEmpty() && !"unknown".equalsIgnoreCase(realIp.trim())) {
            return realIp.trim();
        }
        return request.getRemoteAddr();
    }
}
