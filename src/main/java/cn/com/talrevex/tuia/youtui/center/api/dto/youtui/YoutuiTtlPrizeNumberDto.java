/*
 * Serializable carrier for a winning-number record passed through RemoteTTLService, which saves it
 * and also returns it from lookups by id and by date. Unlike TllPrizeNumberDto it holds the
 * winning numbers as a List and adds creation and modification timestamps. Every field is a
 * wrapper type or object reference with no default, so any value never set reads back as null. The
 * accessors only read and write fields and do no checks.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.youtui;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 天天乐梦想互助中奖号码表
 */
public class YoutuiTtlPrizeNumberDto implements Serializable {

    /**
     * Key that RemoteTTLService.selectPrizeNumberById uses to fetch this record.
     */
    private Long id;


    //中奖号码
    private List<String> prizeNumber;

    //一等奖用户中奖概率
    private Integer firstPrizeRate;

    //一等奖金额
    private Long firstPrizeAmout;

    //一等奖个人中奖数
    private Long firstPrizeNum;

    //二等奖用户中奖概率
    private Integer secondPrizeRate;

    //二等奖金额
    private Long secondPrizeAmout;

    //二等奖个人中奖数
    private Long secondPrizeNum;

    //三等奖用户中奖概率
    private Integer thirdPrizeRate;

    //三等奖金额
    private Long thirdPrizeAmout;

    //三等奖个人中奖数
    private Long thirdPrizeNum;

    //幸运奖用户中奖概率
    private Integer luckyPrizeRate;

    //幸运奖金额
    private Long luckyPrizeAmout;

    //幸运奖个人中奖数
    private Long luckyPrizeNum;

    //最晚中奖时间
    private Date endTime;

    /**
     * Like endTime, these timestamps are only stored and returned; no method here fills them in or
     * compares them.
     */
    private Date gmtCreate;

    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * DTO.
     */
    public List<String> getPrizeNumber() {
        return prizeNumber;
    }

    /**
     * Keeps the caller's list reference as given; null and empty lists are both accepted
     * unchanged.
     */
    public void setPrizeNumber(List<String> prizeNumber) {
        this.prizeNumber = prizeNumber;
    }

    /**
     * The rate, amount and count accessors for all four tiers follow one pattern: Integer for
     * rates, Long for amounts and counts, with null passed straight through.
     */
    public Integer getFirstPrizeRate() {
        return firstPrizeRate;
    }

    public void setFirstPrizeRate(Integer firstPrizeRate) {
        this.firstPrizeRate = firstPrizeRate;
    }

    public Long getFirstPrizeAmout() {
        return firstPrizeAmout;
    }

    public void setFirstPrizeAmout(Long firstPrizeAmout) {
        this.firstPrizeAmout = firstPrizeAmout;
    }

    public Long getFirstPrizeNum() {
        return firstPrizeNum;
    }

    public void setFirstPrizeNum(Long firstPrizeNum) {
        this.firstPrizeNum = firstPrizeNum;
    }

    public Integer getSecondPrizeRate() {
        return secondPrizeRate;
    }

    public void setSecondPrizeRate(Integer secondPrizeRate) {
        this.secondPrizeRate = secondPrizeRate;
    }

    public Long getSecondPrizeAmout() {
        return secondPrizeAmout;
    }

    public void setSecondPrizeAmout(Long secondPrizeAmout) {
        this.secondPrizeAmout = secondPrizeAmout;
    }

    public Long getSecondPrizeNum() {
        return secondPrizeNum;
    }

    public void setSecondPrizeNum(Long secondPrizeNum) {
        this.secondPrizeNum = secondPrizeNum;
    }

    public Integer getThirdPrizeRate() {
        return thirdPrizeRate;
    }

    public void setThirdPrizeRate(Integer thirdPrizeRate) {
        this.thirdPrizeRate = thirdPrizeRate;
    }

    public Long getThirdPrizeAmout() {
        return thirdPrizeAmout;
    }

    public void setThirdPrizeAmout(Long thirdPrizeAmout) {
        this.thirdPrizeAmout = thirdPrizeAmout;
    }

    public Long getThirdPrizeNum() {
        return thirdPrizeNum;
    }

    public void setThirdPrizeNum(Long thirdPrizeNum) {
        this.thirdPrizeNum = thirdPrizeNum;
    }

    public Integer getLuckyPrizeRate() {
        return luckyPrizeRate;
    }

    public void setLuckyPrizeRate(Integer luckyPrizeRate) {
        this.luckyPrizeRate = luckyPrizeRate;
    }

    public Long getLuckyPrizeAmout() {
        return luckyPrizeAmout;
    }

    public void setLuckyPrizeAmout(Long luckyPrizeAmout) {
        this.luckyPrizeAmout = luckyPrizeAmout;
    }

    public Long getLuckyPrizeNum() {
        return luckyPrizeNum;
    }

    public void setLuckyPrizeNum(Long luckyPrizeNum) {
        this.luckyPrizeNum = luckyPrizeNum;
    }

    /**
     * Returns the stored Date object itself, so changing it changes the record's end time; the two
     * timestamp getters below behave the same way.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
