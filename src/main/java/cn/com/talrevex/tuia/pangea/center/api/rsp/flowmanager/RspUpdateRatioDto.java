/*
 * Pairs a slot id with a ratio; Lombok's @Data adds accessors and a no-args constructor.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager;

import java.io.Serializable;

import lombok.Data;

@Data
public class RspUpdateRatioDto  implements Serializable{

	private static final long serialVersionUID = 91777783199865422L;

    private Long slotId;
	
	private Integer ratio;
}
