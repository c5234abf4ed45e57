/*
 * Extends the user-and-configuration pair with the result of one draw: the chosen prize template,
 * a multiple, a reward id and a wet flag. Unlike RedDrawDTO it holds a single prize configuration
 * rather than a list.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto.red;

public class RedDrawLuckResultDTO extends  RedDrawBaseUserActivityDTO {

    private static final long serialVersionUID = -6474653530703718226L;
    /**
     * 抽中的奖品模板
     */
    private RedDrawPrizeConfigDTO redDrawPrizeConfigDTO;
    /**
     * 宝箱湿度倍数
     */
    private Integer multiples;
    /**
     * 发奖id
     */
    private String rewardId;

    /**
     * Integer flag with no documented values; it is stored and returned unchanged, and is null if
     * never set.
     */
    private Integer wetFlag;

    public RedDrawPrizeConfigDTO getRedDrawPrizeConfigDTO() {
        return redDrawPrizeConfigDTO;
    }

    public void setRedDrawPrizeConfigDTO(RedDrawPrizeConfigDTO redDrawPrizeConfigDTO) {
        this.redDrawPrizeConfigDTO = redDrawPrizeConfigDTO;
    }

    public Integer getMultiples() {
        return multiples;
    }

    public void setMultiples(Integer multiples) {
        this.multiples = multiples;
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public Integer getWetFlag() {
        return wetFlag;
    }

    public void setWetFlag(Integer wetFlag) {
        this.wetFlag = wetFlag;
    }
}
