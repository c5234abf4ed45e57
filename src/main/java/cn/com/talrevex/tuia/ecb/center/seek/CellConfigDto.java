/*
 * Describes one special cell of the seek board as a serializable bean; SeekConfigDto holds a list
 * of these and SeekResultDto carries one as the reward of a throw.
 */
package cn.com.talrevex.tuia.ecb.center.seek;

import java.io.Serializable;

/**
 * 特殊格子
 */
public class CellConfigDto implements Serializable {
    /**
     * All four fields are boxed, so a cell left unset carries null rather than 0.
     */
    private Integer position;

    //奖励类型
    private Integer type;
    private Integer num;

    private Integer totalNum;

    public Integer getPosition() {
        return position;
    }

    public Integer getType() {
        return type;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}
