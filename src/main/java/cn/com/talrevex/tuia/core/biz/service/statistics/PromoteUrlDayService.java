/*
 * Declares the main promoted landing page flow query. It pairs a list of PromoteUrlDayDto rows
 * with a row count built from the same request.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPromoteUrlDayDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.PromoteUrlDayDto;

import java.util.List;

public interface PromoteUrlDayService {

    /**
     *
     * Description 获取主推落地页的流水数据
     *
     */
    List<PromoteUrlDayDto> selectPromoteUrlDay(ReqPromoteUrlDayDto reqPromoteUrlDayDto);

    /**
     *
     * Description 获取主推落地页流水数据的条数
     *
     */
    Long selectPromoteUrlDayCount(ReqPromoteUrlDayDto reqPromoteUrlDayDto);
}
