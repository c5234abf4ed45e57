/*
 * Extends the paged result with two sub-account figures, a sub-account count and an article count,
 * so a page of details carries these totals alongside its list.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.dto.req.PageQueryResultDto;

import java.util.List;

/**
 * 子账号详情dto
 *
 */
public class SubAccountDetailResultDto<T> extends PageQueryResultDto<T> {

	private static final long serialVersionUID = -918816876162386462L;
	/**
	 * 子账号数量
	 */
	private Long subAccountCount;
	/**
	 * 子账号已打两错文章数
	 */
	private Long subAccountArticleCount;

	/**
	 * Passes total and list to the PageQueryResultDto constructor first, then stores the two extra
	 * counts.
	 */
	public SubAccountDetailResultDto(Long total, List<T> list, Long subAccountCount, Long subAccountArticleCount) {
		super(total, list);
		this.subAccountCount = subAccountCount;
		this.subAccountArticleCount = subAccountArticleCount;
	}

	/**
	 * The no-arg form leaves both counts null and relies on the parent's own no-arg constructor.
	 */
	public SubAccountDetailResultDto() {

	}

	public Long getSubAccountCount() {
		return subAccountCount;
	}

	public void setSubAccountCount(Long subAccountCount) {
		this.subAccountCount = subAccountCount;
	}

	public Long getSubAccountArticleCount() {
		return subAccountArticleCount;
	}

	public void setSubAccountArticleCount(Long subAccountArticleCount) {
		this.subAccountArticleCount = subAccountArticleCount;
	}
}
