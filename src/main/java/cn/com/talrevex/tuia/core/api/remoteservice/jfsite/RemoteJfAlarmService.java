/*
 * Declares a remote client for the alarm-person list of 看链接. It has one query driven by
 * JfAlarmQueryDTO and three writes (save one, save a batch, delete). All three writes take the
 * same JfAlarmFormDTO and report the outcome as a boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.jfsite;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfAlarmFormDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfAlarmPersonDTO;
import cn.com.talrevex.tuia.core.api.dto.jfsite.JfAlarmQueryDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteJfAlarmService {

    /**
     * 查询看链接告警人员列表
     * @param queryDTO
     * @return
     */
    List<JfAlarmPersonDTO> queryPersonList(JfAlarmQueryDTO queryDTO);

    /**
     * 保存看链接告警人员信息
     * @param formDTO
     * @return
     */
    boolean savePerson(JfAlarmFormDTO formDTO);

    /**
     * 批量保存看链接告警人员信息
     * @param formDTO
     * @return
     */
    boolean saveBatchPerson(JfAlarmFormDTO formDTO);

    /**
     * 删除看链接告警人员信息
     * @param formDTO
     * @return
     */
    boolean deletePerson(JfAlarmFormDTO formDTO);
}
