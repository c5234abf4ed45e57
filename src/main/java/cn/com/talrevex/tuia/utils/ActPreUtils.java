/*
 * Reads two request fields with defaults: actPre falls back to false and advertCount to 10 when
 * either is null.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.Objects;
import java.util.Optional;

public class ActPreUtils {

    private ActPreUtils() {

    }

    public static boolean isActPre(ObtainAdvertReq req) {
        return Optional.ofNullable(req.getActPre()).orElse(Boolean.FALSE);
    }

    public static Integer getAdvertCount(ObtainAdvertReq req) {
        return Objects.isNull(req.getAdvertCount()) ? 10 : req.getAdvertCount();
    }
}
