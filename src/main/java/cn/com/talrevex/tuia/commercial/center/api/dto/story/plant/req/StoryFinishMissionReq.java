/*
 * Serializable request that carries a user context and a mission identifier. Lombok generates both
 * constructors, equals/hashCode and toString, while the getters and setters are written by hand.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * 完成 Mission 的入参
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class StoryFinishMissionReq implements Serializable{

	private static final long serialVersionUID = 3076010419850881030L;

	/**
	 * Nested user context. Lombok's equals and hashCode include it next to missionId and delegate
	 * to StoryUserReq's own equality.
	 */
	private StoryUserReq req;

	private String missionId;

	public StoryUserReq getReq(){
		return req;
	}

	public String getMissionId(){
		return missionId;
	}

	public void setReq(StoryUserReq req){
		this.req = req;
	}

	public void setMissionId(String missionId){
		this.missionId = missionId;
	}
}
