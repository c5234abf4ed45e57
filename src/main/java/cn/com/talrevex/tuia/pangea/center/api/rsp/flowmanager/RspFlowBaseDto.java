/*
 * Carries one flow-manager response row per app and ad slot: identifiers, names, a date, four
 * visitor counts and a ratio. Lombok's all-args constructor takes only the fields declared here,
 * not those inherited from RspManagerDto.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager;

import cn.com.talrevex.tuia.pangea.center.api.rsp.RspManagerDto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class RspFlowBaseDto extends RspManagerDto implements Serializable {
	private static final long serialVersionUID = 91777783199865422L;

	private Long id;
	
	private Long appId;
	
	private String appName;
	
	private Long slotId;
	
	private Integer regionId;
	
	private String slotName;

	private Date curDate;

	/**
	 * Counts are boxed Longs, so each stays null until set.
	 */
	private Long accessUv;
	
	private Long testVisitUv;
	
	private Long usedVisitUv;
	
	private Long leftVisitUv;
	
	private Integer ratio;
	
}
