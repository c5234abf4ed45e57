/*
 * Builds scheme-relative tracking URLs ("//host/...") for direct advert and activity redirect
 * logging. Each method appends its query parameters in a fixed order. Values are appended verbatim
 * with no encoding, and a null argument appears as the text null.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.tuia.activity.center.api.dto.SkinTemplateDataDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDataDto;
import cn.tuia.tools.shunt.StyleTypeUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PathUtil {

    private static final Logger logger = LoggerFactory.getLogger(PathUtil.class);

    private PathUtil() {
    }

    /**
     * 广告直接跳转链接
     *
     * @param host
     * @param orderId
     * @param dcm
     * @param dpm
     * @param activityId
     * @param deviceId
     * @param slotId
     *        广告位id
     * @param app
     * @param consumerId
     *        消费者id
     * @param skinDto
     *        皮肤
     * @return
     */
    public static String getDirectAdvertLogUrl(String host, String orderId, String dcm, String dpm, Long activityId, String deviceId, Long slotId,
                                               MediaAppDataDto app, Long consumerId, SkinTemplateDataDto skinDto, Integer advertType) {
        // Example: host "h" and orderId "9" start the URL as
        // "//h/virtual/directAdvertLog?orderId=taw-9&dcm=...". The activity id is sent twice, as
        // id and as activityId. app and skinDto are dereferenced, so both must be non-null.
        StringBuilder builder = new StringBuilder();
        builder.append("//").append(host)
                .append("/virtual/directAdvertLog")
                .append("?orderId=").append("taw-").append(orderId)
                .append("&dcm=").append(dcm)
                .append("&dpm=").append(dpm)
                .append("&id=").append(activityId)
                .append("&activityId=").append(activityId)
                .append("&deviceId=").append(deviceId)
                .append("&slotId=").append(slotId)
                .append("&consumerId=").append(consumerId)
                .append("&appId=").append(app.getAppId())
                .append("&skinType=").append(skinDto.getSkinType())
                .append("&appKey=").append(app.getAppKey())
                .append("&advertType=").append(advertType)
                .append("&tenter=SOW")
                .append("&device_type=tuia"); // device_type=tuia
        // styleType is added only when there is a consumer id, which is handed to StyleTypeUtil as
        // a decimal string.
        if (consumerId != null) {
            builder.append("&styleType=").append(StyleTypeUtil.userIdToStyleType(consumerId + ""));
        }

        return builder.toString();
    }

    public static String getDirectActUrlLogUrl(String host, Long activityId, String deviceId, Long slotId,
                                               MediaAppDataDto app) {
        // Shorter activity-redirect variant: it has no order, dcm, dpm or consumer fields, but
        // keeps the tenter and device_type markers. app must be non-null.
        StringBuilder builder = new StringBuilder();
        builder.append("//").append(host)
                .append("/virtual/directActUrlLog")
                .append("?id=").append(activityId)
                .append("&deviceId=").append(deviceId)
                .append("&slotId=").append(slotId)
                .append("&appId=").append(app.getAppId())
                .append("&appKey=").append(app.getAppKey())
                .append("&tenter=SOW")
                .append("&device_type=tuia");

        return builder.toString();
    }

    public static String getDirectAdvertLogUrlForQw(Long activityId, Long slotId, String appKey, String deviceId,
                                                    String dpm, String host) {
        // Takes the app key directly instead of an app object. This variant omits appId and
        // device_type.
        StringBuilder builder = new StringBuilder();
        builder.append("//").append(host)
                .append("/virtual/directAdvertLog")
                .append("?id=").append(activityId)
                .append("&slotId=").append(slotId)
                .append("&appKey=").append(appKey)
                .append("&deviceId=").append(deviceId)
                .append("&dpm=").append(dpm)
                .append("&tenter=SOW");

        return builder.toString();

    }
}
