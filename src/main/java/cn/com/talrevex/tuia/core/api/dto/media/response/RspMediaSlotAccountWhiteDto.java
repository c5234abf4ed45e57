/*
 * Account row with an id, an account id and name, and a shiedStatus code.
 */
package cn.com.talrevex.tuia.core.api.dto.media.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspMediaSlotAccountWhiteDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long accountId;

    private String accountName;

    private Integer shiedStatus;
}
