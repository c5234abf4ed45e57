// Stand-in for the maker's message service client: the answer to a letter send (read only as a whole).
package cn.com.talrevex.message.service.api.dto;

import java.io.Serializable;

public class LetterSendResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
