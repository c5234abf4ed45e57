/*
 * Pairs one scene id with a list of GroupRatioEngineDto entries as a serializable holder; the list
 * is stored and returned as the same reference, so callers share it.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class GroupRatioDayuDto implements Serializable {
	private static final long serialVersionUID = 6072467926333829657L;

	private Long sceneId;

	private List<GroupRatioEngineDto> groupRatios;
	  
	public Long getSceneId() {
		return sceneId;
	}
	
	public void setSceneId(Long sceneId) {
		this.sceneId = sceneId;
	}
	
	public List<GroupRatioEngineDto> getGroupRatios() {
		return groupRatios;
	}
	
	public void setGroupRatios(List<GroupRatioEngineDto> groupRatios) {
		this.groupRatios = groupRatios;
	}
}
