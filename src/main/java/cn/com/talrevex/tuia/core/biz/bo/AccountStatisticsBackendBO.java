package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Description: 客户相关的数据查询接口
 *
 */
public interface AccountStatisticsBackendBO {

    /**
     * 获取客户数据统计
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    AdvertStatisticsFinanceDto getAccountStatistics(ReqAccountStatisticsDto param) throws TuiaCoreException;

    /***
     * 广告主下的广告数据页面列表展示
     *
     * @param param 查询請求入參
     * @param advertIds 广告ID集合
     * @return 广告数据故列表
     */
    PageDto<AdvertStatisticsDayDto> getPageAdvertDataList(ReqPageQueryAdverts param, List<Long> advertIds) throws TuiaCoreException;


}
