package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.checkWhite.CheckWhiteDto;
import cn.com.talrevex.tuia.news.center.dto.checkWhite.CheckWhiteReq;

import java.util.List;

/**
 * Remote client. add declares the checked BizException, and delete takes a primitive long, so no
 * null id can be passed.
 */
@AdvancedFeignClient
public interface RemoteAppCheckWhiteService {


    /**
     * 同步查询 在白名单
     * @param req
     * @return
     */
    boolean inWhiteList(CheckWhiteReq req);

    /**
     *新增数据
     * @param req
     * @return
     */
    boolean add(CheckWhiteReq req) throws BizException;

    /**
     * 删除数据
     * @param id
     * @return
     */
    boolean delete(long id);

    /**
     * CheckWhiteDto数据
     * @return
     */
    List<CheckWhiteDto> getList();
}
