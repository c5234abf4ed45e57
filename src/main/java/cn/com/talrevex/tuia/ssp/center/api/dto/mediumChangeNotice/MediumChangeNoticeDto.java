/*
 * Serializable class whose only member is the serial version constant, holding no state.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.mediumChangeNotice;

import lombok.Data;

import java.io.Serializable;

@Data
public class MediumChangeNoticeDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
