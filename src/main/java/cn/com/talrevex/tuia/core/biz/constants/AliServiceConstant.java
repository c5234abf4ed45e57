/*
 * Builds the full URLs of a low-precision and a high-precision recognition service by joining a
 * host constant to a path constant.
 */
package cn.com.talrevex.tuia.core.biz.constants;

/**
 * @Description: 阿里服务 常量
 */
public class AliServiceConstant {

    /**
     * Private, so the class serves only as a holder for its constants.
     */
    private AliServiceConstant() {
    }

    public static final String HOST1 = "https://ocrapi-ecommerce.taobao.com";
    public static final String HOST2 = "https://ocrapi-advanced.taobao.com";
    public static final String PATH1 = "/ocrservice/ecommerce";
    public static final String PATH2 = "/ocrservice/advanced";
    public static final String URL_LOW = HOST1 + PATH1;//低精度识别路径
    public static final String URL_HIGH = HOST2 + PATH2;//高精度识别路径
}
