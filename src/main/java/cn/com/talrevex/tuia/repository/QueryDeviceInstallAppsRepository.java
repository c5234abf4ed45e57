package cn.com.talrevex.tuia.repository;

import org.springframework.stereotype.Repository;

/**
 * 设备安装app查询 (injected into the recommend service, which queries nothing through it)
 */
@Repository
public class QueryDeviceInstallAppsRepository {
}
