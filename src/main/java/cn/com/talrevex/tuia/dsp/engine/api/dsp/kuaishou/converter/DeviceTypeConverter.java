/*
 * Classifies a user-agent string as mobile, pad or PC for a Kuaishou bid request by running regex
 * checks in a fixed order: iPhone, iPad, Android or HarmonyOS, then Windows or Mac text. The first
 * check that matches decides the result, and a blank or unrecognised UA counts as mobile.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.converter;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.kuaishou.bean.KuaishouBidRequestOuterClass.KuaishouBidRequest;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class DeviceTypeConverter {

    private static final Pattern PATTERN_IPHONE  = Pattern.compile("\\((iPhone);(.+?)\\)");
    private static final Pattern PATTERN_IPAD    = Pattern.compile("(iPad).*OS\\s([\\d_]+)");
    private static final Pattern PATTERN_ANDROID = Pattern.compile(";\\s?(((\\d|[a-z]|[A-Z]|-|_)*?\\s)*?)(Build)?/");
    private static final Pattern HARMONYOS = Pattern.compile("HarmonyOS;\\s?(\\S*)");
    private static final Pattern HARMONYOS2 = Pattern.compile(";\\s?(\\S*); HMSCore");

    public static KuaishouBidRequest.DeviceType getDeviceType(String ua){
        if (StringUtils.isBlank(ua)){
            return KuaishouBidRequest.DeviceType.DEVICETYPE_MOBILE;
        }

        if (PATTERN_IPHONE.matcher(ua).find()){
            return KuaishouBidRequest.DeviceType.DEVICETYPE_MOBILE;
        }

        if (PATTERN_IPAD.matcher(ua).find()){
            return KuaishouBidRequest.DeviceType.DEVICETYPE_PAD;
        }

        if (isAndroid(ua)) {
            return KuaishouBidRequest.DeviceType.DEVICETYPE_MOBILE;
        }

        // This is reached only when no Android or HarmonyOS pattern matched, so a UA containing
        // Mac that also matches the Android pattern is reported as mobile.
        if (ua.contains("Windows") || ua.contains("Mac")) {
            return KuaishouBidRequest.DeviceType.DEVICETYPE_PC;
        }

        //默认是mobile
        return KuaishouBidRequest.DeviceType.DEVICETYPE_MOBILE;
    }

    /**
     * Returns true when the generic Android pattern or either HarmonyOS pattern finds a match
     * anywhere in the UA.
     */
    private static boolean isAndroid(String ua) {
        if (PATTERN_ANDROID.matcher(ua).find()) {
            return Boolean.TRUE;
        }

        //鸿蒙系统
        if (HARMONYOS.matcher(ua).find()) {
            return Boolean.TRUE;
        }

        if (HARMONYOS2.matcher(ua).find()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
