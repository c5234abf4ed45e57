/*
 * Review target kinds for submitting material to Meituan, passed as the typeEnum of
 * RemoteMeituanService.submitReview, each with an integer code and a remark.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.enums;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

public enum ReviewTypeEnum {
    //美团检测素材类型：1:广告主，2:广告计划
    Advertiser(1, "广告主")
    ,
    AdvertPlan(2, "广告计划");

    private Integer code;
    private String remark;

    /**
     * Resolves a code by scanning values(): seekValue(2) gives AdvertPlan, and any unknown or null
     * code yields null, so callers must check the result.
     */
    public static ReviewTypeEnum seekValue(Integer code) {
        Optional<ReviewTypeEnum> result = Arrays.stream(ReviewTypeEnum.values())
                .filter(target ->  Objects.nonNull(target)
                        && target.code.equals(code) )
                .findFirst();
        return result.orElse(null);
    }

    ReviewTypeEnum() {
    }

    ReviewTypeEnum(Integer code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public Integer code() {
        return code;
    }

    public String remark () {
        return remark;
    }
}
