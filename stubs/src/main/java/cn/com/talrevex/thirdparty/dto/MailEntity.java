// Stand-in for the maker's third-party library: one e-mail and the account that sends it.
package cn.com.talrevex.thirdparty.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MailEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String from;

    private String password;

    private String[] to;

    private String subject;

    private String contentText;

    private boolean html;
}
