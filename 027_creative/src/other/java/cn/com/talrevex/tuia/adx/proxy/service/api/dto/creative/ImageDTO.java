/*
 * Serializable holder for one image asset: its URL, pixel width and height, a size read against a
 * unit string, its format and its own jump URL.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the accessors, equals, hashCode and toString, and every field is a boxed type
 * that may be null.
 */
@Data
public class ImageDTO implements Serializable {

	private static final long serialVersionUID = -5956779853776144025L;

	/**
	 * 图片链接
	 */
	private String imgUrl;

	/**
	 * 图片高度
	 */
	private Integer imgHeight;

	/**
	 * 图片宽度
	 */
	private Integer imgWidth;

	/**
	 * 图片体积
	 */
	private Integer size;

	/**
	 * 体积单位，字节等
	 */
	private String unit;

	/**
	 * 图片格式
	 */
	private String format;

	/**
	 * 落地页地址
	 */
	private String jumpUrl;

}
