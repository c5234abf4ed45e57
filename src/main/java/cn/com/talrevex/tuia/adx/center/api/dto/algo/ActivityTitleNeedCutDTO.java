/*
 * Holds a title to be truncated, the maximum characters per text box and a dynamic-text flag, plus
 * the truncated output, with accessors generated by Lombok.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.adx.center.api.dto.risk.AuditDto;
import lombok.Data;

@Data
public class ActivityTitleNeedCutDTO extends AuditDto {
	/** 单个文本框最大可容纳的字数 */
	private Integer titleFontCutNum;
	/** 素材是否为动态文本，0 false 1 true */
	private Integer isDynamics;
	/** 原始标题内容 */
	private String titleContent;
	/** 输出的截断标题内容 */
	private String titleCutText;
}
