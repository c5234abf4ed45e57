/*
 * Mail request: a recipient array, a subject, body text and an html flag.
 */
package cn.com.talrevex.tuia.core.api.dto.mail;

import lombok.Data;

import java.io.Serializable;

@Data
public class MailDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String[] to;

    private String subject;

    private String contentText;

    /**
     * A primitive boolean, so it defaults to false and Lombok names the getter isHtml.
     */
    private boolean html;
}
