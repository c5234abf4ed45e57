/*
 * Serializable pair of an orient id and its display name, used to list targeting options for a
 * layered strategy.
 */
package cn.com.talrevex.tuia.core.api.dto.req.layered;

import java.io.Serializable;

public class LayeredStrategyOrientDto implements Serializable {
	private static final long serialVersionUID = -1673920434769765305L;

	private Long orientId;
	private String orientName;

	public Long getOrientId() {
		return orientId;
	}
	public void setOrientId(Long orientId) {
		this.orientId = orientId;
	}
	public String getOrientName() {
		return orientName;
	}
	public void setOrientName(String orientName) {
		this.orientName = orientName;
	}

}
