/*
 * Adds invite fields to the finance withdrawal request: mission id, cash amount, business user id
 * and mission condition amount.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant.invite.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance.req.WithdrawReq;
import lombok.Data;

@Data
public class InviteWithdrawReq extends WithdrawReq {
	
	private Integer missionId;

	private Integer InviteCash;
	
	private Long bizUserId;
	
	private Integer missonConditionAmount;
}
