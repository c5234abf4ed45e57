/*
 * BaseDO bean for an uploaded coupon file: the coupon batch id, the file's name and URL, and a
 * status code, each stored as given by its setter with no checks.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

public class CouponUpldRecordDO extends BaseDO {

    private Long couponBatchId;

    private String fileName;

    /**
     * fileUrl and fileName are set separately; nothing here derives one from the other.
     */
    private String fileUrl;

    private Integer status;

    public Long getCouponBatchId() {
        return couponBatchId;
    }

    public void setCouponBatchId(Long couponBatchId) {
        this.couponBatchId = couponBatchId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
