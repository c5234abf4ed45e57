/*
 * Carries an advert's SDK details (advert id, application name and package name); Lombok generates
 * the accessors, a builder, and both the empty and the full constructor.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * equals and hashCode compare only the three fields here, so two objects that differ only in
 * BaseDto fields count as equal.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class AdvertSdkDto extends BaseDto {


    private static final long serialVersionUID = -1296355125114379963L;
    //广告id
    private Long advertId;
    //应用名
    private String applicationName;
    //包名
    private String packageName;

}
