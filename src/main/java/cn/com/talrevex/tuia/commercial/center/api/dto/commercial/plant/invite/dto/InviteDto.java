/*
 * Carries a user's invite summary: account balance, invites achieved and accumulated, total award
 * amount, and the list of invite missions, with accessors generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class InviteDto implements Serializable {
    /*账户余额*/
    private Integer accountBalance;
    /*已达成邀请个数*/
    private Integer inviteSuccessCount;
    /*累计成功邀请*/
    private Integer inviteSuccessTotal;
    /*保证单价格总赠送金额*/
    private Integer awardTotal;
    /*邀请任务*/
    private List<InviteMissionDto> mission;

}
