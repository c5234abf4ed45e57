/*
 * Wraps a list of ArticleNumberDto entries so they pass as one serializable object. The list is
 * stored and returned as the same reference the caller supplies, without copying.
 */
package cn.com.talrevex.tuia.news.center.dto;

import java.io.Serializable;
import java.util.List;

public class ArticleNumberListDto implements Serializable{

	private static final long serialVersionUID = -6398238083137813454L;

	private List<ArticleNumberDto> articleNumberDtos;

	public List<ArticleNumberDto> getArticleNumberDtos() {
		return articleNumberDtos;
	}

	public void setArticleNumberDtos(List<ArticleNumberDto> articleNumberDtos) {
		this.articleNumberDtos = articleNumberDtos;
	}


}
