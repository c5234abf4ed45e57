/*
 * Serializable Lombok holder that links an advert and an orientation package to slot ids, which
 * are kept together as one String.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

import lombok.Data;

@Data
public class SlotDirectOrLimitDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long id; 
	
	private String slotIds;
	
	private Long orientationPackageId;
	
	private Long advertId;
	
}
