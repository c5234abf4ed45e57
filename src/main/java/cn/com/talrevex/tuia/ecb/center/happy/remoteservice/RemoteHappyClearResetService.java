/*
 * Remote client interface for maintenance writes on a user's game state: a test reset, record and
 * prop updates, and a rank reset. Each call returns a Boolean and declares BizException, so
 * callers must handle both a false result and a thrown error.
 */
package cn.com.talrevex.tuia.ecb.center.happy.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearRecordDTO;
import cn.com.talrevex.tuia.ecb.center.happy.dto.HappyClearUserPropDTO;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyClearReq;
import cn.com.talrevex.tuia.ecb.center.happy.req.HappyResetReq;

/**
 * The package-level annotation for this package names tuia-ecb-center as the service.
 */
@AdvancedFeignClient
public interface RemoteHappyClearResetService {
    /**
     * 测试接口，重置用户的积分、分数、体力、步数
     * @param resetReq
     * @return
     */
    Boolean resetForTest(HappyResetReq resetReq) throws BizException;

    /**
     * 更新用户游戏记录
     * @param recordDto
     * @return
     */
    Boolean updateUserRecord(HappyClearRecordDTO recordDto) throws BizException;

    /**
     * 更新用户道具数据
     * @param userPropDto
     * @return
     */
    Boolean updateUserProp(HappyClearUserPropDTO userPropDto) throws BizException;

    /**
     * 重置排行榜
     * @param req
     * @return
     */
    Boolean resetRank(HappyClearReq req) throws BizException;
}
