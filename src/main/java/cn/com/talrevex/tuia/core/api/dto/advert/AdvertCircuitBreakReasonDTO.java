/*
 * Serializable Lombok data holder that pairs a record id and an advert id with the reason text for
 * that advert's circuit break.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvertCircuitBreakReasonDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long id;
	
	private Long advertId;
	  
	//广告熔断原因    
	private String circuitBreakReason; 

}
