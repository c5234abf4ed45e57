/*
 * Adds load-time query filters to QueryDto: a list of permitted advert ids, one advert id, and a
 * minimum and maximum load time.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import cn.com.talrevex.tuia.core.api.dto.QueryDto;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class LandPageDiagCenterDto extends QueryDto {
    private static final long serialVersionUID = -1893637464336539411L;

    private  List<Long> permissonAdvertIds;

    private Long advertId;

    /**
     * Primitive double, so an unset bound reads 0.0, not null; a range left unset arrives as 0.0
     * to 0.0, which cannot be told apart from an explicit zero.
     */
    private double maxLoadTime;

    private double minLoadTime;

    @Override
    public String toString() {
        // reflectionToString lists every non-static, non-transient field, including those
        // inherited from QueryDto, so new fields appear without editing this method.
        return ToStringBuilder.reflectionToString(this);
    }

    public List<Long> getPermissonAdvertIds() {
        return permissonAdvertIds;
    }

    public void setPermissonAdvertIds(List<Long> permissonAdvertIds) {
        this.permissonAdvertIds = permissonAdvertIds;
    }

    public double getMaxLoadTime() {
        return maxLoadTime;
    }

    public void setMaxLoadTime(double maxLoadTime) {
        this.maxLoadTime = maxLoadTime;
    }

    public double getMinLoadTime() {
        return minLoadTime;
    }

    public void setMinLoadTime(double minLoadTime) {
        this.minLoadTime = minLoadTime;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }
}
