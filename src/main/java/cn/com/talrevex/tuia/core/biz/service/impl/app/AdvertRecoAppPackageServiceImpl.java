package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;

import org.springframework.stereotype.Service;

/**
 * 广告关联媒体包表 服务实现类
 */
@Service
public class AdvertRecoAppPackageServiceImpl extends BaseCacheService {

}
