package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;

/**
 * Records are keyed by the pair recordType and targetId.
 */
public interface RemoteExecuteRecordService {
    /**
     * 添加执行记录
     * @param recordType 任务类型{@link cn.com.talrevex.tuia.core.api.enums.ExecuteRecordEnum }
     * @param targetId 目标id
     * @param resultMemo 执行结果描述
     * @return
     */
    DubboResult<Boolean> insert(Integer recordType,Integer targetId,String resultMemo);

    /**
     * Looks up by the same recordType and targetId pair that insert writes.
     */
    DubboResult<Date> selectLastTimesRecord(Integer recordType,Integer targetId);

}
