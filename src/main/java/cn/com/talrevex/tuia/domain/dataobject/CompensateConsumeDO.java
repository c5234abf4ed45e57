/*
 * Lombok-generated record of an advert's total consumption tied to a compensation date and a
 * current date.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = true)
public class CompensateConsumeDO extends BaseDO {

	private Long advertId;

	private Date compensateDate;

	private Long totalConsume;

	private Date curDate;
}
