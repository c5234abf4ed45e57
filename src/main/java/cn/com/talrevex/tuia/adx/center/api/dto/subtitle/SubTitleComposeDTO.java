/*
 * Serializable Lombok data holder pairing one main title id with one sub title id.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.subtitle;

import java.io.Serializable;

import lombok.Data;

@Data
public class SubTitleComposeDTO implements Serializable {

    private Long mainTitleId;

    private Long subTitleId;
}
