package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.enums.RandomServiceEnum;

/**
 * Returns wrapper types; unboxing the decodeRandomTag result needs a non-null value.
 */
public interface RandomService {

    /**
     * 解码随机服务标记
     * @param priority
     * @param enumType
     * @return
     */
    Boolean decodeRandomTag(Long priority, RandomServiceEnum enumType);

    /**
     * 制作随机服务标签
     * @return
     */
    Long makeRandomServiceTag();

}
