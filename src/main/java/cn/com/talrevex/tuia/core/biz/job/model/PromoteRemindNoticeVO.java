/*
 * Carries the data for one advert's reminder notice: its id, name, total consumption, one
 * PromoteDetailVO per promotion and a notice URL, all through plain getters and setters.
 */
package cn.com.talrevex.tuia.core.biz.job.model;

import java.util.List;

public class PromoteRemindNoticeVO {

    private Long                  advertId;
    private String                advertName;
    /**
     * consumeTotal is an Integer here, while each PromoteDetailVO keeps its own consumeTotal as a
     * Long.
     */
    private Integer               consumeTotal;
    private List<PromoteDetailVO> promoteDetailVOList;
    private String                noticeUrl;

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

    public Integer getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Integer consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public List<PromoteDetailVO> getPromoteDetailVOList() {
        return promoteDetailVOList;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show through this
     * object.
     */
    public void setPromoteDetailVOList(List<PromoteDetailVO> promoteDetailVOList) {
        this.promoteDetailVOList = promoteDetailVOList;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }
}
