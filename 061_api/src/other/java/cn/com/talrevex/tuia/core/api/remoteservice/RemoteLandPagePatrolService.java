/*
 * Declares the remote contract for landing page contrast records: one list query, plus saving and
 * updating a single AdvertPageContrastDto, each answering inside DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 类RemoteLandPagePatorlService的实现描述：落地页巡检相关
 */
public interface RemoteLandPagePatrolService {

    public DubboResult<List<AdvertPageContrastDto>> selectVaildList();

    public DubboResult<Integer> saveConstrast(AdvertPageContrastDto dto);

    public DubboResult<Integer> updateConstrast(AdvertPageContrastDto dto);

}
