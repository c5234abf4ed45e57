/*
 * Resolves the ADX scene code, a string, for an advert request or an ADX log. Both lookups fall
 * back to ADX_API's code "0" when the source has no value.
 */
package cn.com.tuia.advert.enums;

import cn.com.tuia.advert.model.AdxLogReq;
import cn.com.tuia.advert.model.ObtainAdvertReq;

/**
 * ADX scene of a request or log ("adxScene"); the codes are the adx media types as strings.
 */
public enum AdxSceneEnum {
    ADX_API("0", "ADX接口"),
    ADX_DIRECT("1", "ADX直投"),
    SDK_DIRECT("2", "SDK直投"),
    ADX_MEITUAN("3", "美团ADX"),
    OPTIONAL_AD("4", "自选广告");

    private final String code;
    private final String desc;

    AdxSceneEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The request's own scene, else its media type, else the ADX interface. */
    public static String getAdxSceneType(ObtainAdvertReq req) {
        if (req.getAdxSceneType() != null) {
            return req.getAdxSceneType();
        }
        // A request without its own scene uses its media type as a string, e.g. media type 2 gives
        // "2", which is SDK_DIRECT's code. Nothing is checked against the constants, so an unknown
        // type is passed on as it is.
        return req.getAdxMediaType() == null ? ADX_API.code : String.valueOf(req.getAdxMediaType());
    }

    /** The log's media type, else the ADX interface. */
    public static String getAdxSceneType(AdxLogReq req) {
        return req.getAdxMediaType() == null ? ADX_API.code : req.getAdxMediaType();
    }
}
