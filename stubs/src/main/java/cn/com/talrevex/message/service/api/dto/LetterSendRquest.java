// Stand-in for the maker's message service client: an in-site letter to send.
package cn.com.talrevex.message.service.api.dto;

import cn.com.talrevex.message.service.api.enums.LetterNotifyModeEnum;
import cn.com.talrevex.message.service.api.enums.LetterSourceEnum;
import cn.com.talrevex.message.service.api.enums.LetterTypeEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LetterSendRquest implements Serializable {

    private static final long serialVersionUID = 1L;

    private LetterTypeEnum letterTypeEnum;

    private LetterNotifyModeEnum letterNotifyModeEnum;

    private LetterSourceEnum letterSourceEnum;

    private String receiveId;

    private String subject;

    private String content;

    private Date sendDate;
}
