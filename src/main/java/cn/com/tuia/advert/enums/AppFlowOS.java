/*
 * Builds an OS-plus-version label from a user agent string. It tries each constant's compiled
 * version regex in declaration order, then falls back to plain device keywords.
 */
package cn.com.tuia.advert.enums;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Operating system of the app traffic; banned "other platform" traffic is expanded to
 * "platform.os" per system.
 */
public enum AppFlowOS {
    ANDROID(1, "Android", "Android ([\\d.]+)"),
    IOS(2, "iOS", "OS ([\\d_]+) like Mac OS X");

    private final Integer code;
    private final String newDesc;
    private final Pattern versionPattern;

    AppFlowOS(Integer code, String newDesc, String versionRegex) {
        this.code = code;
        this.newDesc = newDesc;
        // Compiled once per constant, so each lookup only has to build a matcher.
        this.versionPattern = Pattern.compile(versionRegex);
    }

    public Integer getCode() {
        return code;
    }

    public String getNewDesc() {
        return newDesc;
    }

    /**
     * The OS and its version read from a user agent, e.g. "iOS15.4.1" or "Android10"; the bare
     * name when no version is found, and "" for a blank or unknown agent.
     */
    public static String getOsVersion(String userAgent) {
        if (userAgent == null || userAgent.trim().isEmpty()) {
            return "";
        }
        // Android is tried before iOS and the first find() wins. E.g. "CPU iPhone OS 15_4_1 like
        // Mac OS X" matches only the iOS pattern and gives "iOS15.4.1" once underscores become
        // dots.
        for (AppFlowOS os : values()) {
            Matcher matcher = os.versionPattern.matcher(userAgent);
            if (matcher.find()) {
                return os.newDesc + matcher.group(1).replace('_', '.');
            }
        }
        // Without a version, device words still name the OS. E.g. an agent with "iPhone" but no
        // "OS x_y like Mac OS X" part gives "iOS".
        if (userAgent.contains("iPhone") || userAgent.contains("iPad")) {
            return IOS.newDesc;
        }
        return userAgent.contains("Android") ? ANDROID.newDesc : "";
    }
}
