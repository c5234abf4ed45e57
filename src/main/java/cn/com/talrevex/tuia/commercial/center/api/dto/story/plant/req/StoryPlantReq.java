/*
 * Serializable planting request that pairs a user context with land, seed type, seed and fruit
 * identifiers. Lombok supplies a builder, no-arg and all-args constructors, equals/hashCode and
 * toString. The getters and setters are hand-written, so any field added here needs its own
 * accessors.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.story.user.req.StoryUserReq;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class StoryPlantReq implements Serializable {

	private static final long serialVersionUID = 7442783790274786104L;

	/**
	 * All five fields are reference types, so any of them stays null when the builder or the
	 * no-arg constructor leaves it unset.
	 */
	private StoryUserReq req;

	private Integer landId;

	private Integer seedType;

	private Long seedId;

	private Long fruitId;

	public StoryUserReq getReq(){
		return req;
	}

	public Integer getLandId(){
		return landId;
	}

	public Integer getSeedType(){
		return seedType;
	}

	public Long getSeedId(){
		return seedId;
	}

	public Long getFruitId(){
		return fruitId;
	}

	public void setReq(StoryUserReq req){
		this.req = req;
	}

	public void setLandId(Integer landId){
		this.landId = landId;
	}

	public void setSeedType(Integer seedType){
		this.seedType = seedType;
	}

	public void setSeedId(Long seedId){
		this.seedId = seedId;
	}

	public void setFruitId(Long fruitId){
		this.fruitId = fruitId;
	}
}
