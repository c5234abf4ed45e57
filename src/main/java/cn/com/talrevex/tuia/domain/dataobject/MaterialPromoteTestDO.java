/*
 * Pairs a material id with an advert promote-test id as one link record, and has no logic beyond
 * accessors.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class MaterialPromoteTestDO extends BaseDO {

	private static final long serialVersionUID = 3453108777484457742L;

	private Long materialId;
	
	private Long advertPromoteTestId;

	public Long getMaterialId() {
		return materialId;
	}

	public void setMaterialId(Long materialId) {
		this.materialId = materialId;
	}

	public Long getAdvertPromoteTestId() {
		return advertPromoteTestId;
	}

	public void setAdvertPromoteTestId(Long advertPromoteTestId) {
		this.advertPromoteTestId = advertPromoteTestId;
	}
}
