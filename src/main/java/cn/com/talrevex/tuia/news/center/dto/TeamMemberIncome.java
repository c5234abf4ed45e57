/*
 * Carries one team member's nickname and three tribute amounts as a serializable bean;
 * RemotePartnerService.teamDetail returns these as the rows of its paged result.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class TeamMemberIncome implements Serializable {
    /**
     * Java serialization compares this value with the one in the stream, so changing it makes
     * earlier serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -5050408726867655542L;
    private String nickName;
    /**
     * Amounts are boxed Longs, so any of them stays null if never set.
     */
    private Long coinTribute;
    private Long settledChangeTribute;
    private Long waitChangeTribute;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Long getCoinTribute() {
        return coinTribute;
    }

    public void setCoinTribute(Long coinTribute) {
        this.coinTribute = coinTribute;
    }

    public Long getSettledChangeTribute() {
        return settledChangeTribute;
    }

    public void setSettledChangeTribute(Long settledChangeTribute) {
        this.settledChangeTribute = settledChangeTribute;
    }

    public Long getWaitChangeTribute() {
        return waitChangeTribute;
    }

    public void setWaitChangeTribute(Long waitChangeTribute) {
        this.waitChangeTribute = waitChangeTribute;
    }
}
