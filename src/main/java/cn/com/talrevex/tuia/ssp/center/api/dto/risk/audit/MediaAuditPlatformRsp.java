/*
 * Response object holding three media audit check results: account consistency, qualification and
 * ad slot material, each coded 1 for pass and 2 for fail.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit;

import java.io.Serializable;

public class MediaAuditPlatformRsp implements Serializable {

    private static final long serialVersionUID = -3443604999245991229L;
    /**
     * 媒体账户一致性, 1:校验通过（正常） 2：校验不通过（异常）
     */
    private Integer mediaAccount;                   //媒体账户一致性

    /**
     * 媒体资质, 1:校验通过（正常） 2：校验不通过（异常）
     */
    private Integer mediaQualification;             //媒体资质

    /**
     * 媒体广告位素材, 1:校验通过（正常） 2：校验不通过（异常）
     */
    private Integer slotMaterial;       //媒体广告位素材


    /**
     * Any of the three may also be null when no result was set, and unboxing a null field to an
     * int throws NullPointerException.
     */
    public Integer getMediaAccount() {
        return mediaAccount;
    }

    public void setMediaAccount(Integer mediaAccount) {
        this.mediaAccount = mediaAccount;
    }

    public Integer getMediaQualification() {
        return mediaQualification;
    }

    public void setMediaQualification(Integer mediaQualification) {
        this.mediaQualification = mediaQualification;
    }

    public Integer getSlotMaterial() {
        return slotMaterial;
    }

    public void setSlotMaterial(Integer slotMaterial) {
        this.slotMaterial = slotMaterial;
    }
}
