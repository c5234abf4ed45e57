/*
 * Describes one invitee for display: a name, an image reference and a totalReward amount, as plain
 * getters and setters.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class shape and adding or removing a
 * field changes it.
 */
public class InviteRewardDto implements Serializable {
    private String inviteeName;
    private String inviteeImage;
    private Long totalReward;

    public String getInviteeName() {
        return inviteeName;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }

    public String getInviteeImage() {
        return inviteeImage;
    }

    public void setInviteeImage(String inviteeImage) {
        this.inviteeImage = inviteeImage;
    }

    public Long getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(Long totalReward) {
        this.totalReward = totalReward;
    }
}
