/*
 * Carries filters for a paged compensation query, adding day, advert, status and switch to the
 * inherited BaseQueryReq fields; boxed types let any filter stay null.
 */
package cn.com.talrevex.tuia.core.api.param;

import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@Data
public class AdvertCompensatePagingParam extends BaseQueryReq implements Serializable {

	private static final long serialVersionUID = 7417325376189417895L;
	
	private Date curDate;
	
	private Long advertId;
	
	private Integer compensateStatus;
	
	private Integer compensateSwitch;

}
