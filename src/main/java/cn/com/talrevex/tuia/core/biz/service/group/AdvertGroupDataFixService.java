package cn.com.talrevex.tuia.core.biz.service.group;

/**
 * 广告组数据修复
 */
public interface AdvertGroupDataFixService {

    /**
     * 修复数据
     */
    public String fix() throws Exception;
}
