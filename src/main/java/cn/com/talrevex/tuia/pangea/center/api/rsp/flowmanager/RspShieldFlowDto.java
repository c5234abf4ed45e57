/*
 * Response row that ties app and slot identity to a manager name, a date, two visitor counts and a
 * ratio. Lombok supplies accessors and both constructors, the all-args one taking just these ten
 * fields in declaration order.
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
public class RspShieldFlowDto extends RspManagerDto implements Serializable {
	private static final long serialVersionUID = 91777783199865422L;

	private Long appId;

	private String appName;

	private Long slotId;

	private Integer regionId;

	private String slotName;
	
	private String managerName;

	private Date curDate;

	private Long accessUv;

	private Long testVisitUv;

	private Integer ratio;

}
