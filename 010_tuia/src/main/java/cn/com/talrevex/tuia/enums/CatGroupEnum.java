package cn.com.talrevex.tuia.enums;

/**
 * Monitoring event codes, each paired with a readable description. Codes are six-digit strings
 * whose first three digits group related events, e.g. 101xxx are direct-launch exposure, click and
 * request counts. No lookup by code is defined here, so keep codes distinct by hand.
 */
public enum  CatGroupEnum {
    CAT_101_LAUNCH("101002","adx直投补打真实发券"),
    CAT_101_EXPOSURE("101003","adz直投补打真实曝光"),
    CAT_101_CLICK("101004","adz直投点击"),
    CAT_101_ADXDIRT("101005","adx直投广告发卷请求次数"),
    CAT_101_ADXDIRTV2("101006","adx直投广告发卷V2请求次数"),
    CAT_102002("102002","内存过滤-配置定向条件过滤后为空"),
    CAT_102003("102003","内存过滤-其他动态过滤后有效配置为空"),
    CAT_102004("102004","召回的广告集合进行创意计划分组后为null"),
    CAT_102009("102009","发券异常"),
    CAT_102010("102010","adx直投推荐广告失效nezha"),
    CAT_102011("102011","adx直投补打曝光日志(未区分压测请求的监控)"),
    CAT_102012("102012","adx直投补打发券日志(未区分压测请求的监控)"),
    CAT_102013("102013","adx直投成功返回出券次数"),
    CAT_102014("102014","adx直投推荐广告失效无素材"),
    CAT_102015("102015","adx直投推荐广告失效无素材1"),
    CAT_102019("102019","ADX直投请求获取有效配置监控"),
    CAT_102020("102020","构建缓存时得到无效广告"),
    CAT_102021("102021","有效广告过滤缓存为空"),
    CAT_102023("102023","adx直投补打请求日志"),
    CAT_102024("102024","发卷接口qps达到上线限流放弃发卷"),
    CAT_102025("102025","adx直投推荐广告失效aglo"),
    CAT_103001("103001","参数异常降级"),
    CAT_103002("103002","过滤后无数据降级"),
    CAT_103003("103003","nezha推荐无结果降级"),
    CAT_103004("103004","nezha推荐超时降级"),
    CAT_103005("103005","aglo推荐超时降级"),
    CAT_105001("105001","IP解析降级至本地查询"),
    CAT_105002("105002","ip降级至本地后依然没结果"),
    CAT_105003("105003","根据ip查询城市无结果"),
    CAT_106001("106001","广告主接口回传成功"),
    CAT_106002("106002","广告主接口回传失败"),
    CAT_107001("107001","淘宝上报接口回传成功"),
    CAT_107002("107002","淘宝上报接口回传失败"),
    CAT_108001("108001","低arpu值广告发券日志"),
    CAT_108002("108002","低arpu值广告曝光日志"),
    CAT_108003("108003","低arpu值广告点击日志"),
    CAT_109001("109001","HBase插入订单异常"),
    CAT_109002("109002","HBase查询订单异常"),
    CAT_109003("109003","HBase人群兴趣点无数据"),
    CAT_109004("109004","HBase用户行业接受度无数据"),
    CAT_109005("109005","广告相似行业无数据"),
    CAT_109006("109006","habse插入订单超时降级"),
    CAT_109007("109007","habse插入订单结果失败次数"),
    CAT_110001("110001","解析UA异常"),
    CAT_110002("110002","更新限流缓存包为空"),
    CAT_110003("110003","使用活动传递的网络类型"),
    CAT_110004("110004","日志请求未查询到广告"),
    CAT_110005("110005","日志请求未查询到广告配置"),
    CAT_111001("111001","deviceId为空"),
    CAT_111002("111002","获取标签异常"),
    CAT_111003("111003","获取人群包异常"),
    CAT_111004("111004","获取行为数据异常"),
    CAT_111005("111005","获取人群包超时"),
    CAT_111006("111006","获取标签降级"),
    CAT_111007("111007","获取IMEI异常"),
    CAT_111008("111008","获取IMEI降级"),
    CAT_111009("111009","获取标签超时"),
    CAT_111010("111010","获取oneId用户行业标签兴趣点超时"),
    CAT_111011("111011","获取行为数据超时"),
    /**
     * These four descriptions are exception class names rather than prose, so they read
     * differently in reports.
     */
    CAT_111012("111012","BatchRecommendRpcException"),
    CAT_111013("111013","BatchHystrixRuntimeException"),
    CAT_111014("111014","aglo推荐接口RpcException"),
    CAT_111015("111015","aglo推荐接口HystrixRuntimeException"),
    CAT_112001("112001","查询正式订单无结果"),
    CAT_112002("112002","查询临时订单无结果"),
    CAT_112003("112003","查询互动订单表无结果"),
    CAT_112004("112004","reLaunchLog 发券日志补打查询订单为空"),
    CAT_112005("112005","reShowLog 曝光日志补打查询订单为空")
    ;
    private String code;
    private String desc;
    /**
     * Fields are set only here and no setters exist, so each constant's code and description never
     * change.
     */
    CatGroupEnum(String code,String desc){
        this.code=code;
        this.desc=desc;
    }
    public String getCode(){
        return this.code;
    }
    public String getDesc(){
        return this.desc;
    }
}
