/*
 * Serializable request bean with filters for a slot UV query: activity, slot and app ID lists, a
 * plan ID, a UV value compared using the symbol code, a string time range and an operation type.
 * Lombok generates its accessors, equals/hashCode, both constructors and a builder.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SlotUvQueryReq implements Serializable {

	/**
	 * Fixed version ID, so serialized instances stay readable while it stays unchanged.
	 */
	private static final long serialVersionUID = 5995342798495564954L;
	/** 需要筛选的活动ID */
	private List<Long> activityIds;

	/** 需要筛选的广告位ID */
	private List<Long> slotIds;
	/** 批量应用APPID */
	private List<Long> appIds;

	/**
	 * 比较符
	 */
	private Integer symbol;

	private Long planId;
    /**
     * 用于比较的uv
     */
    private Long uv;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 操作类型
     */
    private Integer testType;

}
