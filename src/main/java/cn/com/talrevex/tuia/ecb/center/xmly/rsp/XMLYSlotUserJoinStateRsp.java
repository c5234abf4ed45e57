/*
 * A serializable result carrying an ad slot id and the user's participation state in it, read and
 * written through plain getters and setters.
 */
package cn.com.talrevex.tuia.ecb.center.xmly.rsp;

import java.io.Serializable;

/**
 * 获取用户的参加状态的返回结果
 */
public class XMLYSlotUserJoinStateRsp implements Serializable {

    /**
     * A fixed version id keeps serialized copies readable across builds of this class.
     */
    private static final long serialVersionUID = -6213106397345127069L;

    // 广告位 id
    private Long slotId;

    // 用户参与状态
    private Integer state;

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
