/*
 * Pairs a slot id with a shield id on top of BaseDto and prints itself through reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ShieldDomainSlotDto extends BaseDto{
	private static final long serialVersionUID = 14687323440278793L;
    
    private Long slotId;
    
    private Long shieldId;

    
	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public Long getShieldId() {
		return shieldId;
	}

	public void setShieldId(Long shieldId) {
		this.shieldId = shieldId;
	}
	
	/**
	 * Uses the commons-lang3 builder, which also prints fields inherited from BaseDto and skips
	 * the static serialVersionUID.
	 */
	@Override
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
}
