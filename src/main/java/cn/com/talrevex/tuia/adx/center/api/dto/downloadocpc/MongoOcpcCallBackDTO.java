/*
 * Collects the field names used to read callback records from Mongo as public constants; PLAT_FORM
 * repeats the same key text as in BaiDuOcpcCallBackDTO.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.downloadocpc;

/**
 * 所有从Mongo中筛选出的参数
 */
public class MongoOcpcCallBackDTO {

    public static final String MONGO_DID = "did";

    public static final String MONGO_MUID = "muid";

    public static final String MONGO_OS = "os";

    public static final String MONGO_IDFA = "idfa";

    public static final String MONGO_TYPE = "type";

    public static final String MONGO_EVENT_TYPE = "event_type";

    public static final String PLAT_FORM = "plat_form";

}
