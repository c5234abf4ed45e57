/*
 * Groups help-menu entries under one category: the id, category name and category sort number sit
 * at this level, and the entries in child carry the titles and answers.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;
import java.util.List;

public class RspProblemMenus implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private String problemCategory; // 问题类别
	private Integer sortCategory;// 类别排序

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProblemCategory() {
		return problemCategory;
	}

	public void setProblemCategory(String problemCategory) {
		this.problemCategory = problemCategory;
	}

	public Integer getSortCategory() {
		return sortCategory;
	}

	public void setSortCategory(Integer sortCategory) {
		this.sortCategory = sortCategory;
	}

	/**
	 * Package-private, unlike the other fields, and null until setChild is called; the setter
	 * stores the given list itself rather than a copy.
	 */
	List<ProblemMenusDto> child;

	public List<ProblemMenusDto> getChild() {
		return child;
	}

	public void setChild(List<ProblemMenusDto> child) {
		this.child = child;
	}

}
