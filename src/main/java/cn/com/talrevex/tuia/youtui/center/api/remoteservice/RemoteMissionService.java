/*
 * Remote client contract for missions and their records for each role. Callers can read every
 * mission, read all records for one roleId, and report a mission complete for a roleId, which
 * returns a boolean outcome. Two further queries take a MissionRecordDto as a filter: one returns
 * matching records, and the other returns MissionRecordMoneyDto rows holding claimed amounts.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.MissionDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.MissionRecordDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.MissionRecordMoneyDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMissionService {
	/**
	 * 查询所有任务信息
	 */
	List<MissionDto> findAllMission();
	
	/**
	 * 查询用户所有任务状态
	 */
	List<MissionRecordDto> findAllMissionRecord(Long roleId);

    /**
     * 完成任务
     */
    boolean completeMission(MissionDto mission, Long roleId);
    /**
     * 根据条件查询MissionRecord
     * @param missionRecordDto
     * @return
     */
    List<MissionRecordDto> findRecordSective(MissionRecordDto missionRecordDto);

	/**
	 * 查询领取任务的总金额
	 * @param missionRecordDto
	 * @return
	 */
    List<MissionRecordMoneyDto> findRecrdAmount(MissionRecordDto missionRecordDto);

}
