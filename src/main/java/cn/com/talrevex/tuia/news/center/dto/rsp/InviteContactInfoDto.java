/*
 * Serializable record of one invite contact: a phone number, a reward in gold coins earned from
 * the invitee's reading, and a flag for whether a text message is sent. All three fields are boxed
 * types and start null.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import java.io.Serializable;

public class InviteContactInfoDto implements Serializable {

    private static final long serialVersionUID = 2502934649400027523L;

    /**
     * 用户手机号
     */
    private String phoneNum;

    /**
     * 被邀请人阅读文章获得的奖励（单位：金币）
     */
    private Long reward;

    /**
     * 是否发送短信消息的状态。  0：不发送，1：发送
     */
    private Integer messageStatus;

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public Long getReward() {
        return reward;
    }

    public void setReward(Long reward) {
        this.reward = reward;
    }

    public Integer getMessageStatus() {
        return messageStatus;
    }

    /**
     * The value is stored as given; nothing limits it to 0 or 1 or rejects null.
     */
    public void setMessageStatus(Integer messageStatus) {
        this.messageStatus = messageStatus;
    }
}
