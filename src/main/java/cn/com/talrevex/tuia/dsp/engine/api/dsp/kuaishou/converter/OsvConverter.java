/*
 * Pulls the Android version label from a user agent, or returns an empty string when the UA is
 * blank or has no match.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.converter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class OsvConverter {

    public static final Pattern OS_VERSION = Pattern.compile("Linux;\\s?(Android\\s*\\d*)");

    public static String getOsvType(String ua){
        String osVersion = "";
        if (StringUtils.isBlank(ua)){
            return osVersion;
        }
        Matcher matcher = OS_VERSION.matcher(ua);
        if (matcher.find()){
            // Group 1 keeps the Android prefix, so "Linux; Android 10" gives "Android 10".
            osVersion = matcher.group(1);
        }
        return osVersion;
    }
}
