/*
 * Holds one user's seek progress as a serializable bean: chosen gift, fragment count, join count,
 * board position, remaining count and an extra-times flag.
 */
package cn.com.talrevex.tuia.ecb.center.seek;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SeekUserInfoDto implements Serializable {

    /**
     * giftId starts at -1L rather than null; the other numeric fields stay null until set.
     */
    @ApiModelProperty("选择的奖品id")
    private Long giftId = -1L;

    @ApiModelProperty("已得到碎片数量")
    private Integer num;

    @ApiModelProperty("已经参与的次数")
    private Integer joinTimes;

    @ApiModelProperty("当前位置")
    private Integer currentPosition;

    @ApiModelProperty("剩余次数")
    private Integer remainTimes;

    /**
     * The field name starts with get, so its getter is getGetExtraTimes and the JavaBeans property
     * name is getExtraTimes; renaming the field changes that property name for any bean-based
     * serializer.
     */
    @ApiModelProperty("是否拿过额外次数")
    private Boolean getExtraTimes = false;

    public Long getGiftId() {
        return giftId;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getJoinTimes() {
        return joinTimes;
    }

    public Integer getCurrentPosition() {
        return currentPosition;
    }

    public Integer getRemainTimes() {
        return remainTimes;
    }

    public Boolean getGetExtraTimes() {
        return getExtraTimes;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setJoinTimes(Integer joinTimes) {
        this.joinTimes = joinTimes;
    }

    public void setCurrentPosition(Integer currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setRemainTimes(Integer remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setGetExtraTimes(Boolean getExtraTimes) {
        this.getExtraTimes = getExtraTimes;
    }
}
