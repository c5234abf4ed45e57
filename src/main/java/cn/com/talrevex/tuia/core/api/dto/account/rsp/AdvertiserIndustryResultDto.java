/*
 * Serializable result pairing one advert id with its new trade value; Lombok generates accessors,
 * equals and hashCode.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvertiserIndustryResultDto implements Serializable {
	
	private static final long serialVersionUID = -7928910020412439985L;
	private Long advertId;
	private String newTrade;
}
