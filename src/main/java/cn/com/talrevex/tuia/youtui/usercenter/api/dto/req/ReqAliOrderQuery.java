/*
 * Paged order query filter extending ReqPageQuery, whose rowStart, pageSize, start and end fields
 * the constructors assign directly. The three argument-taking constructors form a ladder: each
 * adds trailing arguments, prizeType and then type, to the previous one, and all of them turn a
 * null rowStart into 0 and a null pageSize into 20. orderType can only be set through its setter.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.dto.req;

import java.util.Date;
import java.util.List;

public class ReqAliOrderQuery extends ReqPageQuery {

	private static final long serialVersionUID = -629232155733585075L;

	/**
	 * Lists are stored by reference as passed, so later changes to the caller's list show through
	 * in this query.
	 */
	private List<Integer> status;
	
	private List<Long> activityIds;
	
	private List<Long> appIds;
	
	private Long slotId;
	
	private String prizeType;
	
	private Integer type;
	
	private Integer orderType;

	
	public ReqAliOrderQuery(Integer rowStart,Integer pageSize,List<Integer> status,List<Long> activityIds,List<Long> appIds,Long slotId,
			Date start,Date end){
		// For example, new ReqAliOrderQuery(null, null, ...) reads from offset 0 with 20 rows per
		// page; explicit values, including 0 or negatives, pass through unchanged.
		this.rowStart=rowStart==null?0:rowStart;
		this.pageSize=pageSize==null?20:pageSize;
		this.activityIds=activityIds;
		this.status=status;
		this.appIds=appIds;
		this.slotId=slotId;
		this.start=start;
		this.end=end;
	}
	
	/**
	 * Same as the eight-argument form plus prizeType; type and orderType stay null.
	 */
	public ReqAliOrderQuery(Integer rowStart,Integer pageSize,List<Integer> status,List<Long> activityIds,List<Long> appIds,Long slotId,
			Date start,Date end,String prizeType){
		this.rowStart=rowStart==null?0:rowStart;
		this.pageSize=pageSize==null?20:pageSize;
		this.activityIds=activityIds;
		this.status=status;
		this.appIds=appIds;
		this.slotId=slotId;
		this.start=start;
		this.end=end;
		this.prizeType = prizeType;
	}
	
	/**
	 * Widest constructor, setting both prizeType and type.
	 */
	public ReqAliOrderQuery(Integer rowStart,Integer pageSize,List<Integer> status,List<Long> activityIds,List<Long> appIds,Long slotId,
			Date start,Date end,String prizeType,Integer type){
		this.rowStart=rowStart==null?0:rowStart;
		this.pageSize=pageSize==null?20:pageSize;
		this.activityIds=activityIds;
		this.status=status;
		this.appIds=appIds;
		this.slotId=slotId;
		this.start=start;
		this.end=end;
		this.prizeType = prizeType;
		this.type = type;
	}

	/**
	 * Applies none of the 0 and 20 paging defaults; the paging fields keep whatever the superclass
	 * constructor gives them.
	 */
	public ReqAliOrderQuery() {
		super();
	}

	
	public List<Integer> getStatus() {
		return status;
	}

	public void setStatus(List<Integer> status) {
		this.status = status;
	}

	public List<Long> getActivityIds() {
		return activityIds;
	}

	public void setActivityIds(List<Long> activityIds) {
		this.activityIds = activityIds;
	}

	public List<Long> getAppIds() {
		return appIds;
	}

	public void setAppIds(List<Long> appIds) {
		this.appIds = appIds;
	}

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public String getPrizeType() {
		return prizeType;
	}

	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}
}
