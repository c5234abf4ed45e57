/*
 * Plain bean over BaseDO holding the reviewed advert's id and name, the inspection memo and
 * reviewer, and two more String fields, with hand-written accessors.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * The inspection review of an advert (table tb_advert_review).
 */
public class AdvertReviewDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private Long advertId;

    private String advertName;

    private String inspectMemo;

    /**
     * The reviewer is kept as text, not as an id.
     */
    private String inspectReviewer;

    private String ae;

    private String sale;

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String getInspectMemo() {
        return inspectMemo;
    }

    public void setInspectMemo(String inspectMemo) {
        this.inspectMemo = inspectMemo;
    }

    public String getInspectReviewer() {
        return inspectReviewer;
    }

    public void setInspectReviewer(String inspectReviewer) {
        this.inspectReviewer = inspectReviewer;
    }

    public String getAe() {
        return ae;
    }

    public void setAe(String ae) {
        this.ae = ae;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }
}
