/*
 * Value object holding a skin's name and type; Lombok generates accessors, equals, hashCode, a
 * builder, and no-argument and all-argument constructors.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.rsp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SkinInfoRsp {
    /**
     * 皮肤名称 （如：儿童节皮肤）
     */
    private String skinName;
    /**
     * 皮肤类型
     */
    private String skinType;
}
