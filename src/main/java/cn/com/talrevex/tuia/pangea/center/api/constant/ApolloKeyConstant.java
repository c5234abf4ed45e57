/*
 * Holds integer flags for Apollo key records: on/off switch, white/black list mode and modify
 * permission; only the permission pair is public.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * @Description 用于apollo配置
 */
public class ApolloKeyConstant {
    /**
     * 匹配所有
     */
    private static Integer ID_ALL = -1;
    /**
     * 开闭key,默认1开，0关
     */
    private static Integer KEY_ON_FLAG = 1;
    private static Integer KEY_OFF_FLAG = 0;
    /**
     * 1为白名单，2为黑名单
     */
    private Integer WHITE_FLAG = 1;
    private Integer BLACK_FLAG = 2;

    /**
     * 是否拥有修改权限
     */
    public static Integer HAS_MODIFY_AUTHORITY = 1;
    /**
     * Pairs with the 1/0 values of ApolloKeyValueDTO.updateAuthority.
     */
    public static Integer NOT_HAS_MODIFY_AUTHORITY = 0;

}
