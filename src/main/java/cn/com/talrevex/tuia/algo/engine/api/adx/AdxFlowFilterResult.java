/*
 * Serializable filter result carried inside AdxChoiceIdeaResult, holding integer labels, interval,
 * index and type, three Double values and an activity id; Lombok chained setters return this.
 */
package cn.com.talrevex.tuia.algo.engine.api.adx;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * adx流量的筛选结果对象.
 */
@Data
@Accessors(chain = true)
public class AdxFlowFilterResult implements Serializable {

	
	/**
	 * Keep this id stable so serialized instances still deserialize.
	 */
	private static final long serialVersionUID = 2350642616640270733L;

	/**
	 * 参与本次竞价的流量标识
	 */
	private Integer flowFilterLabel;
	
	/**
	 * 间隔期
	 */
	private Integer preInterval;
	
	/**
	 * 筛选索引
	 */
	private Integer filterIndex;
	
	/**
	 * Boxed Double with no default, so it is null until set and unboxing it unset throws
	 * NullPointerException.
	 */
	private Double preLaunchPv;
	
	/**
	 * 筛选类型
	 */
	private Integer filterType;
	
	private Double preChargePv;
	
	private Double preCtr;
	
	/**
	 * Boxed Long, also null until a setter assigns it.
	 */
	private Long bestActivityId;

}
