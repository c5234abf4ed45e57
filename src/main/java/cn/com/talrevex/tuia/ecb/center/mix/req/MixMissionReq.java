/*
 * Adds a mission id, nullable and unchecked, to everything inherited from MixUserReq, with a plain
 * getter and setter.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

public class MixMissionReq extends MixUserReq {



	private static final long serialVersionUID = 3507946240342450697L;

	private Long missionId;

	public Long getMissionId() {
		return missionId;
	}

	public void setMissionId(Long missionId) {
		this.missionId = missionId;
	}
}
