/*
 * Reports the outcome of one flash-sale attempt: a success flag, a record id, the remaining stock,
 * the time of the next timed sale and the current time. The five-argument constructor is the only
 * one declared, and the setters allow fields to be changed afterwards.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.Date;

public class StorySpikeResultDto implements Serializable {


    private static final long serialVersionUID = 3268946146539247113L;


    /**
     * 是否成功
     */
    private Boolean result;

    /**
     * 记录id
     */
    private Long recordId;

    /**
     * 剩余库存
     */
    private Integer stock;


    /**
     * 下一个限时秒杀的时间
     */
    private Date nextSpikeTime;

    /**
     * 当前时间
     */
    private Date nowTime;

    public Date getNowTime() {
        return nowTime;
    }

    public void setNowTime(Date nowTime) {
        this.nowTime = nowTime;
    }

    public Date getNextSpikeTime() {
        return nextSpikeTime;
    }

    public void setNextSpikeTime(Date nextSpikeTime) {
        this.nextSpikeTime = nextSpikeTime;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    /**
     * The type is Boolean rather than boolean, so result can be null as well as true or false.
     * Unboxing a null result in a condition throws a NullPointerException.
     */
    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    /**
     * The arguments go straight into the fields with no checks. The Dates are stored as the passed
     * references, so a caller that later changes one of those Date objects changes this result
     * too. A receiver can subtract nowTime from nextSpikeTime to get a wait; for example, 10:00:00
     * minus 09:59:30 is 30 seconds.
     */
    public StorySpikeResultDto(Boolean result, Long recordId, Integer stock, Date nextSpikeTime, Date nowTime) {
        this.result = result;
        this.recordId = recordId;
        this.stock = stock;
        this.nextSpikeTime = nextSpikeTime;
        this.nowTime = nowTime;
    }

    @Override
    public String toString() {
        return "StorySpikeResultDto{" +
                "result=" + result +
                ", recordId=" + recordId +
                ", stock=" + stock +
                ", nextSpikeTime=" + nextSpikeTime +
                ", nowTime=" + nowTime +
                '}';
    }
}
