/*
 * Classifies a request's ADX media type as ADX-direct, SDK-direct or neither, and maps it to a
 * direct material type code. Every check uses Objects.equals, so a null media type matches nothing
 * and yields false or 0.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.tuia.advert.enums.AdxSceneEnum;
import cn.com.tuia.advert.enums.DirectMaterialTypeEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

public class AdxMediaTypeUtils {

    private AdxMediaTypeUtils() {

    }

    /**
     * The enum codes are strings parsed once at class initialization, so a non-numeric code would
     * make the class fail to load.
     */
    public static final Integer MEDIA_TYPE_ADX_DIRECT = Integer.parseInt(AdxSceneEnum.ADX_DIRECT.getCode());
    public static final Integer MEDIA_TYPE_SDK_DIRECT = Integer.parseInt(AdxSceneEnum.SDK_DIRECT.getCode());


    public static boolean isDirect(Integer adxMediaType) {
        if (Objects.equals(adxMediaType, MEDIA_TYPE_ADX_DIRECT) || Objects.equals(adxMediaType, MEDIA_TYPE_SDK_DIRECT)) {
            return true;
        }

        return false;
    }

    public static boolean isDirect(ObtainAdvertReq req) {
        return isDirect(req.getAdxMediaType());
    }


    /**
     * True only for ADX-direct with at least one id in the directly-specified advert list.
     * SDK-direct never qualifies.
     */
    public static boolean isOldAdxDirect(ObtainAdvertReq req) {
        List<Long> customerAdvertIds = req.getDirectlyAdvertIdList();
        if (Objects.equals(req.getAdxMediaType(), MEDIA_TYPE_ADX_DIRECT) && CollectionUtils.isNotEmpty(customerAdvertIds)) {
            return true;
        }

        return false;
    }

    public static Integer getDirectMaterialType(ObtainAdvertReq req) {
        return getDirectMaterialType(req.getAdxMediaType());
    }

    public static Integer getDirectMaterialType(Integer adxMediaType) {
        if (Objects.equals(adxMediaType, MEDIA_TYPE_ADX_DIRECT)) {
            return DirectMaterialTypeEnum.ADX.getCode();
        }
        if (Objects.equals(adxMediaType, MEDIA_TYPE_SDK_DIRECT)) {
            return DirectMaterialTypeEnum.SDK.getCode();
        }

        // 0 stands for neither direct type.
        return 0;
    }


}
