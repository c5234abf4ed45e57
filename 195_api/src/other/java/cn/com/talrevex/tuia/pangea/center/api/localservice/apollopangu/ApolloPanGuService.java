/*
 * Declares lookups for key-value configuration read by a string key: the raw stored string, one
 * entry of a stored map chosen by resource id, a 0/1 switch, and a device bucket number for
 * traffic splitting.
 */
package cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu;

public interface ApolloPanGuService {

    /** 字符串需要满足的条件*/
    String AB_TEST_FLAG = "abtflag";

    /** 字符串能否进行熔断*/
    String AB_TEST_HYTRIX = "abthytrix";

    /**字符串AB测试标记是否为否*/
    String AB_TEST_NO = "abtno";

    /**
     * 查询盘古表
     */
    String getIdMapStrByKeyStr(String keyStr);

    /**
     * 盘古第二个维度
     */
    String getIdMapStrByKeyStrResourceId(String keyStr, String resourceId);

    /**
     * 盘古配置为0/1
     */
    Boolean getIdMapStrIsOne(String keyStr);

    /**
     * 获取第几分流
     * @param groupNumber
     * 正交分流的最大上限，非最大上限的分流返回++
     */
    Integer getIdMapStrDeviceIdHashFlag(String keyStr, String resourceId, String deviceId, Integer groupNumber);
}
