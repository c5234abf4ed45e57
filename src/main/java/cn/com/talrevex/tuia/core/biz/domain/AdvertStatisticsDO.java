/*
 * Pairs an advert count with a check status and a valid status. Unlike the other domain classes in
 * this set, it does not extend BaseDO, so it has no inherited fields.
 */
package cn.com.talrevex.tuia.core.biz.domain;

public class AdvertStatisticsDO {
    
    /**
     * 广告数量
     */
    private Integer advertNum;
    
    /**
     * 审核状态
     */
    private Integer checkStatus;
    
    /**
     * 有效状态
     */
    private Integer validStatus;

    public Integer getAdvertNum() {
        return advertNum;
    }

    public void setAdvertNum(Integer advertNum) {
        this.advertNum = advertNum;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(Integer validStatus) {
        this.validStatus = validStatus;
    }


   

    
    

}
