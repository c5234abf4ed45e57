/*
 * Carries one prize record from a spike (秒杀) event: a cash amount, a coin name, a phone and a
 * name, a prize type, a prize time and an order id, all held as nullable wrappers or references.
 * Instances can be filled in three ways: the four-argument constructor, the seven-argument
 * constructor, or the nested builder, whose build() passes every collected value to the
 * seven-argument constructor. Setters can change any field afterwards, and the class implements
 * Serializable, so every field is written with it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.Date;

/**
 * 秒杀活动中奖记录
 */
public class StoryUserSpikePrizeDto implements Serializable {

    /**
     * Fixed serialization version id; changing it makes previously serialized copies fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6904396006022332533L;

    private Integer cash;
    private String coinName;
    private String phone;
    private String name;
    private Integer  prizeType;

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    private Date prizeTime;
    private String tawOrderId;

    public Integer getCash() {
        return cash;
    }

    public void setCash(Integer cash) {
        this.cash = cash;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getTawOrderId() {
        return tawOrderId;
    }

    public void setTawOrderId(String tawOrderId) {
        this.tawOrderId = tawOrderId;
    }

    public Date getPrizeTime() {
        return prizeTime;
    }

    public void setPrizeTime(Date prizeTime) {
        this.prizeTime = prizeTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Partial constructor whose parameter order (cash, prizeTime, tawOrderId, coinName) differs
     * from the field order; it leaves phone, name and prizeType null.
     */
    public StoryUserSpikePrizeDto(Integer cash, Date prizeTime, String tawOrderId,String coinName){
        this.cash = cash;
        this.prizeTime =prizeTime;
        this.tawOrderId = tawOrderId;
        this.coinName = coinName;
    }

    @Override
    public String toString() {
        return "StoryUserSpikePrizeDto{" +
                "cash=" + cash +
                ", coinName='" + coinName + '\'' +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", prizeTime=" + prizeTime +
                ", tawOrderId='" + tawOrderId + '\'' +
                '}';
    }

    /**
     * No-argument constructor that leaves every field null, so callers can create an empty
     * instance and fill it with setters.
     */
    public StoryUserSpikePrizeDto() {

    }

    /**
     * Full constructor taking every field in declaration order; build() passes its values in this
     * same order, so any reordering of the parameters must be matched there.
     */
    public StoryUserSpikePrizeDto(Integer cash, String coinName, String phone, String name, Integer prizeType,
            Date prizeTime, String tawOrderId) {
        this.cash = cash;
        this.coinName = coinName;
        this.phone = phone;
        this.name = name;
        this.prizeType = prizeType;
        this.prizeTime = prizeTime;
        this.tawOrderId = tawOrderId;
    }

    /**
     * Fluent builder in which each setter-style method stores one value and returns the same
     * builder so calls chain, e.g. builder().cash(100).coinName(n).build(); any value never set
     * reaches the DTO as null.
     */
    public static class StoryUserSpikePrizeDtoBuilder {
        private Integer cash;
        private String coinName;
        private String phone;
        private String name;
        private Integer prizeType;
        private Date prizeTime;
        private String tawOrderId;

        /**
         * Package-private, so code outside this package can obtain a builder only through the
         * static builder() method.
         */
        StoryUserSpikePrizeDtoBuilder() {
        }

        public StoryUserSpikePrizeDtoBuilder cash(Integer cash) {
            this.cash = cash;
            return this;
        }

        public StoryUserSpikePrizeDtoBuilder coinName(String coinName) {
            this.coinName = coinName;
            return this;
        }

        public StoryUserSpikePrizeDtoBuilder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public StoryUserSpikePrizeDtoBuilder name(String name) {
            this.name = name;
            return this;
        }

        public StoryUserSpikePrizeDtoBuilder prizeType(Integer prizeType) {
            this.prizeType = prizeType;
            return this;
        }

        public StoryUserSpikePrizeDtoBuilder prizeTime(Date prizeTime) {
            this.prizeTime = prizeTime;
            return this;
        }

        public StoryUserSpikePrizeDtoBuilder tawOrderId(String tawOrderId) {
            this.tawOrderId = tawOrderId;
            return this;
        }

        /**
         * Creates a new DTO from the builder's current values on every call; the builder keeps
         * those values, so it can be changed and built again.
         */
        public StoryUserSpikePrizeDto build() {
            return new StoryUserSpikePrizeDto(cash, coinName, phone, name, prizeType, prizeTime, tawOrderId);
        }

        @Override
        public String toString() {
            return "StoryUserSpikePrizeDto.StoryUserSpikePrizeDtoBuilder(cash=" + this.cash + ", coinName=" + this.coinName + ", phone=" + this.phone + ", name=" + this.name + ", prizeType=" + this.prizeType + ", prizeTime=" + this.prizeTime + ", tawOrderId=" + this.tawOrderId + ")";
        }
    }

    /**
     * Entry point for the builder; each call returns a fresh builder with all values null.
     */
    public static StoryUserSpikePrizeDtoBuilder builder() {
        return new StoryUserSpikePrizeDtoBuilder();
    }
}
