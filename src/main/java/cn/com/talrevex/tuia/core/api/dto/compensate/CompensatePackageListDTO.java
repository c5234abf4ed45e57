/*
 * Carries one compensation record for an advert's package: the compensation, advert and package
 * ids, the level and amount, and the target and transfer costs in fen. Lombok generates accessors,
 * equals, hashCode and toString from these fields.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@Data
public class CompensatePackageListDTO extends BaseDto implements Serializable {

	/**
	 * Kept fixed so that serialized copies stay readable when fields change.
	 */
	private static final long serialVersionUID = -7051028912101179349L;

	/** 对应计费系统支解表ID **/
	private Long compensateId;
	
	/** 对应计费系统推啊广告ID advertId **/
	private Long advertId;
	
	/** 计费系统项目包ID **/
	private Long pkgId;
	
	/** 补偿等级：连续补偿的等级记录 **/
	private Long compensateLevel;
	
	/** 补偿金额：用于补偿的金额**/
	private Long compensateAmount;
	
	/** 目标成本（分）：当日该广告各渠道累计达到的使用量,必须是广告成本梯度的目标成本之一 **/
	private Long targetCost;
	
	/** 转付成本（分）**/
	private Long transferCost;
	
	/** 上报点击成本（s2s 日志计费的上报点击成本优化 ,上报点击成本 * 拆分比率，上报单价 * 上报点击量=花费<预期封顶>） **/
	private Integer expRate;

}
