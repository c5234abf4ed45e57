/*
 * Extends MeidaActivitySlotStatisticsDto with the direct entry's name, its id and its access PV
 * and UV counts. SlotActDataSourceRsp carries the same four fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

public class SlotActivityDataSourceDto extends MeidaActivitySlotStatisticsDto {

	private static final long serialVersionUID = 7845414860910868580L;
	private String directName;
	private Long directId;
	private Long directAccessPv;
	private Long directAccessUv;

	public String getDirectName() {
		return directName;
	}

	public void setDirectName(String directName) {
		this.directName = directName;
	}

	public Long getDirectId() {
		return directId;
	}

	public void setDirectId(Long directId) {
		this.directId = directId;
	}

	public Long getDirectAccessPv() {
		return directAccessPv;
	}

	public void setDirectAccessPv(Long directAccessPv) {
		this.directAccessPv = directAccessPv;
	}

	public Long getDirectAccessUv() {
		return directAccessUv;
	}

	public void setDirectAccessUv(Long directAccessUv) {
		this.directAccessUv = directAccessUv;
	}

	/**
	 * Because this method is static, bean introspection does not treat it as a property. It only
	 * returns this class's serialVersionUID constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
