package cn.com.talrevex.tuia.core.api.enums.permission;

/**
 * 数据权限的来源类型（RemoteDataPermissionBackendService 的参数）
 */
public enum DataPermissionSourceTypeEnum {
}
