/*
 * Records which user may use a landing page, and in which scene. Lombok generates the accessors,
 * equals and hashCode, while toString is written by hand using reflection.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import java.io.Serializable;

import lombok.Data;
import org.apache.commons.lang.builder.ToStringBuilder;

@Data
public class LandPagePermissionDto implements Serializable {

	private static final long serialVersionUID = 7443841885822509439L;
	private Long landId;
	private String adminId;//内部用户的userId 广告主的advId
	private Integer useScene;//使用场景 1:dsp

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
