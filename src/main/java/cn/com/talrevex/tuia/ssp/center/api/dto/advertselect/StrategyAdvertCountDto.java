/*
 * Serializable per-strategy counters: for one strategy id it carries three Integer counts named
 * visible, audit and selected. The counts are wrappers, so a missing count arrives as null rather
 * than zero; code that unboxes them must check for null first.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.advertselect;

import java.io.Serializable;

public class StrategyAdvertCountDto implements Serializable {

	private static final long serialVersionUID = -2432883570693453923L;
	private Long strategyId;
	private Integer visibleCount;
	private Integer auditCount;
	private Integer selectedCount;
	public Long getStrategyId() {
		return strategyId;
	}
	public void setStrategyId(Long strategyId) {
		this.strategyId = strategyId;
	}
	public Integer getVisibleCount() {
		return visibleCount;
	}
	public void setVisibleCount(Integer visibleCount) {
		this.visibleCount = visibleCount;
	}
	public Integer getAuditCount() {
		return auditCount;
	}
	public void setAuditCount(Integer auditCount) {
		this.auditCount = auditCount;
	}
	public Integer getSelectedCount() {
		return selectedCount;
	}
	public void setSelectedCount(Integer selectedCount) {
		this.selectedCount = selectedCount;
	}
}
