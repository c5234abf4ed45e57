/*
 * Contract for advert package configuration checks: each method reports a problem by throwing
 * RuleCheckException, whose message carries the detail.
 */
package cn.com.talrevex.tuia.service.rule;

public interface AdvertPackageService {


    /**
     * 查询是否有配置问题
     *
     * @throws RuleCheckException
     */
    void handlerShowAdvertPackage(Long maxId) throws RuleCheckException;

    /**
     * 查询是否有配置问题
     *
     * @throws RuleCheckException
     */
    void handlerAdvertPackage(Long maxId,Integer advertType) throws RuleCheckException;
}
