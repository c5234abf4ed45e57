/*
 * Describes a reward task and its state: id, description, reward fee with its RewardUnit, whether
 * today's task is done, how many reads are completed, and bound member info in a BindingDto.
 */
package cn.com.talrevex.tuia.news.center.dto;

import cn.com.talrevex.tuia.news.center.enums.RewardUnit;

import java.io.Serializable;

public class RewardTaskCompleteDto implements Serializable {

	private static final long serialVersionUID = 2509091280718029832L;

	/**
	 * 任务id
	 */
	private Long taskId;

	/**
	 * 任务描述
	 */
	private String taskDescription;
	/**
	 * 任务完成奖励金额
	 */
	private Long rewardFee;

	/**
	 * 任务完成奖励单位
	 */
	private RewardUnit rewardUnit;

	/**
	 * 今日任务是否已完成
	 */
	private Boolean todayTaskDone;

	/**
	 * 任务已阅读完成几次
	 */
	private Integer hasReadCompleteNum;

	/**
	 * 绑定成员信息
	 */
	private BindingDto bindingDto;

	/**
	 * Returns the nested BindingDto reference, which is null unless a caller set one.
	 */
	public BindingDto getBindingDto() {
		return bindingDto;
	}

	public void setBindingDto(BindingDto bindingDto) {
		this.bindingDto = bindingDto;
	}

	/**
	 * Integer count, so it reads as null rather than 0 before it is set.
	 */
	public Integer getHasReadCompleteNum() {
		return hasReadCompleteNum;
	}

	public void setHasReadCompleteNum(Integer hasReadCompleteNum) {
		this.hasReadCompleteNum = hasReadCompleteNum;
	}

	/**
	 * Boolean wrapper; check it for null before unboxing it in a condition.
	 */
	public Boolean getTodayTaskDone() {
		return todayTaskDone;
	}

	public void setTodayTaskDone(Boolean todayTaskDone) {
		this.todayTaskDone = todayTaskDone;
	}

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public Long getRewardFee() {
		return rewardFee;
	}

	/**
	 * The fee has no unit on its own; read it together with rewardUnit.
	 */
	public void setRewardFee(Long rewardFee) {
		this.rewardFee = rewardFee;
	}

	public RewardUnit getRewardUnit() {
		return rewardUnit;
	}

	public void setRewardUnit(RewardUnit rewardUnit) {
		this.rewardUnit = rewardUnit;
	}

	public String getTaskDescription() {
		return taskDescription;
	}

	public void setTaskDescription(String taskDescription) {
		this.taskDescription = taskDescription;
	}
}
