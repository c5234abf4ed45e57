/*
 * Carries one row of a paged compensation listing: the day, advert, level and amount, plus the
 * status and master-switch flags. Lombok generates accessors and value methods from these fields.
 */
package cn.com.talrevex.tuia.core.api.dto.compensate;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@Data
public class CompensatePagingListDTO extends BaseDto implements Serializable {

	private static final long serialVersionUID = 8605501268164146478L;
	
	/**当天时间**/
	private Date curDate;
	
	/**广告id**/
	private Long advertId;
	
	/**补偿等级**/
	private Long compensateLevel;
	
	/**补偿金额**/
	private Long compensateAmount;
	
	/**补偿状态：0补偿中 1补偿完成**/
	private Integer compensateStatus;
	
	/**补偿总开关：0开，1关**/
	private Integer compensateSwitch;

}
