/*
 * Holds one advert's compensation record. Lombok's @Data generates the accessors, toString, equals
 * and hashCode, and callSuper adds BaseDO's fields to equals and hashCode.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CompensateAdvertDO extends BaseDO {


	private static final long serialVersionUID = -6505325120045506566L;
	private Date compensateDate;

	private Long advertId;
	
	private Long compensateLevel;

	private Long compensateAmount;
	
	private Integer compensateStatus;

	private Integer compensateSwitch;

	private Date openDate;

	private Date endDate;

}
