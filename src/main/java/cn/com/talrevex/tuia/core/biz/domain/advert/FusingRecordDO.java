/*
 * BaseDO bean that ties a fusing type code to an advert id and a package id, with plain getters
 * and setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A fusing of an advert or of one of its orientation packages (table tb_fusing_record).
 */
public class FusingRecordDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    /**
     * Left unchecked, so a record may hold null here, and this class does not tie the value to
     * advertId.
     */
    private Long packageId;

    private Integer fusingType;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }

    public Integer getFusingType() {
        return fusingType;
    }

    public void setFusingType(Integer fusingType) {
        this.fusingType = fusingType;
    }
}
