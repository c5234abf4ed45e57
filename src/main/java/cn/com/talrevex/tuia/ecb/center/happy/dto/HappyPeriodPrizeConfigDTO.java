/*
 * Serializable bean for one periodic prize rule: the day, stage and count it applies to, plus a
 * prize type and a number. It has no annotations or checks and only stores values.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import java.io.Serializable;

public class HappyPeriodPrizeConfigDTO implements Serializable {

    private Integer day;

    //阶段
    private Integer stage;

    //次数
    private Integer times;

    /**
     * Untyped Integer code, and this class gives no meaning to its values.
     */
    private Integer prizeType;

    private Integer num;


    public Integer getDay() {
        return day;
    }

    public Integer getStage() {
        return stage;
    }

    public Integer getTimes() {
        return times;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public Integer getNum() {
        return num;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
