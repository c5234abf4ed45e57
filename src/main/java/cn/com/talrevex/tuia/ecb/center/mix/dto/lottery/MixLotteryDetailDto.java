/*
 * Describes a lottery round for display: current and previous round ids, remaining seconds, the
 * user's ticket and the winning ticket, whether the draw happened and whether the user won, the
 * prize level and coins, plus winner names and a per-level prize table. Only hit and captureAble
 * have defaults, 0 and false; every other field starts null. Lists are stored and returned by
 * reference.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.lottery;

import java.io.Serializable;
import java.util.List;

/**
 * 白拿活动-抽奖
 */
public class MixLotteryDetailDto implements Serializable {
    private static final long serialVersionUID = 3250642317814723431L;

    /**
     * 当前期号
     */
    private String currentRound;
    /**
     * 前一期期号
     */
    private String beforeRound;
    /**
     * 开奖时间/剩余时间
     */
    private Integer remainSecond;
    /**
     * 用户抽奖码
     */
    private String userTicket;
    /**
     * 中奖码
     */
    private String hitTicket;
    /**
     * 标志 0:未开奖   1：已开奖
     */
    private Integer hit = 0;
    /**
     * 标志 true:抽中奖   false:未抽中奖
     */
    private Boolean captureAble = false;
    /**
     * 标识 true:已有中奖记录  false：无中奖记录
     */
    private Boolean existRecord;
    /**
     * 中奖等级
     */
    private String hitLevel;
    /**
     * 获得金币数
     */
    private Integer coin;

    /**
     * 中奖用户列表信息
     */
    private List<String> winnerList;

    /**
     * 中奖等级列表
     */
    private List<PrizeLevel> prizeLevelList;

    /**
     * Nested static so it needs no outer instance, and Serializable so a list of these can be
     * written along with the outer object by Java serialization, which fails with
     * NotSerializableException on any element that is not.
     */
    public static class PrizeLevel implements Serializable{
        private static final long serialVersionUID = 1656541394655976718L;

        /**
         * 中奖等级
         */
        private String level;

        /**
         * 获奖金币数
         */
        private Integer coin;

        /**
         * 获奖人数
         */
        private Integer persons;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Integer getCoin() {
            return coin;
        }

        public void setCoin(Integer coin) {
            this.coin = coin;
        }

        /**
         * Counts winners at this level as given; nothing compares it with the size of winnerList.
         */
        public Integer getPersons() {
            return persons;
        }

        public void setPersons(Integer persons) {
            this.persons = persons;
        }
    }

    /**
     * Round ids are Strings here while LotteryConfigDto keeps its round as an Integer, so moving
     * between the two needs a conversion.
     */
    public String getCurrentRound() {
        return currentRound;
    }

    public void setCurrentRound(String currentRound) {
        this.currentRound = currentRound;
    }

    public String getBeforeRound() {
        return beforeRound;
    }

    public void setBeforeRound(String beforeRound) {
        this.beforeRound = beforeRound;
    }

    /**
     * A whole number of seconds; null until set, so unboxing an unset value throws
     * NullPointerException.
     */
    public Integer getRemainSecond() {
        return remainSecond;
    }

    public void setRemainSecond(Integer remainSecond) {
        this.remainSecond = remainSecond;
    }

    public String getUserTicket() {
        return userTicket;
    }

    public void setUserTicket(String userTicket) {
        this.userTicket = userTicket;
    }

    public String getHitTicket() {
        return hitTicket;
    }

    public void setHitTicket(String hitTicket) {
        this.hitTicket = hitTicket;
    }

    public Integer getHit() {
        return hit;
    }

    public void setHit(Integer hit) {
        this.hit = hit;
    }

    public Boolean getCaptureAble() {
        return captureAble;
    }

    public void setCaptureAble(Boolean captureAble) {
        this.captureAble = captureAble;
    }

    /**
     * Has no initializer, unlike hit and captureAble, so it reads null rather than false until
     * set.
     */
    public Boolean getExistRecord() {
        return existRecord;
    }

    public void setExistRecord(Boolean existRecord) {
        this.existRecord = existRecord;
    }

    public String getHitLevel() {
        return hitLevel;
    }

    public void setHitLevel(String hitLevel) {
        this.hitLevel = hitLevel;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public List<String> getWinnerList() {
        return winnerList;
    }

    public void setWinnerList(List<String> winnerList) {
        this.winnerList = winnerList;
    }

    /**
     * Returns the stored list itself, so a caller adding a PrizeLevel changes this object's table
     * too.
     */
    public List<PrizeLevel> getPrizeLevelList() {
        return prizeLevelList;
    }

    public void setPrizeLevelList(List<PrizeLevel> prizeLevelList) {
        this.prizeLevelList = prizeLevelList;
    }
}
