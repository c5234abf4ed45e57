/*
 * Serializable record of one coin box. It holds the box id, the owning user id, two Integer plan
 * counts, an open time and a finish flag. Each field has a plain getter and setter, and nothing
 * ties the fields to one another.
 */
package cn.com.talrevex.tuia.news.center.dto.coinbox;

import java.io.Serializable;
import java.util.Date;

public class CoinBoxDto implements Serializable {

    private static final long serialVersionUID = 1978590892484710845L;
    private Long id;

    private Long userId;

    /**
     * Nothing here bounds presentPlan by allPlan; for example, a presentPlan of 7 with an allPlan
     * of 5 is stored as given.
     */
    private Integer allPlan;

    private Integer presentPlan;

    /**
     * Date is mutable, and the getter and setter pass the same reference, so changing a returned
     * Date changes this object's open time.
     */
    private Date openTime;

    /**
     * Boolean wrapper, so it may be null as well as true or false.
     */
    private Boolean finishFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getAllPlan() {
        return allPlan;
    }

    public void setAllPlan(Integer allPlan) {
        this.allPlan = allPlan;
    }

    public Integer getPresentPlan() {
        return presentPlan;
    }

    public void setPresentPlan(Integer presentPlan) {
        this.presentPlan = presentPlan;
    }

    public Date getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Date openTime) {
        this.openTime = openTime;
    }

    public Boolean getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(Boolean finishFlag) {
        this.finishFlag = finishFlag;
    }
}
