/*
 * Holds the filters of a question search on top of the query fields inherited from BaseQueryDto:
 * account, submit-time range, text, handler, follow-up status, question status and category. The
 * two time bounds are plain strings, so this class does no date parsing or range checking, and a
 * start later than the end is kept as given.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * 新问题管理 查询
 *
 */
public class QuestionSearchDto extends BaseQueryDto {

	// 账户id
	private Long accountId;

	// 问题提交 开始时间 时间转为字符串
	private String questionFirstTime;

	// 问题提交 结束时间
	private String questionLastTime;

	// 问题描述
	private String questionContent;

	// 处理人 用于查询用
	private Long disposeId;

	// 搜索条件 跟进状态
	// 跟进状态 0:待跟进 1:跟进中 2:处理完成
	private Integer disposeStatus;

	// 问题状态 1待处理 2处理中 3已解决 4已关闭 5重复工单 6放弃跟进
	private Integer questionStatus;

	// 问题类别id
	private Long questionCategoryId;

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Long getDisposeId() {
		return disposeId;
	}

	public void setDisposeId(Long disposeId) {
		this.disposeId = disposeId;
	}

	public String getQuestionFirstTime() {
		return questionFirstTime;
	}

	public void setQuestionFirstTime(String questionFirstTime) {
		this.questionFirstTime = questionFirstTime;
	}

	public String getQuestionLastTime() {
		return questionLastTime;
	}

	public void setQuestionLastTime(String questionLastTime) {
		this.questionLastTime = questionLastTime;
	}

	public String getQuestionContent() {
		return questionContent;
	}

	public void setQuestionContent(String questionContent) {
		this.questionContent = questionContent;
	}

	/**
	 * Follow-up codes run from 0 to 2 while question status codes run from 1 to 6, so the two
	 * fields cannot share one code table.
	 */
	public Integer getDisposeStatus() {
		return disposeStatus;
	}

	public void setDisposeStatus(Integer disposeStatus) {
		this.disposeStatus = disposeStatus;
	}

	public Integer getQuestionStatus() {
		return questionStatus;
	}

	public void setQuestionStatus(Integer questionStatus) {
		this.questionStatus = questionStatus;
	}

	public Long getQuestionCategoryId() {
		return questionCategoryId;
	}

	public void setQuestionCategoryId(Long questionCategoryId) {
		this.questionCategoryId = questionCategoryId;
	}

	@Override
	public String toString() {
		// Reflection also walks the superclass, so fields declared in BaseQueryDto show in the
		// output too.
		return ToStringBuilder.reflectionToString(this);
	}

}
