/*
 * Request for the UndeadLinkList query, adding id list, fuzzy link text, status and WeChat
 * interception status filters to the fields of BaseQueryDto. It has plain mutable getters and
 * setters.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 不死链请求类
 */
public class UndeadLinkListReq extends BaseQueryDto implements Serializable {

	private static final long serialVersionUID = -1L;

	/**
	 * id集合
	 */
	private List<Long> idList;

	/**
	 * 模糊匹配链接字符串
	 */
	private String likeLink;

	/**
	 * 状态
	 */
	private Integer status;

	/**
	 * 微信拦截的状态
	 */
	private Integer wxClickStatus;


	public List<Long> getIdList() {
		return idList;
	}

	/**
	 * Stores the given list reference as is, without copying, so later changes to the caller's
	 * list show through getIdList.
	 */
	public void setIdList(List<Long> idList) {
		this.idList = idList;
	}

	public String getLikeLink() {
		return likeLink;
	}

	public void setLikeLink(String likeLink) {
		this.likeLink = likeLink;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getWxClickStatus() {
		return wxClickStatus;
	}

	public void setWxClickStatus(Integer wxClickStatus) {
		this.wxClickStatus = wxClickStatus;
	}
}
