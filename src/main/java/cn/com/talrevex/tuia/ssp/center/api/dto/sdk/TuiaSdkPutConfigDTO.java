/*
 * Holds one app's SDK delivery switches, keyed by appId; Lombok @Data supplies the accessors, and
 * toString also includes the BaseDto fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.sdk;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class TuiaSdkPutConfigDTO extends BaseDto {


	private Long appId;
	/**
	 * 是否采集用户信息
	 */
	private Boolean isCollectUserInfo;
	/**
	 * 是否支持下载类素材
	 */
	private Boolean isSupportDownload;
	/**
	 * 是否支持close
	 */
	private Boolean isSupportClose;
	/**
	 * 是否支持文件预载
	 */
	private Boolean isSupportFileCache;
}
