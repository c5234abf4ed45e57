/*
 * Holds one entry of a draw winner list: the winner's city and province, the prize type (1 Alipay,
 * 2 coins) and the value won. StoryLuckyDrawInfoDto collects these entries in its winningList
 * field.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.lucky;

import java.io.Serializable;

/**
 * 用户key信息dto
 */
public class StoryUserLuckyDrawInfoDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 2986747696074757052L;

    /**
     * 城市
     */
    private String city;
    /**
     * 省份
     */
    private String province;
    /**
     * 抽奖类型
     * 1-支付宝
     * 2-金币
     */
    private Integer prizeType;
    /**
     * 抽奖获得值
     */
    private Integer obtainCoin;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Integer getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(Integer prizeType) {
        this.prizeType = prizeType;
    }

    public Integer getObtainCoin() {
        return obtainCoin;
    }

    public void setObtainCoin(Integer obtainCoin) {
        this.obtainCoin = obtainCoin;
    }

    @Override
    public String toString() {
        // The string fields are wrapped in single quotes and concatenation turns null into the
        // text null, so an unset city prints as city='null' while an unset prizeType prints as
        // prizeType=null.
        return "StoryUserLuckyDrawInfoDto{" +
                "city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", prizeType=" + prizeType +
                ", obtainCoin=" + obtainCoin +
                '}';
    }
}
