/*
 * Holds the older-version placement probabilities in three Integer fields: the base value and its
 * big-image and small-image variants.
 */
package cn.com.talrevex.tuia.news.center.dto.throwInRsp;

import java.io.Serializable;

/**
 * 老版本配置dto
 */
public class OldVersionDto implements Serializable {


    /**
     * 推啊投放概率
     */
    private Integer tuia = 0;

    /**
     * 推啊大图投放概率
     */
    private Integer tuiaBig = 0;

    /**
     * 推啊小图投放概率
     */
    private Integer tuiaSmall = 0;

    /**
     * Each field starts at 0, so an unset value reads as 0 rather than null; a setter can still
     * store null.
     */
    public Integer getTuia() {
        return tuia;
    }

    public void setTuia(Integer tuia) {
        this.tuia = tuia;
    }

    public Integer getTuiaBig() {
        return tuiaBig;
    }

    public void setTuiaBig(Integer tuiaBig) {
        this.tuiaBig = tuiaBig;
    }

    public Integer getTuiaSmall() {
        return tuiaSmall;
    }

    public void setTuiaSmall(Integer tuiaSmall) {
        this.tuiaSmall = tuiaSmall;
    }
}
