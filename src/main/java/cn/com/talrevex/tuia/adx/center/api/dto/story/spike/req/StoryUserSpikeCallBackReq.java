/*
 * Serializable callback request for a spike that pairs the user request with the order id and
 * record id. The constructor sets all three fields and is the only one declared.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.story.spike.req;

import cn.com.talrevex.tuia.adx.center.api.dto.story.StoryUserReq;

import java.io.Serializable;

public class StoryUserSpikeCallBackReq implements Serializable {

    private static final long serialVersionUID = -1281257450811495181L;

    /**
     * Declared above the fields it assigns; this order has no effect because none of the fields
     * has an initializer.
     */
    public StoryUserSpikeCallBackReq(StoryUserReq userReq, String tawOrderId, Long recordId) {
        this.userReq = userReq;
        this.tawOrderId = tawOrderId;
        this.recordId = recordId;
    }

    private StoryUserReq userReq;

    private String tawOrderId;

    private Long recordId;

    public StoryUserReq getUserReq() {
        return userReq;
    }

    public void setUserReq(StoryUserReq userReq) {
        this.userReq = userReq;
    }

    public String getTawOrderId() {
        return tawOrderId;
    }

    public void setTawOrderId(String tawOrderId) {
        this.tawOrderId = tawOrderId;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    @Override
    public String toString() {
        // userReq is printed through its own toString, so this output depends on how StoryUserReq
        // formats itself.
        return "StoryUserSpikeCallBackReq{" +
                "userReq=" + userReq +
                ", tawOrderId='" + tawOrderId + '\'' +
                ", recordId=" + recordId +
                '}';
    }
}
