package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.news.center.dto.checkWhite.CheckWhiteDetailDto;
import cn.com.talrevex.tuia.news.center.dto.checkWhite.CheckWhiteDto;
import cn.com.talrevex.tuia.news.center.dto.checkWhite.CheckWhiteReq;
import cn.com.talrevex.tuia.news.center.dto.checkWhite.CheckWhiteUrlDto;

import java.util.List;

/**
 * Remote client interface, so each call runs in another service. add and addUrl can fail with
 * BizException as well as return false, so callers handle both. delete and deleteUrl take a
 * primitive long id, so null cannot be passed.
 */
@AdvancedFeignClient
public interface RemoteAppCheckWhiteService {

    /**
     * 判断用户是否在白名单内
     * @param checkWhiteReq
     * @return
     */
    boolean inWhiteList(CheckWhiteReq checkWhiteReq);

    /**
     * 新增白名单
     * @param checkWhiteReq
     * @return
     * @throws BizException
     */
    boolean add(CheckWhiteReq checkWhiteReq)throws BizException;

    /**
     * 删除白名单
     * @param id
     * @return
     */
    boolean delete(long id);

    /**
     * 获取所有的白名单
     * @return
     */
    List<CheckWhiteDto> getList();

    /**
     * 获取用户是否在白名单以及广告id
     * @param checkWhiteReq
     * @return
     */
    CheckWhiteDetailDto inWhiteListDetail(CheckWhiteReq checkWhiteReq);

    /**
     * 新增打点域名
     * @param url
     * @return
     * @throws BizException
     */
    boolean addUrl(String url)throws BizException;

    /**
     * 删除打点域名
     * @param id
     * @return
     */
    boolean deleteUrl(long id);

    /**
     * 获取所有的打点域名
     * @return
     */
    List<CheckWhiteUrlDto> getUrlList();
}
