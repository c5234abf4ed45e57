/*
 * Pairs an account id with an article count as two nullable Long values; ArticleNumberListDto
 * carries a list of these.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;

public class ArticleNumberDto implements Serializable {

	private static final long serialVersionUID = -6398238083137813454L;

	private Long accountId;

	/**
	 * Boxed Long, so it is null until set rather than 0.
	 */
	private Long articleNumber;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getArticleNumber() {
		return articleNumber;
	}

	public void setArticleNumber(Long articleNumber) {
		this.articleNumber = articleNumber;
	}
	
}
