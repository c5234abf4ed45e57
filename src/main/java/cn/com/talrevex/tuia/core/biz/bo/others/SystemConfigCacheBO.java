/*
 * Reads and evicts one cached sender-info value per tuiaKey; no write operation is declared.
 */
package cn.com.talrevex.tuia.core.biz.bo.others;

/**
 * System settings (tb_system_config) read through the cache.
 */
public interface SystemConfigCacheBO {

    String getSystemSenderInfo(String tuiaKey);

    void deleteSystemSenderInfo(String tuiaKey);
}
