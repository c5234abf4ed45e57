/*
 * Bundles a news type with the list of messages shown for it, the shape that reviceNotices
 * returns.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 显示到页面上的消息
 */
public class SendNoticeToPageDto  implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3485284912641925261L;

	/* 公告的分类 */
	private Integer newsType;
	
	/**
	 * Package-private and null until set; the setter keeps the caller's list itself rather than a
	 * copy.
	 */
	List<SendNoticeMsgDto> sendList;

	public Integer getNewsType() {
		return newsType;
	}

	public void setNewsType(Integer newsType) {
		this.newsType = newsType;
	}

	public List<SendNoticeMsgDto> getSendList() {
		return sendList;
	}

	public void setSendList(List<SendNoticeMsgDto> sendList) {
		this.sendList = sendList;
	}

}
