/*
 * Base record of one HTTP call, holding the request body, headers, response and URL as raw strings
 * plus an integration code; its fields are protected so subclasses and their constructors reach
 * them directly.
 */
package cn.com.talrevex.tuia.subscribe.api.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BasicHttpDto implements Serializable {

	/**
	 * 请求的数据
	 */
	protected String reqStr;
	/**
	 * 请求的头部信息
	 */
	protected String reqHeader;
	/**
	 * 返回结果
	 */
	protected String resStr;
	/**
	 * 请求的url
	 */
	protected String reqUrl;

	/**
	 * 对接区分
	 */
	protected Integer advertCode;
}
