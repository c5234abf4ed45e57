/*
 * Serializable record of one spike win, holding the cash amount, coin name, winner phone and name,
 * win time and order id. The four-argument constructor is the only one declared, so the class has
 * no no-argument constructor.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike;

import java.io.Serializable;
import java.util.Date;

//中奖dto
public class StoryUserSpikePrizeDto implements Serializable{
    /**
     * Fixed serialization id; changing it makes data written with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -6904396006022332533L;

    private Integer cash;

    private String coinName;

    private String phone;
    private String name;
    //中奖时间
    private Date prizeTime;
    //中奖id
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
     * Sets cash, time, order id and coin name only; phone and name stay null until their setters
     * are called.
     */
    public StoryUserSpikePrizeDto(Integer cash, Date prizeTime, String tawOrderId, String coinName) {
        this.cash = cash;
        this.prizeTime = prizeTime;
        this.tawOrderId = tawOrderId;
        this.coinName = coinName;
    }

    @Override
    public String toString() {
        // Lists every field, phone and name included, and prints null for any that are unset.
        return "StoryUserSpikePrizeDto{" +
                "cash=" + cash +
                ", coinName='" + coinName + '\'' +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", prizeTime=" + prizeTime +
                ", tawOrderId='" + tawOrderId + '\'' +
                '}';
    }
}
