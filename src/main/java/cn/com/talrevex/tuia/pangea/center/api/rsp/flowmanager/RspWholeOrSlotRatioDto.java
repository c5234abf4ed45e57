/*
 * Holds a slot id, a flow type, two visitor counts and a ratio, built through Lombok's builder or
 * either constructor.
 */
package cn.com.talrevex.tuia.pangea.center.api.rsp.flowmanager;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.lang.builder.ToStringBuilder;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class RspWholeOrSlotRatioDto implements Serializable{
	
	private static final long serialVersionUID = 91777783199865422L;
	
	private Long slotId;
	
	private Byte flowType;
	
	private Long accessUv;
	
	private Long testVisitUv;
	
	private Integer ratio;
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
