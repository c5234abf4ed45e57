/*
 * Holds no fields, so instances carry no data and compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.agentPlatfromMessages;

import lombok.Data;

import java.io.Serializable;

@Data
public class MessageCountInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
