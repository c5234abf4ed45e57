/*
 * Query filter extending BaseQueryDto with a base configuration id, an SDK version name and a
 * release type. Each is a boxed value behind plain accessors, so null stays distinct from 0 or an
 * empty string.
 */
package cn.com.talrevex.tuia.ssp.center.api.query;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;

public class SdkPatchQuery extends BaseQueryDto {

    /**
     * 基准配置Id
     */
    private Long releaseId;

    /**
     * sdkVersionName
     */
    private String sdkVersionName;

    /**
     * releaseType
     */
    private Integer releaseType;

    public Long getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(Long releaseId) {
        this.releaseId = releaseId;
    }

    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    public Integer getReleaseType() {
        return releaseType;
    }

    public void setReleaseType(Integer releaseType) {
        this.releaseType = releaseType;
    }
}
