/*
 * Describes one frequency limit: a level, a time interval, a maximum count within it and a text
 * description.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdeaFrequencyConfigDTO implements Serializable {
	private static final long serialVersionUID = -741083226150780413L;

	private Integer    frequencyLevel;
    
	private Integer    timeInterval;
	
	private Integer    frequencyLimitNum;
	
	private String     desc;
}
