// Stand-in for the maker's message service client: a DingTalk message.
package cn.com.talrevex.message.service.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DingGeneralMsgRquest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;

    private String content;

    private List<Long> atAdminIds;
}
