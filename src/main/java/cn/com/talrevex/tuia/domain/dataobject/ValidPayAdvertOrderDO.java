/*
 * Adds an advert id and its ARPU value to the fields inherited from BaseDO; both stay null until
 * set.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class ValidPayAdvertOrderDO extends BaseDO {

	private static final long serialVersionUID = -8612479579357357832L;

	private Long advertId;

    private Double arpu;
	
	public Double getArpu() {
		return arpu;
	}

	public void setArpu(Double arpu) {
		this.arpu = arpu;
	}

	public Long getAdvertId() {
		return advertId;
	}

	public void setAdvertId(Long advertId) {
		this.advertId = advertId;
	}

}
